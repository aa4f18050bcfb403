/*
 * Wraps a list of interview-invitation entries, each carrying candidate, job, company, schedule
 * and contact fields plus a read state. The only behavior is that state: setState stores a raw int
 * and isRead maps it to a boolean, while every other field is read-only here.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 面试邀请列表
 */
public class InviteMsgResponse {
    private List<InviteMsg> list;

    public List<InviteMsg> getList() {
        return list;
    }

    public static class InviteMsg {
        private Integer id;
        private Integer uid;
        private String uname;
        private String photo;
        private Integer jobid;
        private String jobName;
        private String entName;
        private String entAddress;
        private String intertime;
        private String interview_status;
        private String content;
        private String linkman;
        private String linktel;
        private int state;  // 1 = 已读

        /**
         * True only for exactly 1, so a state of 0, 2 or any other value reads as unread; a new
         * entry starts unread because an int field defaults to 0.
         */
        public boolean isRead() {
            return state == 1;
        }

        public Integer getId() {
            return id;
        }

        public Integer getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getPhoto() {
            return photo;
        }

        public Integer getJobid() {
            return jobid;
        }

        public String getJobName() {
            return jobName;
        }

        public String getEntName() {
            return entName;
        }

        public String getEntAddress() {
            return entAddress;
        }

        public String getIntertime() {
            return intertime;
        }

        public String getInterview_status() {
            return interview_status;
        }

        public String getContent() {
            return content;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        /**
         * Accepts any int without checking; for example setState(1) makes isRead() true, while
         * setState(3) leaves it false.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}
