/*
 * Holds the __vuser string and the uid; Gson sets the private fields directly, and the getters
 * only read them.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * 访问类
 */
public class Vuser {

  @SerializedName("__vuser")
  private String vuser;

  @SerializedName("uid")
  private int uid;

  public Vuser(int uid, String vuser) {
    this.uid = uid;
    this.vuser = vuser;
  }

  public String getVuser() {
    return vuser;
  }

  public int getUid() {
    return uid;
  }
}
