/*
 * One liker entry with user id, avatar URL, nickname and a list of levels, each with a name and
 * logo.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikerListEntity {

    @SerializedName("uid")
    public String uid;

    @SerializedName("headimgurl")
    public String headimgurl;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("membs_lvs")
    public List<UserLevelEntity> membsLvs;
}
