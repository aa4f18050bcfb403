/*
 * Carries a JobfairBean list together with current and last page, page size and total; accessors
 * are defined for the list alone.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

public class JobfairListResp {
  private List<JobfairBean> list;
  private Integer current_page;
  private Integer last_page;
  private Integer pagesize;
  private Integer total;

  public List<JobfairBean> getList() {
    return list;
  }

  public void setList(List<JobfairBean> list) {
    this.list = list;
  }
}
