/*
 * One banner: image URL, a deeplink string and a title, each read from its JSON key.
 */
package com.bralano.domain.model.product;

import com.google.gson.annotations.SerializedName;

public class ProductBannerBean {

    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("deeplink")
    public String deeplink;
    @SerializedName("title")
    public String title;

}
