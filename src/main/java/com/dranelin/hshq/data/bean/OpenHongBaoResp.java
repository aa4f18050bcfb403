/*
 * Wraps one Integer, openMoney, in a Serializable object; it stays null until set.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

public class OpenHongBaoResp implements Serializable {

  private Integer openMoney;

  public Integer getOpenMoney() {
    return openMoney;
  }

  public void setOpenMoney(Integer openMoney) {
    this.openMoney = openMoney;
  }
}
