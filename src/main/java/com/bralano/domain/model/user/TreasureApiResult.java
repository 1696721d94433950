/*
 * Wallet response wrapper; data maps to a TreasureEntity with balances and card.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

/**
 * 我的钱包
 */
public class TreasureApiResult extends MrResponse {

    @SerializedName("data")
    public TreasureEntity data;
}
