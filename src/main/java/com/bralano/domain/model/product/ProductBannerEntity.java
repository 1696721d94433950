/*
 * Holds the banners array; Gson leaves it null when the key is absent.
 */
package com.bralano.domain.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductBannerEntity {
    @SerializedName("banners")
    public List<ProductBannerBean> banners;
}
