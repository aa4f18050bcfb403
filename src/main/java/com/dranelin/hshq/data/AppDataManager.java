/*
 * Gives the whole app one shared object for three kinds of data: local dictionaries and
 * preferences, server requests and OSS uploads. Most LocalData, RemoteData and OssData calls are
 * forwarded to a LocalDataManager, a RemoteDataManager or an OssManager, each built in the private
 * constructor. It also holds the signed-in session and copies its token and profile fields into
 * TUILogin. A few requests turn numeric ids in the response into display names on an io thread.
 * The inner TokenInterceptor refreshes an expired token and retries once. init(Context) must run
 * before the first getInstance().
 */
package com.dranelin.hshq.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.DeviceUtils;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.hshq.App;
import com.dranelin.hshq.data.bean.Advantage;
import com.dranelin.hshq.data.bean.AgreementInfo;
import com.dranelin.hshq.data.bean.AlbumPicListResponse;
import com.dranelin.hshq.data.bean.AlbumPicResponse;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.ApplyMsgResponse;
import com.dranelin.hshq.data.bean.AuthIDCardHRResponse;
import com.dranelin.hshq.data.bean.AuthIDCardResponse;
import com.dranelin.hshq.data.bean.AuthLicenseInfo;
import com.dranelin.hshq.data.bean.AuthParam;
import com.dranelin.hshq.data.bean.AuthResponse;
import com.dranelin.hshq.data.bean.AuthResult;
import com.dranelin.hshq.data.bean.BeFollowResponse;
import com.dranelin.hshq.data.bean.BeanRecordResp;
import com.dranelin.hshq.data.bean.BindWxResp;
import com.dranelin.hshq.data.bean.ChattedResponse;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResume;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.CollectEntity;
import com.dranelin.hshq.data.bean.ComAuthResponse;
import com.dranelin.hshq.data.bean.ComNameSerchResponse;
import com.dranelin.hshq.data.bean.CommonInfo;
import com.dranelin.hshq.data.bean.CurUserType;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.data.bean.EduSalaryResp;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.EntCenterInfos;
import com.dranelin.hshq.data.bean.EntParams;
import com.dranelin.hshq.data.bean.EnterpriseDetail;
import com.dranelin.hshq.data.bean.Feedback;
import com.dranelin.hshq.data.bean.FollowEntity;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.data.bean.HomePageInfo;
import com.dranelin.hshq.data.bean.HotCompanyResp;
import com.dranelin.hshq.data.bean.HrJobDetail;
import com.dranelin.hshq.data.bean.InnerPosition;
import com.dranelin.hshq.data.bean.IntegralDetailQueryParam;
import com.dranelin.hshq.data.bean.IntegralDetailResp;
import com.dranelin.hshq.data.bean.IntegralResponse;
import com.dranelin.hshq.data.bean.IntegralSecondResponse;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.InviteParam;
import com.dranelin.hshq.data.bean.InviteResponse;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.JobfairInfoResult;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.LookEntMsgResponse;
import com.dranelin.hshq.data.bean.LookEntMsgResponses;
import com.dranelin.hshq.data.bean.LookMeResp;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.data.bean.MemberConfig;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.MyComHRListResp;
import com.dranelin.hshq.data.bean.MyInterviewResponese;
import com.dranelin.hshq.data.bean.Nurseinfo;
import com.dranelin.hshq.data.bean.OpenHongBaoResp;
import com.dranelin.hshq.data.bean.OrderInfo;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.RecMsgResponse;
import com.dranelin.hshq.data.bean.RechargePlanResp;
import com.dranelin.hshq.data.bean.RechargeTimeResp;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SearchEntCompResult;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchEntResult;
import com.dranelin.hshq.data.bean.SearchHotKey;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchJobfairParams;
import com.dranelin.hshq.data.bean.SearchNurseParams;
import com.dranelin.hshq.data.bean.SearchResult;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.data.bean.SysMsgEntity;
import com.dranelin.hshq.data.bean.TakeResponse;
import com.dranelin.hshq.data.bean.TipsHongbao;
import com.dranelin.hshq.data.bean.UnreadCount;
import com.dranelin.hshq.data.bean.UserSigResp;
import com.dranelin.hshq.data.bean.VersionResp;
import com.dranelin.hshq.data.bean.WechatOrderResp;
import com.dranelin.hshq.data.bean.WechatResp;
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
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;
import com.dranelin.hshq.data.local.LocalDataManager;
import com.dranelin.hshq.data.remote.OssManager;
import com.dranelin.hshq.data.remote.RemoteDataManager;
import com.dranelin.hshq.data.remote.ServerHost;
import com.dranelin.hshq.utils.ShareFile;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.TUIBuild;
import com.tencent.tpns.baseapi.base.util.NetworkUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class AppDataManager implements RemoteData , LocalData, OssData {

    /**
     * Application context captured by init. The constructor passes it to LocalDataManager,
     * OssManager and DeviceUtils, so it must be set before the singleton is first created. Keeping
     * the application context instead of the caller's context means no activity is held for the
     * life of the process.
     */
    private static Context mContext;
    /**
     * Current session; null means signed out. isLogin lazily fills it from local storage, setLogin
     * replaces it, and putLoginInfo may merge into it in place. getUserType reads its usertype and
     * falls back to 1 while it is null.
     */
    private Login mLogin;
    /**
     * Person-side and enterprise-side profiles. getAccountName and isBoundWechat try the person
     * profile first and the enterprise profile second, and onLogout sets both back to null.
     */
    private PerCenterInfo mPerCenterInfo;
    private EntCenterInfo mEntCenterInfo;
    /**
     * Delegates created once in the constructor; most interface methods of this class simply
     * forward to one of these three.
     */
    private LocalData mLocalData;
    private RemoteData mRemoteData;
    private OssManager mOssManager;
    /**
     * Public and also reachable through the getter and setter below. Nothing else in this class
     * reads or writes it, so it only carries a value between whichever callers set and read it on
     * the shared singleton.
     */
    public int erroCode = 0;
    /**
     * Same kind of shared holder as erroCode, starting at 0. The jobfair request methods further
     * down take their ids as parameters and do not read it.
     */
    public int jobfairId = 0;

    public int getErroCode() {
        return erroCode;
    }

    public void setErroCode(int erroCode) {
        this.erroCode = erroCode;
    }

    public int getJobfairId() {
        return jobfairId;
    }

    public void setJobfairId(int jobfairId) {
        this.jobfairId = jobfairId;
    }

    /**
     * Created in the constructor and handed to RemoteDataManager. setLogin pushes each new session
     * into it, so it can build refresh requests from the current uid, mobile, salt and token.
     */
    private TokenInterceptor mTokenInterceptor;

    /**
     * Holder starting at 0 with plain accessors; this class never changes it on its own.
     */
    public int backs=0;

    /**
     * These holders and the work-time strings below are per-process values exposed through
     * accessors on the singleton. This class never reads them itself, and onLogout does not reset
     * them, so a value stays until a caller overwrites it or the process ends.
     */
    private String description;
    private ResumeInfo.Soldier soldier;
    private Integer edu;// 学历
    private RegUsertype mRegUsertype;
    /**
     * Public fields that also have getters and setters; direct field access and the accessors see
     * the same value.
     */
    public String on_work;
    public String off_work;
    public String on_overtime;
    public String rest;

    public String getOn_work() {
        return on_work;
    }

    public void setOn_work(String on_work) {
        this.on_work = on_work;
    }

    public String getOff_work() {
        return off_work;
    }

    public void setOff_work(String off_work) {
        this.off_work = off_work;
    }

    public String getOn_overtime() {
        return on_overtime;
    }

    public void setOn_overtime(String on_overtime) {
        this.on_overtime = on_overtime;
    }

    public String getRest() {
        return rest;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }
    public int getBacks() {
        return backs;
    }

    public void setBacks(int backs) {
        this.backs = backs;
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public ResumeInfo.Soldier getSoldier() {
        return soldier;
    }

    public void setSoldier(ResumeInfo.Soldier soldier) {
        this.soldier = soldier;
    }
    public Integer getEdu() {
        return edu;
    }

    public void setEdu(Integer edu) {
        this.edu = edu;
    }

    /**
     * Returns the person profile's name when one is held, otherwise the enterprise's company name,
     * otherwise the empty string. A person profile wins even when both profiles are set.
     */
    public String getAccountName() {
        String name = "";
        if (mPerCenterInfo != null) {
            name = mPerCenterInfo.getName();
        } else if (mEntCenterInfo != null) {
            name = mEntCenterInfo.getCompany().getName();
        }
        return name;
    }

    /**
     * The single place that switches sessions: the field, the interceptor's copy, RemoteData's
     * token and TUILogin's token all change together. A null login sets both tokens to the empty
     * string rather than null. Nothing is written to local storage here; putLoginInfo does that.
     */
    public void setLogin(Login login) {
        this.mLogin = login;
        mTokenInterceptor.setLogin(login);
        setToken(login == null ? "" : login.getToken());
        TUILogin.setToken(login != null ? login.getToken() : "");
    }

    /**
     * Stores the person profile and copies its mobile, WeChat id, name and expected jobs into
     * TUILogin. A null argument writes empty strings to all four. The enterprise profile is left
     * as it is.
     */
    public void setPerCenterInfo(PerCenterInfo perCenterInfo) {
        this.mPerCenterInfo = perCenterInfo;
        TUILogin.setPhone(perCenterInfo == null ? "" : perCenterInfo.getMobile());
        TUILogin.setWechat(perCenterInfo == null ? "" : perCenterInfo.getWeixin());
        TUILogin.setAccountName(perCenterInfo == null ? "" : perCenterInfo.getName());
        TUILogin.setExpectJobs(perCenterInfo == null ? "" : perCenterInfo.getExpectJobs());
    }

    public PerCenterInfo getPerCenterInfo() {
        return mPerCenterInfo;
    }

    public EntCenterInfo getEntCenterInfo() {
        return mEntCenterInfo;
    }

    /**
     * Only the member's mobile is copied into TUILogin for enterprise accounts, and null turns it
     * into the empty string. The other TUILogin fields set by setPerCenterInfo keep their previous
     * values.
     */
    public void setEntCenterInfo(EntCenterInfo entCenterInfo) {
        this.mEntCenterInfo = entCenterInfo;
        TUILogin.setPhone(entCenterInfo == null ? "" : entCenterInfo.getMember().getMobile());
    }

    /**
     * True when either held profile has a non-empty appopenid; with neither profile held it
     * returns false.
     */
    public boolean isBoundWechat() {
        if (mPerCenterInfo != null && !TextUtils.isEmpty(mPerCenterInfo.getAppopenid())) {
            return true;
        }
        return mEntCenterInfo != null && !TextUtils.isEmpty(mEntCenterInfo.getMember().getAppopenid());
    }

    /**
     * Writes the openid into every profile currently held, so both change when both are set. With
     * no profile held the call has no effect.
     */
    public void setWechatOpenid(String openid) {
        if (mPerCenterInfo != null) mPerCenterInfo.setAppopenid(openid);
        if (mEntCenterInfo != null) mEntCenterInfo.getMember().setAppopenid(openid);
    }

    /**
     * Loads the stored login on the first check and caches it in mLogin. Unlike getLoginInfo it
     * assigns the field directly, so the interceptor, the RemoteData token and TUILogin are not
     * updated by this path.
     */
    public boolean isLogin() {
        if (mLogin == null) {
            mLogin = mLocalData.getLoginInfo();
        }
        return mLogin != null;
    }

    /**
     * setLogin(null) must come before putLoginInfo(null). It clears mLogin first, so putLoginInfo
     * takes its plain-assignment branch instead of reading fields from the null argument. The
     * userType of 1 written to ShareFile matches the default that getUserType returns when no
     * session is held.
     */
    public void onLogout() {
        setLogin(null);
        putLoginInfo(null);
        mPerCenterInfo = null;
        mEntCenterInfo = null;
        ShareFile.writeT("userType", 1);
    }

    /**
     * Keeps only the application context, so any Context may be passed; it must be called before
     * getInstance.
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Lazy holder: the JVM creates the singleton when Instance is first touched, which only
     * happens inside getInstance. Class initialization guarantees a single instance across
     * threads.
     */
    private static class Instance {
        private static AppDataManager instance = new AppDataManager();
    }

    /**
     * Wiring order matters: the interceptor exists before RemoteDataManager is built with it, and
     * the client metadata is set on mRemoteData right after. The date format has hour precision in
     * the zone returned by DateUtils.getChinaTimeZone, so refresh signatures computed within the
     * same hour are identical.
     */
    private AppDataManager() {
        mLocalData = new LocalDataManager(mContext);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        format.setTimeZone(DateUtils.getChinaTimeZone());
        mTokenInterceptor = new TokenInterceptor(format);
        mRemoteData = new RemoteDataManager(mTokenInterceptor);
        mOssManager = OssManager.getInstance(mContext);
        mRemoteData.setVersion(DeviceUtils.getAppVersion(mContext));
        mRemoteData.setBrand(TUIBuild.getBrand());
        // The model string joins device model and OS version; for example, model "X1" with version
        // "13" gives "X1|android13".
        mRemoteData.setModel(TUIBuild.getModel() + "|android" + TUIBuild.getVersion());
    }

    public static AppDataManager getInstance() {
        return Instance.instance;
    }

    /**
     * From here on, LocalData calls are passed straight to mLocalData; this class adds no caching
     * or threading to them.
     */
    @Override
    public String getLastAccount() {
        return mLocalData.getLastAccount();
    }

    @Override
    public void saveLastAccount(String account) {
        mLocalData.saveLastAccount(account);
    }

    /**
     * Resolves an Android string resource through LocalDataManager, which was built with the
     * application context.
     */
    @Override
    public String getString(int resId) {
        return mLocalData.getString(resId);
    }

    @Override
    public Boolean isFirst() {
        return mLocalData.isFirst();
    }

    @Override
    public void putIsFirst(Boolean isFirst) {
        mLocalData.putIsFirst(isFirst);
    }

    /**
     * With no session yet, the argument becomes the session object. Otherwise only usertype, salt
     * and token are copied into the existing object, so its other fields survive. A null argument
     * is therefore only accepted while mLogin is null, which onLogout arranges. The argument is
     * persisted either way, and RemoteData's token is not changed here; setLogin does that.
     */
    @Override
    public void putLoginInfo(Login login) {
        if (mLogin == null) {
            mLogin = login;
        } else {
            mLogin.setUsertype(login.getUsertype());
            mLogin.setSalt(login.getSalt());
            mLogin.setToken(login.getToken());
        }
        mLocalData.putLoginInfo(login);
    }

    /**
     * Reloads the login from storage and makes it the live session through setLogin, which also
     * refreshes the interceptor, RemoteData and TUILogin tokens. If storage yields null, the
     * session and both tokens are cleared.
     */
    @Override
    public Login getLoginInfo() {
        Login login = mLocalData.getLoginInfo();
        setLogin(login);
        return login;
    }

    @Override
    public Boolean isReadAgreement() {
        return mLocalData.isReadAgreement();
    }

    @Override
    public void putReadAgreement(boolean isRead) {
        mLocalData.putReadAgreement(isRead);
    }

    /**
     * Session-based type, 1 without a session. The per-account overload below differs: it reads a
     * value stored by account.
     */
    public int getUserType() {
        return (mLogin == null) ? 1 : mLogin.getUsertype();
    }

    @Override
    public Integer getUserType(String account) {
        return mLocalData.getUserType(account);
    }

    @Override
    public void saveUserType(String account, int userType) {
        mLocalData.saveUserType(account, userType);
    }

    @Override
    public void putCommonVersion(String version) {

    }

    @Override
    public Observable<String> putCommonInfo(CommonInfo info) {
        return mLocalData.putCommonInfo(info);
    }

    @Override
    public String getCommonVersion() {
        return mLocalData.getCommonVersion();
    }

    @Override
    public Observable<List<Province>> getArea() {
        return mLocalData.getArea();
    }

    /**
     * The id-to-name lookups in this block are what the response-handling methods below call to
     * turn ids into display names. They cover area, industry, experience, education, marriage, job
     * nature, arrival time, job state, sex, position type, recruit count and age region.
     */
    @Override
    public String getAreaName(Integer id) {
        return mLocalData.getAreaName(id);
    }

    @Override
    public Observable<List<Industry>> getIndustry() {
        return mLocalData.getIndustry();
    }

    @Override
    public String getIndustryName(Integer id) {
        return mLocalData.getIndustryName(id);
    }

    @Override
    public Observable<List<ExpePost>> getPosition() {
        return mLocalData.getPosition();
    }

    @Override
    public Observable<List<InnerPosition>> queryPosition(String content) {
        return mLocalData.queryPosition(content);
    }

    @Override
    public Observable<List<EnterpriseNature>> getEnterpriseNature() {
        return mLocalData.getEnterpriseNature();
    }

    @Override
    public Observable<List<EnterpriseScale>> getEnterpriseScale() {
        return mLocalData.getEnterpriseScale();
    }

    @Override
    public Observable<List<SalaryRegion>> getSalaryRegion() {
        return mLocalData.getSalaryRegion();
    }

    @Override
    public Observable<List<PersonalTag>> getPersonalTag() {
        return mLocalData.getPersonalTag();
    }

    @Override
    public Observable<List<AgeRegion>> getAgeRegion() {
        return mLocalData.getAgeRegion();
    }

    @Override
    public Observable<List<Language>> getLanguage() {
        return mLocalData.getLanguage();
    }

    @Override
    public Observable<List<Welfare>> getWelfare() {
        return mLocalData.getWelfare();
    }

    @Override
    public Observable<List<Experience>> getExperiences() {
        return mLocalData.getExperiences();
    }

    @Override
    public Observable<String> getExperience(Integer id) {
        return mLocalData.getExperience(id);
    }

    @Override
    public String getExperienceName(Integer id) {
        return mLocalData.getExperienceName(id);
    }

    @Override
    public Observable<List<Remarks>> getRemark() {
        return mLocalData.getRemark();
    }

    @Override
    public Observable<List<Marriage>> getMarriage() {
        return mLocalData.getMarriage();
    }

    @Override
    public Observable<String> getMarriage(Integer id) {
        return mLocalData.getMarriage(id);
    }

    @Override
    public String getMarriageName(Integer id) {
        return mLocalData.getMarriageName(id);
    }

    @Override
    public Observable<List<Education>> getEducation() {
        return mLocalData.getEducation();
    }
    @Override
    public Observable<List<RegUsertype>> getRegUsertype() {
        return mLocalData.getRegUsertype();
    }

    @Override
    public Observable<List<CompanyOvertime>> getCompanyOvertime() {
        return mLocalData.getCompanyOvertime();
    }

    @Override
    public Observable<List<CompanyRest>> getCompanyRest() {
        return mLocalData.getCompanyRest();
    }

    @Override
    public Observable<List<StudentGrade>> getStudentGrade() {
        return mLocalData.getStudentGrade();
    }

    @Override
    public Observable<List<StudentGrade>> getStudentGrade(Integer id) {
        return mLocalData.getStudentGrade(id);
    }

    @Override
    public Observable<String> getEducation(Integer id) {
        return mLocalData.getEducation(id);
    }

    @Override
    public String getEducationName(Integer id) {
        return mLocalData.getEducationName(id);
    }

    @Override
    public Observable<List<ArrivalTime>> getArrivalTime() {
        return mLocalData.getArrivalTime();
    }

    @Override
    public String getArrivalTimeName(Integer id) {
        return mLocalData.getArrivalTimeName(id);
    }

    @Override
    public Observable<List<RecruitsCount>> getRecruitsCount() {
        return mLocalData.getRecruitsCount();
    }

    /**
     * Looks a recruits-count entry up by its name rather than by id.
     */
    @Override
    public RecruitsCount getRecruitsCount(String name) {
        return mLocalData.getRecruitsCount(name);
    }

    @Override
    public Observable<List<JobNature>> getJaoNature() {
        return mLocalData.getJaoNature();
    }

    @Override
    public String getJobNatureName(Integer id) {
        return mLocalData.getJobNatureName(id);
    }

    @Override
    public Observable<List<JobState>> getJobState() {
        return mLocalData.getJobState();
    }

    @Override
    public String getJobStateName(Integer id) {
        return mLocalData.getJobStateName(id);
    }

    @Override
    public Observable<List<Politic>> getPolitic() {
        return mLocalData.getPolitic();
    }

    @Override
    public Observable<List<SkillLevel>> getSkillLevel() {
        return mLocalData.getSkillLevel();
    }

    @Override
    public Observable<List<PartType>> getPartType() {
        return mLocalData.getPartType();
    }

    @Override
    public Observable<List<PartTypeSalary>> getPartTypeSalary() {
        return mLocalData.getPartTypeSalary();
    }

    @Override
    public Observable<List<PartTypeCycle>> getPartTypeCycle() {
        return mLocalData.getPartTypeCycle();
    }
    @Override
    public Observable<List<PartTypeSex>> getPartTypeSex() {
        return mLocalData.getPartTypeSex();
    }

    @Override
    public Observable<List<?>> getJobFilter() {
        return mLocalData.getJobFilter();
    }

    @Override
    public String getSexName(int sex) {
        return mLocalData.getSexName(sex);
    }

    @Override
    public String getPositionType(Integer id) {
        return mLocalData.getPositionType(id);
    }

    @Override
    public String getRecruitCount(Integer id) {
        return mLocalData.getRecruitCount(id);
    }

    @Override
    public String getAgeRegion(Integer id) {
        return mLocalData.getAgeRegion(id);
    }

    @Override
    public void saveCurLocation(CurrentLocation location) {
        mLocalData.saveCurLocation(location);
    }

    @Override
    public CurrentLocation getCurLocation() {
        return mLocalData.getCurLocation();
    }

    @Override
    public JobNature getDefaultJobNature() {
        return mLocalData.getDefaultJobNature();
    }

    @Override
    public ArrivalTime getDefaultArrivalTime() {
        return mLocalData.getDefaultArrivalTime();
    }

    @Override
    public JobState getDefaultJobState() {
        return mLocalData.getDefaultJobState();
    }

    @Override
    public AgeRegion getDefaultAgeRegion() {
        return mLocalData.getDefaultAgeRegion();
    }

    @Override
    public String getJobEducation(Integer id) {
        return mLocalData.getJobEducation(id);
    }

    @Override
    public String getJobExperience(Integer id) {
        return mLocalData.getJobExperience(id);
    }

    @Override
    public String getJobMarriage(Integer id) {
        return mLocalData.getJobMarriage(id);
    }

    /**
     * These three return plain lists synchronously, unlike most dictionary getters here, which
     * return Observables. The id-to-name forms just above use the same job tables that
     * requestReleaseJobs reads through mLocalData.
     */
    @Override
    public List<JobEducation> getJobEducations() {
        return mLocalData.getJobEducations();
    }

    @Override
    public List<JobExperience> getJobExperience() {
        return mLocalData.getJobExperience();
    }

    @Override
    public List<JobMarriage> getJobMarriage() {
        return mLocalData.getJobMarriage();
    }

    @Override
    public boolean isAgreePrivacy() {
        return mLocalData.isAgreePrivacy();
    }

    @Override
    public void putAgreePrivacy(boolean isAgree) {
        mLocalData.putAgreePrivacy(isAgree);
    }

    @Override
    public boolean canDisplayRecommend() {
        return mLocalData.canDisplayRecommend();
    }

    @Override
    public void putDisplayRecommend(boolean isDisplay) {
        mLocalData.putDisplayRecommend(isDisplay);
    }

    @Override
    public void putShowUpdateDialogInterval(int day) {
        mLocalData.putShowUpdateDialogInterval(day);
    }

    @Override
    public boolean shouldShowUpdateDialog() {
        return mLocalData.shouldShowUpdateDialog();
    }

    @Override
    public boolean hasAppDownloadTask() {
        return mLocalData.hasAppDownloadTask();
    }

    @Override
    public void putAppDownloadTask(int state) {
        mLocalData.putAppDownloadTask(state);
    }

    @Override
    public Observable<List<?>> getTalentsFilter() {
        return mLocalData.getTalentsFilter();
    }

    @Override
    public void setBrand(String brand) {

    }

    @Override
    public void setModel(String model) {

    }

    @Override
    public void setVersion(String version) {

    }

    /**
     * RemoteData calls return the Observable built by RemoteDataManager unchanged, with no
     * scheduler set here. Only five methods add subscribeOn(io) and observeOn(main thread): the
     * two requestResumeInfo overloads, requestSearchResumes and the two requestReleaseJobs
     * overloads.
     */
    @Override
    public Observable<BaseResponse> requestCode(String phone) {
        return mRemoteData.requestCode(phone);
    }

    @Override
    public Observable<BaseResponse<SuccessfulResponse>> requestChangePhone(String phone, String new_phone, String code){
        return mRemoteData.requestChangePhone(phone, new_phone, code);
    }

    @Override
    public Observable<BaseResponse> requestOtherCode(String phone) {
        return mRemoteData.requestOtherCode(phone);
    }

    /**
     * Only fetches. The returned Login becomes the session only when the caller passes it to
     * setLogin and putLoginInfo.
     */
    @Override
    public Observable<BaseResponse<Login>> requestLogin(String phone, String code, int userType) {
        return mRemoteData.requestLogin(phone, code, userType);
    }

    /**
     * Like requestLogin, the returned Login is not applied here. getNewToken does not use this
     * call; it posts uid, mobile and salt to its own endpoint through a separate client.
     */
    @Override
    public Observable<BaseResponse<Login>> requestReLogin(Integer uid, String phone, String salt) {
        return mRemoteData.requestReLogin(uid, phone, salt);
    }
    /**
     * Also returns a Login without touching the session, so getUserType keeps reporting the old
     * type until the caller applies the result.
     */
    @Override
    public Observable<BaseResponse<Login>> requestChangeUserType(Integer userType, Integer uid) {
        return mRemoteData.requestChangeUserType(userType, uid);
    }

    @Override
    public Observable<BaseResponse<CurUserType>> requestUserType(int userType) {
        return mRemoteData.requestUserType(userType);
    }

    @Override
    public Observable<BaseResponse<MemberConfig>> requestReadMemberConfig() {
        return mRemoteData.requestReadMemberConfig();
    }

    @Override
    public Observable<BaseResponse<Object>> requestModifyMemberConfig(Boolean isPush) {
        return mRemoteData.requestModifyMemberConfig(isPush);
    }

    /**
     * Called by setLogin, so every session change reaches RemoteDataManager, with the empty string
     * used when there is no session.
     */
    @Override
    public void setToken(String token) {
        mRemoteData.setToken(token);
    }

    @Override
    public Observable<ResponseBody> requestReadAgreement(String agreement) {
        return mRemoteData.requestReadAgreement(agreement);
    }

    @Override
    public Observable<BaseResponse<HomePageInfo>> requestHomePageInfo(int mode) {
        return mRemoteData.requestHomePageInfo(mode);
    }

    @Override
    public Observable<BaseResponse<List<SearchHotKey>>> requestHotKey(int type) {
        return mRemoteData.requestHotKey(type);
    }

    @Override
    public Observable<BaseResponse<PerCenterInfo>> requestAccountInfo() {
        return mRemoteData.requestAccountInfo();
    }

    @Override
    public Observable<BaseResponse<CommonInfo>> requestCommonInfo(String version) {
        return mRemoteData.requestCommonInfo(version);
    }

    /**
     * Only a response with code 0 is changed, and such a response is expected to carry data.
     * subscribeOn(Schedulers.io()) governs the whole chain, so names are resolved on the io thread
     * and observers receive the changed response on the main thread. Wrapping the result in
     * Observable.just inside flatMap behaves like a map here.
     */
    @Override
    public Observable<BaseResponse<ResumeInfo>> requestResumeInfo() {
        return mRemoteData.requestResumeInfo().flatMap(resp -> {
            if (resp.getCode() == 0) {
                ResumeInfo info = resp.getData();
                // Education, experience and marriage are each resolved only when their id is
                // present; otherwise the name field stays as the server sent it.
                if (info.getBasicInfo() != null ) {
                    if (info.getBasicInfo().getEdu() != null) {
                        info.getBasicInfo().setEduName(getEducationName(info.getBasicInfo().getEdu()));
                    }
                    if (info.getBasicInfo().getExp() != null) {
                        info.getBasicInfo().setExpName(getExperienceName(info.getBasicInfo().getExp()));
                    }
                    if (info.getBasicInfo().getMarriage() != null) {
                        info.getBasicInfo().setMarriageName(getMarriageName(info.getBasicInfo().getMarriage()));
                    }
                }
                // Every expectation gets city, type, arrival and job-state names from the local
                // tables; industry is the only field with a special case.
                if (info.getExpectationInfos() != null) {
                    for (ResumeInfo.ExpectInfo expectInfo : info.getExpectationInfos()) {
                        expectInfo.setCityName(getAreaName(expectInfo.getCityId()));
                        // An industry id of 0 keeps the server-supplied hyName, since the else
                        // branch writes the value back unchanged. Null or any other id is looked
                        // up; for example, hy 12 becomes getIndustryName(12).
                        if (expectInfo.getHy() == null || expectInfo.getHy() != 0) {
                            expectInfo.setHyName(getIndustryName(expectInfo.getHy()));
                        } else {
                            expectInfo.setHyName(expectInfo.getHyName());
                        }
                        expectInfo.setTypeName(getJobNatureName(expectInfo.getType()));
                        expectInfo.setReportName(getArrivalTimeName(expectInfo.getReport()));
                        expectInfo.setJobStatusName(getJobStateName(expectInfo.getJobStatus()));
                    }
                }
            }
            return Observable.just(resp);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request for another user by uid. The result gets no id-to-name resolution; it is only
     * moved to the io and main threads.
     */
    @Override
    public Observable<BaseResponse<ResumeInfo>> requestResumeInfo(Integer uid) {
        return mRemoteData.requestResumeInfo(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<MyInterviewResponese>> requestMyInterview(Integer id) {
        return mRemoteData.requestMyInterview( id);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUploadBasicInfo(ResumeInfo.BasicInfo info) {
        return mRemoteData.requestUploadBasicInfo(info);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUploadExpectInfo(ResumeInfo.ExpectInfo expectInfo) {
        return mRemoteData.requestUploadExpectInfo(expectInfo);
    }

    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> checkResume(CheckResume param) {
        return mRemoteData.checkResume(param);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUploadEducationInfo(ResumeInfo.EducationInfo educationInfo) {
        return mRemoteData.requestUploadEducationInfo(educationInfo);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUploadSoldierInfo(ResumeInfo.Soldier soldier) {
        return mRemoteData.requestUploadSoldierInfo(soldier);
    }

    @Override
    public Observable<BaseResponse<Object>> requestDelSoldierInfo(int uid) {
        return mRemoteData.requestDelSoldierInfo(uid);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUploadWorkInfo(ResumeInfo.WorkInfo workInfo) {
        return mRemoteData.requestUploadWorkInfo(workInfo);
    }

    @Override
    public Observable<BaseResponse<Object>> uploadAdvantageInfo(Advantage info) {
        return mRemoteData.uploadAdvantageInfo(info);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUploadProjectInfo(ResumeInfo.ProjectInfo projectInfo) {
        return mRemoteData.requestUploadProjectInfo(projectInfo);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUploadSkillInfo(ResumeInfo.SkillInfo skillInfo) {
        return mRemoteData.requestUploadSkillInfo(skillInfo);
    }

    @Override
    public Observable<BaseResponse<Object>> requestDeleteInfo(Integer id, Integer uid, String type) {
        return mRemoteData.requestDeleteInfo(id, uid, type);
    }

    @Override
    public Observable<BaseResponse<SearchResult>> requestSearchJob(SearchJobParams params) {
        return mRemoteData.requestSearchJob(params);
    }

    @Override
    public Observable<BaseResponse<SearchEntResult>> requestSearchEnt(SearchEntParams params) {
        return mRemoteData.requestSearchEnt(params) ;
    }

    @Override
    public Observable<BaseResponse<SearchEntCompResult>> requestSearchCompEnt(SearchEntParams params) {
        return mRemoteData.requestSearchCompEnt(params) ;
    }

    @Override
    public Observable<BaseResponse<JobDetail>> requestJobDetail(Integer id) {
        return mRemoteData.requestJobDetail(id);
    }
    @Override
    public Observable<BaseResponse<JobDetail>> requestDelJob(Integer id) {
        return mRemoteData.requestDelJob(id);
    }

    @Override
    public Observable<BaseResponse<JobDetail>> requestJobDetails(Integer id) {
        return mRemoteData.requestJobDetails(id);
    }

    @Override
    public Observable<BaseResponse<HrJobDetail>> getRequestHrJobDetail(Integer id) {
        return mRemoteData.getRequestHrJobDetail(id);
    }

    @Override
    public Observable<BaseResponse<EnterpriseDetail>> requestEnterpriseDetail(Integer uid) {
        return mRemoteData.requestEnterpriseDetail(uid);
    }

    @Override
    public Observable<BaseResponse<Object>> requestCollectJob(Integer id, Integer uid, int state) {
        return mRemoteData.requestCollectJob(id, uid, state);
    }

    @Override
    public Observable<BaseResponse<Object>> requestCollectResume(Integer uid, int del) {
        return mRemoteData.requestCollectResume(uid, del);
    }

    @Override
    public Observable<BaseResponse<CollectEntity>> requestCollection(int page) {
        return mRemoteData.requestCollection(page);
    }

    @Override
    public Observable<BaseResponse<AlbumPicResponse>> requestAddComPic(Integer id, String picurl, String title, String body, Integer sort){
        return mRemoteData.requestAddComPic(id, picurl, title, body, sort);
    }

    @Override
    public Observable<BaseResponse<AlbumPicListResponse>> requestComPicList(Integer page, Integer pagesize, Integer status){
        return mRemoteData.requestComPicList( page, pagesize, status) ;
    }

    @Override
    public Observable<BaseResponse<SuccessfulResponse>> requestDelComPic(Integer id){
        return mRemoteData.requestDelComPic(id);
    }


    @Override
    public Observable<BaseResponse<Object>> requestFollowEnt(Integer id, Integer uid, int state) {
        return mRemoteData.requestFollowEnt(id, uid, state);
    }

    @Override
    public Observable<BaseResponse<FollowEntity>> requestFollow(int page) {
        return mRemoteData.requestFollow(page);
    }

    @Override
    public Observable<BaseResponse<Object>> requestApplyJob(Integer id, int state) {
        return mRemoteData.requestApplyJob(id, state);
    }

    @Override
    public Observable<BaseResponse<ApplyMsgResponse>> requestApply(int page) {
        return mRemoteData.requestApply(page);
    }

    @Override
    public Observable<BaseResponse<ChattedResponse>> requestChatted(int page) {
        return mRemoteData.requestChatted(page);
    }

    @Override
    public Observable<BaseResponse<MsgResult>> requestReadApply(Integer id, Integer uid) {
        return mRemoteData.requestReadApply(id, uid);
    }


    @Override
    public Observable<BaseResponse<SysMsgEntity>> requestSysMsg(int page, int userType) {
        return mRemoteData.requestSysMsg(page, userType);
    }

    @Override
    public Observable<BaseResponse<MsgResult>> requestReadSysMsg(Integer id, Integer uid) {
        return mRemoteData.requestReadSysMsg(id, uid);
    }

    @Override
    public Observable<BaseResponse<LookPerResponse>> requestSeeMe(int page) {
        return mRemoteData.requestSeeMe(page);
    }

    @Override
    public Observable<BaseResponse<LookMeResp>> requestLookJobRead(Integer id, Integer uid) {
        return mRemoteData.requestLookJobRead(id, uid);
    }

    @Override
    public Observable<BaseResponse<SuccessfulResponse>> requestRefreshResume(int eid) {
        return mRemoteData.requestRefreshResume(eid);
    }

    @Override
    public Observable<BaseResponse<MsgResult>> requestReadSeeMe(Integer id, Integer uid) {
        return mRemoteData.requestReadSeeMe(id, uid);
    }

    @Override
    public Observable<BaseResponse<InviteMsgResponse>> requestNoticeMsg(int page) {
        return mRemoteData.requestNoticeMsg(page);
    }

    @Override
    public Observable<BaseResponse<InterviewMsgResponse>> requestInterview(int page, Integer type) {
        return mRemoteData.requestInterview(page, type);
    }
    @Override
    public Observable<BaseResponse<InviteMsgResponse>> requestInvite(int page) {
        return mRemoteData.requestInvite(page);
    }

    @Override
    public Observable<BaseResponse<InviteMsgResponse>> requestInvited(int page, Integer type) {
        return mRemoteData.requestInvited(page, type);
    }

    @Override
    public Observable<BaseResponse<MsgResult>> requestReadNoticeMsg(Integer id, Integer uid) {
        return mRemoteData.requestReadNoticeMsg(id, uid);
    }
    @Override
    public Observable<BaseResponse<InterviewEditResponse>> requestInterviewEdit(Integer id, Integer browse) {
        return mRemoteData.requestInterviewEdit(id, browse);
    }
    @Override
    public Observable<BaseResponse<InterviewEditResponse>> requestInterviewEditPerson(Integer id, Integer browse) {
        return mRemoteData.requestInterviewEditPerson(id, browse);
    }


    @Override
    public Observable<BaseResponse<UnreadCount>> requestUnreadCount(Integer uid, int type) {
        return mRemoteData.requestUnreadCount(uid, type);
    }

    /**
     * Two overloads share this name. This one sends name, phone, content, type, url and target
     * uid; the one below takes a page and a uid.
     */
    @Override
    public Observable<BaseResponse<Object>> requestFeedBackList(String name, String phone, String content, int type, String url, String targetUid) {
        return mRemoteData.requestFeedBackList(name, phone, content, type,url,targetUid) ;
    }
    @Override
    public Observable<BaseResponse<List<Feedback>>> requestFeedBackList(int page, Integer uid) {
        return mRemoteData.requestFeedBackList(page, uid);
    }



    @Override
    public Observable<BaseResponse<Object>> requestPerOpenPrivacy(Integer uid, int state) {
        return mRemoteData.requestPerOpenPrivacy(uid, state);
    }

    @Override
    public Observable<BaseResponse<AuthResponse>> requestIsAuth(Integer uid) {
        return mRemoteData.requestIsAuth(uid);
    }

    @Override
    public Observable<BaseResponse<AuthResponse>> requestIdcardInfo(Integer uid) {
        return mRemoteData.requestIdcardInfo(uid);
    }

    @Override
    public Observable<BaseResponse<AuthIDCardResponse>> requestAuthIdCard(AuthParam params) {
        return mRemoteData.requestAuthIdCard(params);
    }

    @Override
    public Observable<BaseResponse<AuthIDCardHRResponse>> requestUploadHRIdCard(AuthParam params) {
        return mRemoteData.requestUploadHRIdCard(params);
    }

    @Override
    public Observable<BaseResponse<AuthIDCardHRResponse>> requestIsAuthIdcard() {
        return mRemoteData.requestIsAuthIdcard();
    }


    @Override
    public Observable<BaseResponse<HomePageInfo>> requestEntHomeInfo() {
        return mRemoteData.requestEntHomeInfo();
    }

    @Override
    public Observable<BaseResponse<HR>> requestHrInfo(Integer page) {
        return mRemoteData.requestHrInfo(page);
    }

    /**
     * For code 0, each resume in the page gets experience, education and sex names from the local
     * tables before delivery on the main thread. Other codes pass through untouched, and an empty
     * list leaves nothing to fill.
     */
    @Override
    public Observable<BaseResponse<ResumeEntity>> requestSearchResumes(SearchResumeParam param) {
        return mRemoteData.requestSearchResumes(param).map(resp -> {
            if (resp.getCode() == 0) {
                for (Resume resume : resp.getData().getList()) {
                    resume.setExpName(getExperienceName(resume.getExp()));
                    resume.setEduName(getEducationName(resume.getEdu()));
                    resume.setSexName(getSexName(resume.getSex()));
                }
            }
            return resp;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<EntCenterInfo>> requestEntCenterInfo() {
        return mRemoteData.requestEntCenterInfo();
    }

    @Override
    public Observable<BaseResponse<EntCenterInfos>> requestEntCenterInfos() {
        return mRemoteData.requestEntCenterInfos();
    }


    @Override
    public Observable<BaseResponse<Object>> requestEditEntInfo(EntParams entParams) {
        return mRemoteData.requestEditEntInfo(entParams);
    }
    @Override
    public Observable<BaseResponse<Object>> requestEditEntInfoUpdateSimpleInfo(EntParams entParams) {
        return mRemoteData.requestEditEntInfoUpdateSimpleInfo(entParams);
    }

    @Override
    public Observable<BaseResponse<PhoneInfo>> requestPhoneInfo(Integer entUid,Integer  uid) {
        return mRemoteData.requestPhoneInfo(entUid,uid);
    }

    @Override
    public Observable<BaseResponse<AuthLicenseInfo>> requestAuthLicenseInfo(Integer uid) {
        return mRemoteData.requestAuthLicenseInfo(uid);
    }


    @Override
    public Observable<BaseResponse<ComNameSerchResponse>> requestGetDropdownComInfo(String name,Integer limit) {
        return mRemoteData.requestGetDropdownComInfo(name,limit);
    }
    @Override
    public Observable<BaseResponse<AuthResult>> requestAuthLicense(Integer uid,String name,String url,int isRepeat) {
        return mRemoteData.requestAuthLicense( uid,name,url, isRepeat);
    }

    @Override
    public Observable<BaseResponse<ComAuthResponse>> requestUploadLicense(String license_url,int is_again,int is_hand){
        return mRemoteData.requestUploadLicense(license_url,is_again,is_hand);
    }

    @Override
    public Observable<BaseResponse<ComAuthResponse>> requestSaveLicense(int is_again,int is_hand,String com_name,String shortname, String log_id){
        return mRemoteData.requestSaveLicense(is_again,is_hand,com_name,shortname,log_id);
    }

    @Override
    public Observable<BaseResponse<ReleaseJob>> requestReleaseJob(ReleaseJob param) {
        return mRemoteData.requestReleaseJob(param);
    }

    @Override
    public Observable<BaseResponse<ReleaseJob>> requestUpdateJob(ReleaseJob param) {
        return mRemoteData.requestUpdateJob(param);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUpdateAddHRInfo(HR param) { return mRemoteData.requestUpdateAddHRInfo(param); }

    @Override
    public Observable<BaseResponse<Object>> requestOpenJob(Integer id, Integer status) { return mRemoteData.requestOpenJob(id, status); }

    @Override
    public Observable<BaseResponse<Object>> requestDeleteJob(Integer id) {
        return mRemoteData.requestDeleteJob( id);
    }

    @Override
    public Observable<BaseResponse<JobsResponse>> requestReleaseJobs(PageConfig param) {
        // For code 0, each job gets ten display names. Position type, city, district, recruit
        // count, arrival time, age and sex go through this class's lookups, with city and district
        // both using getAreaName. Experience, education and marriage use mLocalData's job tables,
        // which differ from the resume tables used in requestResumeInfo.
        return mRemoteData.requestReleaseJobs( param).map(resp -> {
            if (resp.getCode() == 0) {
                for (ReleaseJob job : resp.getData().getList()) {
                    job.setPosTypeName(getPositionType(job.getJob3()));
                    job.setCityName(getAreaName(job.getCityid()));
                    job.setDistrictName(getAreaName(job.getDistrictId()));
                    job.setNumName(getRecruitCount(job.getNumber()));
                    job.setTimeName(getArrivalTimeName(job.getReport()));
                    job.setAgeName(getAgeRegion(job.getAge()));
                    job.setSexName(getSexName(job.getSex()));
                    job.setExpName(mLocalData.getJobExperience(job.getExp()));
                    job.setEduName(mLocalData.getJobEducation(job.getEdu()));
                    job.setMarName(mLocalData.getJobMarriage(job.getMarriage()));
                }
            }
            return resp;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Moved to the io and main threads like the overload above, but its jobs arrive without the
     * display names that overload fills in.
     */
    @Override
    public Observable<BaseResponse<JobsResponse>> requestReleaseJobs(PageConfig config, Integer status) {
        return mRemoteData.requestReleaseJobs( config,  status).map(resp -> {
            resp.getCode().intValue();
            return resp;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like downloadFile's response, this one reaches the interceptor. The interceptor returns
     * bodies unread when the request URL contains ".docx" or ".apk", so such bodies can stream.
     */
    @Override
    public Observable<ResponseBody> downloadAgreement() {
        return mRemoteData.downloadAgreement();
    }

    @Override
    public Observable<BaseResponse<LookEntMsgResponse>> requestLookEntMsg(int page) {
        return mRemoteData.requestLookEntMsg(page);
    }

    @Override
    public Observable<BaseResponse<LookEntMsgResponses>> requestLookEntMsgs(int page) {
        return mRemoteData.requestLookEntMsgs(page);
    }

    @Override
    public Observable<BaseResponse<Object>> requestReadLookEntMsg(Integer id, Integer uid) {
        return mRemoteData.requestReadLookEntMsg(id, uid);
    }

    @Override
    public Observable<BaseResponse<RecMsgResponse>> requestRecMsg(int page) {
        return mRemoteData.requestRecMsg(page);
    }

    @Override
    public Observable<BaseResponse<Object>> requestReadRecMsg(Integer id, Integer uid) {
        return mRemoteData.requestReadRecMsg(id, uid);
    }

    @Override
    public Observable<BaseResponse<BeFollowResponse>> requestBeFollow(int page) {
        return mRemoteData.requestBeFollow(page);
    }
    @Override
    public Observable<BaseResponse<BeFollowResponse>> requestBeFollowAtnlist(int page) {
        return mRemoteData.requestBeFollowAtnlist(page);
    }

    @Override
    public Observable<BaseResponse<RedEnvResponse>> requestRedEnv(int userType) {
        return mRemoteData.requestRedEnv(userType);
    }

    @Override
    public Observable<BaseResponse<RedEnvResponse>> requestRedEnv(int userType, int money_type) {
        return mRemoteData.requestRedEnv(userType, money_type);
    }

    @Override
    public Observable<BaseResponse<TipsHongbao>> requestTipsHongbao(int userType) {
        return mRemoteData.requestTipsHongbao(userType);
    }

    @Override
    public Observable<BaseResponse<OpenHongBaoResp>> requestOpenHB(Integer id, int userType) {
        return mRemoteData.requestOpenHB(id, userType);
    }

    /**
     * The sign argument is forwarded exactly as given; this class does not compute it.
     */
    @Override
    public Observable<BaseResponse<TakeResponse>> requestTakeCash(Integer money, int userType, String sign) {
        return mRemoteData.requestTakeCash(money, userType,sign);
    }

    @Override
    public Observable<BaseResponse<IntegralResponse>> requestIntegrals(int page) {
        return mRemoteData.requestIntegrals(page);
    }

    @Override
    public Observable<BaseResponse<IntegralSecondResponse>> requestSecondRecom(int page, int uid) {
        return mRemoteData.requestSecondRecom(page, uid);
    }

    @Override
    public Observable<BaseResponse<InviteParam>> requestInvite(InviteParam param) {
        return mRemoteData.requestInvite(param);
    }
    @Override
    public Observable<BaseResponse<InviteResponse>> requestIsInvited(Integer uid, Integer jobId) {
        return mRemoteData.requestIsInvited(uid, jobId);
    }
    @Override
    public Observable<BaseResponse<InviteResponse>> requestDismissRoom(Integer roomId) {
        return mRemoteData.requestDismissRoom(roomId);
    }

    @Override
    public Observable<BaseResponse<Object>> requestHaibao() {
        return mRemoteData.requestHaibao();
    }

    @Override
    public Observable<BaseResponse<Object>> requestHaibaoPoster(Integer id) {
        return mRemoteData.requestHaibaoPoster(id) ;
    }

    @Override
    public Observable<BaseResponse<Object>> requestAddress(String city, String address) {
        return mRemoteData.requestAddress(city, address);
    }

    @Override
    public Observable<BaseResponse<Object>> requestEntOpenPrivacy(Integer uid, int state) {
        return mRemoteData.requestEntOpenPrivacy(uid, state);
    }
    @Override
    public Observable<BaseResponse<AgreementInfo>> requestAgreementInfo(Integer uid) {
        return mRemoteData.requestAgreementInfo(uid);
    }
    @Override
    public Observable<BaseResponse<AgreementInfo>> requestUpdateAgreementInfo(Integer uid,String picurl,String linkman,String mobile) {
        return mRemoteData.requestUpdateAgreementInfo(uid,picurl,linkman, mobile );
    }

    @Override
    public Observable<BaseResponse<WechatResp>> requestWechatAccount(String code, int userType) {
        return mRemoteData.requestWechatAccount(code, userType);
    }

    @Override
    public Observable<BaseResponse<WechatResp>> requestBindWechat(String openId, String phone) {
        return mRemoteData.requestBindWechat(openId, phone);
    }
    @Override
    public Observable<BaseResponse<BindWxResp>> requestPhoneBindWX(String openid, String phone) {
        return mRemoteData.requestPhoneBindWX(openid, phone);
    }

    @Override
    public Observable<BaseResponse<Object>> requestUserBindPush(Integer uid, String token) {
        return mRemoteData.requestUserBindPush(uid, token);
    }

    @Override
    public Observable<BaseResponse<CheckImAccount>> requestCheckImAccount(String uid) {
        return mRemoteData.requestCheckImAccount(uid);
    }

    /**
     * The IM account and signature requests only fetch. TUILogin receives its token and profile
     * fields through setLogin and the profile setters, not from these responses.
     */
    @Override
    public Observable<BaseResponse<ImportImAccountResp>> requestImAccountImport(int uid, int usertype) {
        return mRemoteData.requestImAccountImport(uid, usertype);
    }

    @Override
    public Observable<BaseResponse<LicenseAccountResp>> requestLicenseWithAccount(String enterpriseName) {
        return mRemoteData.requestLicenseWithAccount(enterpriseName);
    }
    @Override
    public Observable<BaseResponse<LinkComResp>> requestGetComRegList(String enterpriseName) {
        return mRemoteData.requestGetComRegList(enterpriseName);
    }
    @Override
    public Observable<BaseResponse<LinkComResp>> requestGetComRegList(String enterpriseName,int com_id) {
        return mRemoteData.requestGetComRegList(enterpriseName,com_id);
    }
    @Override
    public Observable<BaseResponse<MyComHRListResp>> requestMyComHRLis(String mobile, int uid) {
        return mRemoteData.requestMyComHRLis(mobile, uid);
    }
    @Override
    public Observable<BaseResponse<ApplyBindComHRResp>> requestBindMyComHR(String mobile, int status) {
        return mRemoteData.requestBindMyComHR(mobile, status);
    }
    @Override
    public Observable<BaseResponse<ApplyBindComHRResp>> requestApplyBindComHR(int com_id, String username, String jobname) {
        return mRemoteData.requestApplyBindComHR(com_id, username,jobname);
    }

    @Override
    public Observable<BaseResponse<ApplyBindComHRResp>> requestUnbindingComHR(int com_id) {
        return mRemoteData.requestUnbindingComHR(com_id);
    }
    @Override
    public Observable<BaseResponse<IsComNameResp>>  requestIsComNameReg(String com_name) {
        return mRemoteData.requestIsComNameReg(com_name);
    }

    @Override
    public Observable<BaseResponse<ProcessResp>> requestCompanyprocess() {
        return mRemoteData.requestCompanyprocess();
    }

    @Override
    public Observable<BaseResponse<Object>>  requestLogoutLicenseWithAccount(Integer uid, String targetUid, String url, String linkman, String linkPhone) {
        return mRemoteData.requestLogoutLicenseWithAccount(uid,targetUid,url, linkman,linkPhone);
    }
    @Override
    public Observable<BaseResponse<Object>>  requestLogoutAccount(String phone, String code) {

        return mRemoteData.requestLogoutAccount(phone, code);
    }
    @Override
    public Observable<BaseResponse<UserSigResp>>  requestUserSig(String uid) {

        return mRemoteData.requestUserSig(uid);
    }
    /**
     * Upload calls go to OssManager. asyncUpload reports through the callback and returns the
     * task, while upload returns a String directly to the caller.
     */
    @Override
    public OSSAsyncTask asyncUpload(Integer uid, int type, String remoteFilePath, String localFilePath, boolean isObverse, OSSCompletedCallback callback) {
        return mOssManager.asyncUpload(uid, type, remoteFilePath, localFilePath, isObverse, callback);
    }

    @Override
    public String upload(Integer uid, int type, String localFilePath, boolean isObverse) {
        return mOssManager.upload(uid, type, localFilePath, isObverse);
    }

    @Override
    public String createRemoteFilePath(String objectKey) {
        return mOssManager.createRemoteFilePath(objectKey);
    }

    @Override
    public Observable<BaseResponse<VersionResp>> requestCheckVersion(String version) {
        return mRemoteData.requestCheckVersion(version);
    }

    @Override
    public Observable<ResponseBody> downloadFile(long start, String url) {
        return mRemoteData.downloadFile(start, url);
    }

    @Override
    public Observable<BaseResponse<IntegralDetailResp>> requestIntegralDetail(IntegralDetailQueryParam param) {
        return mRemoteData.requestIntegralDetail(param);
    }

    @Override
    public Observable<BaseResponse<RechargePlanResp>> requestPlans() {
        return mRemoteData.requestPlans();
    }

    /**
     * planId, total and type are passed through unchanged; the resulting order is not stored in
     * this class.
     */
    @Override
    public Observable<BaseResponse<WechatOrderResp>> requestCreateOrder(Integer planId, int total, int type) {
        return mRemoteData.requestCreateOrder(planId, total, type);
    }

    @Override
    public Observable<BaseResponse<BeanRecordResp>> requestBeanRecord(PageConfig config) {
        return mRemoteData.requestBeanRecord(config);
    }

    @Override
    public Observable<BaseResponse<BeanRecordResp>> requestBeanRecord(PageConfig config, int type) {
        return mRemoteData.requestBeanRecord(config, type);
    }

    @Override
    public Observable<BaseResponse<OrderInfo>> requestOrder(String tradeNo) {
        return mRemoteData.requestOrder(tradeNo);
    }

    @Override
    public Observable<BaseResponse<OrderInfo>> requestIntegralExchange(int amount, int type) {
        return mRemoteData.requestIntegralExchange(amount, type);
    }

    @Override
    public Observable<BaseResponse<OrderInfo>>  requestPayByHb(Integer planId, int total, int type) {
        return mRemoteData.requestPayByHb(planId, total, type);
    }

    @Override
    public Observable<BaseResponse<RechargeTimeResp>> requestTimeExchange(int bean) {
        return mRemoteData.requestTimeExchange(bean);
    }

    @Override
    public Observable<BaseResponse<EduSalaryResp>> requestEduSalary(Integer eduId) {
        return mRemoteData.requestEduSalary(eduId);
    }

    @Override
    public Observable<BaseResponse<HotCompanyResp>> requestHotCompany(Integer num) {
        return mRemoteData.requestHotCompany(num);
    }

    @Override
    public Observable<BaseResponse<List<Nurseinfo>>> requestNurse(SearchNurseParams params) {
        return mRemoteData.requestNurse(params);
    }

    /**
     * The jobfair calls take the fair id as a parameter; the jobfairId field above is not
     * consulted here.
     */
    @Override
    public Observable<BaseResponse<JobfairListResp>> requestJobfairList(SearchJobfairParams params){
        return mRemoteData.requestJobfairList(params);
    }

    @Override
    public Observable<BaseResponse<JobfairInfoResult>> requestJobfairInfo(int id){
        return mRemoteData.requestJobfairInfo(id);
    }

    @Override
    public Observable<BaseResponse<SearchEntResult>> requestJobfairComList(SearchJobfairComListParams param) {
        return mRemoteData.requestJobfairComList(param) ;
    }

    @Override
    public Observable<BaseResponse<ResumeEntity>> requestJobfairUseList(SearchJobfairResumeParam param){
        return mRemoteData.requestJobfairUseList(param);
    }

    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairUser(int id){
        return mRemoteData.requestJobfairUser(id);
    }

    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairCom(int id){
        return mRemoteData.requestJobfairCom(id);
    }

    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddVideo(int zid,int uid,int com_id){
        return mRemoteData.requestJobfairAddVideo(zid, uid, com_id);
    }

    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddChat(int zid,int uid,int com_id){
        return mRemoteData.requestJobfairAddChat(zid, uid, com_id);
    }

    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddJobView(int zid,int com_id,int jobid){
        return mRemoteData.requestJobfairAddJobView(zid, com_id, jobid);
    }

    /**
     * Non-static, so getNewToken can call setLogin and putLoginInfo on the enclosing manager. It
     * keeps its own Login reference, assigned only through its setLogin, and that reference
     * decides whether responses are inspected at all.
     */
    private class TokenInterceptor implements Interceptor {
        private Login mLogin;
        /**
         * Content type of the JSON body posted by getNewToken.
         */
        private MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        private Gson mGson = new Gson();
        private SimpleDateFormat format;
        /**
         * A plain OkHttpClient without this interceptor, so the refresh call in getNewToken does
         * not re-enter intercept and cannot trigger a second refresh.
         */
        private OkHttpClient mHttpClient;

        /**
         * Receives the hour-precision format from the enclosing constructor and builds the refresh
         * client once for reuse.
         */
        public TokenInterceptor(SimpleDateFormat formatclient) {
            this.format = formatclient;
            mHttpClient = new OkHttpClient();
        }

        /**
         * Called from the enclosing setLogin on every session change. It is also called with null
         * on logout, which stops response inspection.
         */
        public void setLogin(Login login) {
            mLogin = login;
        }

        /**
         * Fails fast when offline, then sends the request. File transfers and any traffic while
         * signed out pass through. Otherwise the body is read as JSON, and code 10002 makes it
         * refresh the token and resend the original request once.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {//拦截器
            // Throwing before chain.proceed means no network call is attempted, and callers see a
            // ConnectException.
            if (!NetworkUtil.isNetworkConnected(App.getInstance())) {
                throw new ConnectException("网络异常");
            }
            Request request = chain.request();
            // The request is always sent first; the checks below only decide what to do with its
            // response.
            Response response = chain.proceed(request);
            // OSS uploads and file downloads (APK, agreement .docx) are passed through without reading the body
            String text = request.url().toString();
            // Matching is a substring test on the whole URL, query included. Any URL with ".apk"
            // or ".docx" anywhere in it skips the JSON inspection.
            if (text.contains("miniapp/webapi/oss/apposs") || text.contains(".apk") || text.contains(".docx")) {
                return response;
            }
            // Without a session there are no credentials for a refresh, so the response goes back
            // uninspected.
            if (mLogin == null) return response.newBuilder().build();
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            // request(Long.MAX_VALUE) pulls the entire body into the source's buffer. Reading a
            // clone of that buffer leaves the original bytes in place, so the converter downstream
            // can still read the full body from the returned response.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            // Bodies are always decoded as UTF-8 here, whatever charset the server declares.
            Charset charset = Charset.forName("UTF-8");
            String jsonString = buffer.clone().readString(charset);
            BaseResponse baseResponse = null;
            try {
                // Only the code field matters, so the raw BaseResponse class is used without a
                // data type. A body that is not valid JSON raises JsonParseException and is
                // returned as it came.
                baseResponse = mGson.fromJson(jsonString, BaseResponse.class);
            } catch (JsonParseException e) {
                return response.newBuilder().build();
            }
            if (baseResponse != null && baseResponse.getCode().equals(10002)) {// token过期
                // getNewToken returns the empty string when the refresh fails, and the retry is
                // still sent, with an empty token header.
                String token = getNewToken();
                // The original response is closed before the second proceed, because its buffered
                // body is no longer returned.
                response.close();
                // header() replaces any existing token header on a copy of the original request.
                // The retry's response is returned without inspection, so a second 10002 reaches
                // the caller as is.
                Request build = chain.request().newBuilder().header("token", token).build();
                Response proceed = chain.proceed(build);
                return proceed;
            }
            // Any other code goes back unchanged; newBuilder().build() gives an equivalent
            // response over the same, already buffered body.
            return response.newBuilder().build();
        }

        /**
         * Synchronized on the interceptor, so concurrent expired calls refresh one after another.
         * Each caller still makes its own refresh request. Later callers send the token stored by
         * the earlier one, because by then setLogin has replaced mLogin.
         */
        private synchronized String getNewToken() throws IOException {
            // lcode is the MD5 hex digest of a fixed-format string carrying the session's uid and
            // mobile.
            String lcode = MD5Utils.md5DigestAsHex(String.format("code=YOUR_LOGIN_CODE_SECRET&uid=%d&mobile=%s", mLogin.getUid(), mLogin.getMobile()));
            // The body is built with String.format rather than Gson, from uid, mobile, salt and
            // lcode of the current session.
            String json = String.format("{\"uid\":%d,\"mobile\":\"%s\", \"salt\":\"%s\",\"lcode\":\"%s\"}", mLogin.getUid(), mLogin.getMobile(), mLogin.getSalt(), lcode);

            // Only used for the verbose log line; the request below builds the same URL again from
            // ServerHost.url.
            String text1 = ServerHost.url("https://app.api.example/api2") + "/login/index/islogin";
            Log.v("token", "1002获取tokenURL" + text1);
            RequestBody body = RequestBody.Companion.create(json, mediaType);
            // sign is the MD5 hex of "date=" plus the current hour in the zone set by the
            // enclosing constructor, so its value changes once per hour.
            String date = format.format(new Date());
            String sign = MD5Utils.md5DigestAsHex("date=" + date);
            // Headers: an empty sid, the hourly sign, and the expired token that is being
            // replaced.
            Request request = new Request.Builder()
                    .url(ServerHost.url("https://app.api.example/api2") + "/login/index/islogin")
                    .addHeader("sid", "")
                    .addHeader("sign", sign)
                    .addHeader("token", mLogin.getToken())
                    .post(body)
                    .build();
            // A blocking execute on the thread already running intercept; an IOException here
            // propagates out of intercept to the original call.
            Response response = mHttpClient.newCall(request).execute();
            String tokenJson = response.body().string();
            BaseResponse<Login> baseResponse = mGson.fromJson(tokenJson, new TypeToken<BaseResponse<Login>>() {
            }.getType());
            // Success needs code 0 and a non-empty token; anything else falls through to the empty
            // string.
            if (baseResponse.getCode() == 0) {
                if(!TextUtils.isEmpty(baseResponse.getData().getToken())){
                    // setLogin must come before putLoginInfo. It makes the new Login the session
                    // and updates the interceptor, RemoteData and TUILogin tokens. putLoginInfo
                    // then finds a non-null mLogin, the same object, copies its fields onto itself
                    // and persists it.
                    AppDataManager.this.setLogin(baseResponse.getData());
                    AppDataManager.this.putLoginInfo(baseResponse.getData());
                    return baseResponse.getData().getToken();
                }
            }
            return "";
        }
    }
}
