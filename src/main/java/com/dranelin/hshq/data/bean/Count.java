/*
 * Six boxed Integer counters with plain getters and setters and no derived values. Because every
 * field is an Integer, which is itself Serializable, default Java serialization covers the whole
 * object.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

public class Count implements Serializable {

    /**
     * Each counter may be null when unset, and null is not the same as 0, so arithmetic or
     * unboxing needs a null check first.
     */
    private Integer job_view;
    private Integer company_num;
    private Integer job_num;
    private Integer people;
    private Integer com_connect;
    private Integer user_connect;

    public Integer getJob_view() {
        return job_view;
    }

    public void setJob_view(Integer job_view) {
        this.job_view = job_view;
    }


    public Integer getCompany_num() {
        return company_num;
    }

    public void setCompany_num(Integer company_num) {
        this.company_num = company_num;
    }

    public Integer getJob_num() {
        return job_num;
    }

    public void setJob_num(Integer job_num) {
        this.job_num = job_num;
    }

    public Integer getPeople() {
        return people;
    }

    public void setPeople(Integer people) {
        this.people = people;
    }

    public Integer getCom_connect() {
        return com_connect;
    }

    public void setCom_connect(Integer com_connect) {
        this.com_connect = com_connect;
    }

    public Integer getUser_connect() {
        return user_connect;
    }

    public void setUser_connect(Integer user_connect) {
        this.user_connect = user_connect;
    }
}
