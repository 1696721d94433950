/*
 * Extends MrResponse with a data object carrying the list of product banners.
 */
package com.bralano.domain.model.product;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class ProductBannerApiResult extends MrResponse {

    @SerializedName("data")
    public ProductBannerEntity data;
}
