/*
 * Extends MrResponse with a data array, each element parsed into an ArticalCategoryEntity with an
 * id and a name.
 */
package com.bralano.domain.model.artical;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

import java.util.List;

public class ArticalCategoryApiResult extends MrResponse {
    @SerializedName("data")
    public List<ArticalCategoryEntity> data;
}
