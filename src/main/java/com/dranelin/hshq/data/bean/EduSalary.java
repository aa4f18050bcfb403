/*
 * Holds minimum salary options and the maximum options allowed for each minimum.
 */
package com.dranelin.hshq.data.bean;

import java.util.Map;

/**
 * 按学历可选的最低薪资，及每个最低薪资可选的最高薪资
 */
public class EduSalary {
    private String[] minValues;
    private Map<String, String[]> maxValues;

    /**
     * Looks up String.valueOf(min), so 3000 uses key "3000"; returns null if the map or that key
     * is missing.
     */
    public String[] getMaxValues(int min) {
        return maxValues == null ? null : maxValues.get(String.valueOf(min));
    }

    public String[] getMinValues() {
        return minValues;
    }
}
