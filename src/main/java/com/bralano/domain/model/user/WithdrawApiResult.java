/*
 * Withdraw response, where data holds the returned money as a string, such as "108995" in the
 * sample, left unparsed.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class WithdrawApiResult extends MrResponse {

    @SerializedName("data")
    public WithdrawEntity data;

    public class WithdrawEntity {
        /**
         * money : 108995
         */

        @SerializedName("money")
        public String money;

    }
}
