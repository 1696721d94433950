/*
 * Login response; data maps to a Vuser, and getData returns it through the inherited accessor.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class UserLoginApiResult extends MrResponse {

  @SerializedName("data")
  public Vuser data;

  @Override
  public Object getData() {
    return data;
  }
}
