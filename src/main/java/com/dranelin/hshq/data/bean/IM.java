/*
 * Holds a group of strings and numbers as one Serializable object; each field has its own getter
 * and setter that store and return the value unchanged, with no checks between fields.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

public class IM implements Serializable {
  /**
   * The Integer fields addtime, expiretime and uid stay null until set, so assigning an unset one
   * to an int throws NullPointerException.
   */
  private Integer addtime;
  private String attrnames;
  private String attrs;
  private String faceurl;
  /**
   * expiretime is a separate Integer; nothing here compares it with addtime or derives one from
   * the other.
   */
  private Integer expiretime;
  private String groups;
  /**
   * imuid and uid are independent: imuid is a String, uid an Integer, and no code keeps them in
   * step.
   */
  private String imuid;
  /**
   * These two are primitive int and start at 0, so an unset flag and one set to 0 look the same;
   * they cannot hold null.
   */
  private int is_IM_del;
  private int is_nospeak;
  private String nick;
  private String platform;
  private String tags;
  private Integer uid;
  private String usersig;

  public String getImuid() {
    return imuid;
  }

  public void setImuid(String imuid) {
    this.imuid = imuid;
  }

  public Integer getUid() {
    return uid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  public String getUsersig() {
    return usersig;
  }

  public void setUsersig(String usersig) {
    this.usersig = usersig;
  }

  public String getTags() {
    return tags;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  public String getAttrnames() {
    return attrnames;
  }

  public void setAttrnames(String attrnames) {
    this.attrnames = attrnames;
  }

  public String getGroups() {
    return groups;
  }

  public void setGroups(String groups) {
    this.groups = groups;
  }

  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public String getNick() {
    return nick;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public String getFaceurl() {
    return faceurl;
  }

  public void setFaceurl(String faceurl) {
    this.faceurl = faceurl;
  }

  public int getIs_IM_del() {
    return is_IM_del;
  }

  public void setIs_IM_del(int is_IM_del) {
    this.is_IM_del = is_IM_del;
  }

  public int getIs_nospeak() {
    return is_nospeak;
  }

  public void setIs_nospeak(int is_nospeak) {
    this.is_nospeak = is_nospeak;
  }

  public Integer getAddtime() {
    return addtime;
  }

  public void setAddtime(Integer addtime) {
    this.addtime = addtime;
  }

  public Integer getExpiretime() {
    return expiretime;
  }

  public void setExpiretime(Integer expiretime) {
    this.expiretime = expiretime;
  }
}
