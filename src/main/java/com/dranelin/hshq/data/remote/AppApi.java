/*
 * Declares the Retrofit service for the app's backend. Each method maps one HTTP call to a cold
 * RxJava Observable, so nothing is sent until a subscriber arrives, and each subscription sends a
 * fresh request. Most calls POST either a HashMap or a parameter object, which the converter
 * registered on the Retrofit instance serializes. They expect a BaseResponse envelope whose type
 * argument tells that converter how to parse the data part. Paths without a leading slash resolve
 * under the base URL. Several paths are declared more than once with different result types, so
 * one reply can be read into whichever shape the caller needs.
 */
package com.dranelin.hshq.data.remote;

import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.hshq.data.SearchJobfairComListParams;
import com.dranelin.hshq.data.SearchJobfairResumeParam;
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

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 服务器接口service
 */
public interface AppApi {

    /**
     * @param url 请求地址
     * @return 结果
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Header("Range") String rangs, @Url String url);

    /**
     * The caller passes the absolute URL, so Retrofit sends this request to that host and ignores
     * the configured base URL. The file name is already percent-encoded; keep it in that form so
     * the path goes out exactly as written.
     */
    @GET
    Observable<ResponseBody> downloadAgreement(@Url String url);

    //  app服务接口
    @POST("api2/login/register")
    Observable<BaseResponse<Login>> requestLogin(@Body HashMap<String, Object> map);


    /**
     * Posts the account-deletion request. The data type is Object, so callers get no typed payload
     * and should act only on the BaseResponse envelope.
     */
    @POST("api2/login/index/zhuxiao")
    Observable<BaseResponse<Object>> requestLogoutAccount(@Body HashMap<String, Object> map);

    /**
     * 检测是否是登录状态
     */
    @POST("api2/login/index/islogin")
    Observable<BaseResponse<Login>> requestReLogin(@Body HashMap<String, Object> map);

    /**
     * Switches the active identity and returns a Login. requestLogin and requestReLogin return the
     * same type, so one parsing path can handle the result of all three calls.
     */
    @POST("api2/login/index/changeIdent")
    Observable<BaseResponse<Login>> requestChangeUserType(@Body HashMap<String, Object> map);

    /**
     * Reads only the current user type, as a CurUserType. It is separate from the full Login
     * returned by the identity-switch call above.
     */
    @POST("api2/login/index/usertype")
    Observable<BaseResponse<CurUserType>> requestUserType(@Body HashMap<String, Object> map);

    /**
     * Returns the raw ResponseBody with no BaseResponse parsing. The caller reads the bytes itself
     * and must close the body, or OkHttp keeps the connection held.
     */
    @POST("api2/login/index/agreement")
    Observable<ResponseBody> requestReadAgreement(@Body HashMap<String, Object> map);

    /**
     * The Headers annotation fixes this call's Content-Type to JSON, and Retrofit applies it to
     * the serialized body in place of the converter's media type. Accept asks for a JSON reply.
     * Other calls in this interface leave both to the converter.
     */
    @POST("api2/index")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseResponse<HomePageInfo>> requestHomePageInfo(@Body HashMap<String, Object> map);

    /**
     * Sends the whole EntParams object as the body, serialized by the converter field by field.
     * requestEditEntInfoUpdateSimpleInfo posts the same type to a different path.
     */
    @POST("api2/company/index/updateCompanyInfo")
    Observable<BaseResponse<Object>> requestEditEntInfo(@Body EntParams user);

    /**
     * Shares its path with requestEntCenterInfos below. The only difference is the data type the
     * reply is parsed into, so choose by which fields the caller reads.
     */
    @POST("api2/company")
    Observable<BaseResponse<EntCenterInfo>> requestEntCenterInfo(@Body HashMap<String, Object> map);

    /**
     * Same company-center request as requestEntCenterInfo, but the data part is parsed into
     * EntCenterInfos.
     */
    @POST("api2/company")
    Observable<BaseResponse<EntCenterInfos>> requestEntCenterInfos(@Body HashMap<String, Object> map);

    /**
     * Fetches the personal center data for the logged-in member, parsed into PerCenterInfo.
     */
    @POST("api2/member")
    Observable<BaseResponse<PerCenterInfo>> requestAccountInfo(@Body HashMap<String, Object> map);

    /**
     * Company-side home page. It reuses the HomePageInfo type of requestHomePageInfo but sends no
     * fixed JSON headers.
     */
    @POST("api2/index/index/comindex")
    Observable<BaseResponse<HomePageInfo>> requestEntHomeInfo(@Body HashMap<String, Object> map);

    /**
     * Fetches the integral summary from the jifen module root path as an IntegralResponse.
     */
    @POST("api2/jifen")
    Observable<BaseResponse<IntegralResponse>> requestIntegrals(@Body HashMap<String, Object> map);

    /**
     * Second call under the jifen module, with its own IntegralSecondResponse type, so it cannot
     * be read into IntegralResponse.
     */
    @POST("api2/jifen/index/secondRecom")
    Observable<BaseResponse<IntegralSecondResponse>> requestSecondRecom(@Body HashMap<String, Object> map);

    /**
     * Hot-company list for the home screen, parsed into HotCompanyResp.
     */
    @POST("api2/index/index/hotCompany")
    Observable<BaseResponse<HotCompanyResp>> requestHotCompany(@Body HashMap<String, Object> map);

    /**
     * Overloaded with the no-argument requestResumeInfo, which targets myResume instead. Java
     * picks the overload by argument list: passing a map sends the request to api2/member/resume.
     */
    @POST("api2/member/resume")
    Observable<BaseResponse<ResumeInfo>> requestResumeInfo(@Body HashMap<String, Object> map);

    /**
     * Asks the server to check the resume. The result comes back in CheckResumeSuclResponse, the
     * same type the jobfair calls below use.
     */
    @POST("api2/member/resume/checkResume")
    Observable<BaseResponse<CheckResumeSuclResponse>> checkResume(@Body HashMap<String, Object> map);

    /**
     * Requests the IM user signature. The caller needs this value before it can sign in to the
     * chat service.
     */
    @POST("api2/imchat/usersig")
    Observable<BaseResponse<UserSigResp>> requestUserSig(@Body HashMap<String, Object> map);

    /**
     * Checks the IM account state and returns a CheckImAccount. Creating an account goes through
     * the separate import endpoint below.
     */
    @POST("api2/imchat/account/account_check")
    Observable<BaseResponse<CheckImAccount>> requestCheckImAccount(@Body HashMap<String, Object> map);

    /**
     * Imports the account into the IM service. Its response type lives in the presenter
     * sub-package, unlike the other beans.
     */
    @POST("api2/imchat/account/account_import")
    Observable<BaseResponse<ImportImAccountResp>> requestImAccountImport(@Body HashMap<String, Object> map);

    /**
     * Binds the user to push notifications through the batch-operate endpoint. Only the envelope
     * is typed.
     */
    @POST("api2/webapi/tpush/batchoperate")
    Observable<BaseResponse<Object>> requestUserBindPush(@Body HashMap<String, Object> map);

    /**
     * Binds a mobile number to a WeChat openid and returns BindWxResp.
     */
    @POST("api2/openweixin/appopen/mobile_bing_openid")
    Observable<BaseResponse<BindWxResp>> requestPhoneBindWX(@Body HashMap<String, Object> map);

    /**
     * WeChat app login. It returns the same WechatResp type as requestWechatAccount.
     */
    @POST("api2/openweixin/appopen/applogin")
    Observable<BaseResponse<WechatResp>> requestBindWechat(@Body HashMap<String, Object> map);

    /**
     * Has no Body parameter, so Retrofit still sends a POST but with an empty request body. The
     * server must identify the user some other way, for example from headers added elsewhere.
     */
    @POST("api2/member/resume/myResume")
    Observable<BaseResponse<ResumeInfo>> requestResumeInfo();

    /**
     * Saves the basic section of the resume. Each resume section below has its own upload
     * endpoint, so saving one section leaves the others untouched.
     */
    @POST("api2/member/resume/upResume")
    Observable<BaseResponse<Object>> requestUploadBasicInfo(@Body HashMap<String, Object> map);

    /**
     * Unlike its sibling section uploads, this posts a typed ResumeInfo.ExpectInfo object. The
     * body's keys therefore come from that class's fields rather than from a map.
     */
    @POST("api2/member/resume/upResumeExpect")
    Observable<BaseResponse<Object>> requestUploadExpectInfo(@Body ResumeInfo.ExpectInfo map);

    /**
     * Saves the education section of the resume from a caller-built map.
     */
    @POST("api2/member/resume/upResumeEdu")
    Observable<BaseResponse<Object>> requestUploadEducationInfo(@Body HashMap<String, Object> map);

    /**
     * Saves the work-experience section of the resume.
     */
    @POST("api2/member/resume/upResumeWork")
    Observable<BaseResponse<Object>> requestUploadWorkInfo(@Body HashMap<String, Object> map);

    /**
     * Saves the project-experience section of the resume.
     */
    @POST("api2/member/resume/upResumeProject")
    Observable<BaseResponse<Object>> requestUploadProjectInfo(@Body HashMap<String, Object> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path. It matches the slash-less siblings only when the base URL has no path of its
     * own.
     */
    @POST("/api2/member/resume/upResumeSkill")
    Observable<BaseResponse<Object>> requestUploadSkillInfo(@Body HashMap<String, Object> map);

    /**
     * Saves the self-description text, which sits under the resume path but is not named like the
     * other section uploads.
     */
    @POST("api2/member/resume/upDescription")
    Observable<BaseResponse<Object>> uploadAdvantageInfo(@Body HashMap<String, Object> map);

    /**
     * Company-side privacy switch. Member accounts use the next call, which has a different path
     * but the same map body style.
     */
    @POST("api2/company/settings/setPrivacy")
    Observable<BaseResponse<Object>> requestEntOpenPrivacy(@Body HashMap<String, Object> map);

    /**
     * Member-side privacy switch, the counterpart of requestEntOpenPrivacy.
     */
    @POST("api2/member/settings/setPrivacy")
    Observable<BaseResponse<Object>> requestPerOpenPrivacy(@Body HashMap<String, Object> map);

    /**
     * The data part is a List, so an empty result arrives as an empty list, or as null if the
     * server omits the field.
     */
    @POST("api2/index/search/perHotkey")
    Observable<BaseResponse<List<SearchHotKey>>> requestHotKey(@Body HashMap<String, Object> map);

    /**
     * Job search driven by a SearchJobParams object. Paging and filters travel as that object's
     * fields.
     */
    @POST("api2/index/search/perSearch")
    Observable<BaseResponse<SearchResult>> requestSearchJob(@Body SearchJobParams body);

    /**
     * Searches the jiazheng module and returns a plain list of Nurseinfo rather than a paged
     * wrapper.
     */
    @POST("api2/jiazheng/index/search")
    Observable<BaseResponse<List<Nurseinfo>>> requestNurse(@Body SearchNurseParams body);

    /**
     * Shares its path and parameter type with requestSearchEnt below. This variant parses the
     * reply into SearchEntCompResult.
     */
    @POST("api2/index/search/perSearchCom")
    Observable<BaseResponse<SearchEntCompResult>> requestSearchCompEnt(@Body SearchEntParams body);

    /**
     * Same company search as requestSearchCompEnt, but parsed into SearchEntResult, the type
     * requestJobfairComList also returns.
     */
    @POST("api2/index/search/perSearchCom")
    Observable<BaseResponse<SearchEntResult>> requestSearchEnt(@Body SearchEntParams body);

    /**
     * Lists the companies the member follows, as a FollowEntity.
     */
    @POST("api2/member/position/atnlist")
    Observable<BaseResponse<FollowEntity>> requestFollow(@Body HashMap<String, Object> map);

    /**
     * Adds a followed company. Only the envelope is typed, so success is judged from BaseResponse
     * alone.
     */
    @POST("api2/member/position/addAtnCom")
    Observable<BaseResponse<Object>> requestFollowEnt(@Body HashMap<String, Object> map);

    /**
     * Lists resumes following the user, from the message module.
     */
    @POST("api2/message/index/atn_resume_list")
    Observable<BaseResponse<BeFollowResponse>> requestBeFollow(@Body HashMap<String, Object> map);

    /**
     * Company-settings list that shares the BeFollowResponse type with requestBeFollow, so one
     * adapter can show either list.
     */
    @POST("api2/company/settings/atnlist")
    Observable<BaseResponse<BeFollowResponse>> requestBeFollowAtnlist(@Body HashMap<String, Object> map);

    /**
     * Marks look-resume messages as read. Only the envelope is typed.
     */
    @POST("api2/message/index/lookResumeRead")
    Observable<BaseResponse<Object>> requestReadLookEntMsg(@Body HashMap<String, Object> map);

    /**
     * Member's favourite job list.
     */
    @POST("api2/member/position/favlist")
    Observable<BaseResponse<CollectEntity>> requestCollection(@Body HashMap<String, Object> map);

    /**
     * Adds a job to the member's favourites.
     */
    @POST("api2/member/position/addFav")
    Observable<BaseResponse<Object>> requestCollectJob(@Body HashMap<String, Object> map);

    /**
     * Company-side counterpart: adds a resume to the company's followed list via addAtn.
     */
    @POST("api2/company/settings/addAtn")
    Observable<BaseResponse<Object>> requestCollectResume(@Body HashMap<String, Object> map);

    /**
     * Applies for a job. Only the envelope is typed, so callers read success from BaseResponse.
     */
    @POST("api2/member/position/addJobApply")
    Observable<BaseResponse<Object>> requestApplyJob(@Body HashMap<String, Object> map);

    /**
     * Company resume search driven by SearchResumeParam. It returns the same ResumeEntity type as
     * requestJobfairUseList.
     */
    @POST("api2/index/search/comSearch")
    Observable<BaseResponse<ResumeEntity>> requestSearchResumes(@Body SearchResumeParam body);

    /**
     * Shares its path with requestIsAuthIdcard, which parses the same reply into
     * AuthIDCardHRResponse instead of AuthResponse.
     */
    @POST("api2/company/cert/idcard")
    Observable<BaseResponse<AuthResponse>> requestIdcardInfo(@Body HashMap<String, Object> map);

    /**
     * Sends an AuthParam object to the webapi oauth endpoint. requestUploadHRIdCard posts the same
     * type to the company cert path.
     */
    @POST("api2/webapi/oauth")
    Observable<BaseResponse<AuthIDCardResponse>> requestAuthIdCard(@Body AuthParam param);

    /**
     * hr个人信息中认证身份证
     */
    @POST("api2/company/cert/idcard")
    Observable<BaseResponse<AuthIDCardHRResponse>> requestIsAuthIdcard(@Body HashMap<String, Object> map);

    /**
     * Identical in path, body and result to requestAuthLicenseInfo below, so either name issues
     * the same request.
     */
    @POST("api2/company/index/isComOauth")
    Observable<BaseResponse<AuthLicenseInfo>> requestIsComOauth(@Body HashMap<String, Object> map);

    /**
     * Same request as requestIsComOauth, under a second name.
     */
    @POST("api2/company/index/isComOauth")
    Observable<BaseResponse<AuthLicenseInfo>> requestAuthLicenseInfo(@Body HashMap<String, Object> map);

    /**
     * Licence certification call, returning an AuthResult.
     */
    @POST("api2/company/index/yyzz_cert")
    Observable<BaseResponse<AuthResult>> requestAuthLicense(@Body HashMap<String, Object> map);

    /**
     * Saves the licence. It returns the same ComAuthResponse as requestUploadLicense, which uses a
     * different path.
     */
    @POST("api2/company/cert/saveLicense")
    Observable<BaseResponse<ComAuthResponse>> requestSaveLicense(@Body HashMap<String, Object> map);

    /**
     * No body parameter, so the POST goes out with an empty body, and the poster data comes back
     * untyped.
     */
    @POST("api2/haibao")
    Observable<BaseResponse<Object>> requestHaibao();

    /**
     * Poster request with a map body. Its data part is also Object, so callers must inspect it
     * themselves.
     */
    @POST("api2/haibao/index/getPoster")
    Observable<BaseResponse<Object>> requestHaibaoPoster(@Body HashMap<String, Object> map);

    /**
     * Member's chatted-with job list.
     */
    @POST("api2/member/position/chattedList")
    Observable<BaseResponse<ChattedResponse>> requestChatted(@Body HashMap<String, Object> map);

    /**
     * Member's job application list, parsed into ApplyMsgResponse.
     */
    @POST("api2/member/position/applyJobList")
    Observable<BaseResponse<ApplyMsgResponse>> requestApply(@Body HashMap<String, Object> map);

    /**
     * Submits feedback. Only the envelope is typed.
     */
    @POST("api2/message/index/add_advice")
    Observable<BaseResponse<Object>> requestFeedBack(@Body HashMap<String, Object> map);

    /**
     * Feedback history returned as a plain List of Feedback.
     */
    @POST("api2/message/index/list_advice")
    Observable<BaseResponse<List<Feedback>>> requestFeedBackList(@Body HashMap<String, Object> map);

    /**
     * Uses raw BaseResponse with no type argument, so the data part has no declared type and the
     * converter decides what it becomes.
     */
    @POST("api2/login/register/sendCode")
    Observable<BaseResponse> requestCode(@Body HashMap<String, Object> map);

    /**
     * Publishes a job and returns a ReleaseJob, the same type as the update call below.
     */
    @POST("api2/company/job/add_job")
    Observable<BaseResponse<ReleaseJob>> requestReleaseJob(@Body HashMap<String, Object> map);

    /**
     * Updates an existing job. Which job is updated depends on the keys the caller puts in the
     * map.
     */
    @POST("api2/company/job/update_job")
    Observable<BaseResponse<ReleaseJob>> requestUpdateJob(@Body HashMap<String, Object> map);

    /**
     * Overloaded with the map version below on the same path. This one serializes a PageConfig
     * object, so only that class's fields are sent.
     */
    @POST("api2/company/job/get_job_list")
    Observable<BaseResponse<JobsResponse>> requestReleaseJobs(@Body PageConfig config);

    /**
     * Map-bodied overload of requestReleaseJobs, for callers that need keys PageConfig does not
     * carry.
     */
    @POST("api2/company/job/get_job_list")
    Observable<BaseResponse<JobsResponse>> requestReleaseJobs(@Body HashMap<String, Object> map);

    /**
     * Reads unread message counters into UnreadCount.
     */
    @POST("api2/message/index/msgCount")
    Observable<BaseResponse<UnreadCount>> requestUnreadCount(@Body HashMap<String, Object> map);

    /**
     * Member's interview list from the message module.
     */
    @POST("api2/message/index/myInterviewList")
    Observable<BaseResponse<InterviewMsgResponse>> requestInterview(@Body HashMap<String, Object> map);

    /**
     * Company interview-invite list, version 2 path. It uses the same InviteMsgResponse type as
     * the older list below.
     */
    @POST("api2/company/interview/interview_invite_list2")
    Observable<BaseResponse<InviteMsgResponse>> requestInvitedMsg(@Body HashMap<String, Object> map);

    /**
     * Posts an InviteParam and gets an InviteParam back in the data part, so the request and reply
     * share one class.
     */
    @POST("api2/company/interview/invite_interview")
    Observable<BaseResponse<InviteParam>> requestInvite(@Body InviteParam map);

    /**
     * Older interview-invite list path, parsed like requestInvitedMsg.
     */
    @POST("api2/company/interview/interview_invite_list")
    Observable<BaseResponse<InviteMsgResponse>> requestInviteMsg(@Body HashMap<String, Object> map);

    /**
     * Interview notice list, again read into InviteMsgResponse.
     */
    @POST("api2/message/index/interview_notice_list")
    Observable<BaseResponse<InviteMsgResponse>> requestNoticeMsg(@Body HashMap<String, Object> map);

    /**
     * Who viewed me list, parsed into LookPerResponse.
     */
    @POST("api2/message/index/look_me_list")
    Observable<BaseResponse<LookPerResponse>> requestSeeMeMsg(@Body HashMap<String, Object> map);

    /**
     * Received-resume list, version 2 path, parsed into RecMsgResponse.
     */
    @POST("api2/message/index/resume_received_list2")
    Observable<BaseResponse<RecMsgResponse>> requestRecMsg(@Body HashMap<String, Object> map);

    /**
     * Companies viewed list, parsed into LookEntMsgResponse. The v2 path below uses
     * LookEntMsgResponses.
     */
    @POST("api2/message/index/look_company_list")
    Observable<BaseResponse<LookEntMsgResponse>> requestLookEntMsg(@Body HashMap<String, Object> map);

    /**
     * Version 2 of the viewed-company list, with its own response type.
     */
    @POST("api2/message/index/look_company_list2")
    Observable<BaseResponse<LookEntMsgResponses>> requestLookEntMsgs(@Body HashMap<String, Object> map);

    /**
     * System message list from the message module root.
     */
    @POST("api2/message/index")
    Observable<BaseResponse<SysMsgEntity>> requestSysMsg(@Body HashMap<String, Object> map);

    /**
     * Marks application messages as read and returns a MsgResult.
     */
    @POST("api2/message/index/applyJobRead")
    Observable<BaseResponse<MsgResult>> requestReadApply(@Body HashMap<String, Object> map);

    /**
     * Marks interview notices as read.
     */
    @POST("api2/message/index/interviewRead")
    Observable<BaseResponse<MsgResult>> requestReadNoticeMsg(@Body HashMap<String, Object> map);

    /**
     * Shares the lookJobRead path with requestLookJobRead below. Here the reply is read as
     * MsgResult, there as LookMeResp.
     */
    @POST("api2/message/index/lookJobRead")
    Observable<BaseResponse<MsgResult>> requestReadSeeMe(@Body HashMap<String, Object> map);

    /**
     * Same request as requestReadSeeMe, parsed into LookMeResp.
     */
    @POST("api2/message/index/lookJobRead")
    Observable<BaseResponse<LookMeResp>> requestLookJobRead(@Body HashMap<String, Object> map);

    /**
     * Marks system messages as read.
     */
    @POST("api2/message/index/isRead")
    Observable<BaseResponse<MsgResult>> requestReadSysMsg(@Body HashMap<String, Object> map);

    /**
     * Marks received-resume messages as read. Only the envelope is typed.
     */
    @POST("api2/message/index/getResumeRead")
    Observable<BaseResponse<Object>> requestReadRecMsg(@Body HashMap<String, Object> map);

    /**
     * Asks whether an interview invite already exists, returning InviteResponse.
     */
    @POST("api2/company/interview/is_invite")
    Observable<BaseResponse<InviteResponse>> requestIsInvited(@Body HashMap<String, Object> map);

    /**
     * Geocodes an address through the webapi map endpoint. The coordinates come back untyped.
     */
    @POST("api2/webapi/map/address2xy")
    Observable<BaseResponse<Object>> requestAddress(@Body HashMap<String, Object> map);

    /**
     * Dismisses an interview chat room. It reuses InviteResponse as its result type.
     */
    @POST("api2/imchat/Interview/dismissRoom")
    Observable<BaseResponse<InviteResponse>> requestDismissRoom(@Body HashMap<String, Object> map);

    /**
     * Reads the HR profile into an HR object.
     */
    @POST("api2/company/account/myHRInfo")
    Observable<BaseResponse<HR>> requestHrInfo(@Body HashMap<String, Object> map);

    /**
     * Company-side interview edit details. The member side uses the message-module path below with
     * the same result type.
     */
    @POST("api2/company/interview/myInterviewEdit")
    Observable<BaseResponse<InterviewEditResponse>> requestInterviewEdit(@Body HashMap<String, Object> map);

    /**
     * Member-side interview edit, parsed into InterviewEditResponse like the company version.
     */
    @POST("api2/message/index/myInterviewEdit")
    Observable<BaseResponse<InterviewEditResponse>> requestInterviewEditPerson(@Body HashMap<String, Object> map);

    /**
     * Version check, parsed into VersionResp.
     */
    @POST("api2/common/version")
    Observable<BaseResponse<VersionResp>> requestCheckVersion(@Body HashMap<String, Object> map);

    /**
     * Company's interview list, parsed into MyInterviewResponese.
     */
    @POST("api2/company/interview/myInterview")
    Observable<BaseResponse<MyInterviewResponese>> requestMyInterview(@Body HashMap<String, Object> map);

    /**
     * Common configuration data from the common module root.
     */
    @POST("api2/common")
    Observable<BaseResponse<CommonInfo>> requestCommonInfo(@Body HashMap<String, Object> map);


    /**
     * Integral detail query driven by an IntegralDetailQueryParam object rather than a map.
     */
    @POST("api2/jifen/index/detail")
    Observable<BaseResponse<IntegralDetailResp>> requestIntegralDetail(@Body IntegralDetailQueryParam map);

    /**
     * Red-envelope overview, parsed into RedEnvResponse.
     */
    @POST("api2/hongbao")
    Observable<BaseResponse<RedEnvResponse>> requestRedEnv(@Body HashMap<String, Object> map);

    /**
     * Opens a red envelope and returns OpenHongBaoResp.
     */
    @POST("api2/hongbao/money/openHongBao")
    Observable<BaseResponse<OpenHongBaoResp>> requestOpenHB(@Body HashMap<String, Object> map);

    /**
     * Uploads the HR identity card using the same AuthParam body as requestAuthIdCard, but to the
     * company cert path.
     */
    @POST("api2/company/cert/uploadIdCard")
    Observable<BaseResponse<AuthIDCardHRResponse>> requestUploadHRIdCard(@Body AuthParam param);

    /**
     * Requests binding to a company HR account. The bind and unbind calls below return the same
     * ApplyBindComHRResp type.
     */
    @POST("api2/company/account/applyBindComHR")
    Observable<BaseResponse<ApplyBindComHRResp>> requestApplyBindComHR(@Body HashMap<String, Object> map);

    /**
     * Binds an HR to the user's own company.
     */
    @POST("api2/company/account/bindMyComHR")
    Observable<BaseResponse<ApplyBindComHRResp>> requestBindMyComHR(@Body HashMap<String, Object> map);

    /**
     * Unbinds a company HR.
     */
    @POST("api2/company/account/unbindingComHR")
    Observable<BaseResponse<ApplyBindComHRResp>> requestUnbindingComHR(@Body HashMap<String, Object> map);

    /**
     * Lists the company's HR accounts.
     */
    @POST("api2/company/account/myComHRList")
    Observable<BaseResponse<MyComHRListResp>> requestMyComHRLis(@Body HashMap<String, Object> map);

    /**
     * Lists companies registered to link against, parsed into LinkComResp.
     */
    @POST("api2/company/account/getComRegList")
    Observable<BaseResponse<LinkComResp>> requestGetComRegList(@Body HashMap<String, Object> map);

    /**
     * Company-name dropdown suggestions for search-as-you-type.
     */
    @POST("api2/company/index/getDropdown")
    Observable<BaseResponse<ComNameSerchResponse>> requestGetDropdownComInfo(@Body HashMap<String, Object> map);

    /**
     * Full enterprise detail, parsed into EnterpriseDetail.
     */
    @POST("api2/company/index/detail")
    Observable<BaseResponse<EnterpriseDetail>> requestEnterpriseDetail(@Body HashMap<String, Object> map);

    /**
     * Jobfair list driven by a SearchJobfairParams object.
     */
    @POST("api2/jobfair/index/index")
    Observable<BaseResponse<JobfairListResp>> requestJobfairList(@Body SearchJobfairParams param);

    /**
     * Details of one jobfair, selected by the keys in the map.
     */
    @POST("api2/jobfair/index/jobfairInfo")
    Observable<BaseResponse<JobfairInfoResult>> requestJobfairInfo(@Body HashMap<String, Object> map);

    /**
     * Jobfair action call. Like its siblings it replies with CheckResumeSuclResponse, so callers
     * check the same fields after each action.
     */
    @POST("api2/jobfair/index/addVideo")
    Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddVideo(@Body HashMap<String, Object> map);

    /**
     * Records a job view inside a jobfair.
     */
    @POST("api2/jobfair/index/addJobView")
    Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddJobView(@Body HashMap<String, Object> map);

    /**
     * Records a chat inside a jobfair.
     */
    @POST("api2/jobfair/index/addChat")
    Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairAddChat(@Body HashMap<String, Object> map);

    /**
     * Registers the user with a jobfair.
     */
    @POST("api2/jobfair/index/jobfairUser")
    Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairUser(@Body HashMap<String, Object> map);

    /**
     * Jobfair attendee resumes, paged by SearchJobfairResumeParam. The reply uses the
     * resume-search ResumeEntity type.
     */
    @POST("api2/jobfair/index/userList")
    Observable<BaseResponse<ResumeEntity>> requestJobfairUseList(@Body SearchJobfairResumeParam param);

    /**
     * Jobfair company list. It reuses SearchEntResult, so the company-search adapter can show it.
     */
    @POST("api2/jobfair/index/comList")
    Observable<BaseResponse<SearchEntResult>> requestJobfairComList(@Body SearchJobfairComListParams param);

    /**
     * Registers a company with a jobfair.
     */
    @POST("api2/jobfair/index/jobfairCom")
    Observable<BaseResponse<CheckResumeSuclResponse>> requestJobfairCom(@Body HashMap<String, Object> map);

    /**
     * Adds or updates HR info. Only the envelope is typed.
     */
    @POST("api2/company/account/addHRInfo")
    Observable<BaseResponse<Object>> requestUpdateAddHRInfo(@Body HashMap<String, Object> map);

    /**
     * The leading slash resolves this path from the host root rather than under the base URL's
     * path.
     */
    @POST("/api2/member/resume/delResumes")
    Observable<BaseResponse<Object>> requestDeleteInfo(@Body HashMap<String, Object> map);

    /**
     * Reads the company certification progress into ProcessResp.
     */
    @POST("api2/company/cert/process")
    Observable<BaseResponse<ProcessResp>> requestCompanyprocess(@Body HashMap<String, Object> map);

    /**
     * Sends the same EntParams type as requestEditEntInfo, but to updateSimpleInfo.
     */
    @POST("api2/company/index/updateSimpleInfo")
    Observable<BaseResponse<Object>> requestEditEntInfoUpdateSimpleInfo(@Body EntParams param);

    /**
     * Reveals a job's contact phone, parsed into PhoneInfo.
     */
    @POST("api2/company/job/lookPhone")
    Observable<BaseResponse<PhoneInfo>> requestPhoneInfo(@Body HashMap<String, Object> map);

    /**
     * Bean balance and records, parsed into BeanRecordResp.
     */
    @POST("api2/moneypay/bean")
    Observable<BaseResponse<BeanRecordResp>> requestBeanRecord(@Body HashMap<String, Object> map);

    /**
     * Writes member settings. requestReadMemberConfig below reads them back.
     */
    @POST("api2/member/settings/setMemberConfig")
    Observable<BaseResponse<Object>> requestModifyMemberConfig(@Body HashMap<String, Object> map);

    /**
     * No body parameter, so the settings read is an empty-body POST.
     */
    @POST("api2/member/settings/memberConfig")
    Observable<BaseResponse<MemberConfig>> requestReadMemberConfig();

    /**
     * Job detail by map. requestJobDetails parses a different endpoint into the same JobDetail
     * type.
     */
    @POST("api2/company/job/getJobInfo")
    Observable<BaseResponse<JobDetail>> requestJobDetail(@Body HashMap<String, Object> map);

    /**
     * Reads hr_job into JobDetail. getRequestHrJobDetail reaches hr_job through a slash-less path
     * and reads HrJobDetail. The leading slash here resolves from the host root.
     */
    @POST("/api2/company/index/hr_job")
    Observable<BaseResponse<JobDetail>> requestJobDetails(@Body HashMap<String, Object> map);

    /**
     * Refreshes the resume and returns a SuccessfulResponse.
     */
    @POST("api2/member/resume/refreshResume")
    Observable<BaseResponse<SuccessfulResponse>> requestRefreshResume(@Body HashMap<String, Object> map);

    /**
     * Company agreement setting, parsed into AgreementInfo.
     */
    @POST("api2/company/settings/setAgreement")
    Observable<BaseResponse<AgreementInfo>> requestAgreementInfo(@Body HashMap<String, Object> map);

    /**
     * Red-envelope money warning shown as tips.
     */
    @POST("api2/hongbao/money/moneyWarn")
    Observable<BaseResponse<TipsHongbao>> requestTipsHongbao(@Body HashMap<String, Object> map);

    /**
     * Creates a WeChat Pay app order, returning WechatOrderResp.
     */
    @POST("api2/moneypay/wechatpay/appOrder")
    Observable<BaseResponse<WechatOrderResp>> requestCreateOrder(@Body HashMap<String, Object> map);

    /**
     * Exchanges beans for interview time, returning RechargeTimeResp.
     */
    @POST("api2/moneypay/bean/interview")
    Observable<BaseResponse<RechargeTimeResp>> requestTimeExchange(@Body HashMap<String, Object> map);

    /**
     * Pays with integral points. It shares the OrderInfo result with the red-envelope payment and
     * order lookup calls.
     */
    @POST("api2/moneypay/jifenpay/appOrder")
    Observable<BaseResponse<OrderInfo>> requestIntegralExchange(@Body HashMap<String, Object> map);

    /**
     * No body parameter: an empty-body POST that lists the recharge plans.
     */
    @POST("api2/moneypay/wechatpay/appEnum")
    Observable<BaseResponse<RechargePlanResp>> requestPlans();

    /**
     * Pays an order from red-envelope funds.
     */
    @POST("api2/moneypay/hongbaopay/appOrder")
    Observable<BaseResponse<OrderInfo>> requestPayByHb(@Body HashMap<String, Object> map);

    /**
     * Looks up an order by out-trade number, given in the map.
     */
    @POST("api2/moneypay/wechatpay/outtradeno")
    Observable<BaseResponse<OrderInfo>> requestOrder(@Body HashMap<String, Object> map);

    /**
     * Uploads a licence. It returns the same ComAuthResponse as requestSaveLicense.
     */
    @POST("api2/company/cert/uploadLicense")
    Observable<BaseResponse<ComAuthResponse>> requestUploadLicense(@Body HashMap<String, Object> map);

    /**
     * Uploads veteran details under the soldier module.
     */
    @POST("api2/member/soldier/upRetire")
    Observable<BaseResponse<Object>> requestUploadSoldierInfo(@Body HashMap<String, Object> map);

    /**
     * Deletes the veteran record.
     */
    @POST("api2/member/soldier/delRetire")
    Observable<BaseResponse<Object>> requestDelSoldierInfo(@Body HashMap<String, Object> map);

    /**
     * Fetches WeChat user info into the same WechatResp type as app login.
     */
    @POST("api2/openweixin/appopen/userinfo")
    Observable<BaseResponse<WechatResp>> requestWechatAccount(@Body HashMap<String, Object> map);

    /**
     * Withdraws red-envelope cash, returning TakeResponse.
     */
    @POST("api2/hongbao/takemoney")
    Observable<BaseResponse<TakeResponse>> requestTakeCash(@Body HashMap<String, Object> map);

    /**
     * Education and salary options, parsed into EduSalaryResp.
     */
    @POST("api2/common/index/salary")
    Observable<BaseResponse<EduSalaryResp>> requestEduSalary(@Body HashMap<String, Object> map);

    /**
     * Checks whether a company name is already registered.
     */
    @POST("api2/company/index/isComNameReg")
    Observable<BaseResponse<IsComNameResp>> requestIsComNameReg(@Body HashMap<String, Object> map);

    /**
     * Member identity auth status. It shares AuthResponse with requestIdcardInfo.
     */
    @POST("api2/member/index/isOauth")
    Observable<BaseResponse<AuthResponse>> requestIsAuth(@Body HashMap<String, Object> map);

    /**
     * Accounts sharing the same company name, parsed into LicenseAccountResp.
     */
    @POST("api2/company/index/samecomname")
    Observable<BaseResponse<LicenseAccountResp>> requestLicenseWithAccount(@Body HashMap<String, Object> map);

    /**
     * Changes the bound phone number and returns a SuccessfulResponse.
     */
    @POST("api2/member/index/changePhone")
    Observable<BaseResponse<SuccessfulResponse>> requestChangePhone(@Body HashMap<String, Object> map);

    /**
     * Shares del_job with requestDelJob below. This one leaves the data untyped, while
     * requestDelJob reads it as JobDetail.
     */
    @POST("api2/company/job/del_job")
    Observable<BaseResponse<Object>> requestDeleteJob(@Body HashMap<String, Object> map);

    /**
     * Same deletion request as requestDeleteJob, parsed into JobDetail.
     */
    @POST("api2/company/job/del_job")
    Observable<BaseResponse<JobDetail>> requestDelJob(@Body HashMap<String, Object> map);

    /**
     * Reopens a job. Only the envelope is typed.
     */
    @POST("api2/company/job/open_job")
    Observable<BaseResponse<Object>> requestOpenJob(@Body HashMap<String, Object> map);

    /**
     * Deletes a company album picture.
     */
    @POST("api2/company/settings/del_com_pic")
    Observable<BaseResponse<SuccessfulResponse>> requestDelComPic(@Body HashMap<String, Object> map);

    /**
     * Lists the company album pictures.
     */
    @POST("api2/company/settings/com_pic_list")
    Observable<BaseResponse<AlbumPicListResponse>> requestComPicList(@Body HashMap<String, Object> map);

    /**
     * Slash-less hr_job path, resolved under the base URL, with the reply parsed into HrJobDetail.
     */
    @POST("api2/company/index/hr_job")
    Observable<BaseResponse<HrJobDetail>> getRequestHrJobDetail(@Body HashMap<String, Object> map);

    /**
     * Adds a company album picture and returns AlbumPicResponse.
     */
    @POST("api2/company/settings/add_com_pic")
    Observable<BaseResponse<AlbumPicResponse>> requestAddComPic(@Body HashMap<String, Object> map);

    /**
     * Cancels the company account via com_cancel. Only the envelope is typed.
     */
    @POST("api2/company/settings/com_cancel")
    Observable<BaseResponse<Object>> requestLogoutLicenseWithAccount(@Body HashMap<String, Object> map);
}
