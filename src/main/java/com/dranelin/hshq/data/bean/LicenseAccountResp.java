/*
 * Wraps a list of accounts, each with a contact name, phone, add time and a mutable selected flag;
 * only selected can be changed here.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 使用同一企业名称注册的账号
 */
public class LicenseAccountResp {
    private List<LicenseAccount> list;

    public List<LicenseAccount> getList() {
        return list;
    }

    public static class LicenseAccount {
        private Integer uid;
        private String linkman;
        private String linktel;
        /**
         * Boxed, so a missing value is null, and unboxing it throws NullPointerException.
         */
        private Long addtime;  // 秒
        /**
         * Starts false.
         */
        private boolean selected;

        public Integer getUid() {
            return uid;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public Long getAddtime() {
            return addtime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
