/*
 * Holds a uid, a push setting, infostatus and a config string as a Serializable object with plain
 * accessors.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberConfig implements Serializable {
  private Integer uid;

  /**
   * Gson fills isPush from the JSON key is_push; the other fields match their keys by name, and
   * all stay null until set.
   */
  @SerializedName("is_push")
  private Integer isPush;
  private Integer infostatus;
  private String config;

  public Integer getUid() {
    return uid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  public Integer getIsPush() {
    return isPush;
  }

  public void setIsPush(Integer isPush) {
    this.isPush = isPush;
  }

  public Integer getInfostatus() {
    return infostatus;
  }

  public void setInfostatus(Integer infostatus) {
    this.infostatus = infostatus;
  }

  public String getConfig() {
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }
}
