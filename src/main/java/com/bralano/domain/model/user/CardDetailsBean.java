/*
 * Bank card name and number, mapped from bank_name and card_no as plain strings.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class CardDetailsBean {
    /**
     * bank_name : 工商银行
     */

    @SerializedName("bank_name")
    public String bankName;
    @SerializedName("card_no")
    public String cardNo;
}
