/*
 * Wraps a list of followed people; each BeFollow carries one person's profile fields plus a nested
 * Resume.ResumeWork, all read-only.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 企业收藏的人才
 */
public class BeFollowResponse {
    /**
     * The getter returns this same list reference, so a caller's changes to it show up in this
     * response; it is null if never set.
     */
    private List<BeFollow> list;

    public List<BeFollow> getList() {
        return list;
    }

    public static class BeFollow {
        private Integer uid;
        private String name;
        private String uname;
        private String photo;
        /**
         * sex is a primitive int that defaults to 0, unlike uid, which stays null when absent.
         */
        private int sex;
        private String edu_name;
        private String exp_name;
        private String live_city_name;
        private String salary_text;
        private Resume.ResumeWork resume_work;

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

        public String getEdu_name() {
            return edu_name;
        }

        public String getExp_name() {
            return exp_name;
        }

        public String getLive_city_name() {
            return live_city_name;
        }

        public String getSalary_text() {
            return salary_text;
        }

        public Resume.ResumeWork getResume_work() {
            return resume_work;
        }
    }
}
