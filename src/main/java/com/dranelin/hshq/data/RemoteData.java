/*
 * Declares the client's calls to the remote service and the device and session values set beside
 * them. Every non-void method returns an RxJava 3 Observable, so a caller gets a result only by
 * subscribing and must handle the error path there. Most calls wrap a BaseResponse whose type
 * argument names the payload bean: Object where no typed data comes back, and raw BaseResponse for
 * the two code requests. downloadAgreement, downloadFile and requestReadAgreement instead emit the
 * OkHttp ResponseBody unparsed. Parameters typed Integer or Boolean accept null, while those typed
 * int must carry a value, and several names are overloaded, so Java picks the call from the
 * argument count and types.
 */
package com.dranelin.hshq.data;

import com.dranelin.base.retrofit.BaseResponse;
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

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;

/**
 * 远程数据
 */
public interface RemoteData {


    /**
     *  检测更新
     */
    Observable<BaseResponse<VersionResp>> requestCheckVersion(String version);

    /**
     * Returns nothing, not an Observable, so there is no result to subscribe to and no error to
     * observe. The brand string is handed over as-is, and this interface neither checks it nor
     * says which later requests use it.
     */
    void setBrand(String brand);

    /**
     * Takes the version as a String, the same type that requestCheckVersion and requestCommonInfo
     * take as an explicit argument. The interface does not tie the three together, so each
     * receives its value on its own.
     */
    void setVersion(String version);

    /**
     * Like setBrand and setVersion, this is a void setter with no matching getter in this
     * interface. A value set through any of the three cannot be read back through RemoteData.
     */
    void setModel(String model);

    /**
     *  保存token
     */
    void setToken(String token);

    /**
     *  获取验证码
     */
    Observable<BaseResponse> requestCode(String phone);

    /**
     * Has the same parameter list as requestCode, one phone string. Like it, it returns the raw
     * BaseResponse with no type argument, so the payload is unchecked at compile time and a caller
     * that reads it must cast. In this interface the two differ only by name.
     */
    Observable<BaseResponse> requestOtherCode(String phone);

    /**
     *  登录
     */
    Observable<BaseResponse<Login>> requestLogin(String phone, String code, int userType);

    /**
     *  重新登录
     */
    Observable<BaseResponse<Login>> requestReLogin(Integer uid, String phone, String salt);

    /**
     * 保存信息
     */
    Observable<BaseResponse<Object>> requestUserBindPush(Integer uid, String token);

    /**
     *  绑定微信
     */
    Observable<BaseResponse<BindWxResp>> requestPhoneBindWX(String openid, String phone);

    /**
     *  更换手机号
     */
    Observable<BaseResponse<SuccessfulResponse>> requestChangePhone(String phone,String new_phone,String code);

    /**
     * 微信账号信息
     */
    Observable<BaseResponse<WechatResp>> requestWechatAccount(String code,int userType);

    /**
     *  是否认证
     */
    Observable<BaseResponse<AuthResponse>> requestIsAuth(Integer userId);

    /**
     *  认证
     */
    Observable<BaseResponse<AuthIDCardResponse>> requestAuthIdCard(AuthParam authParam);

    /**
     *  HR是否实名认证
     */
    Observable<BaseResponse<AuthIDCardHRResponse>> requestIsAuthIdcard();

    /**
     *  上传HR身份证认证
     */
    Observable<BaseResponse<AuthIDCardHRResponse>> requestUploadHRIdCard(AuthParam authParam);

    /**
     *  查看个人信息
     */
    Observable<BaseResponse<PhoneInfo>> requestPhoneInfo(Integer entUid, Integer uid);

    /**
     * 绑定门店
     */
    Observable<BaseResponse<ApplyBindComHRResp>> requestBindMyComHR(String mobile,int status);

    /**
     * 申请绑定
     *
     * @param com_id 门店Id
     */
    Observable<BaseResponse<ApplyBindComHRResp>>  requestApplyBindComHR(int com_id, String username, String jobname);

    /**
     * 解绑门店
     */
    Observable<BaseResponse<ApplyBindComHRResp>>  requestUnbindingComHR(int storeId);

    /**
     * 我的附近门店列表
     */
    Observable<BaseResponse<MyComHRListResp>>  requestMyComHRLis(String mobile, int uid);

    /**
     *  账号是否注销
     */
    Observable<BaseResponse<CommonInfo>>  requestCommonInfo(String version);
    /**
     * 注销账号
     */
    Observable<BaseResponse<Object>> requestLogoutAccount(String phone, String code);



    /**
     *  关键字
     */
    Observable<BaseResponse<List<SearchHotKey>>>  requestHotKey(int type);

    /**
     * Deletes one resume section (type names it: "edu", "work", "project", "skill", "expect") of
     * the user uid. The data here is typed as Object, so callers must cast or parse it themselves.
     * The boxed Integer parameters let null be passed.
     */
    Observable<BaseResponse<Object>>  requestDeleteInfo( Integer id, Integer uid,String type);

    /**
     *  反馈列表
     */
    Observable<BaseResponse<List<Feedback>>>  requestFeedBackList(int page, Integer userId);

    /**
     * 解散工牌
     */
    Observable<BaseResponse<InviteResponse>>  requestDismissRoom(Integer roomId);

    /**
     *  招聘主页发布
     */
    Observable<BaseResponse<HomePageInfo>>  requestHomePageInfo(int mode);

    /**
     *  招聘输入信息
     */
    Observable<BaseResponse<SearchResult>> requestSearchJob(SearchJobParams search);

    /**
     *  查看热门公司
     */
    Observable<BaseResponse<HotCompanyResp>>  requestHotCompany(Integer num);

    /**
     *  公司名称是否已注册
     */
    Observable<BaseResponse<IsComNameResp>>  requestIsComNameReg(String comName);

    /**
     * 获取企业级职位的进程
     */
    Observable<BaseResponse<ProcessResp>>  requestCompanyprocess();

    /**
     * 公司实名认证
     */
    Observable<BaseResponse<ComAuthResponse>>  requestUploadLicense(String license_url, int is_again, int is_hand);

    /**
     * 保存营业执照
     */
    Observable<BaseResponse<ComAuthResponse>>  requestSaveLicense(int is_again, int is_hand, String com_name, String shortname, String log_id);

    /**
     * 查看公司信息
     */
    Observable<BaseResponse<AuthLicenseInfo>>  requestAuthLicenseInfo(Integer userId);

    /**
     * 申请企业认证
     */
    Observable<BaseResponse<AuthResult>>  requestAuthLicense(Integer uid, String name, String url, int isRepeat);

    /**
     * 查询企业会员帐号查询
     */
    Observable<BaseResponse<LicenseAccountResp>>  requestLicenseWithAccount(String enterpriseName);

    /**
     * 注销企业账号
     */
    Observable<BaseResponse<Object>>  requestLogoutLicenseWithAccount(Integer uid,String targetUid,String url,String linkman,String linkPhone);

    /**
     *  修改资料
     */
    Observable<BaseResponse<Object>>  requestUpdateAddHRInfo(HR hr);

    /**
     *  上传基本信息
     */
    Observable<BaseResponse<Object>>  requestUploadBasicInfo(ResumeInfo.BasicInfo info);

    /**
     *  上传意向信息
     */
    Observable<BaseResponse<Object>>  requestUploadExpectInfo(ResumeInfo.ExpectInfo info);

    /**
     *  上传军人信息
     */
    Observable<BaseResponse<Object>>  requestUploadSoldierInfo(ResumeInfo.Soldier info);

    /**
     *  删除军人简历
     */
    Observable<BaseResponse<Object>>  requestDelSoldierInfo(int uid);

    /**
     *  上传技能信息
     */
    Observable<BaseResponse<Object>>  requestUploadSkillInfo(ResumeInfo.SkillInfo info);

    /**
     *  个人特性
     */
    Observable<BaseResponse<Object>>  uploadAdvantageInfo(Advantage info);

    /**
     *  教育背景
     */
    Observable<BaseResponse<Object>>  requestUploadEducationInfo(ResumeInfo.EducationInfo info);

    /**
     *  工作经历
     */
    Observable<BaseResponse<Object>>  requestUploadWorkInfo(ResumeInfo.WorkInfo info);

    /**
     *  项目经历
     */
    Observable<BaseResponse<Object>>  requestUploadProjectInfo(ResumeInfo.ProjectInfo info);

    /**
     *  查看个人简历
     */
    Observable<BaseResponse<ResumeInfo>>  requestResumeInfo(Integer userId);

    /**
     *  获取简历
     */
    Observable<BaseResponse<ResumeInfo>>  requestResumeInfo();

    /**
     *  编辑学历
     */
    Observable<BaseResponse<EduSalaryResp>>  requestEduSalary(Integer edu);

    /**
     * Takes no user id, unlike requestResumeInfo(Integer) or requestIsAuth(Integer), so the
     * account it describes is not chosen through the arguments. The payload is PerCenterInfo, a
     * different bean from the EntCenterInfo and EntCenterInfos returned by the two
     * enterprise-centre requests, so the two sides are read through different types.
     */
    Observable<BaseResponse<PerCenterInfo>>  requestAccountInfo();

    /**
     * 企业中心获取公司信息
     */
    Observable<BaseResponse<EntCenterInfos>>  requestEntCenterInfos();

    /**
     * 企业中心获取公司信息
     */
    Observable<BaseResponse<EntCenterInfo>>  requestEntCenterInfo();

    /**
     *  投递简历管理页
     */
    Observable<BaseResponse<ApplyMsgResponse>>  requestApply(int page);

    /**
     *  公司主页
     */
    Observable<BaseResponse<EnterpriseDetail>>  requestEnterpriseDetail(Integer comId);

    /**
     *  查看公司
     */
    Observable<BaseResponse<CheckResumeSuclResponse>>  requestJobfairCom(int comId);

    /**
     * 招聘会
     */
    Observable<BaseResponse<JobfairListResp>>  requestJobfairList(SearchJobfairParams params);

    /**
     * 招聘会信息
     */
    Observable<BaseResponse<JobfairInfoResult>> requestJobfairInfo(int jobfairId);

    /**
     * 招聘会企业列表
     */
    Observable<BaseResponse<SearchEntResult>> requestJobfairComList(SearchJobfairComListParams params);

    /**
     * 获取简历
     */
    Observable<BaseResponse<ResumeEntity>> requestJobfairUseList(SearchJobfairResumeParam jobfairResumeParam);

    /**
     * 设置招聘会状态（查看人）
     */
    Observable<BaseResponse<CheckResumeSuclResponse>>  requestJobfairUser(int userId);

    /**
     * 给招聘会留言
     */
    Observable<BaseResponse<CheckResumeSuclResponse>>  requestJobfairAddChat(int zid, int uid, int com_id);

    /**
     * 查看简历
     */
    Observable<BaseResponse<CheckResumeSuclResponse>>  requestJobfairAddJobView(int zid, int com_id, int jobid);

    /**
     * 查看简历制作视频
     */
    Observable<BaseResponse<CheckResumeSuclResponse>>  requestJobfairAddVideo(int zid, int uid, int com_id);

    /**
     *  招聘会分享海报
     */
    Observable<BaseResponse<Object>>  requestHaibao();

    /**
     * 查看简历通知
     */
    Observable<BaseResponse<LookPerResponse>>  requestSeeMe(int page);

    /**
     * 查看求职者信息
     */
    Observable<BaseResponse<LookMeResp>>  requestLookJobRead(Integer id, Integer uid);

    /**
     *  招聘员信息
     */
    Observable<BaseResponse<HR>>  requestHrInfo(Integer page);

    /**
     * 应聘职位
     */
    Observable<BaseResponse<Object>>  requestApplyJob(Integer id,int state);

    /**
     *  查看信息
     */
    Observable<BaseResponse<Object>>  requestEntOpenPrivacy(Integer uid,int state);

    /**
     * 查看职位信息
     */
    Observable<BaseResponse<JobDetail>>  requestJobDetails(Integer jobId);

    /**
     * 查看职位详情
     */
    Observable<BaseResponse<HrJobDetail>>  getRequestHrJobDetail(Integer jobId);

    /**
     *  收藏/取消收藏职位
     */
    Observable<BaseResponse<Object>>  requestCollectJob(Integer id, Integer uid, int state);

    /**
     *  查找附近公司
     */
    Observable<BaseResponse<ComNameSerchResponse>>  requestGetDropdownComInfo(String name, Integer limit);

    /**
     * 获取公司库关联信息
     */
    Observable<BaseResponse<LinkComResp>>  requestGetComRegList(String comName);

    /**
     * 获取公司库关联信息
     */
    Observable<BaseResponse<LinkComResp>>  requestGetComRegList(String enterpriseName, int com_id);

    /**
     *  单条简历
     */
    Observable<BaseResponse<CheckResumeSuclResponse>> checkResume(CheckResume singleResume);

    /**
     * 编辑职位
     */
    Observable<BaseResponse<ReleaseJob>>  requestUpdateJob(ReleaseJob job);

    /**
     *  收藏职位管理
     */
    Observable<BaseResponse<JobDetail>>  requestJobDetail(Integer jobId);

    /**
     * 下架/删除职位
     */
    Observable<BaseResponse<JobDetail>>  requestDelJob(Integer jobId);

    /**
     *  上传公司封面
     */
    Observable<BaseResponse<AlbumPicResponse>>  requestAddComPic(Integer id, String picurl, String title, String body, Integer sort);

    /**
     *  公司简介
     */
    Observable<BaseResponse<Object>>  requestEditEntInfo(EntParams params);

    /**
     *  修改公司名称
     */
    Observable<BaseResponse<Object>>  requestEditEntInfoUpdateSimpleInfo(EntParams params);

    /**
     *  绑定微信登录
     */
    Observable<BaseResponse<WechatResp>>  requestBindWechat(String openId, String phone);

    /**
     *  查看简历
     */
    Observable<BaseResponse<ResumeEntity>>  requestSearchResumes(SearchResumeParam param);

    /**
     *  充值配置信息
     */
    Observable<BaseResponse<MemberConfig>>  requestReadMemberConfig();

    /**
     *  是否频繁
     */
    Observable<BaseResponse<Object>>  requestModifyMemberConfig(Boolean isPush);

    /**
     *  成为vip
     */
    Observable<BaseResponse<Login>>  requestChangeUserType(Integer userType,Integer uid);

    /**
     * Takes no page, type or user argument and returns a single RechargePlanResp. Every plan comes
     * back in that one response instead of being requested page by page, as requestIntegrals and
     * requestSecondRecom are.
     */
    Observable<BaseResponse<RechargePlanResp>>  requestPlans();

    /**
     *  购买会员
     */
    Observable<BaseResponse<WechatOrderResp>>  requestCreateOrder(Integer goodsId, int goodsType, int payType);

    /**
     * 创建订单
     */
    Observable<BaseResponse<OrderInfo>>  requestIntegralExchange(int orderId, int payType);

    /**
     * The type selector is a primitive int, so a value must always be passed and there is no null
     * case. This differs from the boxed Integer ids of requestPayByHb and requestCreateOrder. The
     * payload is a RechargeTimeResp, distinct from the OrderInfo that requestIntegralExchange
     * returns.
     */
    Observable<BaseResponse<RechargeTimeResp>>  requestTimeExchange(int type);

    /**
     *  订单查询
     */
    Observable<BaseResponse<OrderInfo>>  requestOrder(String orderNo);

    /**
     *  获取UserSig
     */
    Observable<BaseResponse<UserSigResp>>  requestUserSig(String userID);

    /**
     *  判断用户
     */
    Observable<BaseResponse<CheckImAccount>>  requestCheckImAccount(String uid);

    /**
     *  导入
     */
    Observable<BaseResponse<ImportImAccountResp>>  requestImAccountImport(int userId, int type);

    /**
     * 删除图片
     */
    Observable<BaseResponse<SuccessfulResponse>>  requestDelComPic(Integer picId);

    /**
     *  推广员关联用户信息
     */
    Observable<BaseResponse<IntegralSecondResponse>>  requestSecondRecom(int page, int uid);

    /**
     *  推广员福利
     */
    Observable<BaseResponse<IntegralResponse>>  requestIntegrals(int page);

    /**
     *  提现
     */
    Observable<BaseResponse<TakeResponse>>  requestTakeCash(Integer userId, int amount, String account);

    /**
     *  查询企业CI码
     */
    Observable<BaseResponse<IntegralDetailResp>> requestIntegralDetail(IntegralDetailQueryParam param);

    /**
     *  认证信息
     */
    Observable<BaseResponse<AuthResponse>>  requestIdcardInfo(Integer comId);

    /**
     * 我的面试
     */
    Observable<BaseResponse<MyInterviewResponese>>  requestMyInterview(Integer interviewId);

    /**
     * 编辑面试状态<个人>
     */
    Observable<BaseResponse<InterviewEditResponse>>  requestInterviewEditPerson(Integer id,Integer browse);

    /**
     * 谁聊过我
     */
    Observable<BaseResponse<ChattedResponse>>  requestChatted(int page);

    /**
     * 对我感兴趣的
     */
    Observable<BaseResponse<BeFollowResponse>>  requestBeFollowAtnlist(int page);

    /**
     * 谁关注了我
     */
    Observable<BaseResponse<BeFollowResponse>>   requestBeFollow(int page);

    /**
     * 我收藏的企业
     */
    Observable<BaseResponse<FollowEntity>> requestFollow(int page);

    /**
     * 应聘记录
     */
    Observable<BaseResponse<CollectEntity>>  requestCollection(int page);

    /**
     * 简历管理-收藏简历
     */
    Observable<BaseResponse<Object>>  requestCollectResume(Integer uid,int del);

    /**
     * Both ids are boxed Integers, so either may be passed as null. The answer comes back as an
     * InviteResponse, the same payload type requestDismissRoom returns, rather than as a boolean,
     * so callers read the invited state out of that bean.
     */
    Observable<BaseResponse<InviteResponse>>  requestIsInvited(Integer userId, Integer jobId);

    Observable<BaseResponse<InviteParam>>  requestInvite(@Body InviteParam param);

    /**
     * Returns a page of InviteMsgResponse. It shares its name with the InviteParam overload but
     * not its payload, so the argument type at the call site alone decides which request is made.
     * For example, requestInvite(1) asks for page 1 of this list.
     */
    Observable<BaseResponse<InviteMsgResponse>>  requestInvite(int page);

    /**
     * Returns the same InviteMsgResponse payload as requestInvite(int) and requestNoticeMsg, plus
     * a type filter. The filter is a boxed Integer, so null can be passed for it, while page is a
     * primitive int and must be given. requestInterview(int, Integer) uses the same pairing.
     */
    Observable<BaseResponse<InviteMsgResponse>>  requestInvited(int page, Integer type);

    /**
     * 编辑面试状态<企业>
     */
    Observable<BaseResponse<InterviewEditResponse>>  requestInterviewEdit(Integer id, Integer browse);

    /**
     *  编辑面试邀请
     */
    Observable<BaseResponse<InviteMsgResponse>>  requestNoticeMsg(int page);

    /**
     *  应聘者
     */
    Observable<BaseResponse<InterviewMsgResponse>>  requestInterview(int page, Integer type);

    /**
     *  谁看过我
     */
    Observable<BaseResponse<LookEntMsgResponse>>  requestLookEntMsg(int page);

    /**
     * 投递记录
     */
    Observable<BaseResponse<LookEntMsgResponses>>  requestLookEntMsgs(int page);

    /**
     * 企业库查看企业简介
     */
    Observable<BaseResponse<HomePageInfo>>  requestEntHomeInfo();

    /**
     * 新简历
     */
    Observable<BaseResponse<RecMsgResponse>>  requestRecMsg(int page);

    /**
     * 新消息
     */
    Observable<BaseResponse<SysMsgEntity>>  requestSysMsg(int page, int type);

    /**
     * 拆红包
     */
    Observable<BaseResponse<OpenHongBaoResp>>  requestOpenHB(Integer id, int userType);

    /**
     * 红包订单支付
     */
    Observable<BaseResponse<OrderInfo>>  requestPayByHb(Integer orderId, int amount, int type);

    /**
     * 首页红包提醒
     */
    Observable<BaseResponse<TipsHongbao>>  requestTipsHongbao(int type);

    /**
     * 红包记录
     */
    Observable<BaseResponse<RedEnvResponse>>  requestRedEnv(int userType, int money_type);

    /**
     * 红包记录
     */
    Observable<BaseResponse<RedEnvResponse>>  requestRedEnv(int userType);

    /**
     * 开启隐私
     */
    Observable<BaseResponse<Object>>  requestPerOpenPrivacy(Integer uid,int state);

    /**
     * 刷新简历
     */
    Observable<BaseResponse<SuccessfulResponse>>  requestRefreshResume(int eid);

    /**
     *  消息列表（未读）
     */
    Observable<BaseResponse<UnreadCount>>  requestUnreadCount(Integer uid,int type);

    /**
     *  阅读消息
     */
    Observable<BaseResponse<MsgResult>> requestReadSeeMe(Integer id, Integer uid);


    /**
     *  阅读消息
     */
    Observable<BaseResponse<MsgResult>>  requestReadApply(Integer id, Integer uid);

    /**
     *  阅读消息
     */
    Observable<BaseResponse<MsgResult>>  requestReadNoticeMsg(Integer id, Integer uid);

    /**
     *  阅读消息
     */
    Observable<BaseResponse<Object>>  requestReadRecMsg(Integer id, Integer uid);

    /**
     *  阅读消息
     */
    Observable<BaseResponse<MsgResult>>  requestReadSysMsg(Integer id, Integer uid);

    /**
     *  阅读消息
     */
    Observable<BaseResponse<Object>>  requestReadLookEntMsg(Integer id, Integer uid);

    /**
     * Takes a ReleaseJob and returns a ReleaseJob in the payload, the same shape as
     * requestUpdateJob, so the caller reads the job back as the response gives it. In this
     * interface the two differ only by name.
     */
    Observable<BaseResponse<ReleaseJob>>  requestReleaseJob(ReleaseJob params);

    /**
     * Both the job id and the status are boxed Integers and may be null. The payload is Object, so
     * nothing typed comes back, and a caller that needs the outcome must rely on the BaseResponse
     * wrapper or parse the data itself.
     */
    Observable<BaseResponse<Object>>  requestOpenJob(Integer id, Integer status);

    /**
     * Takes a jobfair id, where requestHaibao takes none; both return an Object payload, so any
     * poster data must be cast or parsed by the caller. jobfairId is a boxed Integer, but
     * requestJobfairInfo takes a primitive int. Passing a null Integer from here to that method
     * throws a NullPointerException on unboxing.
     */
    Observable<BaseResponse<Object>>  requestHaibaoPoster(Integer jobfairId);

    /**
     *  数据一次性返回
     */
    Observable<BaseResponse<Object>> requestFeedBackList(String name, String phone, String content, int type, String url, String targetUid);

    /**
     *   个人中心 区分企业与 个人
     */
    Observable<BaseResponse<CurUserType>>  requestUserType(int userType);

    /**
     * 收藏公司
     */
    Observable<BaseResponse<Object>>  requestFollowEnt(Integer id,Integer uid, int state);

    /**
     *  已发布职位
     */
    Observable<BaseResponse<JobsResponse>>  requestReleaseJobs(PageConfig config, Integer status);

    /**
     *  已发布职位
     */
    Observable<BaseResponse<JobsResponse>>  requestReleaseJobs(PageConfig params);

    /**
     *  公司列表
     */
    Observable<BaseResponse<SearchEntCompResult>>  requestSearchCompEnt(SearchEntParams params);

    /**
     *  公司列表
     */
    Observable<BaseResponse<SearchEntResult>>  requestSearchEnt(SearchEntParams params);

    /**
     * Puts a List of Nurseinfo directly in BaseResponse, as requestHotKey does, unlike the
     * searches that wrap results in a bean such as SearchEntResult. The data is therefore the list
     * itself, with no wrapper for totals or paging state.
     */
    Observable<BaseResponse<List<Nurseinfo>>> requestNurse(SearchNurseParams params);

    /**
     *  贝能记录
     */
    Observable<BaseResponse<BeanRecordResp>>  requestBeanRecord(PageConfig params);

    /**
     *  贝能记录
     */
    Observable<BaseResponse<BeanRecordResp>>  requestBeanRecord(PageConfig param, int type);

    /**
     *  获取协议信息
     */
    Observable<BaseResponse<AgreementInfo>> requestAgreementInfo(Integer id);

    /**
     *  公司相册
     */
    Observable<BaseResponse<AlbumPicListResponse>>  requestComPicList(Integer page, Integer pagesize, Integer status);

    /**
     *  修改协议
     */
    Observable<BaseResponse<AgreementInfo>>  requestUpdateAgreementInfo(Integer uid, String picurl, String linkman, String mobile);

    /**
     *  删除职位
     */
    Observable<BaseResponse<Object>>  requestDeleteJob(Integer jobId);

    /**
     * Sends the city and the address as two separate strings and gets an Object payload back, so
     * no typed address or confirmation is returned. The BaseResponse wrapper is the only typed
     * part of the reply.
     */
    Observable<BaseResponse<Object>>  requestAddress(String city, String address);

    /**
     * 下载用户协议
     */
    Observable<ResponseBody>  downloadAgreement();

    /**
     * 下载文件
     */
    Observable<ResponseBody>  downloadFile(long start, String url);

    /**
     *  读取用户协议
     */
    Observable<ResponseBody>  requestReadAgreement(String agreement);

}
