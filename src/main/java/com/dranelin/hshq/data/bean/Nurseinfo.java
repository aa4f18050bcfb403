/*
 * Holds one position's id, name and a salary range as boxed Integers, each null when absent.
 */
package com.dranelin.hshq.data.bean;

/**
 * 家政护理职位
 */
public class Nurseinfo {
    private Integer id;
    private String name;
    private Integer min_salary;
    private Integer max_salary;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getMin_salary() {
        return min_salary;
    }

    public Integer getMax_salary() {
        return max_salary;
    }
}
