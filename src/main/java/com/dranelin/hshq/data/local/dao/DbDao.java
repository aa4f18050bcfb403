/*
 * Declares Room's blocking queries over the lookup tables: for most tables a select-all, a bulk
 * insert that replaces rows on key conflict and a delete-all, plus single-value lookups that turn
 * a stored id or uid into its display text. Room generates the implementation, and each call runs
 * synchronously on the calling thread, so it obeys the main-thread rule of the database instance
 * it came from. Single-row and single-value methods return null when nothing matches, and list
 * methods return an empty list.
 */
package com.dranelin.hshq.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranelin.hshq.data.bean.InnerPosition;
import com.dranelin.hshq.data.bean.db.AccountConfig;
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.data.bean.db.Area;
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
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.data.bean.db.RecruitsCount;
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.data.bean.db.Remarks;
import com.dranelin.hshq.data.bean.db.SalaryRegion;
import com.dranelin.hshq.data.bean.db.SkillLevel;
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.data.bean.db.Welfare;

import java.util.List;

/**
 * Each method carries a fixed SQL string that Room checks against the entity tables at compile
 * time, so a misspelled table or column fails the build rather than failing at runtime.
 */
@Dao
public interface DbDao {
    @Query("select * from Welfare")
    List<Welfare> queryWelfare();

    /**
     * REPLACE deletes a stored row whose primary key or unique value equals an incoming one, then
     * inserts the new row, so reloading the same keys overwrites instead of failing. Every insert
     * below uses the same strategy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWelfare(List<Welfare> welfares);

    /**
     * Returns rows whose parentId equals the argument; passing null returns an empty list, since
     * parentId = NULL is never true in SQL.
     */
    @Query("select * from Position where parentId = :parentId")
    List<Position> queryPosition(Integer parentId);

    /**
     * Looks up by id, not by the uid key added in the 2→3 migration; limit 1 returns one name even
     * if ids repeat.
     */
    @Query("select name from Position where id = :id limit 1")
    String getPositionType(Integer id);

    @Query("select * from Position")
    List<Position> queryPosition();

    /**
     * On databases migrated past version 2, the Position primary key is uid, so REPLACE conflicts
     * are detected on uid rather than on id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPosition(List<Position> positions);

    @Query("select * from AgeRegion")
    List<AgeRegion> queryAgeRegion();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAgeRegion(List<AgeRegion> ageRegions);

    @Query("select * from Area where pid = :id")
    List<Area> queryArea(Integer id);

    /**
     * Same SQL as queryArea: both return rows whose pid equals the argument, so the two are
     * interchangeable.
     */
    @Query("select * from Area where pid = :parentId")
    List<Area> queryDistrict(Integer parentId);

    @Query("select name from Area where id = :id limit 1")
    String queryAreaName(Integer id);

    /**
     * Filters only on level, so the result includes every level-1 row whatever its pid.
     */
    @Query("select * from Area where level = 1")
    List<Area> queryProvince();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArea(List<Area> areas);

    @Query("select * from EnterpriseNature")
    List<EnterpriseNature> queryEnterpriseNature();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEnterpriseNatures(List<EnterpriseNature> enterpriseNatures);

    @Query("select * from EnterpriseScale")
    List<EnterpriseScale> queryEnterpriseScale();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEnterpriseScales(List<EnterpriseScale> enterpriseScales);

    @Query("select * from Language")
    List<Language> queryLanguage();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLanguage(List<Language> languages);

    @Query("select * from Remarks")
    List<Remarks> queryRemark();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRemarks(List<Remarks> remarks);

    @Query("select * from JobNature")
    List<JobNature> queryJobNature();

    /**
     * Selects only id and content, so the returned JobNature has just those fields filled and the
     * rest left unset. It matches on uid, while queryJobNatureName further down matches on id.
     */
    @Query("select id,content from JobNature where uid = :uid")
    JobNature queryJobNature(Integer uid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJobNature(List<JobNature> jobNatures);

    @Query("select * from JobState")
    List<JobState> queryJobState();

    /**
     * Like queryJobNature(uid), this fills only the id and name of the returned JobState.
     */
    @Query("select id,name from JobState where uid = :uid")
    JobState queryJobState(Integer uid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJobState(List<JobState> jobStates);

    @Query("select * from JobExperience")
    List<JobExperience> queryJobExperience();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJobExperience(List<JobExperience> jobExperiences);

    @Query("select * from Marriage")
    List<Marriage> queryMarriage();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMarriage(List<Marriage> marriages);

    @Query("select * from JobMarriage")
    List<JobMarriage> queryJobMarriage();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJobMarriage(List<JobMarriage> jobMarriages);

    @Query("select * from JobEducation")
    List<JobEducation> queryJobEducation();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJobEducation(List<JobEducation> jobEducations);

    @Query("select * from Education")
    List<Education> queryEducation();

    /**
     * Overloaded on the parameter: with no argument it returns every row, and with an Integer it
     * returns the single name whose uid matches, or null.
     */
    @Query("select name from Education where uid = :uid")
    String queryEducation(Integer uid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEducation(List<Education> educations);

    @Query("select * from Experience")
    List<Experience> queryExperience();

    /**
     * Returns the content of the row whose uid matches, or null; getJobExperienceName further down
     * reads JobExperience by id instead.
     */
    @Query("select content from Experience where uid = :uid")
    String getExperience(Integer uid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExperience(List<Experience> experiences);

    @Query("select * from Industry")
    List<Industry> queryIndustry();

    @Query("select content from Industry where uid = :uid")
    String queryIndustryName(Integer uid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIndustry(List<Industry> industries);

    @Query("select * from RecruitsCount")
    List<RecruitsCount> queryRecruitsCount();

    @Query("select * from RecruitsCount where id = :id limit 1")
    RecruitsCount getRecruitsCount(String id);

    /**
     * Reads the count column alone and returns it as a String; limit 1 makes one row answer even
     * if several share the id.
     */
    @Query("select count from RecruitsCount where id = :id limit 1")
    String getRecruitCount(Integer id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecruitsCount(List<RecruitsCount> recruitsCounts);

    @Query("select * from ArrivalTime")
    List<ArrivalTime> queryArrivalTime();

    /**
     * Looks up by id, whereas queryArrivalTimeName below looks up by uid; the two are separate
     * columns and are not interchangeable.
     */
    @Query("select * from ArrivalTime where id = :id limit 1")
    ArrivalTime queryArrivalTime(Integer id);

    @Query("select content from ArrivalTime where uid = :uid")
    String queryArrivalTimeName(Integer uid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArrivalTime(List<ArrivalTime> arrivalTimes);

    @Query("select * from SalaryRegion")
    List<SalaryRegion> querySalaryRegion();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSalaryRegion(List<SalaryRegion> salaryRegions);

    @Query("select * from PartType")
    List<PartType> queryPartType();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPartType(List<PartType> partTypes);

    @Query("select * from PartTypeSalary")
    List<PartTypeSalary> queryPartTypeSalary();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPartTypeSalary(List<PartTypeSalary> partTypeSalarys);

    @Query("select * from PartTypeCycle")
    List<PartTypeCycle> queryPartTypeCycle();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPartTypeCycle(List<PartTypeCycle> partTypeCycles);

    @Query("select * from PersonalTag")
    List<PersonalTag> queryPersonalTag();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersonalTag(List<PersonalTag> PersonalTags);

    @Query("select * from AccountConfig")
    List<AccountConfig> queryAllAccountConfig();

    /**
     * Returns the first row with that code, or null when none exists; insertAccountConfig below
     * replaces by primary key, not by code.
     */
    @Query("select * from AccountConfig where code = :code limit 1")
    AccountConfig queryAccountConfig(String code);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAccountConfig(AccountConfig accountConfig);

    /**
     * Deletes every row carrying that code, not just the one queryAccountConfig returns.
     */
    @Query("DELETE FROM AccountConfig where code = :code")
    void deleteAccountConfig(String code);

    @Query("select * from AgeRegion where id = :id limit 1")
    AgeRegion queryAgeRegion(String id);

    /**
     * Without limit 1, Room returns the value from the first row the query yields; the
     * String-keyed queryAgeRegion above returns the whole row instead.
     */
    @Query("select content from AgeRegion where id = :id")
    String getAgeRegion(Integer id);

    @Query("select content from JobEducation where id = :id")
    String getJobEducationName(Integer id);

    @Query("select content from JobExperience where id = :id")
    String getJobExperienceName(Integer id);

    @Query("select content from JobMarriage where id = :id")
    String getJobMarriageName(Integer id);

    @Query("select content from JobNature where id = :id")
    String queryJobNatureName(Integer id);

    @Query("select content from JobState where id = :id")
    String queryJobStateName(Integer id);

    @Query("select content from Marriage where id = :id")
    String queryMarriage(Integer id);

    /**
     * Each delete-all below empties one table without touching the others. In tables created with
     * AUTOINCREMENT, such as those in the 3→4 migration, SQLite keeps the key counter, so rows
     * reinserted without an id get keys above the old maximum.
     */
    @Query("DELETE from Welfare")
    void deleteWelfareData();

    @Query("DELETE from Position")
    void deletePositionData();

    @Query("DELETE from AgeRegion")
    void deleteAgeRegionData();

    @Query("DELETE from Area")
    void deleteAreaData();

    @Query("DELETE from EnterpriseNature")
    void deleteEnterpriseNatureData();

    @Query("DELETE from EnterpriseScale")
    void deleteEnterpriseScaleData();

    @Query("DELETE from Industry")
    void deleteIndustryData();

    @Query("DELETE from ArrivalTime")
    void deleteArrivalTimeData();

    @Query("DELETE from Experience")
    void deleteExperienceData();

    @Query("DELETE from Education")
    void deleteEducationData();

    @Query("DELETE from JobEducation")
    void deleteJobEducationData();

    @Query("DELETE from JobNature")
    void deleteJobNatureData();

    @Query("DELETE from JobState")
    void deleteJobStateData();

    @Query("DELETE from JobExperience")
    void deleteJobExperienceData();

    @Query("DELETE from JobMarriage")
    void deleteJobMarriageData();


    @Query("DELETE from RecruitsCount")
    void deleteRecruitsCountData();

    @Query("DELETE from Language")
    void deleteLanguageData();


    @Query("DELETE from Marriage")
    void deleteMarriageData();


    @Query("DELETE from Remarks")
    void deleteRemarksData();


    @Query("DELETE from PartType")
    void deletePartTypeData();

    @Query("DELETE from PartTypeSalary")
    void deletePartTypeSalaryData();

    @Query("DELETE from PartTypeCycle")
    void deletePartTypeCycleData();

    @Query("DELETE from SalaryRegion")
    void deleteSalaryRegionData();

    @Query("DELETE from Politic")
    void deletePoliticData();

    @Query("DELETE from PersonalTag")
    void deletePersonalTagData();

    @Query("DELETE from SkillLevel")
    void deleteSkillLevelData();

    @Query("DELETE from PartTypeSex")
    void deletePartTypeSexData();

    @Query("select * from PartTypeSex")
    List<PartTypeSex> queryPartTypeSex();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSkillLevel(List<SkillLevel> skillLevels);

    @Query("select * from SkillLevel")
    List<SkillLevel> querySkillLevel();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPartTypeSex(List<PartTypeSex> partTypeSex);

    @Query("select * from Politic")
    List<Politic> queryPolitic();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPolitic(List<Politic> politics);

	 @Query("select * from RegUsertype")
    List<RegUsertype> queryRegUsertype();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRegUserType(List<RegUsertype> regUsertypes);

    @Query("DELETE from RegUsertype ")
    void deleteRegUserTypeData();
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStudentGrade(List<StudentGrade> studentGrades);

    @Query("DELETE from StudentGrade")
    void deleteStudentGradeData();

    @Query("select * from StudentGrade")
    List<StudentGrade> queryStudentGrade();

    /**
     * Returns rows whose edu_id equals the argument; as with queryPosition(parentId), null matches
     * nothing.
     */
    @Query("select * from StudentGrade where edu_id = :parentId ")
    List<StudentGrade> queryStudentGrade(Integer parentId);
	

     /**
      * This overload is chosen by a String argument and maps only id and name into InnerPosition
      * rather than full Position rows, so callers that pass the parent id as text get the lighter
      * type.
      */
     @Query("select id,name from Position where parentId = :parentId")
    List<InnerPosition> queryPosition(String parentId);


    @Query("select * from CompanyOvertime")
    List<CompanyOvertime> queryCompanyOvertime();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCompanyOvertime(List<CompanyOvertime> overtimes);

    @Query("DELETE from CompanyOvertime ")
    void deleteCompanyOvertime();

    
    /**
     * CompanyRest follows the same select, replace-insert and delete-all trio as CompanyOvertime;
     * both tables come from the 3→4 migration.
     */
    @Query("select * from CompanyRest")
    List<CompanyRest> queryCompanyRest();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCompanyRest(List<CompanyRest> companyRests);

    @Query("DELETE from CompanyRest")
    void deleteCompanyRest();
}
