/*
 * Extends MrResponse with a data object holding one page of articles and its paging totals.
 */
package com.bralano.domain.model.artical;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class ArticalListApiResult extends MrResponse {
    @SerializedName("data")
    public ArticalListEntity data;
}
