/*
 * Parses the result of linking an outside login: a __vuser string, the platform name and a numeric
 * uid.
 */
package com.bralano.domain.model.thirdparty;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

/**
 * 绑定第三方登录结果
 */
public class BindResult extends MrResponse {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        /**
         * The leading double underscore is part of the JSON key, so SerializedName maps it to
         * vuser.
         */
        @SerializedName("__vuser")
        public String vuser;
        /**
         * 登录平台类型
         */
        @SerializedName("platform")
        public String platform;

        @SerializedName("uid")
        public int uid;
    }
}
