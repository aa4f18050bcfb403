/*
 * Holds one open job shown on an HR profile, serializable, with city names, education, experience
 * and a salary range, all read-only.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * HR 主页中的在招职位
 */
public class HrDetailJob implements Serializable {
    private Integer id;
    private String name;
    /**
     * city and three_city are independent strings.
     */
    private String city;
    private String three_city;
    private String edu_name;
    private String exp_name;
    /**
     * Both bounds are boxed and may be null; salary_text is stored separately, not built from
     * them.
     */
    private Integer minsalary;
    private Integer maxsalary;
    private String salary_text;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getThree_city() {
        return three_city;
    }

    public String getEdu_name() {
        return edu_name;
    }

    public String getExp_name() {
        return exp_name;
    }

    public Integer getMinsalary() {
        return minsalary;
    }

    public Integer getMaxsalary() {
        return maxsalary;
    }

    public String getSalary_text() {
        return salary_text;
    }
}
