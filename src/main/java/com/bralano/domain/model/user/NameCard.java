/*
 * Response wrapper whose data is a UserInfoEntity holding user_info.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class NameCard extends MrResponse {

    @SerializedName("data")
    public UserInfoEntity data;
}
