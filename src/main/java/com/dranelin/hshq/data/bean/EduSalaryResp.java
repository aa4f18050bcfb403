/*
 * Wraps a list of EduSalary. The accessors say MinSalary but the field is the lowercase minsalary,
 * which is the spelling any field-based binding sees.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

public class EduSalaryResp {
    private List<EduSalary> minsalary;

    public List<EduSalary> getMinSalary() {
        return minsalary;
    }

    public void setMinSalary(List<EduSalary> minSalary) {
        this.minsalary = minSalary;
    }
}
