// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served: a post with text and an image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
}
