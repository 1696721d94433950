/*
 * Wraps the card_info object; cardInfo stays null when the key is absent.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class CardDetailsEntity {
    /**
     * card_info : {"bank_name":"工商银行","card_no":"..."}
     */

    @SerializedName("card_info")
    public CardDetailsBean cardInfo;
}
