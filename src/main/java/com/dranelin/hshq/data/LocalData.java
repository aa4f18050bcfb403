/*
 * Declares the app's local data contract in three styles: paired put and get calls for single
 * values such as login info, per-account user type, the last account, agreement and privacy flags
 * and the current location; Observable-returning queries for option lists and keyword position
 * search; and plain synchronous calls that turn a numeric code into a display name or return a
 * default entry. Results of the Observable methods arrive through subscription, while the String
 * and List methods return directly.
 */
package com.dranelin.hshq.data;

import com.dranelin.hshq.data.bean.CommonInfo;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.InnerPosition;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.CompanyOvertime;
import com.dranelin.hshq.data.bean.db.CompanyRest;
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
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.data.bean.position.ExpePost;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface LocalData {
    /**
     * The download task is written as an int state but read back only as a boolean through
     * hasAppDownloadTask.
     */
    void putAppDownloadTask(int state);

    boolean hasAppDownloadTask();

    void putCommonVersion(String version);

    String getCommonVersion();

    void putLoginInfo(Login login);

    Login getLoginInfo();

    /**
     * User type is keyed by account, and getUserType returns a boxed Integer, so unboxing its
     * result without a null check throws if null comes back.
     */
    void saveUserType(String account, int userType);

    Integer getUserType(String account);

    void saveLastAccount(String account);

    String getLastAccount();

    void putShowUpdateDialogInterval(int days);

    boolean shouldShowUpdateDialog();

    void putReadAgreement(boolean value);

    /**
     * isReadAgreement and isFirst return boxed Boolean, unlike isAgreePrivacy, so a null result
     * has to be handled before use in a condition.
     */
    Boolean isReadAgreement();
    Boolean isFirst();
    void putIsFirst(Boolean val);

    void putAgreePrivacy(boolean value);

    boolean isAgreePrivacy();

    /**
     * Storing the common info is itself asynchronous and yields a String through the returned
     * Observable.
     */
    Observable<String> putCommonInfo(CommonInfo info);

    Observable<List<Education>> getEducation();

    Observable<List<Marriage>> getMarriage();

    Observable<List<Politic>> getPolitic();

    Observable<List<Welfare>> getWelfare();

    Observable<List<JobState>> getJobState();

    Observable<List<Language>> getLanguage();

    Observable<List<Industry>> getIndustry();

    Observable<List<EnterpriseScale>> getEnterpriseScale();

    Observable<List<EnterpriseNature>> getEnterpriseNature();

    Observable<List<PersonalTag>> getPersonalTag();

    Observable<List<SkillLevel>> getSkillLevel();

    Observable<List<CompanyRest>> getCompanyRest();

    Observable<List<CompanyOvertime>> getCompanyOvertime();

    Observable<List<StudentGrade>> getStudentGrade();

    Observable<List<ArrivalTime>> getArrivalTime();

    Observable<List<Remarks>> getRemark();

    Observable<List<SalaryRegion>> getSalaryRegion();

    Observable<List<RecruitsCount>> getRecruitsCount();

    Observable<List<RegUsertype>> getRegUsertype();

    Observable<List<PartTypeSex>> getPartTypeSex();

    Observable<List<PartTypeCycle>> getPartTypeCycle();

    Observable<List<PartTypeSalary>> getPartTypeSalary();

    Observable<List<PartType>> getPartType();

    Observable<List<JobNature>> getJaoNature();

    Observable<List<ExpePost>> getPosition();

    Observable<List<Province>> getArea();

    /**
     * The id-taking overloads here return a single name as a String, while
     * getStudentGrade(Integer) still returns a list.
     */
    Observable<String> getEducation(Integer id);

    Observable<String> getExperience(Integer id);

    Observable<String> getMarriage(Integer id);

    Observable<List<StudentGrade>> getStudentGrade(Integer id);

    Observable<List<Experience>> getExperiences();

    Observable<List<AgeRegion>> getAgeRegion();

    /**
     * These three return their lists directly rather than through an Observable, so the work
     * finishes before the call returns.
     */
    List<JobExperience> getJobExperience();

    List<JobEducation> getJobEducations();

    List<JobMarriage> getJobMarriage();

    boolean canDisplayRecommend();

    void putDisplayRecommend(boolean value);

    Observable<List<InnerPosition>> queryPosition(String word);

    /**
     * The filter lists are typed List<?>, so callers must check or cast each element themselves.
     */
    Observable<List<?>> getJobFilter();

    Observable<List<?>> getTalentsFilter();

    /**
     * Code-to-name lookups take boxed Integer codes, except getSexName, which takes a primitive
     * int.
     */
    String getAreaName(Integer code);

    String getEducationName(Integer code);

    String getIndustryName(Integer code);

    String getMarriageName(Integer code);

    String getPositionType(Integer code);

    String getSexName(int code);

    String getAgeRegion(Integer code);

    String getRecruitCount(Integer code);

    String getJobEducation(Integer code);

    String getJobExperience(Integer code);

    String getJobMarriage(Integer code);

    String getExperienceName(Integer code);

    String getArrivalTimeName(Integer code);

    String getJobNatureName(Integer code);

    String getJobStateName(Integer code);

    /**
     * Overload of getRecruitsCount() that picks a single entry by its id.
     */
    RecruitsCount getRecruitsCount(String id);

    CurrentLocation getCurLocation();

    void saveCurLocation(CurrentLocation location);

    /**
     * Each returns one default entry of its option type, as opposed to the full Observable lists
     * above.
     */
    JobNature getDefaultJobNature();

    JobState getDefaultJobState();

    ArrivalTime getDefaultArrivalTime();

    AgeRegion getDefaultAgeRegion();

    /**
     * Takes an Android string resource id and returns its text, as the label helpers in Constants
     * do through a Context.
     */
    String getString(int stringId);
}
