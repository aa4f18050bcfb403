/*
 * Gson target for a bundle of option lists: each field is either a list of entries (areas,
 * industries, job classes, salaries, education and so on) or a string array, plus the version and
 * body strings. Getters hand back the stored list or array itself and setters replace it, so a
 * caller that edits a returned list edits the shared object. Fields with @SerializedName read from
 * the named JSON key; the rest depend on their own field names under Gson's default naming.
 * Several getters are named differently from both the field and the key, so a search by key or by
 * getter alone can miss matches.
 */
package com.dranelin.hshq.data.bean;

import com.google.gson.annotations.SerializedName;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.JobMarriage;
import com.dranelin.hshq.data.bean.db.JobNature;
import com.dranelin.hshq.data.bean.db.JobState;
import com.dranelin.hshq.data.bean.db.Language;
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.data.bean.db.PartType;
import com.dranelin.hshq.data.bean.db.PartTypeCycle;
import com.dranelin.hshq.data.bean.db.PartTypeSalary;
import com.dranelin.hshq.data.bean.db.PartTypeSex;
import com.dranelin.hshq.data.bean.db.PersonalTag;
import com.dranelin.hshq.data.bean.db.Politic;
import com.dranelin.hshq.data.bean.db.RecruitsCount;
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.data.bean.db.Remarks;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.db.SkillLevel;
import com.dranelin.hshq.data.bean.position.Lv1Position;

import java.util.List;

public class CommonInfo{


    /**
     * Under default naming this is read from job_class, but its accessors are getJobClass and
     * setJobClass, not names spelled after the field.
     */
    private List<Lv1Position> job_class;
    /**
     * version and body are plain strings carried alongside the lists; nothing in this class
     * compares or parses them.
     */
    private String version;
    private String body;
    private List<Province> area;
    private List<Industry> hy;
    private List<EnterpriseNature> pr;
    private List<EnterpriseScale> mun;
    private List<SalaryRegion> salary;
    /**
     * Has no annotation, so under default naming its JSON key is the camel-case personalTags,
     * unlike the snake_case keys around it.
     */
    private List<PersonalTag> personalTags;
    private List<AgeRegion> age;
    private List<Language> lang;
    /**
     * Written fully qualified so it always names the db package's Welfare, whatever other Welfare
     * type is visible from this package.
     */
    private List<com.dranelin.hshq.data.bean.db.Welfare> welfare;
    private List<Experience> exp;
    private List<Remarks> remark;
    private List<Marriage> marriage;
    private List<Education> edu;
    private List<ArrivalTime> report;
    private List<RecruitsCount> number;
    @SerializedName("user_type")
    private List<JobNature> jobNatures;
    @SerializedName("user_jobstatus")
    private List<JobState> jobStates;
    @SerializedName("politic_countenance")
    private List<Politic> politics;
    @SerializedName("user_skill_level")
    private List<SkillLevel> skillLevels;

    /**
     * The four part_ lists come from separate keys and have separate element types; a missing key
     * leaves its list null, not empty.
     */
    @SerializedName("part_type")
    private List<PartType> partTypes;
    @SerializedName("part_salary_type")
    private List<PartTypeSalary> partTypeSalaries;
    @SerializedName("part_billing_cycle")
    private List<PartTypeCycle> partTypeCycles;
    @SerializedName("part_sex")
    private List<PartTypeSex> partTypeSexes;
    /**
     * The job_ lists use different element types from the plain edu, exp and marriage lists above,
     * so the two sets are not interchangeable even where their entries look alike.
     */
    @SerializedName("job_edu")
    private List<JobEducation> enterpriseEduses;
    @SerializedName("job_exp")
    private List<JobExperience> jobExperiences;
    @SerializedName("job_marriage")
    private List<JobMarriage> jobMarriages;
    /**
     * Has no annotation, so under default naming the key must be exactly reg_usertype.
     */
    private List<RegUsertype> reg_usertype;
    @SerializedName("student_grade")
    private List<StudentGradeInfo> studentGrade;
    /**
     * Two string arrays rather than entry lists; their getters return the stored array, so writing
     * into it changes this object.
     */
    private String [] company_overtime;
    private String [] company_rest;

    public String[] getCompany_overtime() {
        return company_overtime;
    }

    public void setCompany_overtime(String[] company_overtime) {
        this.company_overtime = company_overtime;
    }

    public String[] getCompany_rest() {
        return company_rest;
    }

    public void setCompany_rest(String[] company_rest) {
        this.company_rest = company_rest;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<Province> getArea() {
        return area;
    }

    public void setArea(List<Province> area) {
        this.area = area;
    }

    public List<Industry> getHy() {
        return hy;

    }

    public void setHy(List<Industry> hy) {
        this.hy = hy;
    }

    public List<Lv1Position> getJobClass() {
        return job_class;
    }

    public void setJobClass(List<Lv1Position> job_class) {
        this.job_class = job_class;
    }

    public List<EnterpriseNature> getPr() {
        return pr;
    }

    public void setPr(List<EnterpriseNature> pr) {
        this.pr = pr;
    }

    public List<EnterpriseScale> getMun() {
        return mun;
    }

    public void setMun(List<EnterpriseScale> mun) {
        this.mun = mun;
    }

    public List<SalaryRegion> getSalary() {
        return salary;
    }

    public void setSalary(List<SalaryRegion> salary) {
        this.salary = salary;
    }

    public List<PersonalTag> getPersonalTags() {
        return personalTags;
    }

    public void setPersonalTags(List<PersonalTag> personalTags) {
        this.personalTags = personalTags;
    }

    public List<AgeRegion> getAge() {
        return age;
    }

    public void setAge(List<AgeRegion> age) {
        this.age = age;
    }

    public List<Language> getLang() {
        return lang;
    }

    public void setLang(List<Language> lang) {
        this.lang = lang;
    }

    public List<com.dranelin.hshq.data.bean.db.Welfare> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<com.dranelin.hshq.data.bean.db.Welfare> welfare) {
        this.welfare = welfare;
    }

    public List<Experience> getExp() {
        return exp;
    }

    public void setExp(List<Experience> exp) {
        this.exp = exp;
    }

    public List<Remarks> getRemark() {
        return remark;
    }

    public void setRemark(List<Remarks> remark) {
        this.remark = remark;
    }

    public List<Marriage> getMarriage() {
        return marriage;
    }

    public void setMarriage(List<Marriage> marriage) {
        this.marriage = marriage;
    }

    public List<Education> getEdu() {
        return edu;
    }

    public void setEdu(List<Education> edu) {
        this.edu = edu;
    }

    public List<ArrivalTime> getReport() {
        return report;
    }

    public void setReport(List<ArrivalTime> report) {
        this.report = report;
    }

    public List<RecruitsCount> getNumber() {
        return number;
    }

    public void setNumber(List<RecruitsCount> number) {
        this.number = number;
    }

    public List<JobNature> getJobNatures() {
        return jobNatures;
    }

    public void setJobNatures(List<JobNature> jobNatures) {
        this.jobNatures = jobNatures;
    }

    public List<JobState> getJobStates() {
        return jobStates;
    }

    public void setJobStates(List<JobState> jobStates) {
        this.jobStates = jobStates;
    }

    public List<Politic> getPolitics() {
        return politics;
    }

    public void setPolitics(List<Politic> politics) {
        this.politics = politics;
    }

    public List<SkillLevel> getSkillLevels() {
        return skillLevels;
    }

    public void setSkillLevels(List<SkillLevel> skillLevels) {
        this.skillLevels = skillLevels;
    }

    public List<PartType> getPartTypes() {
        return partTypes;
    }

    public void setPartTypes(List<PartType> partTypes) {
        this.partTypes = partTypes;
    }

    public List<PartTypeSalary> getPartTypeSalaries() {
        return partTypeSalaries;
    }

    public void setPartTypeSalaries(List<PartTypeSalary> partTypeSalaries) {
        this.partTypeSalaries = partTypeSalaries;
    }

    public List<PartTypeCycle> getPartTypeCycles() {
        return partTypeCycles;
    }

    public void setPartTypeCycles(List<PartTypeCycle> partTypeCycles) {
        this.partTypeCycles = partTypeCycles;
    }

    public List<PartTypeSex> getPartTypeSexes() {
        return partTypeSexes;
    }

    public void setPartTypeSexes(List<PartTypeSex> partTypeSexes) {
        this.partTypeSexes = partTypeSexes;
    }

    /**
     * The getter is named EnterpriseEdus, the field is enterpriseEduses and the JSON key is
     * job_edu; all three refer to the same list.
     */
    public List<JobEducation> getEnterpriseEdus() {
        return enterpriseEduses;
    }

    public void setEnterpriseEdus(List<JobEducation> enterpriseEduses) {
        this.enterpriseEduses = enterpriseEduses;
    }

    /**
     * Returns the list read from job_exp, which is stored in jobExperiences.
     */
    public List<JobExperience> getEnterpriseExps() {
        return jobExperiences;
    }

    public void setEnterpriseExps(List<JobExperience> jobExperiences) {
        this.jobExperiences = jobExperiences;
    }

    /**
     * Returns the list read from job_marriage, which is stored in jobMarriages.
     */
    public List<JobMarriage> getEnterpriseMars() {
        return jobMarriages;
    }

    public void setEnterpriseMars(List<JobMarriage> jobMarriages) {
        this.jobMarriages = jobMarriages;
    }

    public List<RegUsertype> getReg_usertype() {
        return reg_usertype;
    }

    public void setReg_usertype(List<RegUsertype> reg_usertype) {
        this.reg_usertype = reg_usertype;
    }

    /**
     * Filled from student_grade. Its element type, StudentGradeInfo, is not imported and so comes
     * from this package rather than db.
     */
    public List<StudentGradeInfo> getStudentGrade() {
        return studentGrade;
    }

    public void setStudentGrade(List<StudentGradeInfo> studentGrade) {
        this.studentGrade = studentGrade;
    }


}
