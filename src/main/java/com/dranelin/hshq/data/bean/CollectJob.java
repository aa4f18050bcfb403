/*
 * Holds one saved job with its own summary fields, an HR contact and a nested JobInfo, all
 * read-only through getters.
 */
package com.dranelin.hshq.data.bean;

/**
 * 收藏的职位
 */
public class CollectJob {
    /**
     * id and jobId are separate boxed values; this class does not tie one to the other.
     */
    private Integer id;
    private Integer jobId;
    /**
     * name and jobName are both kept as given; neither getter falls back to the other when one is
     * null.
     */
    private String name;
    private String jobName;
    private String eName;
    private String city;
    private String three_city;
    private String edu_name;
    private String exp_name;
    private String mun_name;
    /**
     * These bounds sit beside job.getMinsalary() and job.getMaxsalary() in JobInfo; the two pairs
     * are stored independently and may differ or be null.
     */
    private Integer minsalary;
    private Integer maxsalary;
    private String salary_text;
    /**
     * The getter returns this same array, so callers that edit its elements change this object.
     */
    private String[] welfare2;
    private HR HR;
    private JobInfo job;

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

    public String geteName() {
        return eName;
    }

    public String getCity() {
        return city;
    }

    public String getThree_city() {
        return three_city;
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

    public JobInfo getJob() {
        return job;
    }

    /**
     * JobInfo keeps education and experience as raw strings, separate from the outer edu_name and
     * exp_name.
     */
    public static class JobInfo {
        private String education;
        private String experience;
        private Integer minsalary;
        private Integer maxsalary;
        private String place;

        public String getEducation() {
            return education;
        }

        public String getExperience() {
            return experience;
        }

        public Integer getMinsalary() {
            return minsalary;
        }

        public Integer getMaxsalary() {
            return maxsalary;
        }

        public String getPlace() {
            return place;
        }
    }
}
