package com.github.zalmefen.authorize;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands out the authorisation for a type; AuthType.NULL gets one that does nothing. The app keys
 * are placeholders and may be replaced before the first auth.
 */
public class AuthFactory {

    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";

    private static final IAuth NULL_AUTH = new IAuth() {
        @Override
        public void auth(Activity activity, AuthCallback callback) {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    };
    private static final IAuth WECHAT_AUTH = new WeChatAuth();
    private static final IAuth QQ_AUTH = new QQAuth();
    private static final IAuth WEIBO_AUTH = new WeiboAuth();

    public static IAuth getAuth(AuthType type) {
        if (type == null) {
            return NULL_AUTH;
        }
        switch (type) {
            case WECHAT:
                return WECHAT_AUTH;
            case QQ:
                return QQ_AUTH;
            case WEIBO:
                return WEIBO_AUTH;
            default:
                return NULL_AUTH;
        }
    }
}
