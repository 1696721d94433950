/*
 * Verify-code response, where data carries a session id, a captcha URL from capt_url, and secs,
 * such as 15.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class VerifyCode extends MrResponse {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        /**
         * secs : 15
         */

        @SerializedName("sess_id")
        public String sessId;
        @SerializedName("capt_url")
        public String captcha;
        /**
         * Zero when secs is absent.
         */
        @SerializedName("secs")
        public int secs;

    }
}
