package com.github.zalmefen.authorize;

/**
 * Third-party account types. The name is the source value the backend knows.
 */
public enum AuthType {
    NULL(""),
    QQ("QQ"),
    WECHAT("Weixin"),
    WEIBO("Weibo");

    private final String mName;

    AuthType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
