/*
 * Shows one job seeker's resume to a company user and offers chat, video interview, interview
 * invitation, phone call, save-to-contacts, favorite and share actions on it. initView reads the
 * resume id and optional job id, names and zid from the launching intent, sets up five section
 * lists and asks ResumeDetailPresenter for the details. The presenter answers through the
 * ResumeDetailContract.View callbacks, which fill the shared mResumeInfo and redraw the screen.
 * Chat and video first pass a login check and an IM account check, importing the account when
 * needed, before a TUICore screen opens. Calling and saving a contact go through CallPhoneDialog
 * and EasyPermissions, with preference flags deciding whether an explanation dialog appears beside
 * the system prompt.
 */
package com.dranelin.hshq.ui.ent.home.detail;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.InviteResponse;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;
import com.dranelin.hshq.databinding.ActivityResumeDetailNewBinding;
import com.dranelin.hshq.databinding.AuthViewBinding;
import com.dranelin.hshq.ui.adapter.EducationInfoAdapter;
import com.dranelin.hshq.ui.adapter.ExpectAdapter;
import com.dranelin.hshq.ui.adapter.ProjectInfoAdapter;
import com.dranelin.hshq.ui.adapter.SkillInfoAdapter;
import com.dranelin.hshq.ui.adapter.WorkInfoAdapter;
import com.dranelin.hshq.ui.dialog.CallPhoneDialog;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.ent.home.invite.InviteActivity;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.auth.PerAuthActivity;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.WXManager;
import com.dranelin.hshq.widget.CommonItemDecoration;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUICalling;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * BaseMvpActivity supplies mBinding from getViewBinding and mPresenter from createPresenter, both
 * used throughout. EasyPermissions calls back here for request code 1000 (call phone) and 1001
 * (write contacts).
 */
public class ResumeDetailsActivity extends BaseMvpActivity<ActivityResumeDetailNewBinding, ResumeDetailPresenter> implements ResumeDetailContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra keys. Every starter puts the id under PARAM_ID and the rest are optional;
     * initView checks each value's type, so an absent or wrongly typed extra leaves its field at
     * the default.
     */
    private final static String PARAM_ID = "param_id";
    private final static String PARAM_JOB_ID = "param_job_id";
    private final static String PARAMS_JOB_NAME = "params_job_name";
    private final static String PARAMS_WORK_NAME = "params_work_name";
    private final static String PARAMS_ZID = "params_zid";

    /**
     * When mId is null, neither the detail request nor the invite-status request is ever sent.
     * mJobId may stay null and is handed to the presenter unchanged.
     */
    private Integer mId;
    private Integer mJobId;
    /**
     * Set only in onDetailResult. Click handlers return early while it is null. startChatActivity
     * and the presenter callbacks read it without a check because they are only reached through
     * handlers that test it first.
     */
    private ResumeInfo mResumeInfo;
    private ShareDialog mDialog;

    /**
     * jobName and workName choose which expectation entry and which work entry fill the resume
     * card sent into chat; they are null when the starter passed no names.
     */
    private String jobName;
    private String workName;

    /**
     * Registered in initView and unregistered in onDestroy; used to open InviteActivity.
     */
    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * Defaults to 0. Any non-zero value makes the chat and video actions also send a jobfair
     * report through the presenter.
     */
    private Integer zid = 0;

    /**
     * Minimal entry with only the resume id, so the chat card gets no matched expectation or work
     * entry and no jobfair report is sent.
     */
    public static void toActivity(Context context, Integer id) {
        Intent intent = new Intent(context, ResumeDetailsActivity.class);
        intent.putExtra(PARAM_ID, id);
        context.startActivity(intent);
    }

    /**
     * Adds the names that startChatActivity matches against the resume's expectation and work
     * entries.
     */
    public static void toActivity(Context context, Integer id, String jobName, String workName) {
        Intent intent = new Intent(context, ResumeDetailsActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAMS_JOB_NAME, jobName);
        intent.putExtra(PARAMS_WORK_NAME, workName);
        context.startActivity(intent);
    }

    /**
     * Also passes zid, which turns on the jobfair reports in onCheckAccountResult and
     * onInterviewClick.
     */
    public static void toActivity(Context context, Integer id, String jobName, String workName, Integer zid) {
        Intent intent = new Intent(context, ResumeDetailsActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAMS_JOB_NAME, jobName);
        intent.putExtra(PARAMS_WORK_NAME, workName);
        intent.putExtra(PARAMS_ZID, zid);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller outside any activity, such as a service or the
     * application context, start this screen.
     */
    public static void toNewTaskActivity(Context context, Integer id) {
        Intent intent = new Intent(context, ResumeDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAM_ID, id);
        context.startActivity(intent);
    }

    /**
     * The job id is passed through to both requestDetail and requestIsInvited.
     */
    public static void toActivity(Context context, Integer id, Integer jobId) {
        Intent intent = new Intent(context, ResumeDetailsActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAM_JOB_ID, jobId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityResumeDetailNewBinding getViewBinding() {
        return ActivityResumeDetailNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // registerForActivityResult must run before the activity reaches STARTED or it throws,
        // which is why the launcher is created at the start of initView rather than when the
        // invite button is tapped.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            result.getResultCode();
        });
        // The title bar shows the text share and favorite views and hides the icon-only variants;
        // the favorite icon is set later by showResumeInfo and onCollectResult.
        mBinding.titleBar.setRightText(R.string.detail_share);
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.GONE);
        mBinding.titleBar.setShouChangViewVisibility(View.GONE);
        mBinding.titleBar.setTVZhuanfaViewVisibility(View.VISIBLE);
        mBinding.titleBar.setTVShouChangViewVisibility(View.VISIBLE);
        mBinding.titleBar.getTVZhuanfaView().setTextColor(getResources().getColor(R.color.share));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));

        // The starters put boxed Integer and String values, which are Serializable, so they can be
        // read back with getSerializableExtra and checked with instanceof.
        Serializable serializable = getIntent().getSerializableExtra(PARAM_ID);
        if (serializable instanceof Integer) {
            mId = (Integer) serializable;
        }

        serializable = getIntent().getSerializableExtra(PARAM_JOB_ID);
        if (serializable instanceof Integer) {
            mJobId = (Integer) serializable;
        }

        serializable = getIntent().getSerializableExtra(PARAMS_JOB_NAME);
        if (serializable instanceof String) {
            jobName = (String) serializable;
        }

        serializable = getIntent().getSerializableExtra(PARAMS_WORK_NAME);
        if (serializable instanceof String) {
            workName = (String) serializable;
        }

        serializable = getIntent().getSerializableExtra(PARAMS_ZID);
        if (serializable != null && serializable instanceof Integer) {
            zid = (Integer) serializable;
        }

        // The adapters must exist before requestDetail is sent, because onDetailResult writes into
        // them.
        initListener();
        initExpectInfoView();
        initWorkInfoView();
        initProjectInfoView();
        initEducationInfoView();
        initSkillInfoView();
        fillToStatusBar();
        // Without an id no detail request is sent and the screen stays empty.
        if (mId != null) {
            mPresenter.requestDetail(mId, mJobId);
        }
    }

    private void fillToStatusBar() {
        // 状态栏设为白色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent-status flag has to be cleared, together with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, for setStatusBarColor to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag exists only from API 23, so older devices keep light icons on
        // the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏文字颜色及图标为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Each section list uses a vertical LinearLayoutManager, a 1dp CommonItemDecoration divider
     * and an adapter tinted with interview_text_color. The item click only looks up the tapped
     * entry.
     */
    private void initSkillInfoView() {
        mBinding.skillInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.skillInfoRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mSkillInfoAdapter = new SkillInfoAdapter(ContextCompat.getColor(this, R.color.interview_text_color));
        mSkillInfoAdapter.bindToRecyclerView(mBinding.skillInfoRecyclerView);
        mSkillInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeInfo.SkillInfo info = mSkillInfoAdapter.getItem(position);

        });
    }

    /**
     * Filled by addData in showResumeInfo when the viewer is authorized.
     */
    private SkillInfoAdapter mSkillInfoAdapter;

    /**
     * Same setup as the skill list, for education entries.
     */
    private void initEducationInfoView() {
        mBinding.educationsInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.educationsInfoRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mEducationInfoAdapter = new EducationInfoAdapter(ContextCompat.getColor(this, R.color.interview_text_color));
        mEducationInfoAdapter.bindToRecyclerView(mBinding.educationsInfoRecyclerView);
        mEducationInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeInfo.EducationInfo info = mEducationInfoAdapter.getItem(position);
        });
    }

    private EducationInfoAdapter mEducationInfoAdapter;

    /**
     * Same setup for project entries.
     */
    private void initProjectInfoView() {
        mBinding.projectInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.projectInfoRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mProjectInfoAdapter = new ProjectInfoAdapter(ContextCompat.getColor(this, R.color.interview_text_color));
        mProjectInfoAdapter.bindToRecyclerView(mBinding.projectInfoRecyclerView);
        mProjectInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeInfo.ProjectInfo info = mProjectInfoAdapter.getItem(position);
        });
    }

    private ProjectInfoAdapter mProjectInfoAdapter;

    /**
     * Same setup for work entries.
     */
    private void initWorkInfoView() {
        mBinding.workInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.workInfoRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mWorkInfoAdapter = new WorkInfoAdapter(ContextCompat.getColor(this, R.color.interview_text_color));
        mWorkInfoAdapter.bindToRecyclerView(mBinding.workInfoRecyclerView);
        mWorkInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeInfo.WorkInfo info = mWorkInfoAdapter.getItem(position);
        });
    }

    private WorkInfoAdapter mWorkInfoAdapter;

    /**
     * Same setup for expectation entries. This is the only section filled whether or not the
     * viewer is authorized, and the auth footer is attached to it.
     */
    private void initExpectInfoView() {
        mBinding.expectInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.expectInfoRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mExpectAdapter = new ExpectAdapter(ContextCompat.getColor(this, R.color.interview_text_color));
        mExpectAdapter.bindToRecyclerView(mBinding.expectInfoRecyclerView);
        mExpectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeInfo.ExpectInfo info = mExpectAdapter.getItem(position);
        });
    }

    private ExpectAdapter mExpectAdapter;

    /**
     * The invite status is requested again on every resume, so coming back from InviteActivity
     * refreshes the invite button through onIsInvitedResult.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mId != null) {
            mPresenter.requestIsInvited(mId, mJobId);
        }
    }

    /**
     * Connects the entry points. contactView starts the phone flow, directInviteView the video
     * interview, inviteView the invitation screen, and both chatView and llResumeTalk the chat
     * flow.
     */
    private void initListener() {
        mBinding.contactView.setOnClickListener(v -> onCallPhone());
        mBinding.directInviteView.setOnClickListener(this::onInterviewClick);
        mBinding.inviteView.setOnClickListener(v -> {
            // mResumeInfo is passed as it is at tap time, which is null if the detail has not
            // arrived yet.
            mLauncher.launch(InviteActivity.getIntent(this, mResumeInfo));
        });
        mBinding.chatView.setOnClickListener(this::onChatClick);
        mBinding.llResumeTalk.setOnClickListener(this::onChatClick);

        mBinding.titleBar.setOnTVShouChangViewClickListener(this::onShouChangClick);

        mBinding.titleBar.setOnTVZhuanfaViewClickListener(this::onShareClick);

        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
    }

    /**
     * Sends the current favorite state as 1 or 0; for example a resume already collected sends 1.
     * onCollectResult then flips the local flag.
     */
    private void onShouChangClick(View v) {
        if (checkLogin()) {
            if (mResumeInfo != null) {
                mPresenter.requestCollectResume(mId, mResumeInfo.isCollect() ? 1 : 0);
            }
        }
    }

    /**
     * Returns false and opens LoginActivity when nobody is logged in, so callers simply stop.
     */
    private boolean checkLogin() {
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return isLogin;
    }

    /**
     * The share dialog is built once and reused. Its listener reads mResumeInfo when an option is
     * picked, so it uses the latest detail. The shared image is a snapshot of jobLayout at its
     * current on-screen size. Option 1 shares a web page and any other option shares a mini
     * program path, both formatted with mId. If the required app is not installed, an error
     * message is shown instead.
     */
    private void onShareClick(View v) {
        if (!checkLogin()) return;
        if (mDialog == null) {
            mDialog = new ShareDialog(this, (dialog, which) -> {
                if (WXManager.getInstance(this).isWxInstalled()) {
                    if (mResumeInfo != null) {
                        Bitmap bitmap = BitmapUtils.viewToBitmap(
                                mBinding.jobLayout,
                                mBinding.jobLayout.getWidth(),
                                mBinding.jobLayout.getHeight());
                        if (which == 1) {
                            WXManager.getInstance(this).shareWeb(
                                    bitmap,
                                    String.format(getString(R.string.recommend_resume_wx), mPresenter.getAccountName()),
                                    mResumeInfo.getBasicInfo().getName(), String.format(detailUrl, mId), which);
                        } else {
                            WXManager.getInstance(this).shareMiniProgram(
                                    bitmap,
                                    String.format(getString(R.string.recommend_resume_wx), mPresenter.getAccountName()),
                                    mResumeInfo.getBasicInfo().getName(), String.format(miniProgramPath, mId), which);
                        }
                    }
                } else {
                    error(getString(R.string.un_instance_wechat));
                }
            });
        }
        mDialog.show();
    }

    /**
     * Both templates have a single %d slot that String.format fills with mId; for example an id of
     * 42 puts 42 in place of %d.
     */
    private final String detailUrl = "https://www.recruit.example/wap/c_job-a_comapply-id_%d.html";
    private final String miniProgramPath = "/pages/company/pages/resumeDetails/resumeDetails?id=%d";

    /**
     * Starts the video call screen through TUICore's "PrepareActivity" with a nested "ext" bundle:
     * a video call in the caller role, this user as sponsor and the seeker's uid as the only
     * callee. A null videoGuide becomes 0.
     */
    private void onInterviewClick() {
        try {
            if (mResumeInfo != null && mResumeInfo.getBasicInfo() != null && mResumeInfo.getBasicInfo().getUid() != null) {
                int videoGuide = mResumeInfo.getVideoGuide() != null ? mResumeInfo.getVideoGuide() : 0;
                String uid = String.valueOf(mResumeInfo.getBasicInfo().getUid());
                Bundle extras = new Bundle();
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", ITUICalling.Type.VIDEO);
                bundle.putSerializable("role", ITUICalling.Role.CALL);
                bundle.putString("sponsorID", TUILogin.getUserId());
                bundle.putStringArray("userIDs", new String[]{uid});
                bundle.putBoolean("enableFloatWindow", false);
                // Integer.parseInt throws NumberFormatException when the room id is not numeric,
                // and the catch below turns that into a toast.
                bundle.putInt("room_id", Integer.parseInt(TUILogin.getRoomId()));
                bundle.putInt("videoGuide", videoGuide);
                extras.putBundle("ext", bundle);
                TUICore.startActivity(this, "PrepareActivity", extras);

                // The jobfair video report is sent only when a non-zero zid was passed. It reads
                // the company id from AppDataManager's company center info.
                if (zid != null && zid != 0)
                    mPresenter.requestJobfairAddVideo(zid, mResumeInfo.getBasicInfo().getUid(), AppDataManager.getInstance().getEntCenterInfo().getCompany().getCom_id());
            } else {
                ToastUtils.show(this, "被邀请人信息不存在");
            }
        } catch (Exception ex) {
            ToastUtils.show(this, "邀请视频面试异常");
            ex.printStackTrace();
        }
    }

    /**
     * Video entry point. Setting callType to 1 before the account check makes onCheckAccountResult
     * or onImAccountImportResult open the call screen instead of chat.
     */
    private void onInterviewClick(View v) {
        if (mPresenter.isLogin()) {
            if (mResumeInfo == null || mResumeInfo.getBasicInfo() == null) return;
            callType = 1;
            mPresenter.requestCheckImAccount(String.valueOf(mResumeInfo.getBasicInfo().getUid()));
        } else {
            IntentUtils.startActivity(this, LoginActivity.class);
        }

    }

    /**
     * Chat entry point. callType 0 routes the account check result to startChatActivity.
     */
    private void onChatClick(View v) {
        if (mPresenter.isLogin()) {
            if (mResumeInfo == null || mResumeInfo.getBasicInfo() == null) return;
            callType = 0;
            mPresenter.requestCheckImAccount(String.valueOf(mResumeInfo.getBasicInfo().getUid()));
        } else {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
    }

    /**
     * Opens the one-to-one chat with the seeker (chatType 1, chatId set to the uid) and attaches a
     * DetailResumeMessageBean built from the resume. That bean is the resume card shown in the
     * chat.
     */
    private void startChatActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", String.valueOf(mResumeInfo.getBasicInfo().getUid()));
        bundle.putString("chatName", mResumeInfo.getBasicInfo().getName());
        bundle.putBoolean("isTopChat", false);
        DetailResumeMessageBean detailResumeMessageBean = new DetailResumeMessageBean();
        detailResumeMessageBean.setDetailResumeMessageId(22222);
        detailResumeMessageBean.setEdu_name(mResumeInfo.getBasicInfo().getEduName());
        //姓名
        detailResumeMessageBean.setName(mResumeInfo.getBasicInfo().getName());
        //年龄
        detailResumeMessageBean.setAge(mResumeInfo.getBasicInfo().getAge());
        //性别
        detailResumeMessageBean.setSex(mResumeInfo.getBasicInfo().getSex());
        //学历
        detailResumeMessageBean.setEdu_name(mResumeInfo.getBasicInfo().getEduName());
        //头像
        detailResumeMessageBean.setPhoto(mResumeInfo.getBasicInfo().getPhoto());
        //工作经验
        detailResumeMessageBean.setExp_name(mResumeInfo.getBasicInfo().getExpName());
        //求职状态，意向职位名称，薪资范围
        if (mResumeInfo.getExpectationInfos() != null && (mResumeInfo.getExpectationInfos().size() > 0)) {
            // Uses the first expectation whose name equals jobName. For example, when jobName
            // matches the second entry, that entry's job status, type name and salary text are
            // copied. When nothing matches, those three fields stay unset.
            for (int i = 0; i < mResumeInfo.getExpectationInfos().size(); i++) {
                if (mResumeInfo.getExpectationInfos().get(i).getName().equals(jobName)) {
                    detailResumeMessageBean.setJobstatus_name(mResumeInfo.getExpectationInfos().get(i).getJobStatusName());
                    detailResumeMessageBean.setType_name(mResumeInfo.getExpectationInfos().get(i).getTypeName());
                    detailResumeMessageBean.setSalary_text(mResumeInfo.getExpectationInfos().get(i).getSalary_text());
                    break;
                }
            }
        }
        //工作公司名称
        if (mResumeInfo.getWorkInfos() != null && (mResumeInfo.getWorkInfos().size() > 0)) {
            // Uses the first work entry whose name equals workName. Its name becomes the company
            // field and its title becomes the job name field.
            for (int j = 0; j < mResumeInfo.getWorkInfos().size(); j++) {
                if (mResumeInfo.getWorkInfos().get(j).getName().equals(workName)) {
                    detailResumeMessageBean.setWork_comp(mResumeInfo.getWorkInfos().get(j).getName());
                    //工作名称
                    detailResumeMessageBean.setWork_name(mResumeInfo.getWorkInfos().get(j).getTitle());
                    break;
                }
            }
        }
        //学历名称,学历专业
        if (mResumeInfo.getEducationInfos() != null && mResumeInfo.getEducationInfos().size() > 0) {
            // Only the first education entry is copied, for both the school name and the
            // specialty.
            detailResumeMessageBean.setEducation(mResumeInfo.getEducationInfos().get(0).getName());
            detailResumeMessageBean.setSpecialty(mResumeInfo.getEducationInfos().get(0).getSpecialty());
        }
        bundle.putSerializable("ResumeDetail", detailResumeMessageBean);
        TUICore.startActivity(this, "TUIC2CChatsActivity", bundle);
    }

    /**
     * The contact view's tag caches the phone number after the first allowed onPhoneResult, so
     * later taps open the dialog without another request.
     */
    private void onCallPhone() {
        if (mResumeInfo == null || mResumeInfo.getBasicInfo() == null) return;
        Object tag = mBinding.contactView.getTag();
        if (tag instanceof String) {
            showCallPhoneDialog(mResumeInfo.getBasicInfo().getName(), (String) tag);
        } else {
            mPresenter.requestPhone(mResumeInfo.getBasicInfo().getUid());
        }
    }

    @Override
    protected ResumeDetailPresenter createPresenter() {
        return new ResumeDetailPresenter(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Stores the resume before rendering, because showResumeInfo reads only the field. type is
     * passed through to decide whether the bottom bars are shown.
     */
    @Override
    public void onDetailResult(ResumeInfo resumeInfo, boolean isAuth, int type) {
        mResumeInfo = resumeInfo;
        showResumeInfo(isAuth, type);
    }

    /**
     * Answer to the requestPersonalInfo sent from showResumeInfo's unauthorized branch. If the
     * viewer is now authorized, the screen is redrawn with type 2, which shows both bottom bars
     * because only type 1 hides them. Otherwise an auth footer is added under the expectation
     * list.
     */
    @Override
    public void requestPersonalInfoResult(boolean isAuth) {
        if (isAuth) {
            showResumeInfo(isAuth, 2);
        } else {
            mExpectAdapter.addFooterView(authView());
        }
    }

    /**
     * Redraws the whole screen from mResumeInfo and does nothing if it or its basic info is null.
     * The header and expectations are always shown, the detail sections only when isAuth is true,
     * and a completeness below 70 hides the detail sections again. The favorite icon comes last.
     */
    private void showResumeInfo(boolean isAuth, int type) {
        if (mResumeInfo != null && mResumeInfo.getBasicInfo() != null) {
            // 姓名
            mBinding.nameView.setText(mResumeInfo.getBasicInfo().getName());
            // 头像
            if (TextUtils.isEmpty(mResumeInfo.getBasicInfo().getPhoto())) {
                // Without a photo, a default avatar is chosen by sex: 1 gives the male image and
                // any other value the female one.
                GlideUtils.loadCircleImage(this,
                        mResumeInfo.getBasicInfo().getSex() == 1 ? R.drawable.ic_default_male : R.drawable.ic_default_female,
                        mBinding.portraitView);
            } else {
                GlideUtils.loadCircleImage(this, mResumeInfo.getBasicInfo().getPhoto(), mBinding.portraitView);
            }
            mBinding.experienceView.setText(mResumeInfo.getBasicInfo().getExpName());
            mBinding.educationView.setText(mResumeInfo.getBasicInfo().getEduName());
            // The age number is joined with the age_unit string, for example 28 followed by the
            // unit text.
            mBinding.placeView.setText(mResumeInfo.getBasicInfo().getAge() + getString(R.string.age_unit));

            if (mResumeInfo.getBasicInfo().getSex() == 1) {
                GlideUtils.loadImage(this, R.drawable.icon_sex_man, mBinding.sexView);
            } else {
                GlideUtils.loadImage(this, R.drawable.icon_sex_woman, mBinding.sexView);
            }

            List<ResumeMultiItem> resumeMultiItemList = new ArrayList<>();

            //求职意向
            if (mResumeInfo.getExpectationInfos() != null) {
                // setNewData replaces the expectation list. The sections below use addData
                // instead, which appends to whatever the adapter already holds.
                mExpectAdapter.setNewData(mResumeInfo.getExpectationInfos());
                mBinding.expectInfoView.setVisibility(View.VISIBLE);
            } else {
                mBinding.expectInfoView.setVisibility(View.GONE);
            }


            // Authorized viewers see the strengths, work, project, education, skill and soldier
            // sections, each hidden when its data is empty.
            if (isAuth) {
                //专业擅长
                resumeMultiItemList.add(new ResumeMultiItem(true, getString(R.string.resume_job_strengths), ResumeMultiItem.MY_STRENGTH));
                if (mResumeInfo.getBasicInfo() != null) {
                    if (!TextUtils.isEmpty(mResumeInfo.getBasicInfo().getDescription())) {
                        mBinding.contentView.setText(mResumeInfo.getBasicInfo().getDescription());
                        mBinding.strengthsInfoView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.strengthsInfoView.setVisibility(View.GONE);
                    }
                }

                //工作经历
                resumeMultiItemList.add(new ResumeMultiItem(true, getString(R.string.resume_works), ResumeMultiItem.WORK_INFO));
                if (mResumeInfo.getWorkInfos() != null) {
                    for (ResumeInfo.WorkInfo workInfo : mResumeInfo.getWorkInfos()) {
                        resumeMultiItemList.add(new ResumeMultiItem(workInfo, ResumeMultiItem.WORK_INFO));
                    }
                }
                // salaryView shows the first work entry's name and is hidden along with the work
                // section when there are no work entries.
                if (mResumeInfo.getWorkInfos() != null && mResumeInfo.getWorkInfos().size() > 0) {
                    mWorkInfoAdapter.addData(mResumeInfo.getWorkInfos());
                    mBinding.workInfoView.setVisibility(View.VISIBLE);
                    mBinding.salaryView.setText(mResumeInfo.getWorkInfos().get(0).getName());
                } else {
                    mBinding.salaryView.setVisibility(View.GONE);
                    mBinding.workInfoView.setVisibility(View.GONE);
                }

                //项目经历
                resumeMultiItemList.add(new ResumeMultiItem(true, getString(R.string.resume_project), ResumeMultiItem.PROJECT_INFO));
                if (mResumeInfo.getProjectInfos() != null) {
                    for (ResumeInfo.ProjectInfo projectInfo : mResumeInfo.getProjectInfos()) {
                        resumeMultiItemList.add(new ResumeMultiItem(projectInfo, ResumeMultiItem.PROJECT_INFO));
                    }
                }

                if (mResumeInfo.getProjectInfos() != null && mResumeInfo.getProjectInfos().size() > 0) {
                    mProjectInfoAdapter.addData(mResumeInfo.getProjectInfos());
                    mBinding.projectInfoView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.projectInfoView.setVisibility(View.GONE);
                }

                //教育经历
                resumeMultiItemList.add(new ResumeMultiItem(true, getString(R.string.resume_education), ResumeMultiItem.EDUCATION_INFO));
                if (mResumeInfo.getEducationInfos() != null) {
                    for (ResumeInfo.EducationInfo educationInfo : mResumeInfo.getEducationInfos()) {
                        resumeMultiItemList.add(new ResumeMultiItem(educationInfo, ResumeMultiItem.EDUCATION_INFO));
                    }
                }

                if (mResumeInfo.getEducationInfos() != null && mResumeInfo.getEducationInfos().size() > 0) {
                    mEducationInfoAdapter.addData(mResumeInfo.getEducationInfos());
                    mBinding.educationsInfoView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.educationsInfoView.setVisibility(View.GONE);
                }

                //技能
                resumeMultiItemList.add(new ResumeMultiItem(true, getString(R.string.resume_skill), ResumeMultiItem.SKILL_INFO));
                if (mResumeInfo.getSkillInfos() != null) {
                    for (ResumeInfo.SkillInfo skillInfo : mResumeInfo.getSkillInfos()) {
                        resumeMultiItemList.add(new ResumeMultiItem(skillInfo, ResumeMultiItem.SKILL_INFO));
                    }
                }
                if (mResumeInfo.getSkillInfos() != null && mResumeInfo.getSkillInfos().size() > 0) {
                    mSkillInfoAdapter.addData(mResumeInfo.getSkillInfos());
                    mBinding.skillInfoInfoView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.skillInfoInfoView.setVisibility(View.GONE);
                }
                // The soldier section needs is_soldier equal to 1 and a soldier record. The time
                // range is set only when both dates are non-empty, for example start and end dates
                // joined as "start - end".
                if (mResumeInfo.getIs_soldier() == 1 && mResumeInfo.getSoldier() != null) {
                    mBinding.soldierInfoView.setVisibility(View.VISIBLE);
                    if (!(TextUtils.isEmpty(mResumeInfo.getSoldier().getSdate())) && !(TextUtils.isEmpty(mResumeInfo.getSoldier().getEdate())))
                        mBinding.soldierTimeView.setText(mResumeInfo.getSoldier().getSdate() + " - " + mResumeInfo.getSoldier().getEdate());
                } else {
                    mBinding.soldierInfoView.setVisibility(View.GONE);
                }

                // type 1 hides both bottom action bars and any other type shows them.
                mBinding.bottomView.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                mBinding.llBottomView.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            } else {
                // Unauthorized viewers get no actions and no detail sections. requestPersonalInfo
                // then asks whether the viewer is authorized, and the answer comes back in
                // requestPersonalInfoResult.
                mBinding.llBottomView.setVisibility(View.GONE);
                mBinding.bottomView.setVisibility(View.GONE);
                mBinding.workInfoView.setVisibility(View.GONE);
                mBinding.projectInfoView.setVisibility(View.GONE);
                mBinding.educationsInfoView.setVisibility(View.GONE);
                mBinding.skillInfoInfoView.setVisibility(View.GONE);
                mBinding.strengthsInfoView.setVisibility(View.GONE);
                mBinding.soldierInfoView.setVisibility(View.GONE);
                mPresenter.requestPersonalInfo();
            }
            // A null completeness skips this block. A value under 70, for example 65, hides every
            // detail section even for authorized viewers, shows the percentage panel only when
            // authorized, loads a blurred placeholder image and shows the llResumeTalk chat entry.
            // Values of 70 and above hide the panel.
            if (mResumeInfo.getIntegrity() != null && mResumeInfo.getIntegrity() < 70) {
                mBinding.workInfoView.setVisibility(View.GONE);
                mBinding.projectInfoView.setVisibility(View.GONE);
                mBinding.educationsInfoView.setVisibility(View.GONE);
                mBinding.skillInfoInfoView.setVisibility(View.GONE);
                mBinding.strengthsInfoView.setVisibility(View.GONE);
                mBinding.soldierInfoView.setVisibility(View.GONE);

                if (!isAuth)
                    mBinding.ctlPercen.setVisibility(View.GONE);
                else
                    mBinding.ctlPercen.setVisibility(View.VISIBLE);

                GlideUtils.loadImage(this,"https://cdn.recruit.example/data/upload/site/resumeblur2.jpg",mBinding.ivMapView);
                mBinding.llResumeTalk.setVisibility(View.VISIBLE);
            } else {
                mBinding.ctlPercen.setVisibility(View.GONE);
            }

            if (mResumeInfo.isCollect()){
                // setCompoundDrawables draws using the drawable's own bounds, so setBounds with
                // the intrinsic size is needed or the icon would not show at its natural size.
                Drawable drawable = getResources().getDrawable(com.dranelin.common.R.mipmap.icon_shouchang_end);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null,drawable,null,null);
            }else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouchang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null,drawable,null,null);
            }
        }
    }

    /**
     * When allowed, the number is cached in contactView's tag for later taps and the call dialog
     * opens. When not allowed, the server's hint is shown as an error.
     */
    @Override
    public void onPhoneResult(PhoneInfo result) {
        if (result.isAllow()) {
            mBinding.contactView.setTag(result.getTelphone());
            showCallPhoneDialog(mResumeInfo.getBasicInfo().getName(), result.getTelphone());
        } else {
            error(result.getHint());
        }
    }

    /**
     * An existing invitation disables the invite button and switches its label to the invited
     * text. Otherwise the button is enabled with the invitation label.
     */
    @Override
    public void onIsInvitedResult(InviteResponse result) {
        mBinding.inviteView.setEnabled(!result.isInvited());
        mBinding.inviteView.setText(result.isInvited() ?
                R.string.interview_invited :
                R.string.interview_invitation);
    }

    private int callType = 0; // 0 im, 1 视频面试

    /**
     * The jobfair chat report is sent before the account status is looked at, whenever zid is
     * non-zero, in both the chat and the video flow. If the first result item is "Imported", the
     * action chosen by callType runs at once. Otherwise the account is imported first and
     * onImAccountImportResult continues. A null or empty result does nothing.
     */
    @Override
    public void onCheckAccountResult(CheckImAccount result) {
        if (zid != null && zid != 0)
            mPresenter.requestJobfairAddChat(zid, mResumeInfo.getBasicInfo().getUid(), AppDataManager.getInstance().getEntCenterInfo().getCompany().getCom_id());
        if (result != null && result.getResultItem().size() > 0) {
            if (result.getResultItem().get(0).getAccountStatus().equals("Imported")) {
                if (callType == 0) {
                    startChatActivity();
                } else if (callType == 1) {
                    onInterviewClick();
                }
            } else {
                mPresenter.requestImAccountImport(mResumeInfo.getBasicInfo().getUid());
            }
        }
    }

    /**
     * Runs the pending action chosen by callType without looking at the import result.
     */
    @Override
    public void onImAccountImportResult(ImportImAccountResp result) {
        if (callType == 0) {
            startChatActivity();
        } else if (callType == 1) {
            onInterviewClick();
        }
    }

    TipsDialog mTipsDialog;

    /**
     * Builds a new TipsDialog each time with the server's next_info text. Its confirm button opens
     * the next setup step by next_id: 1 opens the HR info screen, 2 the HR personal auth, 3 or 4
     * the company auth and 6 the company info. Any other value, for example 5, only closes the
     * dialog.
     */
    private void showTipsDialog(ProcessResp result) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    if (result.getNext_id() == 1) {
                        IntentUtils.startActivity(ResumeDetailsActivity.this, MyHRInfoActivity.class);
                    } else if (result.getNext_id() == 2) {
                        IntentUtils.startActivity(ResumeDetailsActivity.this, HRPerAuthActivity.class);
                    } else if (result.getNext_id() == 3 || result.getNext_id() == 4) {
                        IntentUtils.startActivity(ResumeDetailsActivity.this, AuthActivity.class);
                    } else if (result.getNext_id() == 6) {
                        IntentUtils.startActivity(ResumeDetailsActivity.this, EntInfoActivity.class);
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
        mTipsDialog.show(result.getNext_info());
    }

    /**
     * A message-only dialog; both buttons just close it.
     */
    private void showTipsDialog(String result) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
        mTipsDialog.show(result);
    }

    /**
     * Shows the message that comes with a failed IM account check.
     */
    @Override
    public void onRequestCheckImAccount(String msg, int code) {
        showTipsDialog(msg);
    }

    /**
     * Reached from the auth footer: authView's click calls requestCompanyprocess, and the answer
     * lands here.
     */
    @Override
    public void onCompanyprocessResult(ProcessResp result) {
        showTipsDialog(result);
    }

    /**
     * The server result is not read. The local favorite flag is inverted (a collected resume
     * becomes is_atn 0) and the title icon is redrawn to match.
     */
    @Override
    public void onCollectResult(Object result) {
        if (mResumeInfo != null) {
            mResumeInfo.setIs_atn(!mResumeInfo.isCollect() ? 1 : 0);
            if (mResumeInfo.isCollect()){
                Drawable drawable = getResources().getDrawable(com.dranelin.common.R.mipmap.icon_shouchang_end);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null,drawable,null,null);
            }else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouchang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null,drawable,null,null);
            }
        }
    }

    /**
     * The jobfair report results are only logged and change nothing on screen.
     */
    @Override
    public void onRequestJobfairAddChatResult(CheckResumeSuclResponse result) {
        Log.v("RequestJobfairAddChat", "onRequestJobfairAddChatResult: " + result.getSuccess());
    }

    @Override
    public void onRequestJobfairAddVideoResult(CheckResumeSuclResponse result) {
        Log.v("RequestJobfairAddChat", "onRequestJobfairAddVideoResult: " + result.getSuccess());
    }

    /**
     * ACTION_CALL dials at once without the dialer's confirmation and needs CALL_PHONE, which
     * requestPermission checks before calling this.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private CallPhoneDialog mCallPhoneDialog;

    /**
     * Remembered by showCallPhoneDialog so a contacts permission grant can retry saving with the
     * same name and number.
     */
    private String mName, mPhone;

    /**
     * The dialog and its listener are created on the first call and reused. Each show passes the
     * current number to display.
     */
    private void showCallPhoneDialog(String name, String phone) {
        mName = name;
        mPhone = phone;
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

    private final String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    /**
     * 申请权限
     */
    private void requestPermission(String phone) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            callPhone(phone);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "onCallPhone"))
                showTipsDialog("打电话权限说明", getString(R.string.permission_call_phone_permission_detail));
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone), 1000, permissions);
        }
    }

    private final String contactsPermissions = "android.permission.WRITE_CONTACTS";

    /**
     * The same pattern for WRITE_CONTACTS, using the "Contacts" flag and request code 1001; once
     * granted, the contact is saved.
     */
    private void requestContactsPermission(String name, String phone) {
        if (EasyPermissions.hasPermissions(this, contactsPermissions)) {
            addToContacts(name, phone);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "Contacts"))
                showTipsDialog("修改通讯录权限", getString(R.string.permission_call_phone_contacts_detail));
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_contacts), 1001, contactsPermissions);
        }
    }

    /**
     * ACTION_INSERT on the contacts URI opens the system insert screen with the name and phone
     * filled in; the user confirms the save there.
     */
    private void addToContacts(String name, String phone) {
        Intent intent = new Intent(Intent.ACTION_INSERT, android.provider.ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.PHONE, phone);
        startActivity(intent);
    }

    /**
     * The footer is inflated with the expectation list as parent only for its layout params and is
     * not attached. Tapping it asks for the company's setup progress, which is answered in
     * onCompanyprocessResult.
     */
    private View authView() {
        AuthViewBinding itemBinding = AuthViewBinding.inflate(getLayoutInflater(), mBinding.expectInfoRecyclerView, false);
        itemBinding.authView.setOnClickListener(v -> {
            mPresenter.requestCompanyprocess();
        });
        return itemBinding.getRoot();
    }

    /**
     * The same footer layout with the ID-card text; tapping it opens PerAuthActivity.
     */
    private View authIdCardView() {
        AuthViewBinding itemBinding = AuthViewBinding.inflate(getLayoutInflater(), mBinding.expectInfoRecyclerView, false);
        itemBinding.authTipsTv.setText(R.string.see_more_after_auth_ic_card);
        itemBinding.authView.setOnClickListener(v -> {
            IntentUtils.startActivity(this, PerAuthActivity.class);
        });
        return itemBinding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The explanation dialog shown beside the system prompt is closed as soon as the system
        // answers, before the result is handed to EasyPermissions.
        initDismissPermissionsDialog();

        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // For 1000, onCallPhone runs again; with the number already cached in the tag, it reopens
        // the call dialog and the user taps call once more. For 1001, requestContactsPermission
        // now finds the grant and saves the contact with the remembered name and number.
        if (requestCode == 1000) {
            onCallPhone();
            SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", true);
        } else if (requestCode == 1001) {
            SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
            requestContactsPermission(mName, mPhone);
        }
        initDismissPermissionsDialog();
    }

    /**
     * Request code used when opening this app's system settings page.
     */
    public static final int APP_SETTINGS_RC = 2048;

    /**
     * Every denial sets the flag to false so the explanation appears on the next attempt. A
     * permanent denial, where the system no longer shows its prompt, opens the reject dialog that
     * leads to the app settings page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 1000) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
                showTipsPermissionsRejectDialog("请在设置中开启电话权限", getString(R.string.permission_call_phone_permission_detail));
            } else
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
        } else if (requestCode == 1001) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
                showTipsPermissionsRejectDialog("请在设置中开启通讯录权限", getString(R.string.permission_call_phone_contacts_detail));
            } else
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
        }
    }

    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    @Override
    protected void onDestroy() {
        // The launcher is unregistered before super.onDestroy so it no longer holds this
        // activity's callback.
        mLauncher.unregister();
        super.onDestroy();
    }

    /**
     * Shown together with the system permission prompt; onRequestPermissionsResult and
     * onPermissionsGranted close it through initDismissPermissionsDialog.
     */
    private void showTipsDialog(String tips, String content) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, tips, content, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {

                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

            });
        }
        mTipsPermissionsDialog.show();
    }

    /**
     * The confirm button sends the user to this app's settings page, which is the only place a
     * permanently denied permission can be turned back on.
     */
    private void showTipsPermissionsRejectDialog(String tips, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, tips, content, new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    goToAppSettings(APP_SETTINGS_RC);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

            });
        }
        mTipsPermissionsRejectDialog.show();
    }

    /**
     * Safe to call more than once; the null check and reset make repeated calls do nothing.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /**
     * Opens the system details page for this package. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that page out of the back stack and the recent apps list.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.setData(Uri.parse("package:" + getPackageName()));

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        startActivityForResult(intent, requestCode);

    }
}
