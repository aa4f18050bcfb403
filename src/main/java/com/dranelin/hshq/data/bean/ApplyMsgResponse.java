/*
 * A page of ApplyMsg records, each about one application: ids, names, times, read state, salary
 * range and text, welfare tags and the HR object. Records are read through getters, apart from
 * state, which is only written, through setState.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 投递记录
 */
public class ApplyMsgResponse {
    private List<ApplyMsg> list;

    public List<ApplyMsg> getList() {
        return list;
    }

    /**
     * Boxed Integer fields may be null, while the int fields status and state read 0 when unset.
     */
    public static class ApplyMsg {
        private Integer id;
        private Integer jobId;
        private String name;
        private String jobName;
        private String entName;
        /**
         * Kept as text, so it must be parsed before any time arithmetic.
         */
        private String applyTime;  // 秒
        private String date;
        private String pub_time;
        private int status;
        private int state;  // 1 = 已读
        private String edu_name;
        private String exp_name;
        private String mun_name;
        /**
         * Both salary bounds are boxed and either may be null; salary_text is a separate text
         * field alongside them.
         */
        private Integer minsalary;
        private Integer maxsalary;
        private String salary_text;
        private String[] welfare2;
        /**
         * The field has the same name as its type; inside this class, HR used as an expression
         * means the field, while in a type position it means the type.
         */
        private HR HR;

        public Integer getId() {
            return id;
        }

        public Integer getJobId() {
            return jobId;
        }

        public String getName() {
            return name;
        }

        public String getJobName() {
            return jobName;
        }

        public String getEntName() {
            return entName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getDate() {
            return date;
        }

        public String getPub_time() {
            return pub_time;
        }

        public int getStatus() {
            return status;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getEdu_name() {
            return edu_name;
        }

        public String getExp_name() {
            return exp_name;
        }

        public String getMun_name() {
            return mun_name;
        }

        public Integer getMinsalary() {
            return minsalary;
        }

        public Integer getMaxsalary() {
            return maxsalary;
        }

        public String getSalary_text() {
            return salary_text;
        }

        public String[] getWelfare2() {
            return welfare2;
        }

        public HR getHR() {
            return HR;
        }
    }
}
