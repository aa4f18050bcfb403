/*
 * Holds one account record as a Serializable object of Integer and String fields, each with a
 * plain getter and setter that store and return values unchanged. The Integer fields allow null,
 * so a value never set reads back as null rather than 0.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

public class Member implements Serializable {

  /**
   * Numeric fields are boxed Integer: assigning a null one to an int throws NullPointerException,
   * and two of them should be compared with equals, since == on Integer compares references
   * outside the small cached range.
   */
  private Integer uid;
  private String username;
  private String mobile;
  private Integer status;
  private Integer usertype;
  /**
   * reg_date is an Integer, not a date type; the class applies no format or range to it.
   */
  private Integer reg_date;
  private Integer reg_usertype;
  private Integer is_black;
  private Integer is_gray;
  private Integer source;
  private Integer regcode;
  /**
   * The getter and setter keep this exact spelling, getMoblie_status and setMoblie_status, so
   * callers must use it as it stands.
   */
  private Integer moblie_status;
  private String rating;
  private Integer rating_id;

  /**
   * The last six fields: appopenid, wxopenid and wxid are strings, while pid, is_guanzhu and
   * idcard_status are nullable Integers, each with its own accessor pair.
   */
  private String appopenid;
  private String wxopenid;
  private Integer pid;
  private String wxid;
  private Integer is_guanzhu;
  private Integer idcard_status;

  public String getWxopenid() {
    return wxopenid;
  }

  public void setWxopenid(String wxopenid) {
    this.wxopenid = wxopenid;
  }

  public Integer getUid() {
    return uid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getUsertype() {
    return usertype;
  }

  public void setUsertype(Integer usertype) {
    this.usertype = usertype;
  }

  public Integer getReg_date() {
    return reg_date;
  }

  public void setReg_date(Integer reg_date) {
    this.reg_date = reg_date;
  }

  public Integer getReg_usertype() {
    return reg_usertype;
  }

  public void setReg_usertype(Integer reg_usertype) {
    this.reg_usertype = reg_usertype;
  }

  public Integer getIs_black() {
    return is_black;
  }

  public void setIs_black(Integer is_black) {
    this.is_black = is_black;
  }

  public Integer getIs_gray() {
    return is_gray;
  }

  public void setIs_gray(Integer is_gray) {
    this.is_gray = is_gray;
  }

  public Integer getSource() {
    return source;
  }

  public void setSource(Integer source) {
    this.source = source;
  }

  public Integer getRegcode() {
    return regcode;
  }

  public void setRegcode(Integer regcode) {
    this.regcode = regcode;
  }

  public Integer getMoblie_status() {
    return moblie_status;
  }

  public void setMoblie_status(Integer moblie_status) {
    this.moblie_status = moblie_status;
  }

  public String getRating() {
    return rating;
  }

  public void setRating(String rating) {
    this.rating = rating;
  }

  public Integer getRating_id() {
    return rating_id;
  }

  public void setRating_id(Integer rating_id) {
    this.rating_id = rating_id;
  }

  public String getAppopenid() {
    return appopenid;
  }

  public void setAppopenid(String appopenid) {
    this.appopenid = appopenid;
  }

  public Integer getPid() {
    return pid;
  }

  public void setPid(Integer pid) {
    this.pid = pid;
  }

  public String getWxid() {
    return wxid;
  }

  public void setWxid(String wxid) {
    this.wxid = wxid;
  }

  public Integer getIs_guanzhu() {
    return is_guanzhu;
  }

  public void setIs_guanzhu(Integer is_guanzhu) {
    this.is_guanzhu = is_guanzhu;
  }

  public Integer getIdcard_status() {
    return idcard_status;
  }

  public void setIdcard_status(Integer idcard_status) {
    this.idcard_status = idcard_status;
  }
}
