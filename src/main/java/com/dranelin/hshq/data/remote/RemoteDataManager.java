/*
 * Turns each call the app makes to its backend into one request through a Retrofit-generated
 * AppApi proxy, and hands the result back as an RxJava Observable. Most methods copy their
 * arguments, or fields of a bean, into a HashMap under the key names the server expects, then pass
 * that map to the matching AppApi method. A few pass a parameter object through unchanged. Many
 * chains subscribe on the io scheduler and observe on the Android main thread; the rest return the
 * Observable with no scheduler set, so threading is left to the caller. Session values (token, app
 * version, device brand and model) are forwarded to the single RetrofitManager that also created
 * api, and two methods add an MD5 hex digest computed on the device.
 */
package com.dranelin.hshq.data.remote;

import android.text.TextUtils;

import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.RetrofitManager;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.hshq.data.RemoteData;
import com.dranelin.hshq.data.SearchJobfairComListParams;
import com.dranelin.hshq.data.SearchJobfairResumeParam;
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
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

/**
 * Implements RemoteData purely by delegation. Apart from the two fields assigned in the
 * constructor it holds no state, and each request method builds a fresh map per call. Concurrent
 * calls therefore share only the RetrofitManager and the api proxy.
 */
public class RemoteDataManager implements RemoteData {

    /**
     * Assigned once in the constructor from the server host and the caller's interceptor. It is
     * kept so the four setters can forward session values to the same instance that produced api.
     */
    private RetrofitManager mRetrofitManager;

    /**
     * Proxy obtained from mRetrofitManager.createApi. Every request method below calls through it.
     * The constructor assigns it, so any method on a constructed instance can use it.
     */
    private AppApi api;


    /**
     * The order matters: api is created from mRetrofitManager, so the manager must be built first.
     * The interceptor is handed straight to RetrofitManager together with the host returned by
     * ServerHost.url, and this class never touches it again.
     */
    public RemoteDataManager(Interceptor interceptor) {
        this.mRetrofitManager = new RetrofitManager(ServerHost.url("https://app.recruit.example/"), interceptor);
        api = mRetrofitManager.createApi(AppApi.class);
    }


    /**
     * Stores nothing locally. The token lives only in the shared RetrofitManager, which is the
     * same object that created api, so this class has no getter to read it back.
     */
    @Override
    public void setToken(String token) {
        mRetrofitManager.setToken(token);
    }

    /**
     * Forwards only. This header-level version is separate from the version field that
     * requestCommonInfo and requestCheckVersion put into their own request maps.
     */
    @Override
    public void setVersion(String version) {
        mRetrofitManager.setVersion(version);
    }

    /**
     * Brand follows the same forwarding pattern as the token and version; nothing in this class
     * reads it back.
     */
    @Override
    public void setBrand(String brand) {
        mRetrofitManager.setBrand(brand);
    }

    /**
     * Model is forwarded the same way as brand; no method here uses it directly.
     */
    @Override
    public void setModel(String model) {
        mRetrofitManager.setModel(model);
    }

    /**
     * Asks for a code for the given number. It shares api.requestCode with requestOtherCode; the
     * two differ only in type (msgcode here, msgregcode there) and in the number field of 4, which
     * only this variant sends.
     */
    @Override
    public Observable<BaseResponse> requestCode(String phone) {
       HashMap<String, Object> map = new HashMap<>(3);
        map.put("mobile", phone);
        map.put("type", "msgcode");
        map.put("number", 4);
        return api.requestCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the current number, the new number and the code under phone, new_phone and code. Note
     * the key here is phone, not the mobile key used by the login and code requests.
     */
    @Override
    public Observable<BaseResponse<SuccessfulResponse>> requestChangePhone(String phone, String new_phone, String code) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("phone", phone);
        map.put("new_phone", new_phone);
        map.put("code", code);
        return api.requestChangePhone(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same endpoint as requestCode, but with type msgregcode and no number field. Callers choose
     * the variant by which code type they need.
     */
    @Override
    public Observable<BaseResponse> requestOtherCode(String phone) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("mobile", phone);
        map.put("type", "msgregcode");
        return api.requestCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The map gets three entries though it is sized for two. HashMap grows as needed, so the
     * initial capacity in these methods is only a sizing hint and never limits how many fields are
     * sent. userType goes out under the lower-case key usertype.
     */
    @Override
    public Observable<BaseResponse<Login>> requestLogin(String phone, String code, int userType) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("mobile", phone);
        map.put("code", code);
        map.put("usertype", userType);
        return api.requestLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The salt is sent as its own field but is not part of the lcode digest. The digest covers
     * only the fixed code segment, the uid and the mobile, so any change to the pattern, the key
     * order or the argument formatting changes lcode.
     */
    @Override
    public Observable<BaseResponse<Login>> requestReLogin(Integer uid, String phone, String salt) {
        HashMap<String, Object> map = new HashMap<>(4);

        map.put("uid", uid);
        map.put("mobile", phone);
        map.put("salt", salt);

        // With uid 7 and phone 13900000000, the hashed text ends in &uid=7&mobile=13900000000. A
        // null uid formats through %d as the text null, and a null phone likewise becomes null
        // through %s.
        map.put("lcode", MD5Utils.md5DigestAsHex(String.format("code=YOUR_LOGIN_SALT&uid=%d&mobile=%s", uid, phone)));


        return api.requestReLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the requested user type and the uid. The response is parsed as Login, the same type
     * that requestLogin and requestReLogin return.
     */
    @Override
    public Observable<BaseResponse<Login>> requestChangeUserType(Integer userType, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("usertype", userType);
        map.put("uid", uid);
        return api.requestChangeUserType(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike requestChangeUserType, this sends only usertype, with no uid. The result is parsed as
     * CurUserType.
     */
    @Override
    public Observable<BaseResponse<CurUserType>> requestUserType(int userType) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("usertype", userType);
        return api.requestUserType(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the raw ResponseBody, so no BaseResponse parsing happens, and no schedulers are set.
     * The agree field is fixed at 1, and the agreement string goes out as atype.
     */
    @Override
    public Observable<ResponseBody> requestReadAgreement(String agreement) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("atype", agreement);
        map.put("agree", 1);
        return api.requestReadAgreement(map);
    }

    /**
     * The mode argument is sent as usertype and page is fixed at 1, so this method only ever
     * fetches the first page of home data.
     */
    @Override
    public Observable<BaseResponse<HomePageInfo>> requestHomePageInfo(int mode) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("usertype", mode);
        map.put("page", 1);
        return api.requestHomePageInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The type is passed through unchanged. The result is a list of SearchHotKey wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<SearchHotKey>>> requestHotKey(int type) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        return api.requestHotKey(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are set here, so the caller decides where the request runs and where results
     * arrive. upRedis is 1 here, while requestCommonInfo sends 0.
     */
    @Override
    public Observable<BaseResponse<PerCenterInfo>> requestAccountInfo() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("upRedis", 1);
        return api.requestAccountInfo(map);
    }

    /**
     * Sends upRedis 0 together with the version string the caller supplies. Like
     * requestAccountInfo, it leaves threading to the caller.
     */
    @Override
    public Observable<BaseResponse<CommonInfo>> requestCommonInfo(String version) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("upRedis", 0);
        map.put("version", version);
        return api.requestCommonInfo(map);
    }


    /**
     * Overload with no arguments that calls the AppApi method taking none. No schedulers are
     * applied.
     */
    @Override
    public Observable<BaseResponse<ResumeInfo>> requestResumeInfo() {
        return api.requestResumeInfo();
    }

    /**
     * Overload that sends a uid map to an AppApi method of the same name. Like the no-argument
     * form, it is unscheduled.
     */
    @Override
    public Observable<BaseResponse<ResumeInfo>> requestResumeInfo(Integer uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", uid);
        return api.requestResumeInfo(map);
    }

    /**
     * Sends only the id; the response type is MyInterviewResponese, spelled as declared.
     */
    @Override
    public Observable<BaseResponse<MyInterviewResponese>> requestMyInterview(Integer id) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        return api.requestMyInterview(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the BasicInfo getters into server keys whose names often differ from the getters. For
     * example, nameType becomes nametype, isOpen becomes info_status, politicId and politicName
     * become face_id and face_name, wechat becomes weixin, and districtId becomes three_cityid.
     * Every getter is put even when it returns null, and the Observable is returned unscheduled.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUploadBasicInfo(ResumeInfo.BasicInfo info) {
        HashMap<String, Object> map = new HashMap<>(21);
        map.put("uid", info.getUid());
        map.put("photo", info.getPhoto());
        map.put("name", info.getName());
        map.put("nametype", info.getNameType());
        map.put("sex", info.getSex());
        map.put("birthday", info.getBirthday());
        map.put("edu", info.getEdu());
        map.put("exp", info.getExp());
        map.put("marriage", info.getMarriage());
        map.put("living", info.getLiving());
        map.put("address", info.getAddress());
        map.put("moblie", info.getMobile());
        map.put("info_status", info.getIsOpen());
        map.put("nationality", info.getNationality());
        map.put("face_id", info.getPoliticId());
        map.put("face_name", info.getPoliticName());
        map.put("weixin", info.getWechat());
        map.put("email", info.getEmail());
        map.put("province_id", info.getProvinceId());
        map.put("city_id", info.getCityId());
        map.put("three_cityid",info.getDistrictId());
        map.put("reg_usertype",info.getReg_usertype());
        map.put("start_job",info.getStart_job());
        map.put("is_soldier",info.getIs_soldier());
        map.put("soldier_start",info.getSoldier_start());
        map.put("soldier_end",info.getSoldier_end());
        map.put("student_grade",info.getStudent_grade());
        return api.requestUploadBasicInfo(map);
    }

    /**
     * The ExpectInfo bean is handed over whole, so how its fields are encoded is decided by the
     * AppApi declaration, not by a map built here.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUploadExpectInfo(ResumeInfo.ExpectInfo info) {
        return api.requestUploadExpectInfo(info);
    }

    /**
     * Birthday is the only optional key. TextUtils.isEmpty is true for both null and "", so a
     * birthday of "" leaves the key out entirely, while the other eight fields are put even when
     * null.
     */
    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> checkResume(CheckResume info) {
        HashMap<String, Object> map = new HashMap<>(9);
        if(!TextUtils.isEmpty(info.getBirthday())) map.put("birthday", info.getBirthday());
        map.put("edu", info.getEdu());
        map.put("exp", info.getExp());
        map.put("job_id", info.getJob_id());
        map.put("sex", info.getSex());
        map.put("marriage", info.getMarriage());
        map.put("minsalary", info.getMinsalary());
        map.put("maxsalary", info.getMaxsalary());
        map.put("reg_usertype", info.getReg_usertype());
        return api.checkResume(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * Only the description text of the Advantage bean is sent. Other fields the bean may hold are
     * not read here.
     */
    @Override
    public Observable<BaseResponse<Object>> uploadAdvantageInfo(Advantage info) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("description", info.getDescription());
        return api.uploadAdvantageInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The date getters are named edate_date and sdate_date but are sent as edate and sdate. Eight
     * entries go into a map sized for six; as noted at requestLogin, this only affects sizing.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUploadEducationInfo(ResumeInfo.EducationInfo info) {
        HashMap<String, Object> map = new HashMap<>(6);
        map.put("id", info.getId());
        map.put("uid", info.getUid());
        map.put("name", info.getName());
        map.put("edate", info.getEdate_date());
        map.put("sdate", info.getSdate_date());
        map.put("specialty", info.getSpecialty());
        map.put("hobby", info.getHobby());
        map.put("edu", info.getEdu());
        return api.requestUploadEducationInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the start and end dates are sent, with no id or uid, unlike the education, work,
     * project and skill uploads.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUploadSoldierInfo(ResumeInfo.Soldier info) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("edate", info.getEdate());
        map.put("sdate", info.getSdate());
        return api.requestUploadSoldierInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes the soldier record by uid alone. The result is untyped Object.
     */
    @Override
    public Observable<BaseResponse<Object>> requestDelSoldierInfo(int uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", uid);
        return api.requestDelSoldierInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends eleven work fields, including job_id and hy, which the project and skill uploads do
     * not have.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUploadWorkInfo(ResumeInfo.WorkInfo info) {
        HashMap<String, Object> map = new HashMap<>(9);
        map.put("id", info.getId());
        map.put("uid", info.getUid());
        map.put("name", info.getName());
        map.put("sdate", info.getSdate());
        map.put("edate", info.getEdate());
        map.put("title", info.getTitle());
        map.put("content", info.getContent());
        map.put("socialjob", info.getSocialjob());
        map.put("reward", info.getReward());
        map.put("job_id", info.getJob_id());
        map.put("hy", info.getHy());
        return api.requestUploadWorkInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mirrors the work upload for id, uid, name, dates, title and content, but adds sys instead of
     * the work-specific fields.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUploadProjectInfo(ResumeInfo.ProjectInfo info) {
        HashMap<String, Object> map = new HashMap<>(7);
        map.put("id", info.getId());
        map.put("uid", info.getUid());
        map.put("name", info.getName());
        map.put("sdate", info.getSdate());
        map.put("edate", info.getEdate());
        map.put("title", info.getTitle());
        map.put("content", info.getContent());
        map.put("sys", info.getSys());

        return api.requestUploadProjectInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The time getter is sent under longtime. pic, skill and ing pass through with the names they
     * have.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUploadSkillInfo(ResumeInfo.SkillInfo info) {
        HashMap<String, Object> map = new HashMap<>(7);
        map.put("id", info.getId());
        map.put("uid", info.getUid());
        map.put("name", info.getName());
        map.put("longtime", info.getTime());
        map.put("pic", info.getPic());
        map.put("skill", info.getSkill());
        map.put("ing", info.getIng());
        return api.requestUploadSkillInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A single endpoint shared for removals. The id, the uid and the type string are passed
     * exactly as given, with no checks here.
     */
    @Override
    public Observable<BaseResponse<Object>> requestDeleteInfo(Integer id, Integer uid, String type) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("id", id);
        map.put("uid", uid);
        map.put("type", type);
        return api.requestDeleteInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SearchJobParams is passed as one object, and this search is scheduled. The enterprise
     * searches below return theirs without schedulers.
     */
    @Override
    public Observable<BaseResponse<SearchResult>> requestSearchJob(SearchJobParams params) {
        return api.requestSearchJob(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unscheduled. requestSearchEnt and requestSearchCompEnt take the same SearchEntParams but hit
     * different endpoints and parse different result types.
     */
    @Override
    public Observable<BaseResponse<SearchEntResult>> requestSearchEnt(SearchEntParams params) {
        return api.requestSearchEnt(params);
    }

    @Override
    public Observable<BaseResponse<SearchEntCompResult>> requestSearchCompEnt(SearchEntParams params) {
        return api.requestSearchCompEnt(params);
    }

    /**
     * Sends only the id and is unscheduled. requestJobDetails sends the same one-key map to a
     * separate AppApi method.
     */
    @Override
    public Observable<BaseResponse<JobDetail>> requestJobDetail(Integer id) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        return api.requestJobDetail(map);
    }

    /**
     * Adds upRedis 1 next to the id and parses the reply as JobDetail. requestDeleteJob further
     * down sends only the id to its own endpoint and is scheduled.
     */
    @Override
    public Observable<BaseResponse<JobDetail>> requestDelJob(Integer id) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("upRedis", 1);
        map.put("id", id);
        return api.requestDelJob(map);
    }

    @Override
    public Observable<BaseResponse<JobDetail>> requestJobDetails(Integer id) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        return api.requestJobDetails(map);
    }

    /**
     * The argument is named id but goes out under the key uid.
     */
    @Override
    public Observable<BaseResponse<HrJobDetail>> getRequestHrJobDetail(Integer id) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", id);
        return api.getRequestHrJobDetail(map);
    }

    /**
     * Looks up an enterprise by uid; this one is scheduled, unlike the job detail lookups above.
     */
    @Override
    public Observable<BaseResponse<EnterpriseDetail>> requestEnterpriseDetail(Integer uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", uid);
        return api.requestEnterpriseDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The state argument goes out under del. requestCollectResume, requestFollowEnt and
     * requestApplyJob use the same key for their own state argument.
     */
    @Override
    public Observable<BaseResponse<Object>> requestCollectJob(Integer id, Integer uid, int state) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("id", id);
        map.put("uid", uid);
        map.put("del", state);
        return api.requestCollectJob(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only uid and del; there is no job id, unlike requestCollectJob.
     */
    @Override
    public Observable<BaseResponse<Object>> requestCollectResume(Integer uid, int del) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("uid", uid);
        map.put("del", del);
        return api.requestCollectResume(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page number is passed as given with no range check, so 0 or a negative value reaches the
     * server unchanged. The other page-based list calls below behave the same way.
     */
    @Override
    public Observable<BaseResponse<CollectEntity>> requestCollection(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestCollection(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<AlbumPicResponse>> requestAddComPic(Integer id, String picurl, String title, String body, Integer sort) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("picurl", picurl);
        return api.requestAddComPic(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<AlbumPicListResponse>> requestComPicList(Integer page, Integer pagesize, Integer status) {
        HashMap<String, Object> map = new HashMap<>(1);
        return api.requestComPicList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes a picture by id, and the result is parsed as SuccessfulResponse.
     */
    @Override
    public Observable<BaseResponse<SuccessfulResponse>> requestDelComPic(Integer id) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        return api.requestDelComPic(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The enterprise id goes out as com_id, not id, alongside uid and the del state.
     */
    @Override
    public Observable<BaseResponse<Object>> requestFollowEnt(Integer id, Integer uid, int state) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("com_id", id);
        map.put("uid", uid);
        map.put("del", state);
        return api.requestFollowEnt(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<FollowEntity>> requestFollow(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestFollow(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends id and del but no uid, unlike the collect and follow requests.
     */
    @Override
    public Observable<BaseResponse<Object>> requestApplyJob(Integer id, int state) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("del", state);
        return api.requestApplyJob(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page-only list request; the response type is ApplyMsgResponse.
     */
    @Override
    public Observable<BaseResponse<ApplyMsgResponse>> requestApply(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestApply(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same page-only shape as requestApply, parsed as ChattedResponse.
     */
    @Override
    public Observable<BaseResponse<ChattedResponse>> requestChatted(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestChatted(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks an apply message as read. It shares the id-and-uid map shape with requestReadSysMsg,
     * requestReadSeeMe and requestReadNoticeMsg, and each of them calls its own endpoint and
     * parses MsgResult.
     */
    @Override
    public Observable<BaseResponse<MsgResult>> requestReadApply(Integer id, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("uid", uid);
        return api.requestReadApply(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds usertype next to page, so the same page number can return different lists depending on
     * the user type passed.
     */
    @Override
    public Observable<BaseResponse<SysMsgEntity>> requestSysMsg(int page, int userType) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page", page);
        map.put("usertype", userType);
        return api.requestSysMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<MsgResult>> requestReadSysMsg(Integer id, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("uid", uid);
        return api.requestReadSysMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls api.requestSeeMeMsg, whose name differs from this method's name.
     */
    @Override
    public Observable<BaseResponse<LookPerResponse>> requestSeeMe(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestSeeMeMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same id-and-uid map as the read-message calls, but the reply is parsed as LookMeResp instead
     * of MsgResult.
     */
    @Override
    public Observable<BaseResponse<LookMeResp>> requestLookJobRead(Integer id, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("uid", uid);
        return api.requestLookJobRead(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<SuccessfulResponse>> requestRefreshResume(int eid) {
        HashMap<String, Object> map = new HashMap<>(1);
        return api.requestRefreshResume(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Id-and-uid read marker for the see-me list, parsed as MsgResult.
     */
    @Override
    public Observable<BaseResponse<MsgResult>> requestReadSeeMe(Integer id, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("uid", uid);
        return api.requestReadSeeMe(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page-only request whose reply is InviteMsgResponse, the same type that requestInvite(int)
     * and requestInvited return.
     */
    @Override
    public Observable<BaseResponse<InviteMsgResponse>> requestNoticeMsg(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestNoticeMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The type is an Integer and is put even when null. The result is parsed as
     * InterviewMsgResponse.
     */
    @Override
    public Observable<BaseResponse<InterviewMsgResponse>> requestInterview(int page, Integer type) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        map.put("type", type);
        return api.requestInterview(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls api.requestInviteMsg. It is distinct from requestInvite(InviteParam) further down,
     * which posts a whole parameter object to a different AppApi method.
     */
    @Override
    public Observable<BaseResponse<InviteMsgResponse>> requestInvite(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestInviteMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls api.requestInvitedMsg with page and a type that may be null.
     */
    @Override
    public Observable<BaseResponse<InviteMsgResponse>> requestInvited(int page, Integer type) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page", page);
        map.put("type", type);
        return api.requestInvitedMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Read marker for notice messages; same id-and-uid shape as the other read calls.
     */
    @Override
    public Observable<BaseResponse<MsgResult>> requestReadNoticeMsg(Integer id, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("uid", uid);
        return api.requestReadNoticeMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the same id-and-browse map as requestInterviewEditPerson; only the AppApi method
     * called differs.
     */
    @Override
    public Observable<BaseResponse<InterviewEditResponse>> requestInterviewEdit(Integer id, Integer browse) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("browse", browse);
        return api.requestInterviewEdit(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Twin of requestInterviewEdit that goes through api.requestInterviewEditPerson.
     */
    @Override
    public Observable<BaseResponse<InterviewEditResponse>> requestInterviewEditPerson(Integer id, Integer browse) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("browse", browse);
        return api.requestInterviewEditPerson(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The type argument goes out as usertype alongside uid.
     */
    @Override
    public Observable<BaseResponse<UnreadCount>> requestUnreadCount(Integer uid, int type) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("uid", uid);
        map.put("usertype", type);
        return api.requestUnreadCount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments are renamed on the way out: name becomes username, phone becomes mobile, type
     * becomes infotype, and url becomes file_url. targetuid is added only when targetUid is
     * neither null nor "", so a report without a target sends five keys.
     */
    @Override
    public Observable<BaseResponse<Object>> requestFeedBackList(String name, String phone, String content, int type, String url, String targetUid) {
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("username", name);
        map.put("mobile", phone);
        map.put("infotype", type);
        map.put("content", content);
        map.put("file_url", url);
        if (!TextUtils.isEmpty(targetUid)){
            map.put("targetuid", targetUid);
        }
        return api.requestFeedBack(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Overload with the same name as the feedback submission above; this one lists submitted
     * feedback by page and uid.
     */
    @Override
    public Observable<BaseResponse<List<Feedback>>> requestFeedBackList(int page, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page", page);
        map.put("uid", uid);
        return api.requestFeedBackList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The state goes out as infostatus. requestEntOpenPrivacy builds the same map for a separate
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<Object>> requestPerOpenPrivacy(Integer uid, int state) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("uid", uid);
        map.put("infostatus", state);
        return api.requestPerOpenPrivacy(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and calls the AppApi method with none.
     */
    @Override
    public Observable<BaseResponse<MemberConfig>> requestReadMemberConfig() {
        return api.requestReadMemberConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The null check runs before unboxing, so a null Boolean never throws. Boolean.TRUE sends
     * is_push 1, while FALSE and null both send 0.
     */
    @Override
    public Observable<BaseResponse<Object>> requestModifyMemberConfig(Boolean isPush) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("is_push", isPush != null && isPush ? 1 : 0);
        return api.requestModifyMemberConfig(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the uid; the map is sized for two but holds one entry.
     */
    @Override
    public Observable<BaseResponse<AuthResponse>> requestIsAuth(Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("uid", uid);
        return api.requestIsAuth(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<AuthResponse>> requestIdcardInfo(Integer uid) {
        HashMap<String, Object> map = new HashMap<>(0);
        return api.requestIdcardInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

     /**
      * AuthParam is passed whole, and no schedulers are applied.
      */
     @Override
    public Observable<BaseResponse<AuthIDCardResponse>> requestAuthIdCard(AuthParam params){
        return api.requestAuthIdCard(params);
    }

    /**
     * Uses the same AuthParam type as requestAuthIdCard but calls a separate endpoint and parses
     * AuthIDCardHRResponse.
     */
    @Override
    public Observable<BaseResponse<AuthIDCardHRResponse>> requestUploadHRIdCard(AuthParam params) {
        return api.requestUploadHRIdCard(params);
    }

    @Override
    public Observable<BaseResponse<AuthIDCardHRResponse>> requestIsAuthIdcard(){
        HashMap<String,Object> map = new HashMap<>(1);
        return api.requestIsAuthIdcard(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like requestHomePageInfo, it fixes page at 1, but sends no usertype.
     */
    @Override
    public Observable<BaseResponse<HomePageInfo>> requestEntHomeInfo() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", 1);
        return api.requestEntHomeInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page-based HR request; the reply is parsed as HR.
     */
    @Override
    public Observable<BaseResponse<HR>> requestHrInfo(Integer page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestHrInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SearchResumeParam goes through unchanged, and threading is left to the caller.
     */
    @Override
    public Observable<BaseResponse<ResumeEntity>> requestSearchResumes(SearchResumeParam param) {
        return api.requestSearchResumes(param);
    }

    /**
     * Sends upRedis 1, as requestEntCenterInfos does, and is unscheduled.
     */
    @Override
    public Observable<BaseResponse<EntCenterInfo>> requestEntCenterInfo() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("upRedis", 1);
        return api.requestEntCenterInfo(map);
    }

    /**
     * Same map as requestEntCenterInfo, but it calls a different endpoint and parses
     * EntCenterInfos.
     */
    @Override
    public Observable<BaseResponse<EntCenterInfos>> requestEntCenterInfos() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("upRedis", 1);
        return api.requestEntCenterInfos(map);
    }


    /**
     * Passes EntParams whole without schedulers. The simple-info variant below is scheduled.
     */
    @Override
    public Observable<BaseResponse<Object>> requestEditEntInfo(EntParams params) {
        return api.requestEditEntInfo(params);
    }

    /**
     * Same EntParams type, sent to the simple-info endpoint, and observed on the main thread.
     */
    @Override
    public Observable<BaseResponse<Object>> requestEditEntInfoUpdateSimpleInfo(EntParams params){
        return api.requestEditEntInfoUpdateSimpleInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first argument is the enterprise uid, sent as com_uid; the second goes as uid.
     */
    @Override
    public Observable<BaseResponse<PhoneInfo>> requestPhoneInfo(Integer entUid, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("com_uid", entUid);
        map.put("uid", uid);
        return api.requestPhoneInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up license information by uid.
     */
    @Override
    public Observable<BaseResponse<AuthLicenseInfo>> requestAuthLicenseInfo(Integer uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", uid);
        return api.requestAuthLicenseInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The name goes out as com_name. limit is an Integer and is put even when null.
     */
    @Override
    public Observable<BaseResponse<ComNameSerchResponse>> requestGetDropdownComInfo(String name, Integer limit) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("com_name", name);
        map.put("limit", limit);
        return api.requestGetDropdownComInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The URL goes out under yyzz and isRepeat goes out as is_again. No schedulers are set.
     */
    @Override
    public Observable<BaseResponse<AuthResult>> requestAuthLicense(Integer uid, String name, String url, int isRepeat) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("uid", uid);
        map.put("name", name);
        map.put("yyzz", url);
        map.put("is_again", isRepeat);
        return api.requestAuthLicense(map);
    }

    /**
     * Sends license_url with the is_again and is_hand flags, returns ComAuthResponse, and is
     * unscheduled.
     */
    @Override
    public Observable<BaseResponse<ComAuthResponse>> requestUploadLicense(String license_url, int is_again, int is_hand) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("license_url", license_url);
        map.put("is_again", is_again);
        map.put("is_hand", is_hand);
        return api.requestUploadLicense(map);
    }

    /**
     * Sends the same is_again and is_hand flags as requestUploadLicense, plus com_name, shortname
     * and log_id exactly as the caller supplies them.
     */
    @Override
    public Observable<BaseResponse<ComAuthResponse>> requestSaveLicense(int is_again, int is_hand, String com_name, String shortname, String log_id) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("com_name",com_name);
        map.put("shortname",shortname);
        map.put("log_id", log_id);
        map.put("is_again", is_again);
        map.put("is_hand", is_hand);
        return api.requestSaveLicense(map);
    }

    /**
     * The getter names differ from the server keys: job2 becomes job1_son, job3 becomes job_post,
     * districtId becomes three_cityid, and welfares becomes welfare. requestUpdateJob sends the
     * same set of keys plus id, so a new job field must be added to both maps.
     */
    @Override
    public Observable<BaseResponse<ReleaseJob>> requestReleaseJob(ReleaseJob param) {
        HashMap<String, Object> map = new HashMap<>(18);
        map.put("name", param.getName());
        map.put("job1", param.getJob1());
        map.put("job1_son", param.getJob2());
        map.put("job_post", param.getJob3());
        map.put("provinceid", param.getProvinceid());
        map.put("cityid", param.getCityid());
        map.put("three_cityid", param.getDistrictId());
        map.put("number", param.getNumber());
        map.put("exp", param.getExp());
        map.put("edu", param.getEdu());
        map.put("report", param.getReport());
        map.put("sex", param.getSex());
        map.put("age",param.getAge());
        map.put("marriage", param.getMarriage());
        map.put("description", param.getDescription());
        map.put("welfare", param.getWelfares());
        map.put("minsalary", param.getMinsalary());
        map.put("maxsalary", param.getMaxsalary());
        map.put("address", param.getAddress());
        return api.requestReleaseJob(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same nineteen keys as requestReleaseJob with id first. Without the id the server has nothing
     * to identify the job being updated.
     */
    @Override
    public Observable<BaseResponse<ReleaseJob>> requestUpdateJob(ReleaseJob param) {
        HashMap<String, Object> map = new HashMap<>(20);
        map.put("id", param.getId());
        map.put("name", param.getName());
        map.put("job1", param.getJob1());
        map.put("job1_son", param.getJob2());
        map.put("job_post", param.getJob3());
        map.put("provinceid", param.getProvinceid());
        map.put("cityid", param.getCityid());
        map.put("three_cityid", param.getDistrictId());
        map.put("number", param.getNumber());
        map.put("exp", param.getExp());
        map.put("edu", param.getEdu());
        map.put("report", param.getReport());
        map.put("sex", param.getSex());
        map.put("age", param.getAge());
        map.put("marriage", param.getMarriage());
        map.put("description", param.getDescription());
        map.put("welfare", param.getWelfares());
        map.put("minsalary", param.getMinsalary());
        map.put("maxsalary", param.getMaxsalary());
        map.put("address", param.getAddress());
        return api.requestUpdateJob(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only username, jobname, sex and photo from the HR bean.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUpdateAddHRInfo(HR param) {
        HashMap<String, Object> map = new HashMap<>(19);
        map.put("username", param.getUsername());
        map.put("jobname", param.getJobname());
        map.put("sex", param.getSex());
        map.put("photo", param.getPhoto());
        return api.requestUpdateAddHRInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the job id and the status value as given.
     */
    @Override
    public Observable<BaseResponse<Object>> requestOpenJob(Integer id, Integer status) {
        HashMap<String, Object> map = new HashMap<>(19);
        map.put("id", id);
        map.put("status", status);
        return api.requestOpenJob(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Id-only deletion through api.requestDeleteJob, scheduled. Compare requestDelJob, which also
     * sends upRedis and is not scheduled.
     */
    @Override
    public Observable<BaseResponse<Object>> requestDeleteJob(Integer id) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        return api.requestDeleteJob(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the PageConfig object whole and is unscheduled. The overload below flattens it into a
     * map instead.
     */
    @Override
    public Observable<BaseResponse<JobsResponse>> requestReleaseJobs(PageConfig params) {
        return api.requestReleaseJobs(params);
    }

    /**
     * Flattens PageConfig into page and pagesize and adds status, which may be null.
     */
    @Override
    public Observable<BaseResponse<JobsResponse>> requestReleaseJobs(PageConfig config, Integer status) {
        HashMap<String, Object> map = new HashMap<>(19);
        map.put("page", config.getPage());
        map.put("pagesize", config.getPageSize());
        map.put("status", status);
        return api.requestReleaseJobs(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches a fixed document path through ServerHost.url and returns the raw body. With no
     * schedulers applied, the caller picks the thread on which the stream is read.
     */
    @Override
    public Observable<ResponseBody> downloadAgreement() {
        return api.downloadAgreement(ServerHost.url("https://files.example/data/upload/%E4%BC%81%E4%B8%9A%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.docx"));
    }

    /**
     * Page-only list parsed as LookEntMsgResponse.
     */
    @Override
    public Observable<BaseResponse<LookEntMsgResponse>> requestLookEntMsg(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestLookEntMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same page-only map as requestLookEntMsg, but it calls a different endpoint and parses the
     * plural response type.
     */
    @Override
    public Observable<BaseResponse<LookEntMsgResponses>> requestLookEntMsgs(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestLookEntMsgs(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Read marker with the id-and-uid map; the result is untyped Object.
     */
    @Override
    public Observable<BaseResponse<Object>> requestReadLookEntMsg(Integer id, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("uid", uid);
        return api.requestReadLookEntMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page-only list parsed as RecMsgResponse.
     */
    @Override
    public Observable<BaseResponse<RecMsgResponse>> requestRecMsg(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestRecMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same id-and-uid read marker for the recommended-message list.
     */
    @Override
    public Observable<BaseResponse<Object>> requestReadRecMsg(Integer id, Integer uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("id", id);
        map.put("uid", uid);
        return api.requestReadRecMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page-only list parsed as BeFollowResponse.
     */
    @Override
    public Observable<BaseResponse<BeFollowResponse>> requestBeFollow(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestBeFollow(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same page map and response type as requestBeFollow, sent to a separate AppApi method.
     */
    @Override
    public Observable<BaseResponse<BeFollowResponse>> requestBeFollowAtnlist(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestBeFollowAtnlist(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unscheduled. The user type goes out as user_type, with an underscore, unlike the usertype
     * key used elsewhere.
     */
    @Override
    public Observable<BaseResponse<RedEnvResponse>> requestRedEnv(int userType) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("user_type", userType);
        return api.requestRedEnv(map);
    }

    /**
     * Same endpoint as the one-argument overload, with money_type added.
     */
    @Override
    public Observable<BaseResponse<RedEnvResponse>> requestRedEnv(int userType, int money_type) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("user_type", userType);
        map.put("money_type", money_type);
        return api.requestRedEnv(map);
    }

    /**
     * Sends user_type only and, unlike requestRedEnv, applies schedulers.
     */
    @Override
    public Observable<BaseResponse<TipsHongbao>> requestTipsHongbao(int userType) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("user_type", userType);
        return api.requestTipsHongbao(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id goes out as hong_bao_id, and the call is unscheduled.
     */
    @Override
    public Observable<BaseResponse<OpenHongBaoResp>> requestOpenHB(Integer id, int userType) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("hong_bao_id", id);
        map.put("user_type", userType);
        return api.requestOpenHB(map);
    }

    /**
     * The sign is computed by the caller and sent verbatim. Unlike lcode and scode, this class
     * derives nothing here.
     */
    @Override
    public Observable<BaseResponse<TakeResponse>> requestTakeCash(Integer money, int userType, String sign) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("money_num", money);
        map.put("user_type", userType);
        map.put("sign", sign);
        return api.requestTakeCash(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page-only request parsed as IntegralResponse.
     */
    @Override
    public Observable<BaseResponse<IntegralResponse>> requestIntegrals(int page) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        return api.requestIntegrals(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends page and uid, two entries in a map sized for one.
     */
    @Override
    public Observable<BaseResponse<IntegralSecondResponse>> requestSecondRecom(int page, int uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("page", page);
        map.put("uid", uid);
        return api.requestSecondRecom(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the InviteParam object and parses the reply back into the same type.
     */
    @Override
    public Observable<BaseResponse<InviteParam>> requestInvite(InviteParam param) {
        return api.requestInvite(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * jobid is added only when jobId is non-null. With jobId null only invite_uid goes out, and
     * with jobId 12 both keys are sent.
     */
    @Override
    public Observable<BaseResponse<InviteResponse>> requestIsInvited(Integer uid, Integer jobId) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("invite_uid", uid);
       if (jobId!=null) map.put("jobid", jobId);
        return api.requestIsInvited(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends roomId with a camel-case key, unlike the snake-case keys used by most requests.
     */
    @Override
    public Observable<BaseResponse<InviteResponse>> requestDismissRoom(Integer roomId) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("roomId", roomId);
        return api.requestDismissRoom(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and calls the AppApi method with none.
     */
    @Override
    public Observable<BaseResponse<Object>> requestHaibao() {
        return api.requestHaibao().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the poster id.
     */
    @Override
    public Observable<BaseResponse<Object>> requestHaibaoPoster(Integer id) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("id", id);
        return api.requestHaibaoPoster(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends city and address as given, and is unscheduled.
     */
    @Override
    public Observable<BaseResponse<Object>> requestAddress(String city, String address) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("city", city);
        map.put("address", address);
        return api.requestAddress(map);
    }

    /**
     * Enterprise counterpart of requestPerOpenPrivacy: same uid and infostatus keys, different
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<Object>> requestEntOpenPrivacy(Integer uid, int state) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("uid", uid);
        map.put("infostatus", state);
        return api.requestEntOpenPrivacy(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads agreement information by uid.
     */
    @Override
    public Observable<BaseResponse<AgreementInfo>> requestAgreementInfo(Integer uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", uid);
        return api.requestAgreementInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<AgreementInfo>> requestUpdateAgreementInfo(Integer uid, String picurl, String linkman, String mobile) {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("uid", uid);
        map.put("picurl", picurl);
        map.put("linkman", linkman);
        map.put("mobile", mobile);
        return api.requestAgreementInfo(map);
    }

    /**
     * Sends the authorization code with usertype; the reply is WechatResp.
     */
    @Override
    public Observable<BaseResponse<WechatResp>> requestWechatAccount(String code, int userType) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("code", code);
        map.put("usertype", userType);
        return api.requestWechatAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends openid with the mobile number and parses WechatResp.
     */
    @Override
    public Observable<BaseResponse<WechatResp>> requestBindWechat(String openId, String phone) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("openid", openId);
        map.put("mobile", phone);
        return api.requestBindWechat(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same openid and mobile keys as requestBindWechat but calls a different endpoint
     * and parses BindWxResp.
     */
    @Override
    public Observable<BaseResponse<BindWxResp>> requestPhoneBindWX(String openid, String phone) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("openid", openid);
        map.put("mobile", phone);
        return api.requestPhoneBindWX(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A raw HashMap is used and uid is added only when non-null. scode is the MD5 hex of "token="
     * followed by the token: for token abc the hashed text is token=abc, and a null token is
     * hashed as token=null through %s while token itself is put as null.
     */
    @Override
    public Observable<BaseResponse<Object>> requestUserBindPush(Integer uid, String token) {
        HashMap map = new HashMap(2);
        if (uid!=null) map.put("uid", uid);
        map.put("token", token);
        map.put("scode",MD5Utils.md5DigestAsHex(String.format("token=%s",token)));
        return api.requestUserBindPush(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The key is UserID, in this capitalisation, unlike the lower-case uid used elsewhere. The uid
     * is a String here.
     */
    @Override
    public Observable<BaseResponse<CheckImAccount>> requestCheckImAccount(String uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("UserID", uid);
        return api.requestCheckImAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the numeric uid with usertype and parses ImportImAccountResp.
     */
    @Override
    public Observable<BaseResponse<ImportImAccountResp>> requestImAccountImport(int uid, int usertype) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("uid", uid);
        map.put("usertype", usertype);
        return api.requestImAccountImport(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only com_name and parses LicenseAccountResp.
     */
    @Override
    public Observable<BaseResponse<LicenseAccountResp>> requestLicenseWithAccount(String enterpriseName) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("com_name", enterpriseName);
        return api.requestLicenseWithAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One-key form sending only com_name; the overload below adds com_id to the same endpoint.
     */
    @Override
    public Observable<BaseResponse<LinkComResp>> requestGetComRegList(String enterpriseName) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("com_name", enterpriseName);
        return api.requestGetComRegList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds com_id next to com_name and calls the same AppApi method as the one-argument overload.
     */
    @Override
    public Observable<BaseResponse<LinkComResp>> requestGetComRegList(String enterpriseName, int com_id) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("com_name", enterpriseName);
        map.put("com_id", com_id);
        return api.requestGetComRegList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<MyComHRListResp>> requestMyComHRLis(String mobile,int uid) {
        HashMap<String, Object> map = new HashMap<>(2);
        return api.requestMyComHRLis(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends mobile and status, two entries in a map sized for one.
     */
    @Override
    public Observable<BaseResponse<ApplyBindComHRResp>> requestBindMyComHR(String mobile, int status) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("mobile", mobile);
        map.put("status", status);
        return api.requestBindMyComHR(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends com_id with the applicant's username and jobname.
     */
    @Override
    public Observable<BaseResponse<ApplyBindComHRResp>> requestApplyBindComHR(int com_id, String username, String jobname) {
        HashMap<String,Object> map = new HashMap<>(3);
        map.put("com_id", com_id);
        map.put("username", username);
        map.put("jobname", jobname);
        return api.requestApplyBindComHR(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends only com_id; the reply type is shared with the bind calls above.
     */
    @Override
    public Observable<BaseResponse<ApplyBindComHRResp>> requestUnbindingComHR(int com_id) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("com_id", com_id);
        return api.requestUnbindingComHR(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends com_name and parses IsComNameResp.
     */
    @Override
    public Observable<BaseResponse<IsComNameResp>> requestIsComNameReg(String com_name) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("com_name", com_name);
        return api.requestIsComNameReg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse<ProcessResp>> requestCompanyprocess() {
        HashMap<String,Object> map = new HashMap<>(1);
        return api.requestCompanyprocess(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments are renamed: targetUid becomes cancel_uid, url becomes picurl, and linkPhone
     * becomes mobile, while uid and linkman keep their names.
     */
    @Override
    public Observable<BaseResponse<Object>> requestLogoutLicenseWithAccount(Integer uid, String targetUid, String url,String linkman,String linkPhone) {
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("uid", uid);
        map.put("picurl", url);
        map.put("cancel_uid", targetUid);
        map.put("linkman", linkman);
        map.put("mobile", linkPhone);
        return api.requestLogoutLicenseWithAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the number and the code, the same mobile and code keys that requestLogin uses.
     */
    @Override
    public Observable<BaseResponse<Object>> requestLogoutAccount(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("mobile", phone);
        map.put("code", code);
        return api.requestLogoutAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends uid as a String, not an Integer, and parses UserSigResp.
     */
    @Override
    public Observable<BaseResponse<UserSigResp>> requestUserSig(String uid) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("uid", uid);
        return api.requestUserSig(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the app version string in the request body and parses VersionResp.
     */
    @Override
    public Observable<BaseResponse<VersionResp>> requestCheckVersion(String version) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("version", version);
        return api.requestCheckVersion(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds an HTTP Range value that is open at the end. start 1024 gives bytes=1024-, which asks
     * for everything from byte offset 1024 onward, and start 0 gives bytes=0-, the whole file. No
     * schedulers are applied.
     */
    @Override
    public Observable<ResponseBody> downloadFile(long start, String url) {
        return api.downloadFile("bytes="+start+"-", url);
    }


    /**
     * Passes the query object whole and applies schedulers.
     */
    @Override
    public Observable<BaseResponse<IntegralDetailResp>> requestIntegralDetail(IntegralDetailQueryParam params) {
        return api.requestIntegralDetail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and parses RechargePlanResp.
     */
    @Override
    public Observable<BaseResponse<RechargePlanResp>> requestPlans() {
        return api.requestPlans().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * planId goes out as money_type and type goes out as charge_type. requestPayByHb builds the
     * identical map but calls its own endpoint and parses OrderInfo instead of WechatOrderResp.
     */
    @Override
    public Observable<BaseResponse<WechatOrderResp>> requestCreateOrder(Integer planId, int total, int type) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("money_type", planId);
        map.put("total", total);
        map.put("charge_type", type);
        return api.requestCreateOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Flattens PageConfig into page and pagesize; the overload below adds a type filter.
     */
    @Override
    public Observable<BaseResponse<BeanRecordResp>> requestBeanRecord(PageConfig param) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page", param.getPage());
        map.put("pagesize", param.getPageSize());
        return api.requestBeanRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same map as the PageConfig-only form, plus type, sent to the same endpoint.
     */
    @Override
    public Observable<BaseResponse<BeanRecordResp>> requestBeanRecord(PageConfig param, int type) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page", param.getPage());
        map.put("pagesize", param.getPageSize());
        map.put("type", type);
        return api.requestBeanRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks an order up by the trade number, sent under tradeno.
     */
    @Override
    public Observable<BaseResponse<OrderInfo>> requestOrder(String tradeNo) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("tradeno", tradeNo);
        return api.requestOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The amount goes out as total and the type as charge_type, with no money_type.
     */
    @Override
    public Observable<BaseResponse<OrderInfo>> requestIntegralExchange(int amount, int type) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("total", amount);
        map.put("charge_type", type);
        return api.requestIntegralExchange(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same three keys as requestCreateOrder (money_type, total, charge_type), but parsed as
     * OrderInfo.
     */
    @Override
    public Observable<BaseResponse<OrderInfo>> requestPayByHb(Integer planId, int total, int type) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("money_type", planId);
        map.put("total", total);
        map.put("charge_type", type);
        return api.requestPayByHb(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The bean count goes out under total.
     */
    @Override
    public Observable<BaseResponse<RechargeTimeResp>> requestTimeExchange(int bean) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("total", bean);
        return api.requestTimeExchange(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * edu is added only when eduId is non-null, so a null eduId sends an empty map.
     */
    @Override
    public Observable<BaseResponse<EduSalaryResp>> requestEduSalary(Integer eduId) {
        HashMap<String, Object> map = new HashMap<>(1);
        if (eduId != null) map.put("edu", eduId);
        return api.requestEduSalary(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * num is optional in the same way as edu in requestEduSalary: null leaves the key out.
     */
    @Override
    public Observable<BaseResponse<HotCompanyResp>> requestHotCompany(Integer num) {
        HashMap<String, Object> map = new HashMap<>(1);
        if (num != null) map.put("num", num);
        return api.requestHotCompany(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes SearchNurseParams whole and parses a list of Nurseinfo.
     */
    @Override
    public Observable<BaseResponse<List<Nurseinfo>>> requestNurse(SearchNurseParams param) {
        return api.requestNurse(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes SearchJobfairParams whole and parses JobfairListResp.
     */
    @Override
    public Observable<BaseResponse<JobfairListResp>> requestJobfairList(SearchJobfairParams params) {
        return api.requestJobfairList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the job fair id and parses JobfairInfoResult.
     */
    @Override
    public Observable<BaseResponse<JobfairInfoResult>> requestJobfairInfo(int id) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("id",id);
        return api.requestJobfairInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is parsed as SearchEntResult, the same type that requestSearchEnt returns.
     */
    @Override
    public Observable<BaseResponse<SearchEntResult>> requestJobfairComList(SearchJobfairComListParams params) {
        return api.requestJobfairComList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is parsed as ResumeEntity, the same type that requestSearchResumes returns.
     */
    @Override
    public Observable<BaseResponse<ResumeEntity>> requestJobfairUseList(SearchJobfairResumeParam params) {
        return api.requestJobfairUseList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the job fair id; requestJobfairCom builds the same map for a different endpoint.
     */
    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairUser(int id) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("id",id);
        return api.requestJobfairUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same id-only map as requestJobfairUser, sent to the company-side endpoint.
     */
    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairCom(int id) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("id",id);
        return api.requestJobfairCom(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends zid, uid and com_id. requestJobfairAddChat sends the same three keys to its own
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddVideo(int zid, int uid,int com_id) {
        HashMap<String,Object> map = new HashMap<>(3);
        map.put("zid",zid);
        map.put("uid",uid);
        map.put("com_id",com_id);
        return api.requestJobfairAddVideo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same zid, uid and com_id keys as the video call. The three entries exceed the sizing hint of
     * one, which only affects map sizing.
     */
    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddChat(int zid, int uid, int com_id) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("zid",zid);
        map.put("uid",uid);
        map.put("com_id",com_id);
        return api.requestJobfairAddChat(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps zid and com_id but sends jobid in place of uid, so a job-view record carries no user
     * id from this side.
     */
    @Override
    public Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddJobView(int zid, int com_id, int jobid) {
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("zid",zid);
        map.put("com_id",com_id);
        map.put("jobid",jobid);
        return api.requestJobfairAddJobView(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
