/*
 * Shows a posted job's details to its poster and lets them edit, close or repost, share,
 * favourite, open the company page, or open a map in a WeChat mini program. The launchers put a
 * job id in the intent, and optionally a ReleaseJob. initView reads them and asks the presenter
 * for the detail; onResume and onOpenJobResult ask again, so the screen refreshes after returning
 * or after a status change. onDetailResult stores the JobDetail in mDetail and fills the views,
 * and several click handlers return early while mDetail is still null. Share and favourite first
 * check login and open LoginActivity when the user is logged out.
 */
package com.dranelin.hshq.ui.ent.my.manager.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.log.LogUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.databinding.ActivityPostJobDetailBinding;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.HtmlUtils;
import com.dranelin.hshq.utils.WXManager;
import com.dranelin.hshq.widget.TagTextView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;

import java.io.Serializable;

public class PostJobDetailActivity extends BaseMvpActivity<ActivityPostJobDetailBinding, PostJobDetailPresenter> implements PostJobDetailContract.View {

    /**
     * Intent key for the job id. It is read back as a Serializable and used only when it is an
     * Integer.
     */
    private static final String PARAMS_JOB = "params_job";
    /**
     * Intent key for the ReleaseJob that the edit button forwards to PostJobActivity.
     */
    private static final String PARAMS_JOB_INFO = "params_job_info";
    /**
     * Web share link pattern; %d is filled with mDetail's id through String.format.
     */
    private final String detailUrl = "https://www.jobsite.example/wap/c_job-a_comapply-id_%d.html";
    /**
     * Mini program page path; %d receives mDetail's id when sharing to a mini program.
     */
    private final String miniProgramPath = "/pages/user/job_details/job_details?id=%d";
    private JobAdapter mJobAdapter;
    /**
     * Null until the first onDetailResult, and replaced on every refetch.
     */
    private JobDetail mDetail;
    /**
     * Stays null when the intent carried no Integer id, in which case no detail request is ever
     * sent.
     */
    private Integer jobId;
    /**
     * Never null after initView, because a missing extra is replaced with an empty ReleaseJob, so
     * onApply always passes an object.
     */
    ReleaseJob job;
    /**
     * Created on the first share click and reused after that; onDestroy dismisses it if it is
     * showing.
     */
    private ShareDialog mDialog;

    public static void toActivity(Context context, Integer id) {
        Intent intent = new Intent(context, PostJobDetailActivity.class);
        intent.putExtra(PARAMS_JOB, id);
        context.startActivity(intent);
    }

    /**
     * Same as the plain launcher, but also carries the ReleaseJob used by the edit button.
     */
    public static void toActivity(Context context, Integer id, ReleaseJob job) {
        Intent intent = new Intent(context, PostJobDetailActivity.class);
        intent.putExtra(PARAMS_JOB, id);
        intent.putExtra(PARAMS_JOB_INFO, job);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this launcher be called with a Context that is not an Activity.
     */
    public static void toNewTaskActivity(Context context, Integer id) {
        Intent intent = new Intent(context, PostJobDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAMS_JOB, id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPostJobDetailBinding getViewBinding() {
        return ActivityPostJobDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PostJobDetailPresenter createPresenter() {
        return new PostJobDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setRightText("职位管理");
        // The right text, forward icon and favourite icon all start hidden, although initListener
        // still attaches their click handlers.
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.GONE);
        mBinding.titleBar.setShouChangViewVisibility(View.GONE);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(com.dranelin.hshq.R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.ivMapView.setOnClickListener(this::onNavigageClick);
        initListener();
        // A missing extra returns null, which fails the instanceof check, so jobId stays null and
        // no request is sent.
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_JOB);
        if (serializable instanceof Integer) {
            jobId = (Integer) serializable;
            mPresenter.requestJobDetail(jobId);
        }
        job = (ReleaseJob) getIntent().getSerializableExtra(PARAMS_JOB_INFO);
        if (job == null) {
            job = new ReleaseJob();
        }
        fillToStatusBar();
    }

    private void onNavigageClick(View view){
        // The coordinates, name and address all come from mDetail's company, so nothing happens
        // before a detail has loaded.
        if (mDetail == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 其中 x y 是必传参数，为地图选点的位置
        String params = "x=" + mDetail.getCompany().getX() + "&y=" + mDetail.getCompany().getY() + "&name=" + CommonUtils.toQueryValue(mDetail.getCompany().getName()) + "&address=" + CommonUtils.toQueryValue(mDetail.getCompany().getAddress());
        // With x=1 and y=2, the path becomes
        // "/pages/common/openMap/openMap?x=1&y=2&name=…&address=…", where name and address have
        // gone through CommonUtils.toQueryValue.
        String path = "/pages/common/openMap/openMap?" + params;

        Log.v("path","path: "+path);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req ();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径
        // MINIPROGRAM_TYPE_PREVIEW opens the preview build of the mini program instead of the
        // release build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;

        api.sendReq (req);

    }

    private void onMapClick() {
    }

    /**
     * Makes the window paint its own white status bar. On API 23 and above,
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status icons to dark so they stay visible on
     * white, and LAYOUT_FULLSCREEN lets the content extend under the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        //修改状态栏字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        // Both the right text and the forward icon lead to onShareClick.
        mBinding.titleBar.setOnRightTextClickListener(this::onShareClick);
        mBinding.titleBar.setOnShouChangViewClickListener(this::onShouChangClick);
        mBinding.titleBar.setOnZhuanfaViewClickListener(this::onShareClick);
        mBinding.titleBar.setTitle(R.string.detail_job_detail);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.portraitView.setOnClickListener(this::onEnterpriseClick);
        mBinding.entNameView.setOnClickListener(this::onEnterpriseClick);
        mBinding.entInfoView.setOnClickListener(this::onEnterpriseClick);
        mBinding.arrowView.setOnClickListener(this::onEnterpriseClick);
        // editView opens the edit screen, postAgainView sends status 0, and closeView sends status
        // 1 through onChatClick.
        mBinding.editView.setOnClickListener(this::onApply);
        mBinding.postAgainView.setOnClickListener(this::onPostAgain);
        mBinding.closeView.setOnClickListener(this::onChatClick);
    }

    /**
     * Sends status 1 for jobId only when logged in. Unlike checkLogin, it does not redirect to the
     * login screen. The refresh arrives through onOpenJobResult.
     */
    private void onChatClick(View view) {
        if (mPresenter.isLogin()) {
            mPresenter.requestOpenJob(jobId, 1);
        }
    }

    /**
     * postAgainView is shown only when the detail's status is 1; this sends status 0 and then
     * refetches through onOpenJobResult.
     */
    private void onPostAgain(View view) {
        if (mPresenter.isLogin()) {
            mPresenter.requestOpenJob(jobId, 0);
        }
    }

    /**
     * Opens the TUIKit chat with the job owner's uid as chatId and the company name as chatName.
     * It attaches a SubmitResumeMessageBean that copies the job's fields. It reads mDetail without
     * a null check, and it is reached only from onCheckAccountResult.
     */
    private void startChatActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", String.valueOf(mDetail.getUid()));
        bundle.putString("chatName", mDetail.getCompany().getName());
        bundle.putBoolean("isTopChat", false);
        SubmitResumeMessageBean bean = new SubmitResumeMessageBean();
        bean.setComName(mDetail.getComName());
        bean.setEducation(mDetail.getEducation());
        bean.setExperience(mDetail.getExperience());
        bean.setSalary_text(mDetail.getSalary_text());
        bean.setName(mDetail.getName());
        bean.setWelfare(mDetail.getWelfare() );
        bundle.putSerializable("JobDetail", bean);
        TUICore.startActivity(this, "TUIC2CChatActivity", bundle);
    }

    @Override
    public void onApplyResult(Object result) {

    }

    private void onEnterpriseClick(View view) {
        if (mDetail == null) return;
        EnterpriseActivity.toActivity(this, mDetail.getUid());
    }

    /**
     * Forwards the ReleaseJob from the intent, or the empty one made in initView, not the fetched
     * mDetail.
     */
    private void onApply(View view) {
        PostJobActivity.toActivity(this, job);
    }

    private void onShouChangClick(View view) {
        if (!checkLogin()) return;

        if (mDetail == null) return;
        // Sends 1 when the job is currently collected and 0 otherwise. The local flag and the icon
        // change only when onCollectResult arrives.
        mPresenter.requestCollectJob(mDetail.getId(), mDetail.isCollect() ? 1 : 0);
    }

    private void onShareClick(View view) {
        if (!checkLogin()) return;

        if (mDialog == null) {
            // The dialog listener is bound once but reads mDetail at click time, so it always
            // shares the latest refetched detail. A which value of 1 shares a web link; any other
            // value shares a mini program. which is also passed on to WXManager.
            mDialog = new ShareDialog(this, (dialog, which) -> {
                if (WXManager.getInstance(this).isWxInstalled()) {
                    if (mDetail != null) {
                        // Renders jobLayout at its current laid-out width and height as the share
                        // thumbnail. Nothing is shared while mDetail is null.
                        Bitmap bitmap = BitmapUtils.viewToBitmap(mBinding.jobLayout, mBinding.jobLayout.getWidth(), mBinding.jobLayout.getHeight());
                        if (which == 1) {
                            WXManager.getInstance(this).shareWeb(bitmap, String.format(getString(R.string.share_recommend_job), mPresenter.getAccountName()), mDetail.getName(), String.format(detailUrl, mDetail.getId()), which);
                        } else {
                            WXManager.getInstance(this).shareMiniProgram(bitmap, String.format(getString(R.string.share_recommend_job), mPresenter.getAccountName()), mDetail.getName(), String.format(miniProgramPath, mDetail.getId()), which);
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
     * Returns the presenter's login state and launches LoginActivity as a side effect when it is
     * false.
     */
    private boolean checkLogin() {
        boolean login = mPresenter.isLogin();
        if (!login) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return login;
    }

    @Override
    public void onDetailResult(JobDetail result) {
        mDetail = result;
        mBinding.jobNameView.setText(result.getName());
        // A null bound, or both bounds at 0, shows CommonUtils.handleSalary(this, 0, 0). Otherwise
        // the server's salary_text is used, so min 0 with max 5000 still shows salary_text.
        if (result.getMinsalary() == null || result.getMaxsalary() == null) {
            mBinding.salaryView.setText(CommonUtils.handleSalary(this, 0, 0));
        } else {
            if (result.getMinsalary() == 0 && result.getMaxsalary() == 0) {
                mBinding.salaryView.setText(CommonUtils.handleSalary(this, 0, 0));
            } else {
                mBinding.salaryView.setText(result.getSalary_text());
            }
        }
        mBinding.placeView.setText(result.getPlace());
        // Experience and education equal to the nature_unlimited string are replaced with
        // field-specific "unlimited" wording. equals is called on the values themselves, so both
        // are expected to be non-null.
        mBinding.experienceView.setText(result.getExperience().equals(getString(R.string.nature_unlimited)) ? getString(R.string.experience_unlimited) : result.getExperience());
        mBinding.educationView.setText(result.getEducation().equals(getString(R.string.nature_unlimited)) ? getString(R.string.education_unlimited) : result.getEducation());
        // Descriptions that HtmlUtils treats as HTML are flattened to plain text in compact mode,
        // with div line breaks. Any other description is shown as it is.
        mBinding.describeView.setContent(HtmlUtils.isHtmlStyle(result.getDescription()) ? String.valueOf(HtmlCompat.fromHtml(result.getDescription(), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | HtmlCompat.FROM_HTML_MODE_COMPACT)) : result.getDescription());
        mBinding.describeView.setNeedExpend(true);
        mBinding.welfareView.setTagText(result.getWelfare());
        GlideUtils.loadRoundImage(this, result.getCompany().getLogo(), mBinding.portraitView, 12);
        // The HR block appears only when both the HR object and its username exist.
        // hrNameActiveView is hidden in both branches.
        if(result.getHR()!=null && result.getHR().getUsername()!=null){
            mBinding.hrNameView.setText(result.getHR().getUsername());
            // A jobname of "HR" and a com_name of "Shop" give "HR·Shop".
            mBinding.hrInfoView.setText(result.getHR().getJobname()+"·"+result.getHR().getCom_name());
            GlideUtils.loadRoundImage(this, result.getHR().getPhoto(), mBinding.hrView, 12);
            mBinding.hrInfoView.setVisibility(View.VISIBLE);
            mBinding.hrNameView.setVisibility(View.VISIBLE);
            mBinding.hrView.setVisibility(View.VISIBLE);
            mBinding.hrNameActiveView.setVisibility(View.GONE);
            mBinding.hrLeftIcon.setVisibility(View.VISIBLE);
            mBinding.ctlHrInfo.setVisibility(View.VISIBLE);
        }else {
            mBinding.hrNameView.setVisibility(View.GONE);
            mBinding.hrView.setVisibility(View.GONE);
            mBinding.hrInfoView.setVisibility(View.GONE);
            mBinding.hrNameActiveView.setVisibility(View.GONE);
            mBinding.hrLeftIcon.setVisibility(View.GONE);
            mBinding.ctlHrInfo.setVisibility(View.GONE);
        }
        mBinding.entNameView.setText(result.getCompany().getName());
        mBinding.entInfoView.setText(result.getCompany().getInfo());
        try {
            // The log is wrapped in try/catch so a failure while reading the coordinates does not
            // stop the rest of this method.
            LogUtils.i("x is " + result.getCompany().getX() + " y is " + result.getCompany().getY());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 1 shows only the repost button; any other status shows the close and edit buttons
        // instead.
        if (result.getStatus() == 1) {
            mBinding.closeView.setVisibility(View.GONE);
            mBinding.editView.setVisibility(View.GONE);
            mBinding.postAgainView.setVisibility(View.VISIBLE);
        } else {
            mBinding.closeView.setVisibility(View.VISIBLE);
            mBinding.editView.setVisibility(View.VISIBLE);
            mBinding.postAgainView.setVisibility(View.GONE);
        }
        // Once hidden for an empty map_url, ivMapView stays hidden on later refreshes, because the
        // load branch never sets it back to visible.
        if (!TextUtils.isEmpty(result.getMap_url())) {
            GlideUtils.loadImage(this, result.getMap_url(), mBinding.ivMapView);
        } else {
            mBinding.ivMapView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCollectResult(Object result) {
        // Toggles the local flag without reading result. A collected job becomes 0, and its icon
        // switches to icon_shouchang.
        if (mDetail != null) {
            mDetail.setCollect(!mDetail.isCollect() ? 1 : 0);
            if (mDetail.isCollect()) {
                mBinding.titleBar.getShouChangView().setImageResource(com.dranelin.common.R.mipmap.icon_shouchang_end);
            } else {
                mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
            }
        }
    }

    @Override
    public void onCheckAccountResult(CheckImAccount result) {
        // Opens the chat on any account-check result; the result itself is not read.
        startChatActivity();
    }

    @Override
    public void onOpenJobResult(Object result) {
        // Refetches after a status change so the close, edit and repost buttons follow the new
        // status.
        if (jobId != null) {
            mPresenter.requestJobDetail(jobId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so edits made in PostJobActivity show up when the user
        // returns.
        if (jobId != null) {
            mPresenter.requestJobDetail(jobId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing share dialog so its window does not outlive the activity. The
        // binding is cleared before super.onDestroy.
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
     * Binds Job rows to item_simple_job. Salary follows the same null or both-zero rule as
     * onDetailResult, and welfare tags are set only when the array is non-empty.
     */
    private static class JobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

        public JobAdapter() {
            super(R.layout.item_simple_job);
        }

        @Override
        protected void convert(BaseViewHolder helper, Job item) {
            helper.setText(R.id.tv_job_name, item.getName());
            if (item.getMinsalary() == null || item.getMaxsalary() == null) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
            } else {
                if (item.getMinsalary() == 0 && item.getMaxsalary() == 0) {
                    // Reached only when both bounds are 0, so this equals handleSalary(context, 0,
                    // 0).
                    helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMinsalary(), item.getMaxsalary()));
                } else {
                    helper.setText(R.id.salary_view, item.getSalary_text());
                }
            }
            if (item.getWelfare() != null && item.getWelfare().length > 0) {
                ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(item.getWelfare());
            }
        }
    }
}
