/*
 * Holds one job fair list entry: title, type code and its label, date and address text,
 * organizers, planned and booked counts, and a state label. All fields are read-only here.
 */
package com.dranelin.hshq.data.bean;

/**
 * 招聘会列表项
 */
public class JobfairBean {
    private Integer id;
    private String title;
    private int typeid;  // 1 = 现场，2 = 网络
    private String typeid_name;
    private String date;
    private String address;
    private String organizers;
    /**
     * plan_num and booked are boxed and may be null; unboxing either, as in plan_num - booked,
     * throws NullPointerException when one is absent.
     */
    private Integer plan_num;
    private Integer booked;
    private String state_name;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeid() {
        return typeid;
    }

    public String getTypeid_name() {
        return typeid_name;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getOrganizers() {
        return organizers;
    }

    public Integer getPlan_num() {
        return plan_num;
    }

    public Integer getBooked() {
        return booked;
    }

    public String getState_name() {
        return state_name;
    }
}
