/*
 * Wraps a list of viewer entries that add a user name, photo, sex code, info text, a view date
 * string and a Resume.ResumeWork summary to the plain ids. Only the read flag is writable here.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 看过我的职位的求职者（含简历摘要）
 */
public class LookEntMsgResponses {
    private List<LookEntMsg> list;

    public List<LookEntMsg> getList() {
        return list;
    }

    public static class LookEntMsg {
        private Integer look_id;
        private Integer uid;
        private String name;
        private String uname;
        private String photo;
        private int sex;
        private String info;
        private String look_date;
        /**
         * Typed as the nested ResumeWork of Resume; it may be null, and nothing here checks it.
         */
        private Resume.ResumeWork resume_work;
        private int isRead;

        /**
         * Only exactly 1 counts as read; new instances start unread because an int defaults to 0.
         */
        public boolean isRead() {
            return isRead == 1;
        }

        public Integer getLook_id() {
            return look_id;
        }

        public Integer getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getUname() {
            return uname;
        }

        public String getPhoto() {
            return photo;
        }

        public int getSex() {
            return sex;
        }

        public String getInfo() {
            return info;
        }

        public String getLook_date() {
            return look_date;
        }

        public Resume.ResumeWork getResume_work() {
            return resume_work;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
