/*
 * Returns a company id with a list of accounts; each entry has identity, phone, role id, job name,
 * a creation date string and a selected flag that only setSelected changes.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业已关联及申请中的 HR
 */
public class LinkComResp {
    /**
     * Primitive int, so an absent id reads as 0 rather than null.
     */
    private int com_id;
    private List<LicenseAccount> list;

    public int getCom_id() {
        return com_id;
    }

    public List<LicenseAccount> getList() {
        return list;
    }

    public static class LicenseAccount {
        private Integer uid;
        private String username;
        private String mobile;
        private int role_id;
        private String job_name;
        /**
         * Already a text date, unlike the seconds value in IsComNameResp, so nothing here converts
         * it.
         */
        private String ctime_date;
        private boolean selected;

        public Integer getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public int getRole_id() {
            return role_id;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getCtime_date() {
            return ctime_date;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
