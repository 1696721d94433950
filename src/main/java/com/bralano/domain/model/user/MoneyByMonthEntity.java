/*
 * Holds the log_list array of money entries; null when absent.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoneyByMonthEntity {

    @SerializedName("log_list")
    public List<MoneyByMonthBean> logList;
}
