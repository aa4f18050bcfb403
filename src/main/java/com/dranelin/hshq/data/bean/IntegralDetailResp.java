/*
 * Holds totals and an IntegralDetail list; three int fields take the JSON keys subtotal,
 * subtotal_in and subtotal_out through Gson's SerializedName.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegralDetailResp {
  @SerializedName("subtotal")
  private int subTotal;
  @SerializedName("subtotal_in")
  private int subIncome;
  @SerializedName("subtotal_out")
  private int subOutcome;
  /**
   * total keeps its own name as its key; nothing here derives it from the subtotals, and any int
   * key missing from the JSON leaves its field at 0.
   */
  private int total;

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public int getSubTotal() {
    return subTotal;
  }

  public void setSubTotal(int subTotal) {
    this.subTotal = subTotal;
  }

  public int getSubIncome() {
    return subIncome;
  }

  public void setSubIncome(int subIncome) {
    this.subIncome = subIncome;
  }

  public int getSubOutcome() {
    return subOutcome;
  }

  public void setSubOutcome(int subOutcome) {
    this.subOutcome = subOutcome;
  }

  private List<IntegralDetail> list;

  public List<IntegralDetail> getList() {
    return list;
  }

  public void setList(List<IntegralDetail> list) {
    this.list = list;
  }
}
