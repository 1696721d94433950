/*
 * Content to share: title, subtitle, logo URL and target URL from JSON. type has no
 * SerializedName, yet Gson still binds it by field name if a type key appears.
 */
package com.bralano.domain.model.share;

import com.google.gson.annotations.SerializedName;

/**
 * 分享数据结构
 */
public class ShareEntity {
    /**
     * 本地数据
     */
    public String type;

    /**
     * title:标题
     * desc: 小标题
     * logo:logo的URL
     * url: 分享的URL
     */
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("logo")
    public String logo;
    @SerializedName("url")
    public String url;

}
