/*
 * Holds month_list as strings; null when the key is absent.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class TreasureMonthEntity {

    @SerializedName("month_list")
    public String[] monthList;

}
