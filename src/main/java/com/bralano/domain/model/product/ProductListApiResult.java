/*
 * Extends MrResponse with a data object holding one page of products and paging totals.
 */
package com.bralano.domain.model.product;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class ProductListApiResult extends MrResponse {

    @SerializedName("data")
    public ProductListEntity data;
}
