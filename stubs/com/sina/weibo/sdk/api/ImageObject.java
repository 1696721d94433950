// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served: the image file of a post.
package com.sina.weibo.sdk.api;

public class ImageObject {

    public String imagePath;
}
