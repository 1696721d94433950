/*
 * Extends MrResponse with a data object whose poster_list gives the share posters.
 */
package com.bralano.domain.model.thirdparty;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

/**
 * 保险产品分享海报图
 */

public class ProductShareImageApiResult extends MrResponse {

    @SerializedName("data")
    public ProductPosterListResult data;
}
