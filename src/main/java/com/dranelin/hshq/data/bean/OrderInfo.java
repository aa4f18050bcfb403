/*
 * Holds one order's amount, state, payment and trade details as a Serializable object; Gson maps
 * five fields from differently named JSON keys through SerializedName, and the rest by field name.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderInfo implements Serializable {

  /**
   * Names for values of state; nothing in this class checks that state holds one of them. An unset
   * state reads 0, the same as STATE_UNPAY.
   */
  public static final int STATE_UNPAY = 0;
  public static final int STATE_SUCCESS = 1;
  public static final int STATE_FAIL = 2;
  public static final int STATE_CLOSE = 3;

  /**
   * total is a float, so amounts carry binary floating-point rounding; for instance 0.1f is not
   * stored exactly.
   */
  private float total;
  private int state;
  private int payway;
  /**
   * payment is read from payway_name, while payway holds the int; the two are set independently.
   */
  @SerializedName("payway_name")
  private String payment;
  @SerializedName("trade_state")
  private String tradeState;
  @SerializedName("trade_state_desc")
  private String tradeSubState;
  @SerializedName("trade_state_remark")
  private String remarks;
  /**
   * addtime and paytime are nullable Integers; paytime stays null until a value is set.
   */
  private Integer addtime;
  private Integer paytime;
  private Integer uid;
  @SerializedName("goods_name")
  private String goodsName;


  public Integer getUid() {
    return uid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  public float getTotal() {
    return total;
  }

  public void setTotal(float total) {
    this.total = total;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public String getTradeState() {
    return tradeState;
  }

  public void setTradeState(String tradeState) {
    this.tradeState = tradeState;
  }

  public String getTradeSubState() {
    return tradeSubState;
  }

  public void setTradeSubState(String tradeSubState) {
    this.tradeSubState = tradeSubState;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public Integer getAddtime() {
    return addtime;
  }

  public void setAddtime(Integer addtime) {
    this.addtime = addtime;
  }

  public int getPayway() {
    return payway;
  }

  public void setPayway(int payway) {
    this.payway = payway;
  }

  public String getPayment() {
    return payment;
  }

  public void setPayment(String payment) {
    this.payment = payment;
  }

  public Integer getPaytime() {
    return paytime;
  }

  public void setPaytime(Integer paytime) {
    this.paytime = paytime;
  }
}
