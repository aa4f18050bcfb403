/*
 * Wraps a list of received-résumé entries, each with ids, job id, name, photo, sex, info, a
 * Resume.ResumeWork summary and a read flag. Only the read flag can be set here.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 收到的简历
 */
public class RecMsgResponse {
    private List<RecMsg> list;

    public List<RecMsg> getList() {
        return list;
    }

    public static class RecMsg {
        private Integer id;
        private Integer uid;
        private Integer jobId;
        private String name;
        private String uname;
        private String photo;
        /**
         * Boxed here, unlike the primitive sex in LookEntMsgResponses, so it can be null, and
         * unboxing it throws NullPointerException.
         */
        private Integer sex;
        private String info;
        private Resume.ResumeWork resume_work;
        private int isRead;

        public boolean isRead() {
            return isRead == 1;
        }

        public Integer getId() {
            return id;
        }

        public Integer getUid() {
            return uid;
        }

        public Integer getJobId() {
            return jobId;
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

        public Integer getSex() {
            return sex;
        }

        public String getInfo() {
            return info;
        }

        public Resume.ResumeWork getResume_work() {
            return resume_work;
        }

        /**
         * Stores any int; isRead() then reports true only if it was 1.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
