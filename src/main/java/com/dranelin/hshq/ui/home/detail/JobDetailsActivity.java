/*
 * Shows one job posting loaded by id and drives what a job seeker can do with it. The id arrives
 * as an intent extra. initView asks the presenter for the detail, and onDetailResult stores it in
 * mDetail and fills the layout, so the click handlers return early or do nothing useful until
 * then. Applying, collecting and chatting go through the presenter and come back through the
 * contract callbacks, which update mDetail and the buttons; chat first checks, and if needed
 * imports, the other side's IM account before opening the chat screen. Calling or saving the HR
 * contact passes through a runtime-permission flow whose explanation state persists in shared
 * preferences, and sharing either sends a mini program card or saves and shares a poster image.
 */
package com.dranelin.hshq.ui.home.detail;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;
import com.dranelin.hshq.databinding.ActivityJobDetailsBinding;
import com.dranelin.hshq.ui.dialog.CallPhoneDialog;
import com.dranelin.hshq.ui.dialog.ShareCodeDialog;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.ent.my.expansion.HREntInfoActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;
import com.dranelin.hshq.ui.my.resume.expect.ExpectActivity;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.HtmlUtils;
import com.dranelin.hshq.utils.WXManager;
import com.dranelin.hshq.widget.TagTextView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Presenter results arrive through the JobDetailContract.View methods, and runtime-permission
 * outcomes through the EasyPermissions callbacks once onRequestPermissionsResult forwards them.
 */
public class JobDetailsActivity extends BaseMvpActivity<ActivityJobDetailsBinding, JobDetailPresenter> implements JobDetailContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to goToAppSettings when the user is sent to the app's system settings
     * page after a permanent denial.
     */
    public static final int APP_SETTINGS_RC = 2048;
    private static final String PARAMS_JOB = "params_job";
    private static final String PARAMS_ZID = "params_zid";

    /**
     * The id is stored under PARAMS_JOB as a Serializable Integer; initView only requests the
     * detail when it reads back an Integer, so passing null leaves the screen unfilled with jobId
     * at 0.
     */
    public static void toActivity(Context context, Integer jobId) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.putExtra(PARAMS_JOB, jobId);
        context.startActivity(intent);
    }

    /**
     * Same as the single-id form, plus a job fair id under PARAMS_ZID; a non-zero zid makes
     * onCheckAccountResult also report the chat through requestJobfairAddChat.
     */
    public static void toActivity(Context context, Integer jobId, Integer zid) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.putExtra(PARAMS_JOB, jobId);
        intent.putExtra(PARAMS_ZID, zid);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, which Android
     * otherwise rejects.
     */
    public static void toNewTaskActivity(Context context, Integer jobId) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAMS_JOB, jobId);
        context.startActivity(intent);
    }

    private ShareDialog mDialog;
    private JobDetail mDetail;
    /**
     * Both default to 0; jobId keeps 0 if the extra is missing, and a zid of 0 means no job fair
     * link.
     */
    private Integer jobId = 0, zid = 0;
    private ShareCodeDialog mHbDialog;

    @Override
    protected ActivityJobDetailsBinding getViewBinding() {
        return ActivityJobDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected JobDetailPresenter createPresenter() {
        return new JobDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The title bar's image-based favourite and share views are hidden and their text-based
        // counterparts shown, and initListener binds its click handlers to those text views.
        mBinding.titleBar.setRightText(R.string.detail_share);
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.GONE);
        mBinding.titleBar.setShouChangViewVisibility(View.GONE);
        mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
        mBinding.titleBar.getZhuanfaView().setImageResource(R.mipmap.icon_zhuanfa);
        mBinding.titleBar.setTVZhuanfaViewVisibility(View.VISIBLE);
        mBinding.titleBar.setTVShouChangViewVisibility(View.VISIBLE);
        mBinding.titleBar.getTVZhuanfaView().setTextColor(getResources().getColor(R.color.share));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        // Listeners are attached before the request goes out, so taps can arrive before data does;
        // each handler that needs the job checks mDetail for null.
        initListener();
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_JOB);
        if (serializable instanceof Integer) {
            jobId = (Integer) serializable;
            mPresenter.requestJobDetail(jobId);
        }

        Serializable jobFair = getIntent().getSerializableExtra(PARAMS_ZID);
        // zid stays 0 when the screen is opened without a job fair id.
        if (jobFair != null && jobFair instanceof Integer) {
            zid = (Integer) jobFair;
        }

        fillToStatusBar();
    }

    /**
     * Paints the status bar white; on API 23 and up the light status bar flag switches its icons
     * to dark so they stay visible on white, and LAYOUT_FULLSCREEN lets the layout extend beneath
     * the bar.
     */
    private void fillToStatusBar() {
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        mBinding.ctlHrInfo.setOnClickListener(this::onHrInfoClick);

        mBinding.titleBar.setOnTVShouChangViewClickListener(this::onShouChangClick);
        mBinding.titleBar.setOnTVZhuanfaViewClickListener(this::onShareClick);
        mBinding.titleBar.setTitle(R.string.detail_job_detail);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        // The logo, name, info and arrow views all share onEnterpriseClick, so any of them opens
        // the company page.
        mBinding.portraitView.setOnClickListener(this::onEnterpriseClick);
        mBinding.entNameView.setOnClickListener(this::onEnterpriseClick);
        mBinding.entInfoView.setOnClickListener(this::onEnterpriseClick);
        mBinding.arrowView.setOnClickListener(this::onEnterpriseClick);
        mBinding.secondLinkphone.setOnClickListener((v -> onCallPhone()));
        mBinding.applyView.setOnClickListener(this::onApply);
        mBinding.chatView.setOnClickListener(this::onChatClick);
        mBinding.ivMapView.setOnClickListener(this::onNavigageClick);
        mBinding.toJoin.setOnClickListener(this::onToJoinWeChatClick);
    }

    /**
     * Opens a map mini program at the company's coordinates; the coordinates, name and address all
     * come from the loaded job's company, so nothing happens before mDetail is set.
     */
    private void onNavigageClick(View view) {
        if (mDetail == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        String x = "x="+mDetail.getCompany().getX();
        String y = "&y="+mDetail.getCompany().getY();
        String name = "&name="+CommonUtils.toQueryValue(mDetail.getCompany().getName());
        String address = "&address="+CommonUtils.toQueryValue(mDetail.getCompany().getAddress());
        // The company's x, y, name and address are added as query parameters in that order, as in
        // "x=..&y=..&name=..&address=..", the name and address with their query characters escaped.
        String path = "/pages/common/openMap/openMap?"+x+y+name+address ;

        Log.v("path", "path: "+path);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // The request is handed to the WeChat client, which opens the mini program at the built
        // path.
        api.sendReq(req);
    }

    /**
     * Opens a fixed QR code page in the same mini program; unlike the map click it needs no job
     * data.
     */
    private void onToJoinWeChatClick(View view) {
        IWXAPI api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        String path = "/pages/common/QRCode/QRCode";

        Log.v("path", "path: "+path);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Opens the HR's profile page by HR uid; does nothing when the job has no HR attached.
     */
    private void onHrInfoClick(View view) {
        if (mDetail == null || mDetail.getHR() == null) return;
        HREntInfoActivity.toActivity(this, mDetail.getHR().getUid());
    }

    /**
     * Chat is gated in this order: logged in, basic resume filled (isResume equal to 1), and a job
     * expectation set (isExpect of 1 or more), a null value counting as not filled. Failing the
     * resume check shows tip type 0, failing the expectation check tip type 1, and a guest is sent
     * to login.
     */
    private void onChatClick(View view) {
        if (mPresenter.isLogin()) {
            if (AppDataManager.getInstance().getPerCenterInfo().getIsResume() != null && AppDataManager.getInstance().getPerCenterInfo().getIsResume() == 1) {
                if (AppDataManager.getInstance().getPerCenterInfo().getIsExpect() != null && AppDataManager.getInstance().getPerCenterInfo().getIsExpect() >= 1) {
                    if (mDetail == null) return;
                    // The chat partner is the job's HR when it has a uid, otherwise the job's own
                    // uid; the "c" prefix forms the IM account id, and startChatActivity builds
                    // the same id, so the check and the chat target one account.
                    if (mDetail.getHR() != null && mDetail.getHR().getUid()!=null) {
                        mPresenter.requestCheckImAccount("c" + mDetail.getHR().getUid());
                    }else {
                        mPresenter.requestCheckImAccount("c" + mDetail.getUid());
                    }
                } else {
                    showTipsDialog(1);
                }
            } else {
                showTipsDialog(0);
            }
        } else {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
    }

    /**
     * Called only after the IM account is known to exist, either straight from
     * onCheckAccountResult or after the import in onImAccountImportResult.
     */
    private void startChatActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        if (mDetail.getHR() != null && mDetail.getHR().getUid()!=null) {
            bundle.putString("chatId", "c" + mDetail.getHR().getUid());
        }else {
            bundle.putString("chatId", "c" + mDetail.getUid());
        }
        // The chat title joins HR name, company name and HR job title with "·", skipping empty
        // parts so no separator leads or doubles; e.g. name "A", an empty company and job title
        // "B" give "A·B".
        StringBuilder sb = new StringBuilder();
        if (mDetail.getHR() != null && !TextUtils.isEmpty(mDetail.getHR().getUsername())) {
            sb.append(mDetail.getHR().getUsername());
        }
        if (mDetail.getCompany() != null && !TextUtils.isEmpty(mDetail.getCompany().getName())) {
            if (sb.length() > 0) {
                sb.append("·");
            }
            sb.append(mDetail.getCompany().getName());
        }
        if (mDetail.getHR() != null && !TextUtils.isEmpty(mDetail.getHR().getJobname())) {
            if (sb.length() > 0) {
                sb.append("·");
            }
            sb.append(mDetail.getHR().getJobname());
        }
        bundle.putString("chatName", sb.toString());
        bundle.putBoolean("isTopChat", false);

        // Job fields are copied into a SubmitResumeMessageBean and passed as the "JobDetail" extra
        // to the chat screen, which TUICore opens by name.
        SubmitResumeMessageBean submitResumeMessageBean = new SubmitResumeMessageBean();
        submitResumeMessageBean.setmSubmitResumeId(mDetail.getId());
        submitResumeMessageBean.setComName(mDetail.getComName());
        submitResumeMessageBean.setEducation(mDetail.getEducation());
        submitResumeMessageBean.setExperience(mDetail.getExperience());
        submitResumeMessageBean.setSalary_text(mDetail.getSalary_text());
        submitResumeMessageBean.setName(mDetail.getName());
        submitResumeMessageBean.setWelfare(mDetail.getWelfare());
        bundle.putSerializable("JobDetail", submitResumeMessageBean);

        TUICore.startActivity(this, "TUIC2CChatActivity", bundle);

    }

    /**
     * 进入企业主页
     */
    private void onEnterpriseClick(View view) {
        if (mDetail == null) {
            return;
        }
        // The company page is keyed by the job's uid, the same id used as the fallback chat
        // partner.
        EnterpriseActivity.toActivity(this, mDetail.getUid());
    }

    /**
     * 申请
     */
    private void onApply(View view) {
        // checkLogin already sends a guest to the login screen, so here it only has to stop; the
        // resume and expectation gates then match onChatClick.
        if (!checkLogin() || mDetail == null) return;
        if (AppDataManager.getInstance().getPerCenterInfo().getIsResume() != null && AppDataManager.getInstance().getPerCenterInfo().getIsResume() == 1) {
            if (AppDataManager.getInstance().getPerCenterInfo().getIsExpect() != null && AppDataManager.getInstance().getPerCenterInfo().getIsExpect() >= 1) {
                mPresenter.requestApply(mDetail.getId(), 0);
            } else {
                showTipsDialog(1);
            }
        } else {
            showTipsDialog(0);
        }
    }

    /**
     * 收藏
     */
    private void onShouChangClick(View view) {
        // The current collected state goes with the request, 1 when already collected and 0 when
        // not, and onCollectResult flips the local flag once the presenter reports back.
        if (!checkLogin() || mDetail == null) return;
        mPresenter.requestCollectJob(mDetail.getId(), mDetail.isCollect() ? 1 : 0);
    }

    /**
     * 分享
     */
    private void onShareClick(View view) {
        if (!checkLogin()) return;
        // The dialog and its callback are built once and reused; the callback reads mDetail and
        // the layout size when a share type is picked, not when the dialog was made.
        if (mDialog == null) {
            mDialog = new ShareDialog(this, (dialog, type) -> {
                if (WXManager.getInstance(JobDetailsActivity.this).isWxInstalled()) {
                    if (mDetail != null) {
                        // The job layout is rendered at its current on-screen size to serve as the
                        // card thumbnail.
                        Bitmap bitmap = BitmapUtils.viewToBitmap(mBinding.theJobLayout, mBinding.theJobLayout.getWidth(), mBinding.theJobLayout.getHeight());
                        // Type 1 opens the poster dialog instead; any other type shares the mini
                        // program card, its title naming the account holder, its path carrying the
                        // job id, and the type passed on to WXManager.
                        if (type == 1) {
                            showShareCodeDialog();
                        }else {
                            WXManager.getInstance(JobDetailsActivity.this).shareMiniProgram(bitmap,
                                    String.format(getString(R.string.share_recommend_job), mPresenter.getAccountName()),
                                    mDetail.getName(),
                                    String.format(miniProgramPath, mDetail.getId()), type);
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
     * requestPermission asks for this array under request code 1000; the contacts permission uses
     * 1001.
     */
    private final String[] permissions = {Manifest.permission.CALL_PHONE};
    private final String contactsPermissions = Manifest.permission.WRITE_CONTACTS;
    /**
     * Name and phone from the last call dialog, kept so a contacts permission granted in
     * onPermissionsGranted can resume saving that contact.
     */
    private String mPhone;
    private String mName;
    private TipsDialog mTipsDialog;
    /**
     * Which tip showTipsDialog(int) last showed, read by its reused listener: 0 for basic info,
     * otherwise job expectation.
     */
    private int mTipsType;
    /**
     * Both templates take the job id through %d; for example id 42 makes the mini program path end
     * in "jobDetails?id=42".
     */
    private final String detailUrl = "https://www.recruit.example/wap/c_job-a_comapply-id_%d.html";
    private final String miniProgramPath = "/pages/user/pages/jobDetails/jobDetails?id=%d";

    /**
     * 复制地址
     */
    private void onAddressClick(View view) {
        if (mDetail == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The job address goes to the system clipboard as plain text, followed by a confirmation
        // toast.
        ClipData clipData = ClipData.newPlainText("label", mDetail.getAddress());
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(this, "复制成功！", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDetailResult(JobDetail data) {
        // Stored first, because every click handler and later callback reads mDetail.
        mDetail = data;
        mBinding.jobNameView.setText(data.getName());
        // Salary falls back to CommonUtils.handleSalary(0, 0) when either bound is missing or both
        // are 0; otherwise the server's salary_text is shown, so min 3000 with max 0 still shows
        // salary_text.
        if ((data.getMinsalary() == null || data.getMaxsalary() == null)) {
            mBinding.salaryView.setText(CommonUtils.handleSalary(this, 0, 0));
        } else {
            if (data.getMinsalary() == 0 && data.getMaxsalary() == 0) {
                mBinding.salaryView.setText(CommonUtils.handleSalary(this, 0, 0));
            } else {
                mBinding.salaryView.setText(data.getSalary_text());
            }
        }
        mBinding.placeView.setText(data.getPlace());
        // When the server sends the generic "unlimited" nature string, field-specific unlimited
        // wording is shown instead; any other value is shown as is. Experience and education must
        // be non-null here.
        mBinding.experienceView.setText(data.getExperience().equals(getString(R.string.nature_unlimited)) ? getString(R.string.experience_unlimited) : data.getExperience());
        mBinding.educationView.setText(data.getEducation().equals(getString(R.string.nature_unlimited)) ? getString(R.string.education_unlimited) : data.getEducation());
        // The description is rendered as HTML only when HtmlUtils detects markup, otherwise as
        // plain text.
        mBinding.describeView.setText(HtmlUtils.isHtmlStyle(data.getDescription()) ? HtmlCompat.fromHtml(data.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT) : data.getDescription());
        mBinding.welfareView.setTagText(data.getWelfare());
        GlideUtils.loadRoundImage(this, data.getCompany().getLogo(), mBinding.portraitView, 12);
        // The HR block, and the row that opens the HR page, appear only when an HR with a username
        // is attached; the online dot shows only for online status 1.
        if (data.getHR() != null && data.getHR().getUsername() != null) {
            mBinding.hrNameView.setText(data.getHR().getUsername());
            mBinding.contactNameView.setText(data.getHR().getUsername());
            mBinding.hrInfoView.setText(data.getHR().getJobname() + "·" + data.getHR().getCom_name());
            GlideUtils.loadRoundImage(this, data.getHR().getPhoto(), mBinding.hrView, 12);
            mBinding.hrInfoView.setVisibility(View.VISIBLE);
            mBinding.hrNameView.setVisibility(View.VISIBLE);
            mBinding.hrView.setVisibility(View.VISIBLE);
            mBinding.hrNameActiveView.setVisibility(View.GONE);
            mBinding.hrLeftIcon.setVisibility(View.VISIBLE);
            if (data.getHR().getOnline() == 1) {
                mBinding.hrNameActiveView.setVisibility(View.VISIBLE);
            } else {
                mBinding.hrNameActiveView.setVisibility(View.GONE);
            }
            mBinding.ctlHrInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.hrNameView.setVisibility(View.GONE);
            mBinding.hrView.setVisibility(View.GONE);
            mBinding.hrInfoView.setVisibility(View.GONE);
            mBinding.hrNameActiveView.setVisibility(View.GONE);
            mBinding.hrLeftIcon.setVisibility(View.GONE);
            mBinding.ctlHrInfo.setVisibility(View.GONE);
        }

        mBinding.entNameView.setText(data.getCompany().getName());
        mBinding.entInfoView.setText(data.getCompany().getInfo());
        // Once applied, the button is disabled and initHrCallInfo reveals the HR phone row; the
        // status check below may still override the button.
        if (data.isApply()) {
            mBinding.applyView.setEnabled(false);
            mBinding.applyView.setText(R.string.resume_delivered);
            initHrCallInfo();
        } else {
            mBinding.applyView.setEnabled(true);
            mBinding.applyView.setText(R.string.resume_deliver);
        }

        if (data.isCollect()) {
            Drawable drawableLeft = getResources().getDrawable(com.dranelin.common.R.mipmap.icon_shouchang_end);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawableLeft, null, null);
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_shouchang);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawableLeft, null, null);
        }

        // Status 1 disables the button and shows the server's status name, taking precedence over
        // the apply state; any other status re-derives the button from isApply.
        if (data.getStatus() == 1) {
            mBinding.applyView.setEnabled(false);
            mBinding.applyView.setText(data.getStatus_name());
        } else {
            mBinding.applyView.setEnabled(!data.isApply());
            if (data.isApply()) {
                mBinding.applyView.setText(R.string.resume_delivered);
            } else {
                mBinding.applyView.setText(R.string.resume_deliver);
            }
        }

        // Without a map image URL the map view is hidden, which also removes its tap target for
        // navigation.
        if (!TextUtils.isEmpty(data.getMap_url())) {
            GlideUtils.loadImage(this,data.getMap_url(),mBinding.ivMapView);
        } else {
            mBinding.ivMapView.setVisibility(View.GONE);
        }
    }

    private void onMapClick() {

    }

    /**
     * Shows the HR phone row in place of the plain contact line, only when the HR has a mobile
     * number; called once an application exists.
     */
    private void initHrCallInfo() {
        if (mDetail != null) {
            if (mDetail.getHR() != null && mDetail.getHR().getUsername() != null) {
                mBinding.contactNameView.setText(mDetail.getHR().getUsername());
            }
            if (mDetail.getHR() != null && mDetail.getHR().getMobile() != null) {
                mBinding.secondLinkphone.setText(mDetail.getHR().getMobile());
                mBinding.llPhoneInfo.setVisibility(View.VISIBLE);
                mBinding.contactTelView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The result payload is ignored; a callback here is taken as the collect state having flipped,
     * so the local flag is inverted and the icon set to icon_collect_en or icon_collect_no.
     */
    @Override
    public void onCollectResult(Object result) {
        if (mDetail != null) {
            mDetail.setCollect(!mDetail.isCollect() ? 1 : 0);
            if (mDetail.isCollect()) {
                Drawable drawableTop = getResources().getDrawable(R.drawable.icon_collect_en);
                drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawableTop, null, null);
            } else {
                Drawable drawableTop = getResources().getDrawable(R.drawable.icon_collect_no);
                drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawableTop, null, null);
            }
        }
    }

    /**
     * The same toggle as onCollectResult applied to the apply flag; the success message is shown
     * through error() even when mDetail is null.
     */
    @Override
    public void onApplyResult(Object result) {
        if (mDetail != null) {
            mDetail.setApply(!mDetail.isApply() ? 1 : 0);
            if (mDetail.isApply()) {
                mBinding.applyView.setEnabled(false);
                mBinding.applyView.setText(R.string.resume_delivered);
                initHrCallInfo();
            } else {
                mBinding.applyView.setEnabled(true);
                mBinding.applyView.setText(R.string.resume_deliver);
            }
        }
        error(getString(R.string.apply_success));
    }

    @Override
    public void onCheckAccountResult(CheckImAccount checkImAccount) {
        // Only the first result item is read: status "Imported" opens the chat at once, any other
        // status asks the presenter to import the account, and the chat then opens in
        // onImAccountImportResult. A null response or an empty list opens nothing.
        if (checkImAccount != null) {
            if (checkImAccount.getResultItem().size() > 0) {
                if (checkImAccount.getResultItem().get(0).getAccountStatus().equals("Imported")) {
                    startChatActivity();
                } else {
                    // The import is given the bare uid, without the "c" prefix used by the account
                    // check.
                    if(mDetail.getHR() != null && mDetail.getHR().getUid() != null) {
                        mPresenter.requestImAccountImport(mDetail.getHR().getUid());
                    }else{
                        mPresenter.requestImAccountImport(mDetail.getUid());
                    }
                }
            }
        }

        // Runs after the account check whatever its outcome, whenever a job fair id was given.
        if (zid != null && zid != 0) {
            mPresenter.requestJobfairAddChat(zid, mDetail.getUid(), jobId);
        }

    }

    @Override
    public void onImAccountImportResult(ImportImAccountResp importImAccountResp) {
        startChatActivity();
    }

    @Override
    public void onRequestCheckImAccount(String msg, int httpCode) {
        // A failed account check shows the server's message in a plain tips dialog.
        showTipsDialog(msg);
    }

    private TipsDialog mCheckImTipsDialog;

    /**
     * A new dialog is made on every call, since any earlier reference is dropped first; its
     * buttons carry no extra action.
     */
    private void showTipsDialog(String str) {
        if (mCheckImTipsDialog != null) {
            mCheckImTipsDialog = null;
        }
        if (mCheckImTipsDialog == null) {
            mCheckImTipsDialog = new TipsDialog(this);
            mCheckImTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

                @Override
                public void onSureClick(DialogInterface dialog) {

                }
            });
        }
        mCheckImTipsDialog.show(str);
    }

    @Override
    public void onRequestJobfairAddChatResult(CheckResumeSuclResponse checkResumeSuclResponse) {
        Log.v("RequestJobfairAddChat","onRequestJobfairAddChatResult: "+checkResumeSuclResponse.getSuccess());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The share dialog is dismissed first so it is not left showing while the activity's
        // window is destroyed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns the presenter's login state, opening the login screen as a side effect when the user
     * is not logged in.
     */
    private boolean checkLogin() {
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return isLogin;
    }

    /**
     * One dialog is created and reused; because its listener is built only once, the chosen type
     * is kept in mTipsType so confirming opens basic info for type 0 and the expectation form
     * otherwise.
     */
    private void showTipsDialog(int type) {
        mTipsType = type;
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    if (mTipsType == 0) {
                        IntentUtils.startActivity(JobDetailsActivity.this, BasicInfoIntroduceActivity.class);
                    } else {
                        IntentUtils.startActivity(JobDetailsActivity.this, ExpectActivity.class);
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
            // Neither the back key nor an outside tap dismisses it, so the user has to pick a
            // button.
            mTipsDialog.setCancelable(false);
            mTipsDialog.setCanceledOnTouchOutside(false);
        }
        if (type == 0) {
            mTipsDialog.show(R.string.app_tips_personal_basic_info_is_null);
        } else {
            mTipsDialog.show("你没有发布求职意向，是否前往填写求职意向信息");
        }
    }

    /**
     * List item for a simple job; the salary cell follows the same rule as onDetailResult, a
     * missing bound or both bounds zero giving handleSalary's fallback, otherwise salary_text.
     */
    private static class JobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

        public JobAdapter() {
            super(R.layout.item_simple_job);
        }

        @Override
        protected void convert(BaseViewHolder helper, Job item) {
            helper.setText(R.id.tv_job_name, item.getName());
            if ((item.getMinsalary() == null || item.getMaxsalary() == null)) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
            } else {
                if (item.getMinsalary() == 0 && item.getMaxsalary() == 0) {
                    helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMinsalary(), item.getMaxsalary()));
                } else {
                    helper.setText(R.id.salary_view, item.getSalary_text());
                }
            }
            // Tags are set only for a non-empty welfare array.
            if (item.getWelfare() != null && item.getWelfare().length > 0) {
                ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(item.getWelfare());
            }
        }
    }

    /**
     * Shares the poster bitmap as a web card linking to detailUrl for this job, with share type 1;
     * without the client installed it shows the not-installed message.
     */
    private void toFrientShape(Bitmap bitmap) {
        if (WXManager.getInstance(JobDetailsActivity.this).isWxInstalled()) {
            if (mDetail != null) {
                WXManager.getInstance(JobDetailsActivity.this).shareImageWeb(bitmap,
                        String.format(getString(R.string.share_recommend_job), mPresenter.getAccountName()),
                        mDetail.getName(),
                        String.format(detailUrl, mDetail.getId()), 1);
            }
        } else {
            error(getString(R.string.un_instance_wechat));
        }
    }

    public void showShareCodeDialog() {
        // The dialog is built once with mDetail as it is at first use and then reused.
        if (mHbDialog == null) {
            mHbDialog = new ShareCodeDialog(this, mDetail);
            mHbDialog.setOnViewShareClickListener(bitmap -> {
                // Saving and sharing run off the main thread. The success message is posted back
                // to the UI thread. An IOException is logged and its message shown instead.
                ThreadHelper.INST.execute(() -> {
                    try {
                        // A mutable ARGB_8888 copy is saved, leaving the original bitmap for the
                        // share step.
                        savePicture(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                        toFrientShape(bitmap);
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            error(getString(R.string.poster_save_success));
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        BackgroundTasks.getInstance().runOnUiThread(() -> error(e.getMessage()));
                    }
                });
            });
        }
        mHbDialog.show();
    }

    private void savePicture(Bitmap bitmap) throws IOException {
        // The file name comes from the presenter. On Android 10 and up the image is inserted
        // through MediaStore under Pictures with a JPEG MIME type; on older versions it is written
        // directly into the public Pictures directory.
        String imageName = mPresenter.getPosterPictureName();
        OutputStream fileOutputStream;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // insert returns the content Uri the output stream is then opened on.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fileOutputStream = resolver.openOutputStream(imageUri);
        } else {
            File imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File image = new File(imagePath, imageName);
            fileOutputStream = new FileOutputStream(image);
        }
        // JPEG at quality 100. The stream is closed whether or not compress and flush succeed.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
    }

    /**
     * Shows the call dialog only when the HR has both a mobile number and a username.
     */
    private void onCallPhone() {
        if (mDetail != null) {
            if (mDetail.getHR() != null && mDetail.getHR().getMobile() != null && mDetail.getHR().getUsername() != null) {
                showCallPhoneDialog(mDetail.getHR().getUsername(), mDetail.getHR().getMobile());
            }
        }
    }

    private CallPhoneDialog mCallPhoneDialog;

    private void showCallPhoneDialog(String name, String phone) {
        // Name and phone are also kept in fields so the permission callbacks can resume after the
        // system prompt.
        this.mName = name;
        this.mPhone = phone;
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
     * ACTION_CALL places the call without a dialer confirmation step, which is why CALL_PHONE must
     * be granted first.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        //设置数据
        Uri uri = Uri.parse("tel:" + phone);
        intent.setData(uri);
        //开启系统拨号器
        startActivity(intent);
    }

    private void requestPermission(String phone) {
        // With CALL_PHONE granted it calls at once; otherwise it asks under request code 1000, and
        // unless the "onCallPhone" preference is true it also shows an explanation dialog beside
        // the system prompt.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            callPhone(phone);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "onCallPhone")) {
                showTipsDialog("打电话权限说明", getString(R.string.permission_call_phone_permission_detail));
            }
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_call_phone),
                    1000,
                    permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation dialog is closed before EasyPermissions routes the result to
        // onPermissionsGranted or onPermissionsDenied.
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // For a granted call permission, onCallPhone reopens the call dialog rather than dialing,
        // and the preference records that no explanation is needed next time.
        if (requestCode == 1000) {
            onCallPhone();
            SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", true);
        } else if (requestCode == 1001) {
            SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
            requestContactsPermission(mName, mPhone);
        }
        initDismissPermissionsDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 1000) {
            // Each denial resets the preference to false, so the explanation shows on the next
            // request; a permanent denial also offers the app settings page, since the system will
            // no longer prompt.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
                showTipsPermissionsRejectDialog("请在设置中开启电话权限", getString(R.string.permission_call_phone_permission_detail));
            } else {
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
            }
        } else if (requestCode == 1001) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
                showTipsPermissionsRejectDialog("请在设置中开启通讯录权限", getString(R.string.permission_call_phone_contacts_detail));
            } else {
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
            }
        }
    }

    private void requestContactsPermission(String name, String phone) {
        // Mirrors requestPermission for WRITE_CONTACTS, with request code 1001 and the "Contacts"
        // preference.
        if (EasyPermissions.hasPermissions(this, contactsPermissions)) {
            addToContacts(name, phone);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "Contacts")) {
                showTipsDialog("修改通讯录权限", getString(R.string.permission_call_phone_contacts_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_contacts), 1001, contactsPermissions);
        }
    }

    private void addToContacts(String name, String phone) {
        // ACTION_INSERT opens the contacts editor with name and phone filled in; the user still
        // confirms the save there.
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        startActivity(intent);
    }

    TipsPermissionsDialog mTipsPermissionsDialog;

    /**
     * Explanation shown beside a system permission prompt; a fresh dialog is built each call, and
     * initDismissPermissionsDialog closes it when the result arrives.
     */
    private void showTipsDialog(String title, String content) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, title, content, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {
                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                }
            });
        }
        mTipsPermissionsDialog.show();
    }

    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    /**
     * Shown after a permanent denial; confirming opens the app's settings page with
     * APP_SETTINGS_RC.
     */
    private void showTipsPermissionsRejectDialog(String title, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, title, content, new TipsPermissionsRejectDialog.OnClickListener() {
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
     * Dismisses and drops the explanation dialog; on a grant it runs twice, the second call
     * finding the field already null.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /**
     * Opens this app's system details page; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen
     * out of the back stack and the recents list once the user leaves it.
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
