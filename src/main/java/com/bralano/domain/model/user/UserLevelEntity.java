/*
 * A level's name and logo URL, used in LikerListEntity lists.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class UserLevelEntity {

  @SerializedName("name")
  public String name;

  @SerializedName("logo_url")
  public String logoUrl;
}
