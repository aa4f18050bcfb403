package com.dranelin.hshq.data.bean;

import java.io.Serializable;

/**
 * 人才列表项
 */
public class Resume {
    private Integer uid;
    private String name;
    private String uname;
    private String photo;
    private Integer sex;
    private Integer age;
    private Integer exp;
    private Integer edu;
    private String info;
    private Integer minsalary;
    private Integer maxsalary;
    private ResumeWork resume_work;
    private String expName;
    private String eduName;
    private String sexName;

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

    public Integer getSex() {
        return sex;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getExp() {
        return exp;
    }

    public Integer getEdu() {
        return edu;
    }

    public String getInfo() {
        return info;
    }

    public Integer getMinsalary() {
        return minsalary;
    }

    public Integer getMaxsalary() {
        return maxsalary;
    }

    public ResumeWork getResume_work() {
        return resume_work;
    }

    public String getExpName() {
        return expName;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public static class ResumeWork implements Serializable {
        private String com_name;
        private String title;

        public String getCom_name() {
            return com_name;
        }

        public String getTitle() {
            return title;
        }
    }
}
