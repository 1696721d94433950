/*
 * Reads an upload token out of the data object of an MrResponse.
 */
package com.bralano.domain.model.qiniu;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class QiniuToken extends MrResponse {

    /**
     * msg : success
     * code : 200
     * data : {"up_token":"<UP_TOKEN>"}
     */
    @SerializedName("data")
    public DataBean data;

    public String getUpToken() {
        // Returns an empty string when data is null; if data exists but up_token was absent, null
        // comes back instead.
        return data == null ? "" : data.upToken;
    }

    public static class DataBean {
        @SerializedName("up_token")
        public String upToken;
    }
}
