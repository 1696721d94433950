/*
 * Extends MrResponse with a data object holding a single url string from the login response.
 */
package com.bralano.domain.model.thirdparty;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class ThirdLoginResult extends MrResponse {


    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("url")
        public String url;
    }
}
