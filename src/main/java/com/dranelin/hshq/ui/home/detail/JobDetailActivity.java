/*
 * Shows one job's details for a job id passed as an intent extra, and lets the user collect it,
 * apply to it, share it to WeChat or open a chat with the employer. initView reads the id and asks
 * the presenter for the detail, and the result arrives in onDetailResult, which stores it in
 * mDetail and fills the views. Every action handler does nothing until mDetail is set, and most
 * first send a logged-out user to LoginActivity. Collect and apply replies flip the flags in
 * mDetail locally instead of fetching again. Chat runs in two steps: an IM account check first,
 * then startChatActivity or a tips dialog with the server message.
 */
package com.dranelin.hshq.ui.home.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;
import com.dranelin.hshq.databinding.ActivityJobDetailBinding;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.ent.my.expansion.HREntInfoActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.HtmlUtils;
import com.dranelin.hshq.utils.WXManager;
import com.dranelin.hshq.widget.TagTextView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;

import java.io.Serializable;

public class JobDetailActivity extends BaseMvpActivity<ActivityJobDetailBinding, JobDetailPresenter> implements JobDetailContract.View {
    /**
     * Rebuilt on every showTipsDialog call, so it only ever refers to the most recent dialog.
     */
    private TipsDialog mTipsDialog;

    /**
     * Extra key whose value is the job id as an Integer; initView ignores any value of another
     * type.
     */
    private static final String PARAMS_JOB = "params_job";
    private JobDetail mDetail;
    /**
     * The %d is filled with the job id (mDetail.getId()) and used as the link when sharing with
     * clickType 1.
     */
    private final String detailUrl = "/pages/user/pages/companyDetails/companyDetails?id=%d";
    /**
     * The %d is filled with the job id and used as the mini program path for any clickType other
     * than 1.
     */
    private final String miniProgramPath = "/pages/user/pages/jobDetails/jobDetails?id=%d";
    /**
     * Created on the first share tap and reused afterwards; its callback reads mDetail at click
     * time, so it always sees the latest detail.
     */
    private ShareDialog mDialog;

    /**
     * The Integer goes in as a Serializable extra, which is how initView reads it back.
     */
    public static void toActivity(Context context, Integer jobId) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra(PARAMS_JOB, jobId);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
     */
    public static void toNewTaskActivity(Context context, Integer jobId) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAMS_JOB, jobId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityJobDetailBinding getViewBinding() {
        return ActivityJobDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected JobDetailPresenter createPresenter() {
        return new JobDetailPresenter(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Listeners are attached before the detail request, so taps that come before the result reach
     * the handlers' mDetail null checks and do nothing.
     */
    @Override
    protected void initView() {
        mBinding.titleBar.setRightText(R.string.detail_share);
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.VISIBLE);
        mBinding.titleBar.setShouChangViewVisibility(View.VISIBLE);
        mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
        mBinding.titleBar.getZhuanfaView().setImageResource(R.mipmap.icon_zhuanfa);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        initListener();
        // If the extra is missing or not an Integer, no request is sent, and the page stays empty
        // with every action doing nothing.
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_JOB);
        if (serializable instanceof Integer) {
            mPresenter.requestJobDetail((Integer) serializable);
        }
        fillToStatusBar();
    }

    /**
     * On API 23 and up, the light status bar flag switches the status bar icons to dark so they
     * stay visible on the white bar, and LAYOUT_FULLSCREEN lets the content draw behind the status
     * bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= 23)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void initListener() {
        // The collection view and the title bar collect icon send the same request, and the share
        // text and the forward icon both go to onShareClick.
        mBinding.ctlHrInfo.setOnClickListener(this::onHrInfoClick);
        mBinding.titleBar.setOnRightTextClickListener(this::onShareClick);
        mBinding.titleBar.setOnShouChangViewClickListener(this::onShouChangClick);
        mBinding.titleBar.setOnZhuanfaViewClickListener(this::onShareClick);
        mBinding.titleBar.setTitle(R.string.detail_job_detail);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.portraitView.setOnClickListener(this::onEnterpriseClick);
        mBinding.entNameView.setOnClickListener(this::onEnterpriseClick);
        mBinding.entInfoView.setOnClickListener(this::onEnterpriseClick);
        mBinding.arrowView.setOnClickListener(this::onEnterpriseClick);
        mBinding.collectionView.setOnClickListener(v -> {
            if (!checkLogin())
                return;
            // The second argument reflects the current state: 1 when the job is already collected,
            // 0 otherwise.
            if (mDetail != null)
                mPresenter.requestCollectJob(mDetail.getId(), mDetail.isCollect() ? 1 : 0);
        });
        mBinding.applyView.setOnClickListener(this::onApply);
        mBinding.chatView.setOnClickListener(this::onChatClick);
    }

    private void onHrInfoClick(View view) {
        if (mDetail == null || mDetail.getHR() == null)
            return;
        HREntInfoActivity.toActivity(this, mDetail.getHR().getUid());
    }

    /**
     * Unlike checkLogin, this tests login directly and starts LoginActivity itself when the user
     * is logged out.
     */
    private void onChatClick(View view) {
        if (mPresenter.isLogin()) {
            // The IM account id is the job's uid with a "c" prefix, so uid 42 gives "c42".
            if (mDetail != null)
                mPresenter.requestCheckImAccount("c" + mDetail.getUid());
        } else {
            IntentUtils.startActivity(this, LoginActivity.class);
        }

    }

    /**
     * Only reached from onCheckAccountResult after onChatClick has checked mDetail; it also needs
     * getCompany() to be non-null. The chatId here is the bare uid, without the "c" prefix used
     * for the account check.
     */
    private void startChatActivity() {
        Bundle bundle = new Bundle();
        // 1 = one-to-one chat
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", String.valueOf(mDetail.getUid()));
        bundle.putString("chatName", mDetail.getCompany().getName());
        bundle.putBoolean("isTopChat", false);
        // Job summary handed to the chat screen under the "JobDetail" key.
        SubmitResumeMessageBean bean = new SubmitResumeMessageBean();
        bean.setmSubmitResumeId(mDetail.getId());
        bean.setComName(mDetail.getComName());
        bean.setEducation(mDetail.getEducation());
        bean.setExperience(mDetail.getExperience());
        bean.setSalary_text(mDetail.getSalary_text());
        bean.setName(mDetail.getName());
        bean.setWelfare(mDetail.getWelfare());
        bundle.putSerializable("JobDetail", bean);
        TUICore.startActivity(this, "TUIC2CChatActivity", bundle);
    }

    private void onEnterpriseClick(View v) {
        if (mDetail == null)
            return;
        EnterpriseActivity.toActivity(this, mDetail.getUid());
    }

    private void onApply(View view) {
        if (!checkLogin())
            return;
        if (mDetail != null)
            mPresenter.requestApply(mDetail.getId(), 0);
    }

    private void onShouChangClick(View view) {
        if (!checkLogin())
            return;
        if (mDetail != null)
            mPresenter.requestCollectJob(mDetail.getId(), mDetail.isCollect() ? 1 : 0);
    }

    /**
     * Login is checked before the dialog is built, so a logged-out user never sees the share
     * options.
     */
    private void onShareClick(View view) {
        if (!checkLogin())
            return;

        if (mDialog == null) {
            mDialog = new ShareDialog(this, (dialog, clickType) -> {
                if (WXManager.getInstance(this).isWxInstalled()) {
                    if (mDetail != null) {
                        // Snapshot of the job layout at its current on-screen width and height,
                        // used as the share thumbnail.
                        Bitmap bitmap = BitmapUtils.viewToBitmap(mBinding.jobLayout, mBinding.jobLayout.getWidth(),
                                mBinding.jobLayout.getHeight());
                        if (clickType == 1) {
                            WXManager.getInstance(this).shareWeb(bitmap,
                                    String.format(getString(R.string.share_recommend_job), mPresenter.getAccountName()),
                                    mDetail.getName(), String.format(detailUrl, mDetail.getId()), clickType);
                        } else
                            WXManager.getInstance(this).shareMiniProgram(bitmap,
                                    String.format(getString(R.string.share_recommend_job), mPresenter.getAccountName()),
                                    mDetail.getName(), String.format(miniProgramPath, mDetail.getId()), clickType);
                    }
                } else {
                    // When WeChat is not installed, the message is shown through error() and
                    // nothing is shared.
                    error(getString(R.string.un_instance_wechat));
                }
            });
        }
        mDialog.show();
    }

    /**
     * Assumes result, its experience, education and company are non-null, since they are
     * dereferenced without checks.
     */
    @Override
    public void onDetailResult(JobDetail result) {
        mDetail = result;
        mBinding.jobNameView.setText(result.getName());


        // A missing bound, or both bounds at 0, shows the handleSalary(0, 0) text; any other pair,
        // such as 0 and 8000, shows the server's salary_text.
        if (result.getMinsalary() == null || result.getMaxsalary() == null) {
            mBinding.salaryView.setText(CommonUtils.handleSalary(this, 0, 0));
        } else if (result.getMinsalary() == 0 && result.getMaxsalary() == 0) {
            mBinding.salaryView.setText(CommonUtils.handleSalary(this, 0, 0));
        } else {
            mBinding.salaryView.setText(result.getSalary_text());
        }

        mBinding.placeView.setText(result.getPlace());
        // The generic "unlimited" value is replaced with wording specific to the field; experience
        // and education use the same rule.
        mBinding.experienceView.setText(result.getExperience().equals(getString(R.string.nature_unlimited)) ? getString(R.string.experience_unlimited) : result.getExperience());
        mBinding.educationView.setText(result.getEducation().equals(getString(R.string.nature_unlimited)) ? getString(R.string.education_unlimited) : result.getEducation());
        // HTML descriptions are converted to plain text through HtmlCompat, and other descriptions
        // are shown as they are.
        mBinding.describeView.setContent(HtmlUtils.isHtmlStyle(result.getDescription()) ? String.valueOf(HtmlCompat.fromHtml(result.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT)) : result.getDescription());
        mBinding.describeView.setNeedExpend(true);
        mBinding.welfareView.setTagText(result.getWelfare());
        GlideUtils.loadRoundImage(this, result.getCompany().getLogo(), mBinding.portraitView, 12);

        // The whole HR block is hidden when there is no HR or the HR has no username; otherwise
        // the online indicator shows only when getOnline() is 1.
        if (result.getHR() == null || result.getHR().getUsername() == null) {
            mBinding.hrNameView.setVisibility(View.GONE);
            mBinding.hrView.setVisibility(View.GONE);
            mBinding.hrInfoView.setVisibility(View.GONE);
            mBinding.hrNameActiveView.setVisibility(View.GONE);
            mBinding.hrLeftIcon.setVisibility(View.GONE);
        } else {
            mBinding.hrNameView.setText(result.getHR().getUsername());
            mBinding.hrInfoView.setText(result.getHR().getJobname() + "·" + result.getHR().getCom_name());
            GlideUtils.loadRoundImage(this, result.getHR().getPhoto(), mBinding.hrView, 12);
            mBinding.hrInfoView.setVisibility(View.VISIBLE);
            mBinding.hrNameView.setVisibility(View.VISIBLE);
            mBinding.hrView.setVisibility(View.VISIBLE);
            mBinding.hrNameActiveView.setVisibility(View.GONE);
            mBinding.hrLeftIcon.setVisibility(View.VISIBLE);
            if (result.getHR().getOnline() == 1) {
                mBinding.hrNameActiveView.setVisibility(View.VISIBLE);
            } else {
                mBinding.hrNameActiveView.setVisibility(View.GONE);
            }

        }

        mBinding.entNameView.setText(result.getCompany().getName());
        mBinding.entInfoView.setText(result.getCompany().getInfo());
        mBinding.collectionView.setSelected(result.isCollect());
        // This sets the button from isApply, but the status block below sets it again, so that
        // later block decides the final state.
        if (result.isApply()) {
            mBinding.applyView.setEnabled(false);
            mBinding.applyView.setText(R.string.resume_delivered);
        } else {
            mBinding.applyView.setEnabled(true);
            mBinding.applyView.setText(R.string.resume_deliver_new);
        }
        if (result.isCollect()) {
            mBinding.titleBar.getShouChangView().setImageResource(com.dranelin.common.R.mipmap.icon_shouchang_end);
        } else {
            mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
        }

        // Status 1 disables the button and shows status_name whatever the apply state is; any
        // other status falls back to the apply state.
        if (result.getStatus() == 1) {
            mBinding.applyView.setEnabled(false);
            mBinding.applyView.setText(result.getStatus_name());
        } else {
            mBinding.applyView.setEnabled(!result.isApply());
            if (result.isApply()) {
                mBinding.applyView.setText(R.string.resume_delivered);
            } else {
                mBinding.applyView.setText(R.string.resume_deliver_new);
            }
        }

    }

    /**
     * Binds Job items with the same salary rule as the detail page, passing the actual 0/0 bounds
     * in the zero case.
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
            } else if (item.getMinsalary() == 0 && item.getMaxsalary() == 0) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMinsalary(), item.getMaxsalary()));
            } else {
                helper.setText(R.id.salary_view, item.getSalary_text());
            }

            // Tags are set only when the welfare array is non-empty; otherwise the tag view is
            // left untouched.
            if (item.getWelfare() != null && item.getWelfare().length > 0) {
                TagTextView tagTextView = helper.getView(R.id.tv_job_tag);
                tagTextView.setTagText(item.getWelfare());
            }
        }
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

        // The share dialog is dismissed while the window still exists, before the binding is
        // released.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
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
     * The payload is ignored: the local collect flag is flipped, so true becomes setCollect(0) and
     * false becomes setCollect(1), and both collect indicators are refreshed.
     */
    @Override
    public void onCollectResult(Object data) {
        if (mDetail != null) {
            mDetail.setCollect(!mDetail.isCollect() ? 1 : 0);
            mBinding.collectionView.setSelected(mDetail.isCollect());
            if (mDetail.isCollect()) {
                mBinding.titleBar.getShouChangView().setImageResource(com.dranelin.common.R.mipmap.icon_shouchang_end);
            } else {
                mBinding.titleBar.getShouChangView().setImageResource(R.mipmap.icon_shouchang);
            }
        }
    }

    /**
     * Flips the local apply flag the same way; the un-applied text here is resume_deliver, not the
     * resume_deliver_new that onDetailResult uses.
     */
    @Override
    public void onApplyResult(Object data) {
        if (mDetail != null) {
            mDetail.setApply(!mDetail.isApply() ? 1 : 0);
            if (mDetail.isApply()) {
                mBinding.applyView.setEnabled(false);
                mBinding.applyView.setText(R.string.resume_delivered);
            } else {
                mBinding.applyView.setEnabled(true);
                mBinding.applyView.setText(R.string.resume_deliver);
            }
        }
        // The success message is shown even when mDetail is null.
        error(getString(R.string.apply_success));
    }


    @Override
    public void onCheckAccountResult(CheckImAccount accounts) {
        // Only the first result item is looked at; a null or empty result does nothing.
        if (accounts != null && accounts.getResultItem().size() > 0) {
            // Only the "Imported" status opens the chat; any other status shows that item's
            // message instead.
            if (accounts.getResultItem().get(0).getAccountStatus().equals("Imported")) {
                startChatActivity();
            } else {
                showTipsDialog(accounts.getResultItem().get(0).getMsg());
            }
        }
    }

    @Override
    public void onImAccountImportResult(ImportImAccountResp resp) {

    }

    /**
     * The request failed: the message is shown in a tips dialog and the code is ignored.
     */
    @Override
    public void onRequestCheckImAccount(String msg, int code) {
        showTipsDialog(msg);
    }

    private void showTipsDialog(String msg) {
        // The old reference is always dropped, so the null check below always passes and a new
        // dialog with no-op button handlers is created.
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
        mTipsDialog.show(msg);
    }

    @Override
    public void onRequestJobfairAddChatResult(CheckResumeSuclResponse response) {

    }

    /**
     * Opens the login screen when logged out and returns the login state, so callers can stop
     * early.
     */
    private boolean checkLogin() {
        boolean login = mPresenter.isLogin();
        if (!login)
            IntentUtils.startActivity(this, LoginActivity.class);
        return login;
    }

    private void onMapClick() {
    }
}
