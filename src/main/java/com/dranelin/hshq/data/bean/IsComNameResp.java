/*
 * Reports, for a company-name lookup, a company id, a license status value and the accounts tied
 * to that name. All top-level fields are read-only here; each account entry adds a mutable
 * selected flag alongside its read-only details.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业名称是否已注册
 */
public class IsComNameResp {
    private int com_id;
    private int yyzz_status;
    /**
     * May be null, as nothing here initializes the list.
     */
    private List<LicenseAccount> HR_list;

    public int getCom_id() {
        return com_id;
    }

    public int getYyzz_status() {
        return yyzz_status;
    }

    public List<LicenseAccount> getHR_list() {
        return HR_list;
    }

    public static class LicenseAccount {
        private Integer uid;
        private String username;
        private String mobile;
        private int role_id;
        private String job_name;
        private Long ctime;  // 秒
        /**
         * Starts false and changes only through setSelected, independent of the other account
         * fields.
         */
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

        public Long getCtime() {
            return ctime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
