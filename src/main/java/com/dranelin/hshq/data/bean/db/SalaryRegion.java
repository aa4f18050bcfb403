package com.dranelin.hshq.data.bean.db;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * 薪资范围，min/max 为数字字符串，null 表示不限
 */
@Entity
public class SalaryRegion extends BaseTable {
    private String min;
    private String max;

    public SalaryRegion() {
    }

    @Ignore
    public SalaryRegion(String name, String min, String max) {
        setName(name);
        this.min = min;
        this.max = max;
    }

    @Ignore
    public SalaryRegion(int id, String name, String min, String max) {
        this(name, min, max);
        setId(id);
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
