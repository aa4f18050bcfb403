/*
 * Wraps a list of company accounts, each with identity, job name, phone, role id, a date string,
 * info text and a selected flag. Only selected is writable here; everything else has just a
 * getter.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 本企业的 HR 及关联申请
 */
public class MyComHRListResp {
    private List<LicenseAccount> list;

    public List<LicenseAccount> getList() {
        return list;
    }

    public static class LicenseAccount {
        private Integer uid;
        private String username;
        private String jobname;
        private String mobile;
        /**
         * Primitive int, so a missing role reads as 0; no role values are interpreted here.
         */
        private int role_id;
        private String ctime_date;
        private String info;
        /**
         * Starts false for every new entry.
         */
        private boolean selected;

        public Integer getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getJobname() {
            return jobname;
        }

        public String getMobile() {
            return mobile;
        }

        public int getRole_id() {
            return role_id;
        }

        public String getCtime_date() {
            return ctime_date;
        }

        public String getInfo() {
            return info;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
