/*
 * Wraps a list of chatted-about positions; each ChattedMsg holds job, company, salary and date
 * fields plus the HR contact, all read-only.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 沟通过的职位
 */
public class ChattedResponse {
    private List<ChattedMsg> list;

    public List<ChattedMsg> getList() {
        return list;
    }

    public static class ChattedMsg {
        private Integer id;
        private String name;
        private String entName;
        private String chat_date;
        private String date;
        private int status;
        private String edu_name;
        private String exp_name;
        private String mun_name;
        /**
         * Both bounds are boxed and may be null independently; salary_text is a separate string
         * and is not derived from them here.
         */
        private Integer minsalary;
        private Integer maxsalary;
        private String salary_text;
        /**
         * The getter hands out this same array, so element changes made by a caller alter this
         * object.
         */
        private String[] welfare2;
        /**
         * The field shares its type's name; in expressions a bare HR means this field, so static
         * members of the HR class must be reached by its qualified name.
         */
        private HR HR;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEntName() {
            return entName;
        }

        public String getChat_date() {
            return chat_date;
        }

        public String getDate() {
            return date;
        }

        public int getStatus() {
            return status;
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
