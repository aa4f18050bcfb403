/*
 * Groups an HR object, a Company, a list of HrDetailJob entries and an Integer jobs count into one
 * Serializable holder with plain getters and setters.
 */
package com.dranelin.hshq.data.bean;

import com.dranelin.hshq.data.Company;

import java.io.Serializable;
import java.util.List;

public class HrJobDetail implements Serializable {

  private HR HR;

  private Company company;

  private List<HrDetailJob> job_list;

  /**
   * Kept apart from job_list; no code here keeps it equal to the list size, so the two can
   * disagree.
   */
  private Integer jobs;

  public HR getHR() {
    return HR;
  }

  public void setHR(HR HR) {
    this.HR = HR;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public List<HrDetailJob> getJob_list() {
    return job_list;
  }

  public void setJob_list(List<HrDetailJob> job_list) {
    this.job_list = job_list;
  }

  public Integer getJobs() {
    return jobs;
  }

  public void setJobs(Integer jobs) {
    this.jobs = jobs;
  }
}
