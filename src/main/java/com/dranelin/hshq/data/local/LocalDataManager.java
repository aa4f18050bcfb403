/*
 * Keeps the app's local state in two stores: a key-value cache for flags, the last account,
 * per-account user types, the saved location and update and download markers, plus two database
 * handles. One database holds the saved login row and the other holds server-supplied dictionaries
 * such as areas, positions, industries and many short option lists. putCommonInfo clears and
 * refills the dictionary tables from one CommonInfo payload and stores its version last, and the
 * dictionary getters afterwards read those tables. Most list getters wrap a DAO query in an
 * Observable that subscribes on the io scheduler and delivers on the Android main thread, while
 * the name lookups and a few list getters query on the caller's thread. getLoginInfo also writes
 * the first-launch and privacy flags, so isFirst and isAgreePrivacy call it before reading those
 * flags.
 */
package com.dranelin.hshq.data.local;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dranelin.base.cache.ACache;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.LocalData;
import com.dranelin.hshq.data.bean.CommonInfo;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.InnerPosition;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.PostSection;
import com.dranelin.hshq.data.bean.StudentGradeInfo;
import com.dranelin.hshq.data.bean.address.City;
import com.dranelin.hshq.data.bean.address.District;
import com.dranelin.hshq.data.bean.address.Province;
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
import com.dranelin.hshq.data.bean.position.ExpePost;
import com.dranelin.hshq.data.bean.position.Lv1Position;
import com.dranelin.hshq.data.bean.position.Lv2Position;
import com.dranelin.hshq.data.local.dao.DbDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Each instance opens its own cache and database handles from the application context. The key
 * fields below are the contract between each put method and its getter.
 */
public class LocalDataManager implements LocalData {

    /**
     * Cache keys shared by each setter and its getter; changing one key string leaves values
     * already saved under the old key unread.
     */
    private final String PARAMS_IS_FIRST = "params_is_first";
    private final String PARAMS_LOGIN = "params_login";
    private final String PARAMS_AGREEMENT = "params_agreement";
    /**
     * Used as a prefix only: getUserType and saveUserType append the account to it, so each
     * account gets its own entry.
     */
    private final String PARAMS_USER_TYPE = "params_user_type";
    private final String PARAMS_COMMON_VERSION = "params_common_version";
    private final String PARAMS_LAST_ACCOUNT = "params_last_account";
    private final String PARAMS_CURRENT_LOCATION = "params_current_location";
    private final String PARAMS_UPDATE_INTERVAL = "update_interval";
    private final String PARAMS_APP_DOWNLOAD_STATE = "app_download_state";

    private ACache mCache;
    /**
     * Database whose DAO holds every dictionary table written by putCommonInfo and read by the
     * getters.
     */
    private AppDataBase mDataBase;
    /**
     * Second database, used in this class only for the AccountConfig rows that carry the saved
     * login.
     */
    private AppDataBase mMainDataBase;
    private DbDao mDbDao;
    private DbDao mMainDbDao;
    private Context mContext;

    public LocalDataManager(Context context) {
        // Keeps the application context, so later string and resource lookups do not depend on the
        // lifetime of the context that was passed in.
        mContext = context.getApplicationContext();
        mCache = ACache.get(mContext);
        this.mDataBase = AppDataBase.getInstance(context);
        this.mMainDataBase = AppDataBase.getMainInstance(context);
        this.mDbDao = mDataBase.dbDao();
        mMainDbDao = mMainDataBase.dbDao();
    }

    @Override
    public String getLastAccount() {
        // Falls back to the mobile of the stored login when no account was saved or it was saved
        // empty, and returns null when neither exists. The getLoginInfo call also rewrites the
        // first-launch and privacy flags whenever a login row is present.
        String asString = mCache.getAsString(PARAMS_LAST_ACCOUNT);
        if (TextUtils.isEmpty(asString)) {
            Login info = getLoginInfo();
            if (Objects.nonNull(info)) {
                asString = info.getMobile();
            }
        }
        return asString;
    }

    @Override
    public void saveLastAccount(String account) {
        mCache.put(PARAMS_LAST_ACCOUNT, account);
    }

    @Override
    public String getString(int id) {
        // Resolves a string resource through the application context; getJobFilter and
        // getTalentsFilter use it for the unlimited label.
        return mContext.getString(id);
    }

    @Override
    public Boolean isFirst() {
        // Called only for its side effect: a stored login sets the flag to false before it is
        // read, so a logged-in install never reports a first launch.
        getLoginInfo();
        Object asObject = mCache.getAsObject(PARAMS_IS_FIRST);
        // Nothing saved yet counts as a first launch; a stored value that is not a Boolean would
        // throw ClassCastException in the cast below.
        if (asObject == null) return true;
        return (Boolean) asObject;
    }

    @Override
    public void putIsFirst(Boolean isFirst) {
        mCache.put(PARAMS_IS_FIRST, isFirst);
    }

    @Override
    public void putLoginInfo(Login info) {
        // Null means sign-out: the account row for this install is deleted and both flags go back
        // to a fresh-install state, first launch true and privacy not agreed. Only the row whose
        // code equals dataPack() is deleted; rows under other codes stay in the table.
        if (info == null) {
            deleteAccountConfig();
            putIsFirst(true);
            putAgreePrivacy(false);
        } else {
            // The whole login is serialized to one JSON string. An existing row found by
            // getAccountConfig is updated in place, otherwise a new row is built under this
            // install's dataPack() code.
            String jsonString = JSONObject.toJSONString(info);
            AccountConfig accountConfig = getAccountConfig();
            if (Objects.nonNull(accountConfig)) {
                accountConfig.setContent(jsonString);
            } else {
                accountConfig = new AccountConfig(null, dataPack(), jsonString);
            }
            saveAccountConfig(accountConfig);
        }
    }

    @Override
    public Login getLoginInfo() {
        // Reading a stored login also writes isFirst false and privacy agreed true, so any caller
        // refreshes those two flags as a side effect. With no row the method returns null and
        // leaves both flags untouched.
        AccountConfig config = getAccountConfig();
        if (Objects.nonNull(config)) {
            putIsFirst(false);
            putAgreePrivacy(true);
            return JSONObject.parseObject(config.getContent(), Login.class);
        }
        return null;
    }

    /**
     * Prefers the row whose code matches this install's dataPack() hash and otherwise falls back
     * to the first row the query returned. Example: rows coded X and Y with dataPack() equal to Y
     * give the Y row; if neither code matches, the X row is returned. Rows with an empty code are
     * never matched but can still be the fallback.
     */
    private AccountConfig getAccountConfig() {
        List<AccountConfig> accountConfigs = mMainDbDao.queryAllAccountConfig();
        if (accountConfigs != null && accountConfigs.size() > 0) {
            for (AccountConfig config : accountConfigs) {
                if (TextUtils.isEmpty(config.getCode()) || !config.getCode().equals(dataPack())) {
                    continue;
                }
                return config;
            }
            return accountConfigs.get(0);
        }
        return null;
    }

    private void saveAccountConfig(AccountConfig accountConfig) {
        mMainDbDao.insertAccountConfig(accountConfig);
    }

    private void deleteAccountConfig() {
        mMainDbDao.deleteAccountConfig(dataPack());
    }

    /**
     * Hex MD5 of the app's files directory path, used as the code that ties an AccountConfig row
     * to this install; a different files path gives a different code, so getAccountConfig would
     * then reach a row only through its fallback.
     */
    private String dataPack() {
        String path = mContext.getFilesDir().getPath();
        return MD5Utils.md5DigestAsHex(path);
    }

    @Override
    public Boolean isReadAgreement() {
        Object asObject = mCache.getAsObject(PARAMS_AGREEMENT);
        // Absent counts as not read, so the agreement must be saved explicitly before this returns
        // true.
        return asObject != null && (Boolean) asObject;
    }

    @Override
    public void putReadAgreement(boolean isRead) {
        mCache.put(PARAMS_AGREEMENT, isRead);
    }

    @Override
    public Integer getUserType(String account) {
        // The key is the prefix plus the account, e.g. account "abc" reads "params_user_typeabc";
        // a null account turns into the text "null". A stored value that is not an Integer, or no
        // value at all, yields null.
        Object asObject = mCache.getAsObject(PARAMS_USER_TYPE + account);
        if (asObject instanceof Integer) {
            return (Integer) asObject;
        }
        return null;
    }

    @Override
    public void saveUserType(String account, int type) {
        mCache.put(PARAMS_USER_TYPE + account, type);
    }

    @Override
    public void putCommonVersion(String version) {
        // Writes the same key that putCommonInfo sets at its end, so the version can be changed
        // without touching the dictionary tables.
        mCache.put(PARAMS_COMMON_VERSION, version);
    }

    @Override
    public Observable<String> putCommonInfo(CommonInfo commonInfo) {
        // Rebuilds the whole dictionary cache from one server payload. Every dictionary table is
        // emptied, each list is inserted, then the version is stored last. The dictionary
        // getters below read only what this method wrote.
        return Observable.create(emitter -> {
            // The try covers the whole rebuild: a null list in the payload or a failing DAO call
            // ends in onError, and the version key is then not written. No schedulers are applied
            // here, so all of this runs on the subscribing thread unless the caller adds them.
            try {
                deleteAllTableData();
                // Flattens the three-level area tree into one table through parent ids: provinces
                // get a null parent, cities the province id, districts the city id. Example:
                // province 1 with city 10 holding district 100 becomes rows (1, null), (10, 1) and
                // (100, 10), which getArea later rebuilds into the tree.
                List<Area> areas = new ArrayList<>();
                for (Province area : commonInfo.getArea()) {
                    /*省*/
                    areas.add(new Area(area.getId(), null, area.getName()));
                    for (City city : area.getCities()) {
                        /*市*/
                        areas.add(new Area(city.getId(), area.getId(), city.getName()));
                        for (District district : city.getDistricts()) {
                            /*区县*/
                            areas.add(new Area(district.getId(), city.getId(), district.getName()));
                        }
                    }
                }
                mDbDao.insertArea(areas);

                insertIndustry(commonInfo.getHy());

                // Job classes are flattened the same way: the top level with a null parent, the
                // second level pointing at the top and the third at the second. getPosition relies
                // on that null parent to find the roots.
                List<Position> positions = new ArrayList<>();
                for (Lv1Position lv1Position : commonInfo.getJobClass()) {
                    /*父级*/
                    positions.add(new Position(lv1Position.getId(), null, lv1Position.getName()));
                    for (Lv2Position lv2Position : lv1Position.getChild()) {
                        /*二级*/
                        positions.add(new Position(lv2Position.getId(), lv1Position.getId(), lv2Position.getName()));
                        for (Position position : lv2Position.getChild()) {
                            /*三级*/
                            positions.add(new Position(position.getId(), lv2Position.getId(), position.getName()));
                        }
                    }
                }
                mDbDao.insertPosition(positions);

                insertEnterpriseNatures(commonInfo.getPr());
                insertEnterpriseScales(commonInfo.getMun());

                insertSalaryRegion(commonInfo.getSalary());
                insertPersonalTag(commonInfo.getPersonalTags());
                insertAgeRegion(commonInfo.getAge());
                insertLanguage(commonInfo.getLang());
                insertWelfare(commonInfo.getWelfare());
                insertExperience(commonInfo.getExp());
                insertRemarks(commonInfo.getRemark());
                insertMarriage(commonInfo.getMarriage());
                insertEducation(commonInfo.getEdu());
                insertArrivalTime(commonInfo.getReport());
                insertRecruitsCount(commonInfo.getNumber());
                insertJobNature(commonInfo.getJobNatures());

                insertJobState(commonInfo.getJobStates());
                insertPolitic(commonInfo.getPolitics());
                insertSkillLevel(commonInfo.getSkillLevels());
                insertPartType(commonInfo.getPartTypes());
                insertPartTypeSalary(commonInfo.getPartTypeSalaries());
                insertPartTypeCycle(commonInfo.getPartTypeCycles());
                insertPartTypeSex(commonInfo.getPartTypeSexes());

                insertJobExperience(commonInfo.getEnterpriseExps());
                insertJobEducation(commonInfo.getEnterpriseEdus());
                insertJobMarriage(commonInfo.getEnterpriseMars());
                insertRegUserType(commonInfo.getReg_usertype());
                insertStudentGrade(commonInfo.getStudentGrade());

                insertStudentGrade(commonInfo.getStudentGrade());

                insertCompanyRest(commonInfo.getCompany_rest());

                insertCompanyOvertime(commonInfo.getCompany_overtime());

                // Written only after every insert returned, so after a failure part way
                // getCommonVersion still reports the version stored before this call.
                mCache.put(PARAMS_COMMON_VERSION, commonInfo.getVersion());
                // Emits a single marker string; subscribers only learn that the rebuild completed.
                emitter.onNext("finish");
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Unlike the list helpers, this and insertCompanyRest take plain string arrays and build new
     * entities, with order set to the array index and name to the string. An empty array inserts
     * nothing; a null array throws at length, which putCommonInfo turns into onError.
     */
    private void insertCompanyOvertime(String[] company_overtime) {
        if (company_overtime.length > 0) {
            List<String> asList = Arrays.asList(company_overtime);
            List<CompanyOvertime> list = new ArrayList<>();
            for (int i = 0; i < asList.size(); i++) {
                CompanyOvertime entity = new CompanyOvertime();
                entity.setOrder(i);
                entity.setName(asList.get(i));
                list.add(entity);
            }
            mDbDao.insertCompanyOvertime(list);
        }
    }

    /**
     * Same shape as insertCompanyOvertime, writing the CompanyRest table from its own string
     * array.
     */
    private void insertCompanyRest(String[] company_rest) {

        if (company_rest.length > 0) {
            List<String> asList = Arrays.asList(company_rest);
            List<CompanyRest> list = new ArrayList<>();
            for (int i = 0; i < asList.size(); i++) {
                CompanyRest entity = new CompanyRest();
                entity.setOrder(i);
                entity.setName(asList.get(i));
                list.add(entity);
            }
            mDbDao.insertCompanyRest(list);
        }

    }

    /**
     * Empties every dictionary table that putCommonInfo fills. A table added to the payload also
     * needs its delete here, or its old rows are not cleared before the next insert.
     */
    private void deleteAllTableData() {
        mDbDao.deleteAgeRegionData();
        mDbDao.deleteAreaData();
        mDbDao.deleteArrivalTimeData();
        mDbDao.deleteEducationData();
        mDbDao.deleteEnterpriseNatureData();
        mDbDao.deleteEnterpriseScaleData();
        mDbDao.deleteExperienceData();
        mDbDao.deleteIndustryData();
        mDbDao.deleteJobNatureData();
        mDbDao.deleteJobStateData();
        mDbDao.deleteLanguageData();
        mDbDao.deleteMarriageData();
        mDbDao.deletePartTypeData();
        mDbDao.deletePartTypeCycleData();
        mDbDao.deletePartTypeSalaryData();
        mDbDao.deletePartTypeSexData();
        mDbDao.deletePersonalTagData();
        mDbDao.deletePoliticData();
        mDbDao.deletePositionData();
        mDbDao.deleteRecruitsCountData();
        mDbDao.deleteRemarksData();
        mDbDao.deleteSalaryRegionData();
        mDbDao.deleteSkillLevelData();
        mDbDao.deleteWelfareData();

        mDbDao.deleteJobEducationData();
        mDbDao.deleteJobExperienceData();
        mDbDao.deleteJobMarriageData();

        mDbDao.deleteRegUserTypeData();
        mDbDao.deleteStudentGradeData();
        mDbDao.deleteCompanyOvertime();
        mDbDao.deleteCompanyRest();
    }


    /**
     * This and the list helpers below mutate the server objects in place, setting each item's
     * order to its index in the payload list before inserting the whole list. An empty list still
     * reaches the DAO, and a null list throws at size(), ending putCommonInfo in onError.
     */
    private void insertJobExperience(List<JobExperience> enterpriseExps) {
        for (int i = 0; i < enterpriseExps.size(); i++) {
            enterpriseExps.get(i).setOrder(i);
        }
        mDbDao.insertJobExperience(enterpriseExps);
    }

    private void insertRegUserType(List<RegUsertype> regUsertypes) {
        for (int i = 0; i < regUsertypes.size(); i++) {
            regUsertypes.get(i).setOrder(i);
        }
        mDbDao.insertRegUserType(regUsertypes);
    }


    /*插入学段信息*/
    private void insertStudentGrade(List<StudentGradeInfo> studentGradeInfoList) {
        List<StudentGrade> studentGrades = new ArrayList<>();
        List<StudentGrade> child = new ArrayList<>();
        for (int i = 0; i < studentGradeInfoList.size(); i++) {
            StudentGradeInfo studentGradeInfo = studentGradeInfoList.get(i);
            for (int j = 0; j < studentGradeInfo.getChild().size(); j++) {
                StudentGrade childItem = studentGradeInfo.getChild().get(j);
                childItem.setEdu_id(studentGradeInfoList.get(i).getEdu_id());
                child.add(childItem);
            }
        }
        studentGrades.addAll(child);

        for (int i = 0; i < studentGrades.size(); i++) {
            studentGrades.get(i).setOrder(i);
        }
        mDbDao.insertStudentGrade(studentGrades);
    }

    private void insertJobEducation(List<JobEducation> enterpriseEdus) {
        for (int i = 0; i < enterpriseEdus.size(); i++) {
            enterpriseEdus.get(i).setOrder(i);
        }
        mDbDao.insertJobEducation(enterpriseEdus);
    }

    private void insertJobMarriage(List<JobMarriage> enterpriseMars) {
        for (int i = 0; i < enterpriseMars.size(); i++) {
            enterpriseMars.get(i).setOrder(i);
        }
        mDbDao.insertJobMarriage(enterpriseMars);
    }

    private void insertPartTypeSex(List<PartTypeSex> partTypeSexes) {
        for (int i = 0; i < partTypeSexes.size(); i++) {
            partTypeSexes.get(i).setOrder(i);
        }
        mDbDao.insertPartTypeSex(partTypeSexes);
    }

    private void insertPartTypeCycle(List<PartTypeCycle> partTypeCycles) {
        for (int i = 0; i < partTypeCycles.size(); i++) {
            partTypeCycles.get(i).setOrder(i);
        }
        mDbDao.insertPartTypeCycle(partTypeCycles);
    }

    private void insertPartTypeSalary(List<PartTypeSalary> partTypeSalaries) {
        for (int i = 0; i < partTypeSalaries.size(); i++) {
            partTypeSalaries.get(i).setOrder(i);
        }
        mDbDao.insertPartTypeSalary(partTypeSalaries);
    }

    private void insertPartType(List<PartType> partTypes) {
        for (int i = 0; i < partTypes.size(); i++) {
            partTypes.get(i).setOrder(i);
        }
        mDbDao.insertPartType(partTypes);
    }

    private void insertSkillLevel(List<SkillLevel> skillLevels) {
        for (int i = 0; i < skillLevels.size(); i++) {
            skillLevels.get(i).setOrder(i);
        }
        mDbDao.insertSkillLevel(skillLevels);
    }

    private void insertPolitic(List<Politic> politics) {
        for (int i = 0; i < politics.size(); i++) {
            politics.get(i).setOrder(i);
        }
        mDbDao.insertPolitic(politics);
    }

    private void insertJobState(List<JobState> jobStates) {
        for (int i = 0; i < jobStates.size(); i++) {
            jobStates.get(i).setOrder(i);
        }
        mDbDao.insertJobState(jobStates);
    }

    private void insertJobNature(List<JobNature> jobNatures) {
        for (int i = 0; i < jobNatures.size(); i++) {
            jobNatures.get(i).setOrder(i);
        }
        mDbDao.insertJobNature(jobNatures);
    }

    private void insertArrivalTime(List<ArrivalTime> arrivalTimes) {
        for (int i = 0; i < arrivalTimes.size(); i++) {
            arrivalTimes.get(i).setOrder(i);
        }
        mDbDao.insertArrivalTime(arrivalTimes);
    }

    private void insertEducation(List<Education> educations) {
        for (int i = 0; i < educations.size(); i++) {
            educations.get(i).setOrder(i);
        }
        mDbDao.insertEducation(educations);
    }

    private void insertMarriage(List<Marriage> marriages) {
        for (int i = 0; i < marriages.size(); i++) {
            marriages.get(i).setOrder(i);
        }
        mDbDao.insertMarriage(marriages);
    }

    private void insertRemarks(List<Remarks> remarks) {
        for (int i = 0; i < remarks.size(); i++) {
            remarks.get(i).setOrder(i);
        }
        mDbDao.insertRemarks(remarks);
    }


    private void insertExperience(List<Experience> experiences) {
        for (int i = 0; i < experiences.size(); i++) {
            experiences.get(i).setOrder(i);
        }
        mDbDao.insertExperience(experiences);
    }

    private void insertWelfare(List<Welfare> welfare) {
        for (int i = 0; i < welfare.size(); i++) {
            welfare.get(i).setOrder(i);
        }
        mDbDao.insertWelfare(welfare);
    }

    private void insertLanguage(List<Language> languages) {
        for (int i = 0; i < languages.size(); i++) {
            languages.get(i).setOrder(i);
        }
        mDbDao.insertLanguage(languages);
    }

    private void insertAgeRegion(List<AgeRegion> age) {
        for (int i = 0; i < age.size(); i++) {
            age.get(i).setOrder(i);
        }
        mDbDao.insertAgeRegion(age);
    }

    private void insertPersonalTag(List<PersonalTag> personalTags) {
        for (int i = 0; i < personalTags.size(); i++) {
            personalTags.get(i).setOrder(i);
        }
        mDbDao.insertPersonalTag(personalTags);
    }

    private void insertSalaryRegion(List<SalaryRegion> salary) {
        for (int i = 0; i < salary.size(); i++) {
            salary.get(i).setOrder(i);
        }
        mDbDao.insertSalaryRegion(salary);
    }

    /**
     * The list from getMun() is stamped and inserted like every other dictionary list.
     */
    private void insertEnterpriseScales(List<EnterpriseScale> mun) {
        for (int i = 0; i < mun.size(); i++) {
            mun.get(i).setOrder(i);
        }
        mDbDao.insertEnterpriseScales(mun);
    }

    private void insertEnterpriseNatures(List<EnterpriseNature> pr) {
        for (int i = 0; i < pr.size(); i++) {
            pr.get(i).setOrder(i);
        }
        mDbDao.insertEnterpriseNatures(pr);
    }

    /**
     * Receives the list from getHy() in putCommonInfo; order numbers follow the server list as
     * with the other helpers.
     */
    private void insertIndustry(List<Industry> industry) {
        for (int i = 0; i < industry.size(); i++) {
            industry.get(i).setOrder(i);
        }
        mDbDao.insertIndustry(industry);
    }

    private void insertRecruitsCount(List<RecruitsCount> counts) {
        for (int i = 0; i < counts.size(); i++) {
            counts.get(i).setOrder(i);
        }
        mDbDao.insertRecruitsCount(counts);
    }

    @Override
    public String getCommonVersion() {
        // Returns an empty string instead of null when no version is saved, so callers can compare
        // versions without a null check.
        String asString = mCache.getAsString(PARAMS_COMMON_VERSION);
        return asString == null ? "" : asString;
    }

    @Override
    public Observable<List<Province>> getArea() {
        // Rebuilds the tree from the flat table with one query per province for its cities and one
        // per city for its districts, so the number of queries grows with the number of cities. A
        // province without cities still appears, with an empty city list.
        return Observable.<List<Province>>create(emitter -> {
            List<Province> provinces = new ArrayList<>();
            List<Area> areas = mDbDao.queryProvince();
            for (Area area : areas) {
                List<City> cities = new ArrayList<>();
                List<Area> cityAreas = mDbDao.queryArea(area.getId());
                for (Area cityArea : cityAreas) {
                    List<District> districts = new ArrayList<>();
                    List<Area> districtAreas = mDbDao.queryDistrict(cityArea.getId());
                    for (Area districtArea : districtAreas) {
                        districts.add(new District(districtArea));
                    }
                    cities.add(new City(cityArea, districts));
                }
                provinces.add(new Province(area, cities));
            }
            emitter.onNext(provinces);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getAreaName(Integer id) {
        // Synchronous lookup on the caller's thread, as are the other name lookups below, unlike
        // the Observable getters.
        return mDbDao.queryAreaName(id);
    }

    @Override
    public Observable<List<Industry>> getIndustry() {
        return Observable.<List<Industry>>create(emitter -> {
            // Hands the rows through in whatever order the DAO returns; the order field stamped in
            // putCommonInfo records each item's position in the server list.
            List<Industry> industries = mDbDao.queryIndustry();
            emitter.onNext(industries);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getIndustryName(Integer id) {
        return mDbDao.queryIndustryName(id);
    }

    @Override
    public Observable<List<ExpePost>> getPosition() {
        // Builds one ExpePost per top-level position whose list interleaves a header PostSection
        // for each second-level name with that group's third-level entries. Example: root A with
        // child B holding C and D, and child E holding F, gives the list [header B, C, D, header
        // E, F].
        return Observable.<List<ExpePost>>create(emitter -> {
            List<ExpePost> expePosts = new ArrayList<>();
            List<Position> parentPositions = mDbDao.queryPosition();
            for (Position parent : parentPositions) {
                // Skips any row that has a parent, so only roots start a group even when the
                // no-argument query returns positions of every level.
                if (parent.getParentId() != null) {
                    continue;
                }
                List<Position> sectionPositions = mDbDao.queryPosition(parent.getId());
                List<PostSection> lastPositions = new ArrayList<>();
                for (Position sectionPosition : sectionPositions) {
                    lastPositions.add(new PostSection(true, sectionPosition.getName()));
                    List<Position> lastPositionList = mDbDao.queryPosition(sectionPosition.getId());
                    for (Position lastPosition : lastPositionList) {
                        lastPositions.add(new PostSection(lastPosition));
                    }
                }
                expePosts.add(new ExpePost(parent, lastPositions));
            }
            emitter.onNext(expePosts);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<InnerPosition>> queryPosition(String msg) {
        return Observable.<List<InnerPosition>>create(emitter -> {
            // Passes the search text straight to the DAO; how the text is matched is decided by
            // that query.
            List<InnerPosition> innerPositions = mDbDao.queryPosition(msg);
            emitter.onNext(innerPositions);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<List<EnterpriseNature>> getEnterpriseNature() {
        return Observable.<List<EnterpriseNature>>create(emitter -> {
            List<EnterpriseNature> natures = mDbDao.queryEnterpriseNature();
            emitter.onNext(natures);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<EnterpriseScale>> getEnterpriseScale() {
        return Observable.<List<EnterpriseScale>>create(emitter -> {
            List<EnterpriseScale> scales = mDbDao.queryEnterpriseScale();
            emitter.onNext(scales);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SalaryRegion>> getSalaryRegion() {
        return Observable.<List<SalaryRegion>>create(emitter -> {
            List<SalaryRegion> salaryRegions = mDbDao.querySalaryRegion();
            emitter.onNext(salaryRegions);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PersonalTag>> getPersonalTag() {
        return Observable.<List<PersonalTag>>create(emitter -> {
            List<PersonalTag> personalTags = mDbDao.queryPersonalTag();
            emitter.onNext(personalTags);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<AgeRegion>> getAgeRegion() {
        return Observable.<List<AgeRegion>>create(emitter -> {
            List<AgeRegion> ageRegions = mDbDao.queryAgeRegion();
            emitter.onNext(ageRegions);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Language>> getLanguage() {
        return Observable.<List<Language>>create(emitter -> {
            List<Language> languages = mDbDao.queryLanguage();
            emitter.onNext(languages);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Welfare>> getWelfare() {
        return Observable.<List<Welfare>>create(emitter -> {
            List<Welfare> welfare = mDbDao.queryWelfare();
            emitter.onNext(welfare);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Experience>> getExperiences() {
        return Observable.<List<Experience>>create(emitter -> {
            List<Experience> experiences = mDbDao.queryExperience();
            emitter.onNext(experiences);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> getExperience(Integer id) {
        return Observable.<String>create(emitter -> {
            // Same DAO query as getExperienceName, but delivered through the io and main-thread
            // schedulers instead of on the caller's thread.
            String experience = mDbDao.getExperience(id);
            emitter.onNext(experience);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getExperienceName(Integer id) {
        return mDbDao.getExperience(id);
    }

    @Override
    public Observable<List<Remarks>> getRemark() {
        return Observable.<List<Remarks>>create(emitter -> {
            List<Remarks> remark = mDbDao.queryRemark();
            emitter.onNext(remark);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Marriage>> getMarriage() {
        return Observable.<List<Marriage>>create(emitter -> {
            List<Marriage> marriage = mDbDao.queryMarriage();
            emitter.onNext(marriage);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> getMarriage(Integer id) {
        return Observable.<String>create(emitter -> {
            // Same query as getMarriageName, wrapped in the scheduler pair used by the other
            // Observable getters.
            String marriage = mDbDao.queryMarriage(id);
            emitter.onNext(marriage);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getMarriageName(Integer id) {
        return mDbDao.queryMarriage(id);
    }

    @Override
    public Observable<List<Education>> getEducation() {
        return Observable.<List<Education>>create(emitter -> {
            List<Education> educations = mDbDao.queryEducation();
            emitter.onNext(educations);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CompanyRest>> getCompanyRest() {
        return Observable.<List<CompanyRest>>create(emitter -> {
            List<CompanyRest> companyRests = mDbDao.queryCompanyRest();
            emitter.onNext(companyRests);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CompanyOvertime>> getCompanyOvertime() {
        return Observable.<List<CompanyOvertime>>create(emitter -> {
            List<CompanyOvertime> companyOvertimes = mDbDao.queryCompanyOvertime();
            emitter.onNext(companyOvertimes);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RegUsertype>> getRegUsertype() {
        return Observable.<List<RegUsertype>>create(emitter -> {
            List<RegUsertype> regUsertypes = mDbDao.queryRegUsertype();
            emitter.onNext(regUsertypes);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<List<StudentGrade>> getStudentGrade() {
        return Observable.<List<StudentGrade>>create(emitter -> {
            List<StudentGrade> studentGrades = mDbDao.queryStudentGrade();
            emitter.onNext(studentGrades);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*根据id查询学段数据*/
    @Override
    public Observable<List<StudentGrade>> getStudentGrade(Integer id) {
        return Observable.<List<StudentGrade>>create(emitter -> {
            // Filters student grades by the given id through the DAO; insertStudentGrade stamped
            // each child's edu_id from its parent entry.
            List<StudentGrade> studentGrades = mDbDao.queryStudentGrade(id);
            emitter.onNext(studentGrades);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> getEducation(Integer id) {
        return Observable.<String>create(emitter -> {
            // Same query as getEducationName, delivered asynchronously through the same scheduler
            // pair.
            String education = mDbDao.queryEducation(id);
            emitter.onNext(education);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getEducationName(Integer id) {
        return mDbDao.queryEducation(id);
    }

    @Override
    public Observable<List<ArrivalTime>> getArrivalTime() {
        return Observable.<List<ArrivalTime>>create(emitter -> {
            List<ArrivalTime> times = mDbDao.queryArrivalTime();
            emitter.onNext(times);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getArrivalTimeName(Integer id) {
        return mDbDao.queryArrivalTimeName(id);
    }

    @Override
    public Observable<List<RecruitsCount>> getRecruitsCount() {
        return Observable.<List<RecruitsCount>>create(emitter -> {
            List<RecruitsCount> counts = mDbDao.queryRecruitsCount();
            emitter.onNext(counts);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public RecruitsCount getRecruitsCount(String sName) {
        // Looks up a recruits-count entry by its name instead of an id, synchronously.
        return mDbDao.getRecruitsCount(sName);
    }

    @Override
    public Observable<List<JobNature>> getJaoNature() {
        return Observable.<List<JobNature>>create(emitter -> {
            List<JobNature> natures = mDbDao.queryJobNature();
            emitter.onNext(natures);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getJobNatureName(Integer id) {
        return mDbDao.queryJobNatureName(id);
    }

    @Override
    public Observable<List<JobState>> getJobState() {
        return Observable.<List<JobState>>create(emitter -> {
            List<JobState> jobStates = mDbDao.queryJobState();
            emitter.onNext(jobStates);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getJobStateName(Integer id) {
        return mDbDao.queryJobStateName(id);
    }

    @Override
    public Observable<List<Politic>> getPolitic() {
        return Observable.<List<Politic>>create(emitter -> {
            List<Politic> politics = mDbDao.queryPolitic();
            emitter.onNext(politics);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SkillLevel>> getSkillLevel() {
        return Observable.<List<SkillLevel>>create(emitter -> {
            List<SkillLevel> skillLevels = mDbDao.querySkillLevel();
            emitter.onNext(skillLevels);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PartType>> getPartType() {
        return Observable.<List<PartType>>create(emitter -> {
            List<PartType> partTypes = mDbDao.queryPartType();
            emitter.onNext(partTypes);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PartTypeSalary>> getPartTypeSalary() {
        return Observable.<List<PartTypeSalary>>create(emitter -> {
            List<PartTypeSalary> partTypeSalaries = mDbDao.queryPartTypeSalary();
            emitter.onNext(partTypeSalaries);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PartTypeCycle>> getPartTypeCycle() {
        return Observable.<List<PartTypeCycle>>create(emitter -> {
            List<PartTypeCycle> partTypeCycles = mDbDao.queryPartTypeCycle();
            emitter.onNext(partTypeCycles);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PartTypeSex>> getPartTypeSex() {
        return Observable.<List<PartTypeSex>>create(emitter -> {
            List<PartTypeSex> partTypeSexes = mDbDao.queryPartTypeSex();
            emitter.onNext(partTypeSexes);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<?>> getJobFilter() {
        // Emits five lists in fixed order: salary ranges from resources, job education, job
        // experience, enterprise natures and enterprise scales, so subscribers tell them apart by
        // their position in the sequence. Only the nature and scale lists get an extra first entry
        // carrying the localized unlimited label.
        return Observable.<List<?>>create(emitter -> {
            String unlimited = getString(R.string.nature_unlimited);
            emitter.onNext(getSalary());
            emitter.onNext(mDbDao.queryJobEducation());
            emitter.onNext(mDbDao.queryJobExperience());
            List<EnterpriseNature> natures = mDbDao.queryEnterpriseNature();
            EnterpriseNature enterpriseNature = new EnterpriseNature();
            enterpriseNature.setName(unlimited);
            // Inserting at index 0 shifts every real entry by one, so an index chosen in the shown
            // list is one past that entry's index in the table rows; the added entry has only its
            // name set.
            natures.add(0, enterpriseNature);
            emitter.onNext(natures);
            List<EnterpriseScale> scales = mDbDao.queryEnterpriseScale();
            EnterpriseScale enterpriseScale = new EnterpriseScale();
            enterpriseScale.setName(unlimited);
            scales.add(0, enterpriseScale);
            emitter.onNext(scales);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getSexName(int id) {
        // Ids 1 and 2 map to the two sex labels; every other id, including 0 and negatives, maps
        // to the unlimited label.
        if (id == 1) {
            return mContext.getString(R.string.sex_male);
        } else if (id == 2) {
            return mContext.getString(R.string.sex_female);
        } else {
            return mContext.getString(R.string.sex_unlimited);
        }
    }

    @Override
    public String getPositionType(Integer id) {
        return mDbDao.getPositionType(id);
    }

    @Override
    public String getRecruitCount(Integer id) {
        return mDbDao.getRecruitCount(id);
    }

    @Override
    public String getAgeRegion(Integer id) {
        return mDbDao.getAgeRegion(id);
    }

    @Override
    public void saveCurLocation(CurrentLocation curLocation) {
        mCache.put(PARAMS_CURRENT_LOCATION, curLocation);
    }

    @Override
    public CurrentLocation getCurLocation() {
        Object asObject = mCache.getAsObject(PARAMS_CURRENT_LOCATION);
        // Returns null both when nothing is saved and when the stored object is not a
        // CurrentLocation.
        if (asObject instanceof CurrentLocation) {
            return (CurrentLocation) asObject;
        }
        return null;
    }

    @Override
    public JobNature getDefaultJobNature() {
        // These defaults are fetched by fixed ids from the refreshed dictionary tables, so they
        // depend on the latest payload still containing those exact ids.
        return mDbDao.queryJobNature(58);
    }

    @Override
    public ArrivalTime getDefaultArrivalTime() {
        return mDbDao.queryArrivalTime(45);
    }

    @Override
    public JobState getDefaultJobState() {
        return mDbDao.queryJobState(114);
    }

    @Override
    public AgeRegion getDefaultAgeRegion() {
        // The default age region is found by its name literal instead of an id, so it depends on
        // that exact text appearing in the payload.
        return mDbDao.queryAgeRegion("不限");
    }

    @Override
    public String getJobEducation(Integer id) {
        return mDbDao.getJobEducationName(id);
    }

    @Override
    public String getJobExperience(Integer id) {
        return mDbDao.getJobExperienceName(id);
    }

    @Override
    public String getJobMarriage(Integer id) {
        return mDbDao.getJobMarriageName(id);
    }

    @Override
    public List<JobEducation> getJobEducations() {
        // This and the next two list getters query on the caller's thread and return the plain
        // table rows without an unlimited entry.
        return mDbDao.queryJobEducation();
    }

    @Override
    public List<JobExperience> getJobExperience() {
        return mDbDao.queryJobExperience();
    }

    @Override
    public List<JobMarriage> getJobMarriage() {
        return mDbDao.queryJobMarriage();
    }

    /**
     * Cache key for the privacy flag; getLoginInfo and putLoginInfo also write it.
     */
    private String AGREE_PRIVACY = "agree_privacy";

    @Override
    public boolean isAgreePrivacy() {
        // Like isFirst, reloads the login first so that a stored login always reports privacy as
        // agreed.
        getLoginInfo();
        Object asObject = mCache.getAsObject(AGREE_PRIVACY);
        return asObject != null && ((Boolean) asObject);
    }

    @Override
    public void putAgreePrivacy(boolean agree) {
        mCache.put(AGREE_PRIVACY, agree);
    }

    /**
     * Cache key for the recommend flag, read inverted by canDisplayRecommend.
     */
    private String DISPLAY_RECOMMEND = "display_recommend";

    @Override
    public boolean canDisplayRecommend() {
        // The stored value is inverted: putDisplayRecommend(true) makes this return false, and
        // with nothing stored it returns true.
        Object asObject = mCache.getAsObject(DISPLAY_RECOMMEND);
        if (asObject == null) return true;
        return !((Boolean) asObject);
    }

    @Override
    public void putDisplayRecommend(boolean agree) {
        mCache.put(DISPLAY_RECOMMEND, agree);
    }

    @Override
    public void putShowUpdateDialogInterval(int days) {
        if (days > 0) {
            // Stores a marker with the interval converted to seconds as the third argument, e.g. 3
            // days gives 3 * 24 * 60 * 60 = 259200; while the marker can still be read,
            // shouldShowUpdateDialog returns false.
            mCache.put(PARAMS_UPDATE_INTERVAL, 1, days * 24 * 60 * 60);
        } else {
            // Zero or a negative interval removes the marker, so the next check allows the dialog.
            mCache.remove(PARAMS_UPDATE_INTERVAL);
        }
    }

    @Override
    public boolean shouldShowUpdateDialog() {
        // True whenever the marker cannot be read, which covers never set, removed and no longer
        // kept by the cache.
        return mCache.getAsObject(PARAMS_UPDATE_INTERVAL) == null;
    }

    @Override
    public boolean hasAppDownloadTask() {
        // A stored state other than 1, a non-Integer value or no value all count as no running
        // task.
        Object asObject = mCache.getAsObject(PARAMS_APP_DOWNLOAD_STATE);
        if (asObject instanceof Integer) {
            int state = (int) asObject;
            // 1 marks a running download
            return state == 1;
        }
        return false;
    }

    @Override
    public void putAppDownloadTask(int state) {
        // 2 marks a finished download, which clears the stored state
        if (state == 2) {
            mCache.remove(PARAMS_APP_DOWNLOAD_STATE);
        } else {
            // Any state other than 2 is stored as given, including values that hasAppDownloadTask
            // does not treat as running.
            mCache.put(PARAMS_APP_DOWNLOAD_STATE, state);
        }
    }

    @Override
    public Observable<List<?>> getTalentsFilter() {
        // Emits three lists in order: salary ranges, educations and experiences, the last two each
        // with a name-only unlimited entry at index 0. It reads the general education and
        // experience tables, not the job tables that getJobFilter uses.
        return Observable.<List<?>>create(emitter -> {
            String unlimited = getString(R.string.nature_unlimited);
            emitter.onNext(getSalary());

            List<Education> educations = mDbDao.queryEducation();
            Education edu = new Education();
            edu.setName(unlimited);
            educations.add(0, edu);
            emitter.onNext(educations);

            List<Experience> experiences = mDbDao.queryExperience();
            Experience exp = new Experience();
            exp.setName(unlimited);
            experiences.add(0, exp);
            emitter.onNext(experiences);

            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds salary ranges from a string resource array rather than the database, pairing each
     * label by index with hardcoded bounds. Index 0 uses a constructor without the index and
     * bounds "0" and "0", index 1 leaves the lower bound null, and index 9 leaves the upper bound
     * null. Example: index 3 gives "6000" to "8000". Labels at index 10 or beyond match no case
     * and are dropped, and a shorter array yields fewer ranges.
     */
    private List<SalaryRegion> getSalary() {
        String[] strings = mContext.getResources().getStringArray(R.array.salary_region);
        List<SalaryRegion> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            switch (i) {
                case 0:
                    list.add(new SalaryRegion(strings[i], "0", "0"));
                    break;
                case 1:
                    list.add(new SalaryRegion(i, strings[i], null, "4000"));
                    break;
                case 2:
                    list.add(new SalaryRegion(i, strings[i], "4000", "6000"));
                    break;
                case 3:
                    list.add(new SalaryRegion(i, strings[i], "6000", "8000"));
                    break;
                case 4:
                    list.add(new SalaryRegion(i, strings[i], "8000", "10000"));
                    break;
                case 5:
                    list.add(new SalaryRegion(i, strings[i], "10000", "15000"));
                    break;
                case 6:
                    list.add(new SalaryRegion(i, strings[i], "15000", "25000"));
                    break;
                case 7:
                    list.add(new SalaryRegion(i, strings[i], "25000", "35000"));
                    break;
                case 8:
                    list.add(new SalaryRegion(i, strings[i], "35000", "50000"));
                    break;
                case 9:
                    list.add(new SalaryRegion(i, strings[i], "50000", null));
                    break;
            }
        }
        return list;
    }
}
