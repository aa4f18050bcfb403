/*
 * Holds a candidate's resume summary as text and number fields, each read and written through a
 * plain getter and setter with no checks or conversions. onProcessMessage ignores its message
 * argument and stores one fixed label in the inherited extra, which onGetDisplayString then
 * returns. The display text therefore never depends on any resume field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 个人简历详情
 */
public class DetailResumeMessageBean extends TUIMessageBean {

    /**
     * Boxed Integer fields like this one stay null until their setter is called, so code that
     * unboxes them into int must check for null first.
     */
    private Integer customType; //类型
    private String photo; //个人头像
    private Integer uid; //用户uid
    private String name; //昵称
    private Integer age; //年龄
    private Integer sex; //性别
    private String report_name; //期望行业（汉字）
    private String jobstatus_name; //求职状态
    private String edu_name ; //学历（汉字）
    private String work_comp  ; //最新公司
    private String work_name; //最新公司职位
    private String exp_name ; //工作年限
    private String type_name ; //期望职位
    private String hyName ; //期望行业
    private String salary_text; //期望薪资
    /**
     * Nothing in this class derives this id from the other fields; it changes only through its
     * setter.
     */
    private Integer detailResumeMessageId;
    /**
     * education and specialty are kept separately from edu_name, with no link between them in this
     * class.
     */
    private String education;
    private String specialty;

    /**
     * Being a primitive int, scene reads 0 before setScene is called, unlike the Integer fields,
     * which read null.
     */
    private int scene = 0;  //消息标记

    //======================= Getter && Setter ==============

    public Integer getDetailResumeMessageId() {
        return detailResumeMessageId;
    }

    public void setDetailResumeMessageId(Integer detailResumeMessageId) {
        this.detailResumeMessageId = detailResumeMessageId;
    }

    public Integer getCustomType() {
        return customType;
    }

    public void setCustomType(Integer customType) {
        this.customType = customType;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Accessor names copy the underscore field names exactly, so callers use getWork_comp and
     * setWork_comp; renaming a field here does not rename its accessors.
     */
    public String getWork_comp() {
        return work_comp;
    }

    public void setWork_comp(String work_comp) {
        this.work_comp = work_comp;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getEdu_name() {
        return edu_name;
    }

    public void setEdu_name(String edu_name) {
        this.edu_name = edu_name;
    }

    public String getExp_name() {
        return exp_name;
    }

    public void setExp_name(String exp_name) {
        this.exp_name = exp_name;
    }

    /**
     * hyName and report_name have the same label comment but are separate fields, so setting one
     * leaves the other unchanged.
     */
    public String getHyName() {
        return hyName;
    }

    public void setHyName(String hyName) {
        this.hyName = hyName;
    }

    public String getReport_name() {
        return report_name;
    }

    public void setReport_name(String report_name) {
        this.report_name = report_name;
    }

    public String getJobstatus_name() {
        return jobstatus_name;
    }

    public void setJobstatus_name(String jobstatus_name) {
        this.jobstatus_name = jobstatus_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getSalary_text() {
        return salary_text;
    }

    public void setSalary_text(String salary_text) {
        this.salary_text = salary_text;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public int getScene() {
        return scene;
    }

    /**
     * Any int is accepted; no range is enforced on the scene flag.
     */
    public void setScene(int scene) {
        this.scene = scene;
    }

    @Override
    public String onGetDisplayString() {
        // Returns whatever extra currently holds, so the label shows only once onProcessMessage
        // has set it and nothing has replaced it since.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The label is the same for every instance, whatever the resume fields contain.
        setExtra("[查看简历]");
    }
}
