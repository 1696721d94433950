/*
 * Response wrapper for an avatar change, where data carries one nested object holding the new
 * thumbnail URL string.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class ChangeAvatarEntity extends MrResponse {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("thumb_avatarbig_headimgurl")
        public String thumbAvatarbigHeadimgurl;
    }
}
