/*
 * One poster with id, title and image; img_url is read into the field named url.
 */
package com.bralano.domain.model.thirdparty;

import com.google.gson.annotations.SerializedName;

/**
 * 海报分享图
 */
public class ProductPosterEntity {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("img_url")
    public String url;
}
