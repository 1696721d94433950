/*
 * Response wrapper that maps the data object to a MoneyByMonthEntity of log entries.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class MoneyByMonthApiResult extends MrResponse {

    @SerializedName("data")
    public MoneyByMonthEntity data;
}
