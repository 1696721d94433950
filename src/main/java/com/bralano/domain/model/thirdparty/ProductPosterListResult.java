/*
 * Holds the poster_list array; it does not extend MrResponse and sits under
 * ProductShareImageApiResult's data.
 */
package com.bralano.domain.model.thirdparty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 保险产品分享海报图
 */

public class ProductPosterListResult {

    @SerializedName("poster_list")
    public List<ProductPosterEntity> posterList;

}
