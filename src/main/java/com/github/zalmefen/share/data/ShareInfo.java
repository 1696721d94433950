package com.github.zalmefen.share.data;

import android.graphics.Bitmap;

/**
 * What to share. Plugins use the fields their target understands.
 */
public class ShareInfo {
    public String mTitle;
    public String mContent;
    public String mUrl;
    public String mImageUrl;
    public String mVideoUrl;
    public Bitmap mImageBitmap;
    public int mThumbResId;
}
