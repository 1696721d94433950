/*
 * Parses an OAuth response carrying a session id, a __vuser string and a numeric uid; it matches
 * BindResult's data except that sess_id stands in place of platform.
 */
package com.bralano.domain.model.thirdparty;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

/**
 * 绑定第三方登录结果
 */
public class UserOAuthApiResult extends MrResponse {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("sess_id")
        public String sessId;
        @SerializedName("__vuser")
        public String vuser;
        @SerializedName("uid")
        public int uid;
    }
}
