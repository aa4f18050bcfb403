/*
 * Wraps name suggestions for a company search; each ComInfo holds one mutable name, and getList
 * returns the list itself, null if never set.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业名称联想
 */
public class ComNameSerchResponse {
    private List<ComInfo> list;

    public List<ComInfo> getList() {
        return list;
    }

    public static class ComInfo {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
