/*
 * Has the same layout as IntegralResponse, with countMsg, a list read from the JSON key recomList,
 * and inner Statistics and Integral classes, but these are separate types, so values of one cannot
 * be assigned to the other. Its Integral adds a recipient_ps string. Statistics sums four counts
 * and four success counts into two totals, leaving userIntegral and the deprecated pair out.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegralSecondResponse {
  private Statistics countMsg;

  /**
   * Gson reads this field from the key recomList rather than list, so renaming the field alone
   * leaves the mapping intact.
   */
  @SerializedName("recomList")
  private List<Integral> list;

  public Statistics getCountMsg() {
    return countMsg;
  }

  public void setCountMsg(Statistics countMsg) {
    this.countMsg = countMsg;
  }

  public List<Integral> getList() {
    return list;
  }

  public void setList(List<Integral> list) {
    this.list = list;
  }

  /**
   * Each count field has a success counterpart; the two getTotal methods below each add one group
   * of four.
   */
  public class Statistics {

    private int userIntegral;

    public int getUserIntegral() {
      return userIntegral;
    }

    public void setUserIntegral(int userIntegral) {
      this.userIntegral = userIntegral;
    }

    /**
     * Kept for its JSON value and accessors, but left out of both totals.
     */
    @Deprecated
    private int LJRecom;
    @Deprecated
    private int LJRecomSuc;

    public int getLJRecom() {
      return LJRecom;
    }

    public void setLJRecom(int LJRecom) {
      this.LJRecom = LJRecom;
    }

    public int getLJRecomSuc() {
      return LJRecomSuc;
    }

    public void setLJRecomSuc(int LJRecomSuc) {
      this.LJRecomSuc = LJRecomSuc;
    }

    /**
     * These fields default to 0 when unset, so a missing key adds nothing to a total rather than
     * failing.
     */
    private int nextPerNum;
    private int nextPerNumSuc;
    private int nextComNum;
    private int nextComNumSuc;
    private int L2PerNum;
    private int L2PerSucNum;
    private int L2ComNum;
    private int L2ComSucNum;

    public int getNextPerNum() {
      return nextPerNum;
    }

    public void setNextPerNum(int nextPerNum) {
      this.nextPerNum = nextPerNum;
    }

    public int getNextPerNumSuc() {
      return nextPerNumSuc;
    }

    public void setNextPerNumSuc(int nextPerNumSuc) {
      this.nextPerNumSuc = nextPerNumSuc;
    }

    public int getNextComNum() {
      return nextComNum;
    }

    public void setNextComNum(int nextComNum) {
      this.nextComNum = nextComNum;
    }

    public int getNextComNumSuc() {
      return nextComNumSuc;
    }

    public void setNextComNumSuc(int nextComNumSuc) {
      this.nextComNumSuc = nextComNumSuc;
    }

    public int getL2PerNum() {
      return L2PerNum;
    }

    public void setL2PerNum(int l2PerNum) {
      L2PerNum = l2PerNum;
    }

    public int getL2PerSucNum() {
      return L2PerSucNum;
    }

    public void setL2PerSucNum(int l2PerSucNum) {
      L2PerSucNum = l2PerSucNum;
    }

    public int getL2ComNum() {
      return L2ComNum;
    }

    public void setL2ComNum(int l2ComNum) {
      L2ComNum = l2ComNum;
    }

    public int getL2ComSucNum() {
      return L2ComSucNum;
    }

    public void setL2ComSucNum(int l2ComSucNum) {
      L2ComSucNum = l2ComSucNum;
    }

    /**
     * Returns nextPerNum + nextComNum + L2PerNum + L2ComNum, for example 5 + 0 + 2 + 1 = 8; int
     * addition wraps on overflow and the sum is rebuilt on every call.
     */
    public int getTotalCount() {
      return nextPerNum + nextComNum + L2PerNum + L2ComNum;
    }

    /**
     * Adds the four success fields the same way, for example 3 + 0 + 1 + 1 = 5; no check ties the
     * result to getTotalCount.
     */
    public int getTotalSuccessCount() {
      return nextPerNumSuc + nextComNumSuc + L2PerSucNum + L2ComSucNum;
    }
  }

  /**
   * An entry in the same form as IntegralResponse.Integral plus recipient_ps; the three Integer
   * ids and counts stay null when absent, and the int scores fall back to 0.
   */
  public class Integral {
    private Integer second_num;
    private Integer uid;
    private Integer recom_num;
    private int per_score;
    private int com_score;
    private String pre_name;
    private String com_name;
    private String recipient_time;
    private String recipient_name;
    private String recipient_type;
    private String recipient_mobile;
    private String recipient_msg;

    /**
     * The one field this class adds beyond IntegralResponse.Integral; it is stored and returned as
     * given.
     */
    private String recipient_ps;

    public String getRecipient_ps() {
      return recipient_ps;
    }

    public void setRecipient_ps(String recipient_ps) {
      this.recipient_ps = recipient_ps;
    }

    public Integer getSecond_num() {
      return second_num;
    }

    public void setSecond_num(Integer second_num) {
      this.second_num = second_num;
    }

    public Integer getUid() {
      return uid;
    }

    public void setUid(Integer uid) {
      this.uid = uid;
    }

    public Integer getRecom_num() {
      return recom_num;
    }

    public void setRecom_num(Integer recom_num) {
      this.recom_num = recom_num;
    }

    public int getPer_score() {
      return per_score;
    }

    public void setPer_score(int per_score) {
      this.per_score = per_score;
    }

    public int getCom_score() {
      return com_score;
    }

    public void setCom_score(int com_score) {
      this.com_score = com_score;
    }

    public String getPre_name() {
      return pre_name;
    }

    public void setPre_name(String pre_name) {
      this.pre_name = pre_name;
    }

    public String getCom_name() {
      return com_name;
    }

    public void setCom_name(String com_name) {
      this.com_name = com_name;
    }

    public String getRecipient_time() {
      return recipient_time;
    }

    public void setRecipient_time(String recipient_time) {
      this.recipient_time = recipient_time;
    }

    public String getRecipient_name() {
      return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
      this.recipient_name = recipient_name;
    }

    public String getRecipient_type() {
      return recipient_type;
    }

    public void setRecipient_type(String recipient_type) {
      this.recipient_type = recipient_type;
    }

    public String getRecipient_mobile() {
      return recipient_mobile;
    }

    public void setRecipient_mobile(String recipient_mobile) {
      this.recipient_mobile = recipient_mobile;
    }

    public String getRecipient_msg() {
      return recipient_msg;
    }

    public void setRecipient_msg(String recipient_msg) {
      this.recipient_msg = recipient_msg;
    }
  }
}
