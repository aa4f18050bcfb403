/*
 * Shows one candidate's resume and drives the actions a viewer can take on it. initView reads the
 * resume id and the optional job id, job name and work name from the intent, then asks the
 * presenter for the detail. onDetailResult stores the ResumeInfo, and showResumeInfo fills the
 * header and a sectioned list whose depth depends on the auth flag and the user type. The click
 * handlers for collecting, sharing, phoning, chatting, video calls and invites all read that
 * stored ResumeInfo, so most of them return early until the detail has arrived. Phone and contacts
 * actions go through runtime permission checks whose results come back through EasyPermissions
 * under request codes 1000 and 1001.
 */
package com.dranelin.hshq.ui.ent.home.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.InviteResponse;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;
import com.dranelin.hshq.databinding.ActivityResumeDetailBinding;
import com.dranelin.hshq.databinding.AuthViewBinding;
import com.dranelin.hshq.ui.dialog.CallPhoneDialog;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.ui.ent.home.invite.InviteActivity;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.auth.PerAuthActivity;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.WXManager;
import com.dranelin.hshq.widget.LinearMultiSectionItemDecoration;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUICalling;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the View for ResumeDetailPresenter: it sends requests through mPresenter and gets every
 * reply through the ResumeDetailContract.View callbacks below, several of which are left empty.
 */
public class ResumeDetailActivity extends BaseMvpActivity<ActivityResumeDetailBinding, ResumeDetailPresenter> implements ResumeDetailContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Holds the last resume delivered by onDetailResult. It is null until then, and most handlers
     * check for that before using it.
     */
    private ResumeInfo mResumeInfo;
    private ResumeEnAdapter mAdapter;

    /**
     * Name and number last passed to showCallPhoneDialog, kept so that a contacts permission
     * granted later under code 1001 can still save them.
     */
    private String mName;
    private String mPhone;
    private CallPhoneDialog mCallPhoneDialog;

    private static final String PARAM_ID = "param_id";
    private static final String PARAM_JOB_ID = "param_job_id";
    private static final String PARAMS_JOB_NAME = "params_job_name";
    private static final String PARAMS_WORK_NAME = "params_work_name";
    /**
     * CALL_PHONE is requested under code 1000 and WRITE_CONTACTS under code 1001;
     * onPermissionsGranted tells the two flows apart only by that code.
     */
    private final String[] permissions = {Manifest.permission.CALL_PHONE};
    private final String contactsPermissions = Manifest.permission.WRITE_CONTACTS;
    /**
     * Both ids stay null when the extra is absent or not an Integer. With a null mId no detail or
     * invite-state request is made, while a null mJobId is passed to the presenter as it is.
     */
    private Integer mId;
    private Integer mJobId;
    private String jobName;
    private String workName;
    private ShareDialog mDialog;
    private ActivityResultLauncher<Intent> mLauncher;
    /**
     * Share targets formatted with mId through %d, so id 42 gives a string ending in 42. The first
     * is used when the share dialog reports which == 1, and the second for any other choice.
     */
    private final String detailUrl = "https://www.talent.example/wap/c_job-a_comapply-id_%d.html";
    private final String miniProgramPath = "/pages/company/pages/resumeDetails/resumeDetails?id=%d";

    /**
     * The launchers differ only in which extras they set; each extra left out is read back as null
     * in initView.
     */
    public static void toActivity(Context context, Integer id) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        intent.putExtra(PARAM_ID, id);
        context.startActivity(intent);
    }

    /**
     * Also passes jobName and workName, which startChatActivity uses to pick the expectation and
     * work entry for the chat card.
     */
    public static void toActivity(Context context, Integer id, String jobName, String workName) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAMS_JOB_NAME, jobName);
        intent.putExtra(PARAMS_WORK_NAME, workName);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which the platform requires when the context is not an
     * Activity.
     */
    public static void toNewTaskActivity(Context context, Integer id) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAM_ID, id);
        context.startActivity(intent);
    }

    /**
     * Sets the job id that goes with the detail and invite-state requests.
     */
    public static void toActivity(Context context, Integer id, Integer jobId) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAM_JOB_ID, jobId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityResumeDetailBinding getViewBinding() {
        return ActivityResumeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The launcher has to be registered here, before the activity reaches the started state,
        // because registration later in the lifecycle is rejected. The result is not used; the
        // invite button is refreshed by onResume instead.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> result.getResultCode());
        // The right text is set but hidden; the collect and forward icons take its place.
        mBinding.titleBar.setRightText(R.string.detail_share);
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.VISIBLE);
        mBinding.titleBar.setShouChangViewVisibility(View.VISIBLE);
        mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
        mBinding.titleBar.getZhuanfaView().setImageResource(R.mipmap.icon_zhuanfa);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));

        // Extras are read with instanceof checks, so a missing or mistyped value leaves the field
        // null instead of throwing a ClassCastException.
        Serializable serializable = getIntent().getSerializableExtra(PARAM_ID);
        if (serializable instanceof Integer) {
            mId = (Integer) serializable;
        }
        Serializable jobId = getIntent().getSerializableExtra(PARAM_JOB_ID);
        if (jobId instanceof Integer) {
            mJobId = (Integer) jobId;
        }
        Serializable job_name = getIntent().getSerializableExtra(PARAMS_JOB_NAME);
        if (job_name instanceof String) {
            jobName = (String) job_name;
        }
        Serializable work_name = getIntent().getSerializableExtra(PARAMS_WORK_NAME);
        if (work_name instanceof String) {
            workName = (String) work_name;
        }
        mBinding.otherView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.otherView.addItemDecoration(new LinearMultiSectionItemDecoration(getResources().getDimensionPixelOffset(R.dimen.activity_vertical_margin)));
        // Starts empty; showResumeInfo later replaces its data with setNewData.
        mAdapter = new ResumeEnAdapter(new ArrayList<>(), true);
        mAdapter.bindToRecyclerView(mBinding.otherView);

        // Listeners are attached before the detail request, so they can fire while mResumeInfo is
        // still null.
        initListener();

        if (mId != null) {
            mPresenter.requestDetail(mId, mJobId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and the return from InviteActivity, so the
        // invite button follows the latest server state.
        if (mId != null) {
            mPresenter.requestIsInvited(mId, mJobId);
        }
    }

    private void initListener() {
        mBinding.contactView.setOnClickListener(v -> onCallPhone());
        mBinding.directInviteView.setOnClickListener(v -> onInterviewClick());
        mBinding.inviteView.setOnClickListener(v -> {
            // Passes whatever mResumeInfo holds at the moment of the click, which is null before
            // onDetailResult.
            mLauncher.launch(InviteActivity.getIntent(this, mResumeInfo));
        });
        mBinding.chatView.setOnClickListener(this::onChatClick);
        mBinding.titleBar.setOnShouChangViewClickListener(this::onShouChangClick);
        mBinding.titleBar.setOnZhuanfaViewClickListener(this::onShareClick);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
    }

    private void onShouChangClick(View view) {
        if (!checkLogin()) return;
        if (mResumeInfo == null) return;
        // Sends 1 when the resume is already collected and 0 otherwise. The icon is not changed
        // here but in onCollectResult, once the presenter replies.
        mPresenter.requestCollectResume(mId, mResumeInfo.isCollect() ? 1 : 0);
    }

    /**
     * Returns the presenter's login state and, when it is false, opens LoginActivity as a side
     * effect, so callers only need to return.
     */
    private boolean checkLogin() {
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return isLogin;
    }
    private void onShareClick(View view) {
        if (!checkLogin()) return;
        // The dialog and its listener are built once and reused. The listener reads mResumeInfo,
        // mId and the layout size when a choice is made, not when the dialog is created.
        if (mDialog == null) {
            mDialog = new ShareDialog(this, (di, which) -> {
                if (WXManager.getInstance(this).isWxInstalled()) {
                    if (mResumeInfo == null) {
                        return;
                    }
                    // Captures jobLayout at its current on-screen width and height as the share
                    // thumbnail; a layout not yet measured would give zero sizes.
                    Bitmap myBitmap = BitmapUtils.viewToBitmap(mBinding.jobLayout, mBinding.jobLayout.getWidth() ,
                            mBinding.jobLayout.getHeight());
                    // which == 1 shares a web page with detailUrl, and any other value shares the
                    // mini program path. Both use recommend_resume_wx formatted with the account
                    // name as the title and the candidate's name as the description.
                    if (which == 1) {
                        WXManager.getInstance(this).shareWeb(myBitmap, String.format(getString(R.string.recommend_resume_wx), mPresenter.getAccountName()),
                                mResumeInfo.getBasicInfo().getName(), String.format(detailUrl , mId) , which);
                    } else {
                        WXManager.getInstance(this).shareMiniProgram(myBitmap, String.format(getString(R.string.recommend_resume_wx), mPresenter.getAccountName()),
                                mResumeInfo.getBasicInfo().getName(), String.format(miniProgramPath , mId) , which);
                    }
                } else {
                    // Shown when WXManager reports that its app is not installed; nothing is
                    // shared.
                    error(getString(R.string.un_instance_wechat));
                }
            });
        }
        mDialog.show();
    }

    private void onInterviewClick() {
        try {
            // A uid is needed to address the call; without one a toast is shown and nothing
            // starts.
            if (mResumeInfo == null || mResumeInfo.getBasicInfo() == null || mResumeInfo.getBasicInfo().getUid() == null) {
                ToastUtils.show(this, "被邀请人信息不存在");
                return;
            }
            // Video guide flag passed to the call screen, 0 when the resume has none
            int i = 0;
            if(mResumeInfo.getVideoGuide()!=null){
                i = mResumeInfo.getVideoGuide();
            }
            String invitedUserInfoId = mResumeInfo.getBasicInfo().getUid().toString();
            Bundle bundle = new Bundle();
            Bundle param = new Bundle();
            // The ext bundle carries the call setup for the PrepareActivity route: a video call
            // with this user as the caller and the candidate as the only callee, with the floating
            // window off.
            param.putSerializable("type", ITUICalling.Type.VIDEO);
            param.putSerializable("role", ITUICalling.Role.CALL);
            param.putString("sponsorID", TUILogin.getUserId());
            param.putStringArray("userIDs", new String[]{invitedUserInfoId});
            param.putBoolean("enableFloatWindow", false);
            // The room id is the caller's user id parsed as an int. A non-numeric id throws
            // NumberFormatException, which the catch below turns into a toast.
            param.putInt("room_id", Integer.parseInt(TUILogin.getUserId()));
            param.putInt("videoGuide", i);
            bundle.putBundle("ext", param);
            TUICore.startActivity(this, "PrepareActivity", bundle);
        } catch (Exception e) {
            ToastUtils.show(this, "邀请视频面试异常");
            e.printStackTrace();
        }
    }

    private void onChatClick(View v) {
        if (mPresenter.isLogin()) {
            // Only requests an IM account check; the chat itself opens in onCheckAccountResult.
            if (mResumeInfo == null || mResumeInfo.getBasicInfo() == null) return;
            mPresenter.requestCheckImAccount(String.valueOf(mResumeInfo.getBasicInfo().getUid()));
        } else {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
    }

    /**
     * Reached only from onCheckAccountResult, after onChatClick has checked that mResumeInfo and
     * its basic info exist. It builds a resume card and opens the one-to-one chat with the
     * candidate's uid and name.
     */
    private void startChatActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", String.valueOf(mResumeInfo.getBasicInfo().getUid()));
        bundle.putString("chatName",  mResumeInfo.getBasicInfo().getName());
        bundle.putBoolean("isTopChat", false);
        // Resume card passed to the chat under the ResumeDetail key; 22222 is a fixed id set on
        // every card.
        DetailResumeMessageBean detailResumeMessageBean = new DetailResumeMessageBean();//内部是消息的简历字段
        detailResumeMessageBean.setDetailResumeMessageId(22222);
        detailResumeMessageBean.setEdu_name(mResumeInfo.getBasicInfo().getEduName());
        detailResumeMessageBean.setName(mResumeInfo.getBasicInfo().getName());
        detailResumeMessageBean.setAge(mResumeInfo.getBasicInfo().getAge());
        detailResumeMessageBean.setSex(mResumeInfo.getBasicInfo().getSex());
        detailResumeMessageBean.setEdu_name(mResumeInfo.getBasicInfo().getEduName());
        detailResumeMessageBean.setPhoto(mResumeInfo.getBasicInfo().getPhoto());
        detailResumeMessageBean.setExp_name(mResumeInfo.getBasicInfo().getExpName());
        // Picks the first expectation whose name equals jobName. When jobName is null or nothing
        // matches, the status, type and salary fields stay unset.
        if(mResumeInfo.getExpectationInfos()!=null&&mResumeInfo.getExpectationInfos().size()>0){
            for(int i = 0 ; i < mResumeInfo.getExpectationInfos().size();i++) {
                if(mResumeInfo.getExpectationInfos().get(i).getName().equals(jobName)){
                    detailResumeMessageBean.setJobstatus_name(mResumeInfo.getExpectationInfos().get(i).getJobStatusName());//求职状态
                    detailResumeMessageBean.setType_name(mResumeInfo.getExpectationInfos().get(i).getTypeName());//岗位类型
                    detailResumeMessageBean.setSalary_text(mResumeInfo.getExpectationInfos().get(i).getSalary_text());
                    break;
                }
            }
        }
        // Matches work entries against workName in the same way; the entry's name goes into
        // work_comp and its title into work_name.
        if(mResumeInfo.getWorkInfos()!=null&&mResumeInfo.getWorkInfos().size()>0){
            for(int i = 0 ; i < mResumeInfo.getWorkInfos().size();i++) {
                if(mResumeInfo.getWorkInfos().get(i).getName().equals(workName)){
                    detailResumeMessageBean.setWork_comp(mResumeInfo.getWorkInfos().get(i).getName());
                    detailResumeMessageBean.setWork_name(mResumeInfo.getWorkInfos().get(i).getTitle());
                    break;
                }
            }
        }
        // Only the first education entry is used.
        if(mResumeInfo.getEducationInfos()!=null&&mResumeInfo.getEducationInfos().size()>0){
            detailResumeMessageBean.setEducation(mResumeInfo.getEducationInfos().get(0).getName());
            detailResumeMessageBean.setSpecialty(mResumeInfo.getEducationInfos().get(0).getSpecialty());
        }
        bundle.putSerializable("ResumeDetail",detailResumeMessageBean);
        TUICore.startActivity(this, "TUIC2CChatsActivity", bundle);
    }

    private void onCallPhone() {
        // Returns without doing anything until the detail has loaded.
        if (mResumeInfo == null || mResumeInfo.getBasicInfo() == null) return;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // The contact view's tag caches the number from an earlier onPhoneResult, so the
            // presenter is asked for it only until one is allowed; later taps go straight to the
            // dialog.
            Object value = mBinding.contactView.getTag();
            if (value instanceof String) {
                showCallPhoneDialog(mResumeInfo.getBasicInfo().getName(), (String) value);
            } else {
                mPresenter.requestPhone(mResumeInfo.getBasicInfo().getUid());
            }
        } else {
            // Uses code 1000; on grant, onPermissionsGranted calls this method again, so the flow
            // restarts from the top.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone), 1000, permissions);
        }
    }

    @Override
    protected ResumeDetailPresenter createPresenter() {
        return new ResumeDetailPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requestPersonalInfoResult(boolean isAuth) {

    }

    @Override
    public void onDetailResult(ResumeInfo resp, boolean isAuth, int userType) {
        // Stored before rendering because every click handler reads this field.
        this.mResumeInfo = resp;
        showResumeInfo(isAuth, userType);
    }

    private void showResumeInfo(boolean isAuth, int userType) {
        if (mResumeInfo == null || mResumeInfo.getBasicInfo() == null) return;
        // Removes the previous auth footer, so repeated results do not stack footers.
        mAdapter.removeAllFooterView();
        mBinding.nameView.setText(mResumeInfo.getBasicInfo().getName());
        if (TextUtils.isEmpty(mResumeInfo.getBasicInfo().getPhoto())) {
            // With no photo, sex 1 gets the male placeholder and any other value gets the female
            // one; the sex icon below follows the same rule.
            GlideUtils.loadCircleImage(this, mResumeInfo.getBasicInfo().getSex() == 1 ? R.drawable.ic_default_male : R.drawable.ic_default_female, mBinding.portraitView);
        } else {
            GlideUtils.loadCircleImage(this, mResumeInfo.getBasicInfo().getPhoto(), mBinding.portraitView);
        }
        mBinding.experienceView.setText(mResumeInfo.getBasicInfo().getExpName());
        mBinding.educationView.setText(mResumeInfo.getBasicInfo().getEduName());
        mBinding.placeView.setText(mResumeInfo.getBasicInfo().getAge() + getString(R.string.age_unit));
        if(mResumeInfo.getBasicInfo().getSex() == 1){
            GlideUtils.loadImage(this, R.drawable.icon_sex_man, mBinding.sexView);
        }else{
            GlideUtils.loadImage(this, R.drawable.icon_sex_woman, mBinding.sexView);
        }
        // Each section is a header item (first argument true) followed by one item per entry, all
        // tagged with the section type; a null list still gives the header. For example, without
        // auth and with userType 1, the list is the expectation header, its entries, the strength
        // header and one strength item, and the footer is the identity-card prompt.
        List<ResumeMultiItem> datas = new ArrayList<>();
        datas.add(new ResumeMultiItem(true, getString(R.string.resume_job_expectation), ResumeMultiItem.EXPECTATION_INFO));
        if (mResumeInfo.getExpectationInfos() != null) {
            for (ResumeInfo.ExpectInfo info : mResumeInfo.getExpectationInfos()) {
                datas.add(new ResumeMultiItem(info, ResumeMultiItem.EXPECTATION_INFO));
            }
        }

        datas.add(new ResumeMultiItem(true, getString(R.string.resume_job_strengths), ResumeMultiItem.MY_STRENGTH));
        // Always true after the guard at the top, so exactly one strength item is added, built
        // from the basic info's description.
        if (mResumeInfo.getBasicInfo() != null) {
            ResumeInfo.StrengthInfo strengthInfo = new ResumeInfo.StrengthInfo();
            strengthInfo.setDescription(mResumeInfo.getBasicInfo().getDescription());
            datas.add(new ResumeMultiItem(strengthInfo, ResumeMultiItem.MY_STRENGTH));
        }

        // Without auth, only expectations and strengths are listed and the bottom actions are
        // hidden. A footer prompts auth instead: identity-card auth when userType is 1, company
        // auth otherwise.
        if (isAuth) {
            // With auth, the sections for work, projects, education and skills follow in that
            // order, each with its header.
            datas.add(new ResumeMultiItem(true, getString(R.string.resume_works), ResumeMultiItem.WORK_INFO));
            if (mResumeInfo.getWorkInfos() != null) {
                for (ResumeInfo.WorkInfo info : mResumeInfo.getWorkInfos()) {
                    datas.add(new ResumeMultiItem(info, ResumeMultiItem.WORK_INFO));
                }
            }

            datas.add(new ResumeMultiItem(true, getString(R.string.resume_project), ResumeMultiItem.PROJECT_INFO));
            if (mResumeInfo.getProjectInfos() != null) {
                for (ResumeInfo.ProjectInfo info : mResumeInfo.getProjectInfos()) {
                    datas.add(new ResumeMultiItem(info, ResumeMultiItem.PROJECT_INFO));
                }
            }

            datas.add(new ResumeMultiItem(true, getString(R.string.resume_education), ResumeMultiItem.EDUCATION_INFO));
            if (mResumeInfo.getEducationInfos() != null) {
                for (ResumeInfo.EducationInfo info : mResumeInfo.getEducationInfos()) {
                    datas.add(new ResumeMultiItem(info, ResumeMultiItem.EDUCATION_INFO));
                }
            }

            datas.add(new ResumeMultiItem(true, getString(R.string.resume_skill), ResumeMultiItem.SKILL_INFO));
            if (mResumeInfo.getSkillInfos() != null) {
                for (ResumeInfo.SkillInfo info : mResumeInfo.getSkillInfos()) {
                    datas.add(new ResumeMultiItem(info, ResumeMultiItem.SKILL_INFO));
                }
            }
            // Even with auth, userType 1 hides the contact, chat and invite bar.
            mBinding.bottomView.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        } else {
            mBinding.bottomView.setVisibility(View.GONE);
            mAdapter.addFooterView(userType == 1 ? authIdCardView() : authView());
        }
        // setNewData replaces the whole list, so the adapter holds only this result.
        mAdapter.setNewData(datas);
        // The icon follows the collect flag and uses the filled icon from the common module's
        // resources when the resume is collected.
        if (mResumeInfo.isCollect()) {
            mBinding.titleBar.getShouChangView().setImageResource(com.dranelin.common.R.mipmap.icon_shouchang_end);
        } else {
            mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
        }
    }

    @Override
    public void onPhoneResult(PhoneInfo resp) {
        // When allowed, the number is cached on the contact view's tag for later taps and the
        // dialog opens; otherwise the server's hint is shown as an error.
        if (resp.isAllow()) {
            mBinding.contactView.setTag(resp.getTelphone());
            showCallPhoneDialog(mResumeInfo.getBasicInfo().getName(), resp.getTelphone());
        } else {
            error(resp.getHint());
        }
    }

    @Override
    public void onIsInvitedResult(InviteResponse resp) {
        // Once invited, the button is disabled and relabelled; a later check reporting not invited
        // enables it again.
        mBinding.inviteView.setEnabled(!resp.isInvited());
        mBinding.inviteView.setText(resp.isInvited() ? R.string.interview_invited : R.string.interview_invitation);
    }

    @Override
    public void onCompanyprocessResult(ProcessResp resp) {

    }


    @Override
    public void onImAccountImportResult(ImportImAccountResp resp) {

    }

    @Override
    public void onCheckAccountResult(CheckImAccount resp) {
        // Opens the chat without reading the response.
        startChatActivity();
    }

    @Override
    public void onRequestJobfairAddVideoResult(CheckResumeSuclResponse checkJobfairInfo) {

    }

    @Override
    public void onRequestJobfairAddChatResult(CheckResumeSuclResponse resp) {

    }

    @Override
    public void onRequestCheckImAccount(String msg, int code) {

    }

    @Override
    public void onCollectResult(Object object) {
        if (mResumeInfo != null) {
            // Flips the local flag with setIs_atn, 0 when currently collected and 1 otherwise,
            // then repaints the icon from the new state, matching the value sent in
            // onShouChangClick.
            mResumeInfo.setIs_atn(mResumeInfo.isCollect() ? 0 : 1);
            if (mResumeInfo.isCollect()) {
                mBinding.titleBar.getShouChangView().setImageResource(com.dranelin.common.R.mipmap.icon_shouchang_end);
            } else {
                mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
            }
        }
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE, so it is reached only after
     * requestPermission has confirmed that permission.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void showCallPhoneDialog(String name, String phone) {
        this.mName = name;
        this.mPhone = phone;
        // The dialog and its listener are created on the first call only; later calls update mName
        // and mPhone and show the dialog with the new number.
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new CallPhoneDialog(this);
            mCallPhoneDialog.setOnCallListener(new CallPhoneDialog.OnCallListener() {
                @Override
                public void onSaveClick() {
                    requestContactsPermission(name, phone);
                }

                @Override
                public void onCallClick() {
                    requestPermission(phone);
                }
            });
        }
        mCallPhoneDialog.show(phone);
    }

    /**
     * With CALL_PHONE held, dials at once. Otherwise it asks under code 1000, and a later grant
     * reruns onCallPhone, which shows the dialog again from the cached tag rather than dialing.
     */
    private void requestPermission(String phone) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            callPhone(phone);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone), 1000, permissions);
        }
    }

    /**
     * A grant under code 1001 makes onPermissionsGranted save mName and mPhone.
     */
    private void requestContactsPermission(String name, String phone) {
        if (EasyPermissions.hasPermissions(this, contactsPermissions)) {
            addToContacts(name, phone);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_contacts), 1001, contactsPermissions);
        }
    }

    private void addToContacts(String name, String phone) {
        // Opens a contact insert screen prefilled with the name and phone; the save is confirmed
        // there by the user.
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        startActivity(intent);
    }

    private View authView() {
        // Inflated against otherView without attaching, so layout params come from the list, and
        // the adapter then adds it as a footer. A tap opens AuthActivity.
        AuthViewBinding binding = AuthViewBinding.inflate(getLayoutInflater(), mBinding.otherView, false);
        binding.authView.setOnClickListener(v -> IntentUtils.startActivity(this, AuthActivity.class));
        return binding.getRoot();
    }

    private View authIdCardView() {
        // The same footer layout with the identity-card tip text; a tap opens PerAuthActivity.
        AuthViewBinding binding = AuthViewBinding.inflate(getLayoutInflater(), mBinding.otherView, false);
        binding.authTipsTv.setText(R.string.see_more_after_auth_ic_card);
        binding.authView.setOnClickListener(v -> IntentUtils.startActivity(this, PerAuthActivity.class));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the platform result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 1001 (contacts) saves the number shown in the dialog; 1000 (call)
        // continues into the call-phone flow.
        if (requestCode == 1001) {
            addToContacts(mName, mPhone);
            return;
        }
        onCallPhone();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected void onDestroy() {
        // Releases the result launcher registered in initView.
        mLauncher.unregister();
        super.onDestroy();
    }
}
