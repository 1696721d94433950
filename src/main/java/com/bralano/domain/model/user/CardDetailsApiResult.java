/*
 * Gson response wrapper that puts the JSON data object into a CardDetailsEntity.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

/**
 * 银行卡信息
 */
public class CardDetailsApiResult extends MrResponse {

    @SerializedName("data")
    public CardDetailsEntity data;
}
