/*
 * Register response wrapper whose data key maps to a Vuser.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class UserRegisterApiResult extends MrResponse {

  @SerializedName("data")
  public Vuser data;
}
