/*
 * Wraps a list of interview entries for a job seeker, each a serializable record of job, company,
 * salary, schedule, contact, location and status fields. Only an entry's state can be changed
 * here; every other field has just a getter, so its value comes from outside the shown methods.
 */
package com.dranelin.hshq.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 求职者的面试列表
 */
public class InterviewMsgResponse {
    /**
     * Starts null; nothing here creates the list.
     */
    private List<InviteMsg> list;

    public List<InviteMsg> getList() {
        return list;
    }

    /**
     * Java serialization of an entry also writes its HR field, so serializing an entry whose
     * non-null HR object's class is not Serializable fails with NotSerializableException.
     */
    public static class InviteMsg implements Serializable {
        private Integer id;
        private String jobName;
        private String entName;
        private String logo;
        private String salary_text;
        private String intertime;
        /**
         * Boxed Long, so it may be null; unboxing a null value for arithmetic throws
         * NullPointerException.
         */
        private Long datetime;  // 秒
        private String interview_status;
        private String linkman;
        private String linktel;
        private String address;
        private String x;
        private String y;
        private HR HR;
        private int state;  // 1 = 已读

        public Integer getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public String getEntName() {
            return entName;
        }

        public String getLogo() {
            return logo;
        }

        public String getSalary_text() {
            return salary_text;
        }

        public String getIntertime() {
            return intertime;
        }

        public Long getDatetime() {
            return datetime;
        }

        public String getInterview_status() {
            return interview_status;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public String getAddress() {
            return address;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public HR getHR() {
            return HR;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
