/*
 * Paged user list, where data holds the users and a no_more flag.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

import java.util.List;

public class UserListEntity extends MrResponse {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        /**
         * no_more : true
         */

        @SerializedName("no_more")
        public boolean noMore;
        @SerializedName("user_list")
        public List<UserInfoEntity> userList;

    }
}
