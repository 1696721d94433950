/*
 * Wallet summary. The balance, unsettled, monthly and total amounts arrive as decimal strings such
 * as "0.00" and are left unparsed, alongside the bound card's bank name and number.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class TreasureEntity {

    /**
     * money : 104375.11
     * unsettled_money : 0.00
     * money_monthly_earn : 0.00
     * money_monthly_tax : 0.00
     * money_total_earn : 99087.12
     * money_total_in : 99087.12
     * money_total_tax : 0.00
     * card_info : {"bank_name":"工商银行","card_no":"..."}
     */

    @SerializedName("money")
    public String money;
    @SerializedName("unsettled_money")
    public String unsettledMoney;
    @SerializedName("money_monthly_earn")
    public String moneyMonthlyEarn;
    @SerializedName("money_monthly_tax")
    public String moneyMonthlyTax;
    @SerializedName("money_total_earn")
    public String moneyTotalEarn;
    @SerializedName("money_total_in")
    public String moneyTotalIn;
    @SerializedName("money_total_tax")
    public String moneyTotalTax;
    /**
     * Shares CardDetailsBean with CardDetailsEntity; null when card_info is absent.
     */
    @SerializedName("card_info")
    public CardDetailsBean cardInfo;
}
