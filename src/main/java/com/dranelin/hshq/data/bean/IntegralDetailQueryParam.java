/*
 * Extends PageConfig with public sdate and edate strings and a paytype that defaults to 0.
 */
package com.dranelin.hshq.data.bean;

public class IntegralDetailQueryParam extends PageConfig {
  public String sdate;
  public String edate;
  public int paytype = 0;
}
