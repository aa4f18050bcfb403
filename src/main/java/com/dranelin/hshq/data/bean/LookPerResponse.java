/*
 * Holds a viewer result made of a list of entries, two series of date-count points and a day
 * count. Each entry describes the viewing company and one job with salary, education, experience,
 * welfare tags and an HR object. It also keeps a read state that setState writes and isRead reads.
 * Both series use the chartData type, so each is a list of date-string and count pairs.
 */
package com.dranelin.hshq.data.bean;

import java.util.List;

/**
 * 谁看过我
 */
public class LookPerResponse {
    private List<LookPerMsg> list;
    private List<chartData> chart_data;
    private List<chartData> colleague_data;
    /**
     * Boxed, so a missing count is null.
     */
    private Integer day_count;

    public List<LookPerMsg> getList() {
        return list;
    }

    public List<chartData> getChart_data() {
        return chart_data;
    }

    public List<chartData> getColleague_data() {
        return colleague_data;
    }

    public Integer getDay_count() {
        return day_count;
    }

    public static class LookPerMsg {
        private Integer id;
        private Integer look_id;
        private Integer entId;
        private String entName;
        private String name;
        private long time;  // 秒
        /**
         * time and look_date are stored separately; nothing here derives one from the other.
         */
        private String look_date;
        private String salary_text;
        private Integer minsalary;
        private Integer maxsalary;
        private String edu_name;
        private String exp_name;
        private String[] welfare2;
        private HR HR;
        private int state;  // 1 = 已读

        /**
         * True only for state 1; for example setState(1) makes isRead() true, while setState(0)
         * makes it false.
         */
        public boolean isRead() {
            return state == 1;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLook_id() {
            return look_id;
        }

        public Integer getEntId() {
            return entId;
        }

        public String getEntName() {
            return entName;
        }

        public String getName() {
            return name;
        }

        public long getTime() {
            return time;
        }

        public String getLook_date() {
            return look_date;
        }

        public String getSalary_text() {
            return salary_text;
        }

        public Integer getMinsalary() {
            return minsalary;
        }

        public Integer getMaxsalary() {
            return maxsalary;
        }

        public String getEdu_name() {
            return edu_name;
        }

        public String getExp_name() {
            return exp_name;
        }

        public String[] getWelfare2() {
            return welfare2;
        }

        public HR getHR() {
            return HR;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    public static class chartData {
        private String date;
        /**
         * Boxed count; summing points, for example 3 + 5 = 8, throws NullPointerException if any
         * count is null.
         */
        private Integer count;

        public String getDate() {
            return date;
        }

        public Integer getCount() {
            return count;
        }
    }
}
