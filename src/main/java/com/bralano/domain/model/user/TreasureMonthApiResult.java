/*
 * Wallet month response wrapper; data maps to a TreasureMonthEntity listing months.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

/**
 * 我的钱包
 */
public class TreasureMonthApiResult extends MrResponse {

    @SerializedName("data")
    public TreasureMonthEntity data;
}
