// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served: the text of a post.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
