/*
 * Shows the employer's "my center" screen. It wires every entry to one click handler and fills the
 * header, counters and status labels from the EntCenterInfo that the presenter delivers to
 * onInfoResult. Later click handlers read that cached info. Entries that need permission go
 * through checkLogin and then test the HR record (profile filled, idcard_status, role_id), or ask
 * the presenter for the company process. The process answer returns in onCompanyprocessResult and
 * is routed by the actionType stored before the request. A failed check opens a TipsDialog whose
 * confirm button opens the screen for the missing step.
 */
package com.dranelin.hshq.ui.ent.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.event.JobChangedEvent;
import com.dranelin.hshq.databinding.FragmentEnterpriseCentersBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.ent.my.LinkPerson.LinkPersonActivity;
import com.dranelin.hshq.ui.ent.my.Linkadmin.LinkAdminActivity;
import com.dranelin.hshq.ui.ent.my.agree.EntAgreeActivity;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.JobManagementActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.dranelin.hshq.ui.ent.my.records.InterviewRecordEnActivity;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.envelopes.MyWalletActivity;
import com.dranelin.hshq.ui.my.integral.IntegralActivity;
import com.dranelin.hshq.ui.my.settings.SettingsActivity;
import com.dranelin.hshq.ui.my.settings.privacy.PrivacyActivity;
import com.dranelin.hshq.ui.my.usertype.UserTypeActivity;
import com.dranelin.hshq.utils.PortraitUtil;
import com.dranelin.hshq.utils.StatusBarUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as MyContract.View, so the presenter hands back results through onInfoResult,
 * onRedEnvResult and onCompanyprocessResult. It is also its own OnClickListener, so a single
 * switch on view id handles every tappable entry.
 */
public class EnterpriseCenterFragment extends BaseMvpFragment<FragmentEnterpriseCentersBinding, MyPresenter> implements MyContract.View, View.OnClickListener {

    /**
     * Shared by the no-argument, String and ProcessResp prompts. The no-argument and ProcessResp
     * variants always build a new dialog here, so the confirm action is the one from the latest
     * build.
     */
    private TipsDialog mTipsDialog;
    /**
     * Built once on the first typed prompt and then reused; only the message changes on each show.
     */
    private TipsDialog mHaveTipsDialog;
    /**
     * Read by the reused dialog's confirm listener at click time, so the latest typed call decides
     * the action: 1 opens real-name auth, 2 opens HR info, and any other value such as 0 starts
     * nothing.
     */
    private int mHaveTipsType;
    /**
     * Stays null until the presenter delivers info, and is set back to null when the presenter
     * reports none. Handlers test it before reading the HR record.
     */
    private EntCenterInfo mEntCenterInfo;
    /**
     * Looked up by id from the root view rather than through the binding.
     */
    AppCompatTextView bt_switch_identity_view;
    private ResumeInfo mResumeInfo = null;
    /**
     * Written just before requestCompanyprocess; the value read is whatever it holds when the
     * process result arrives.
     */
    private int actionType = 0;// 0 联系电话弹窗  1 上传营业执照  2 职位管理

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay.
     */
    public EnterpriseCenterFragment() {

    }

    public static EnterpriseCenterFragment newInstance() {
        return new EnterpriseCenterFragment();
    }

    @Override
    protected FragmentEnterpriseCentersBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEnterpriseCentersBinding.inflate(inflater, container, false);
    }

    @Override
    protected MyPresenter createPresenter() {
        // Passes this fragment as the view so presenter callbacks come back here.
        return new MyPresenter(this);
    }

    @Override
    protected void initView(View root) {
        root.findViewById(R.id.settings_view).setOnClickListener(this);
        bt_switch_identity_view = root.findViewById(R.id.bt_switch_identity_view);
        bt_switch_identity_view.setOnClickListener(this);
        bt_switch_identity_view.setText("个人找工作");
        mBinding.nameView.setOnClickListener(this);
        mBinding.portraitView.setOnClickListener(this);
        mBinding.resumeView.setOnClickListener(this);
        mBinding.receivedView.setOnClickListener(this);
        mBinding.collectView.setOnClickListener(this);
        mBinding.interviewScheduleView.setOnClickListener(this);
        mBinding.privacyView.setOnClickListener(this);
        mBinding.authLicenseView.setOnClickListener(this);
        mBinding.releaseView.setOnClickListener(this);
        mBinding.managerView.setOnClickListener(this);
        mBinding.licenseView.setOnClickListener(this);
        mBinding.redEnvelopesView.setOnClickListener(this);
        mBinding.integralView.setOnClickListener(this);

        mBinding.llRedEnvelopes.setOnClickListener(this);
        mBinding.llIntegralView.setOnClickListener(this);

        mBinding.switchIdentityView.setOnClickListener(this);
        mBinding.settingsItemView.setOnClickListener(this);
        mBinding.myResumeView.setOnClickListener(this);
        mBinding.btShimingView.setOnClickListener(this);
        mBinding.switchCompanyMeansView.setOnClickListener(this);
        mBinding.llLineResume.setOnClickListener(this);
        mBinding.authMy.setOnClickListener(this);
        mBinding.authMyYingye.setOnClickListener(this);

        // The contact entry refreshes the center info and starts the process check, with
        // actionType 0 telling the result handler to open a contact screen.
        mBinding.licenseRelationView.setOnClickListener(v -> {
            actionType = 0;
            mPresenter.requestInfo(true);
            mPresenter.requestCompanyprocess();
        });

        mPresenter.requestRedEnv();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop ties EventBus delivery to visibility.
        // Sticky subscribers also get the last matching sticky event on each registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.initData();
        queryResumeInfo();
        StatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), mBinding.nevView);
    }

    @Override
    public void onClick(View v) {
        // Several ids share one branch, such as the red envelope row and its count, or the two
        // settings entries.
        switch (v.getId()) {
            case R.id.name_view: {
                // Opens the HR info editor with the HR record and the company's industry and
                // municipality names.
                if (mEntCenterInfo != null) {
                    MyHRInfoActivity.toActivity(requireContext(), mEntCenterInfo.getHR(), mEntCenterInfo.getCompany().getHyName(), mEntCenterInfo.getCompany().getMunName());
                }
                break;
            }
            // Runs a gate in order: logged in, HR username and jobname both non-empty,
            // idcard_status 1, role_id 1. Example: an HR with both names filled but idcard_status
            // 0 gets a type 1 prompt, and confirming opens HRPerAuthActivity. A missing HR or an
            // empty name gets a type 2 prompt. A non-admin gets a type 0 prompt whose confirm does
            // nothing. Unlike the company entry, this path does not check isAuthLicense.
            case R.id.my_resume_view:
            case R.id.portrait_view:
            case R.id.resume_view: {
                if (mPresenter.isLogin()) {
                    if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null) {
                        // 判断是否填写过HR信息
                        if (!TextUtils.isEmpty(mEntCenterInfo.getHR().getUsername()) && !TextUtils.isEmpty(mEntCenterInfo.getHR().getJobname())) {
                            // 判断是否实名认证
                            if (mEntCenterInfo.getHR().getIdcard_status() == 1) {
                                // 判断是否是管理员
                                if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null && mEntCenterInfo.getHR().getRole_id() == 1) {
                                    IntentUtils.startActivity(requireContext(), EntInfoActivity.class);
                                } else {
                                    showTipsDialog("你不是管理员不能修改企业信息,请联系管理员进行修改", 0);
                                }
                            } else {
                                showTipsDialog("发布职位信息需要实名认证，是否去实名认证？", 1);
                            }
                        } else {
                            showTipsDialog("发布职位信息需要填写HR信息，是否去完善HR信息？", 2);
                        }
                    }else{
                        showTipsDialog("发布职位信息需要填写HR信息，是否去完善HR信息？", 2);
                    }
                } else {
                    IntentUtils.startActivity(requireContext(), LoginActivity.class);
                }

                break;
            }

            // The three counters open the same records screen, told apart by a key string equal to
            // the view's id name.
            case R.id.received_view: {
                InterviewRecordEnActivity.toActivity(requireContext(), "received_view", "");
                break;
            }
            case R.id.collect_view: {
                InterviewRecordEnActivity.toActivity(requireContext(), "collect_view", "");
                break;
            }
            case R.id.interview_schedule_view: {
                InterviewRecordEnActivity.toActivity(requireContext(), "interview_schedule_view", "");
                break;
            }
            case R.id.privacy_view: {
                IntentUtils.startActivity(requireContext(), PrivacyActivity.class);
                break;
            }
            case R.id.auth_license_view: {
                // The license screen opens only after the process result returns next_id 15 with
                // actionType 1.
                if (checkLogin()) {
                    actionType = 1;
                    mPresenter.requestCompanyprocess();
                }
                break;
            }
            case R.id.auth_my: {
                // Opens a fixed page titled with the certificate name via toWebActivity; no login
                // is needed.
                String url = "https://h5.example/special/h5/authImg.html";
                toWebActivity(url, "人力资源服务许可证");
                break;
            }
            case R.id.auth_my_yingye: {
                String url = "https://h5.example/special/h5/licenseImg.html";
                toWebActivity(url, "营业执照");
                break;
            }
            case R.id.license_view: {
                if (checkLogin()) {
                    // Requires only login, with no HR checks.
                    IntentUtils.startActivity(requireContext(), EntAgreeActivity.class);
                }
                break;
            }
            case R.id.release_view: {
                if (checkLogin()) {
                    // Posting needs a real-name HR and presenter approval of the license. A
                    // missing HR also lands in the type 1 real-name prompt rather than the HR info
                    // prompt. A missing license shows the no-argument prompt, whose confirm opens
                    // AuthActivity.
                    if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null && mEntCenterInfo.getHR().getIdcard_status() == 1) {
                        if (mPresenter.isAuthLicense()) {
                            IntentUtils.startActivity(requireContext(), PostJobActivity.class);
                        } else {
                            showTipsDialog();
                        }
                    } else {
                        showTipsDialog("发布职位信息需要实名认证，是否去实名认证？", 1);
                    }
                }
                break;
            }
            case R.id.manager_view: {
                // Job management also goes through the process check, with actionType 2.
                if (checkLogin()) {
                    actionType = 2;
                    mPresenter.requestCompanyprocess();
                }
                break;
            }
            case R.id.red_envelopes_view:
            case R.id.ll_red_envelopes: {
                // Both wallet entries share the login check and target.
                if (checkLogin()) {
                    IntentUtils.startActivity(requireContext(), MyWalletActivity.class);
                }
                break;
            }
            case R.id.ll_integral_view:
            case R.id.integral_view: {
                if (checkLogin()) {
                    IntentUtils.startActivity(requireContext(), IntegralActivity.class);
                }
                break;
            }
            case R.id.bt_switch_identity_view:
            case R.id.switch_identity_view: {
                // Identity switching and settings open without any login check.
                IntentUtils.startActivity(requireContext(), UserTypeActivity.class);
                break;
            }
            case R.id.settings_item_view:
            case R.id.settings_view: {
                IntentUtils.startActivity(requireContext(), SettingsActivity.class);
                break;
            }

            case R.id.switch_company_means_view: {
                // 判断是否登入
                if (checkLogin()) {
                    if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null) {
                        // 判断是否填写过HR信息
                        if (!TextUtils.isEmpty(mEntCenterInfo.getHR().getUsername()) && !TextUtils.isEmpty(mEntCenterInfo.getHR().getJobname())) {
                            // 判断是否实名认证
                            if (mEntCenterInfo.getHR().getIdcard_status() == 1) {
                                // 判断是否是管理员
                                if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null && mEntCenterInfo.getHR().getRole_id() == 1) {
                                    if (mPresenter.isAuthLicense()) {
                                        IntentUtils.startActivity(requireContext(), EntInfoActivity.class);
                                    } else {
                                        //上传营业执照认证
                                        showTipsDialog();
                                    }
                                } else {
                                    showTipsDialog("你不是管理员不能修改企业信息,请联系管理员进行修改", 0);
                                }
                            } else {
                                showTipsDialog("修改企业信息需要实名认证，是否去实名认证？", 1);
                            }
                        } else {
                            showTipsDialog("修改企业信息需要填写HR信息，是否去完善HR信息？", 2);
                        }
                    } else {
                        showTipsDialog("修改企业信息需要填写HR信息，是否去完善HR信息？", 2);
                    }

                } else {
                    IntentUtils.startActivity(requireContext(), LoginActivity.class);
                }
                break;
            }
            case R.id.bt_shiming_view: {
                // Opens real-name auth directly, without checking login.
                IntentUtils.startActivity(requireContext(), HRPerAuthActivity.class);
                break;
            }
            case R.id.ll_line_resume: {
                // Same target and arguments as the name entry.
                if (mEntCenterInfo != null) {
                    MyHRInfoActivity.toActivity(requireContext(), mEntCenterInfo.getHR(), mEntCenterInfo.getCompany().getHyName(), mEntCenterInfo.getCompany().getMunName());
                }
                break;
            }

        }
    }


    //	上传营业执照
    private void showTipsDialog() {
        // Builds a fresh dialog on every call, dropping the previous listener. Its confirm opens
        // AuthActivity.
        mTipsDialog = null;
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(requireContext(), getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                    IntentUtils.startActivity(requireContext(), AuthActivity.class);
                }
            });
        }
        mTipsDialog.show();
    }

    /**
     * Installs the listener below only when mTipsDialog is null; otherwise the existing dialog's
     * listener stays and only the message changes.
     */
    private void showTipsDialog(String message) {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(requireContext(), getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                    // Re-runs the HR gate at confirm time against the current info. Its follow-up
                    // prompts go through the typed variant, which uses the other dialog field.
                    if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null) {
                        // 判断是否填写过HR信息
                        if (!TextUtils.isEmpty(mEntCenterInfo.getHR().getUsername()) && !TextUtils.isEmpty(mEntCenterInfo.getHR().getJobname())) {
                            // 判断是否实名认证
                            if (mEntCenterInfo.getHR().getIdcard_status() == 1) {
                                IntentUtils.startActivity(requireContext(), AuthActivity.class);
                            } else {
                                showTipsDialog("上传营业执照认证需要实名认证，是否去实名认证？", 1);
                            }
                        } else {
                            showTipsDialog("上传营业执照认证需要填写HR信息，是否去完善HR信息？", 2);
                        }
                    } else {
                        showTipsDialog("上传营业执照认证需要填写HR信息，是否去完善HR信息？", 2);
                    }
                }
            });
        }
        mTipsDialog.show(message);
    }

    private void showTipsDialog(String message, int type) {
        // Store the type before showing, because the reused listener reads it only when confirm is
        // pressed. Example: a type 1 call followed by a type 2 call makes confirm open HR info.
        mHaveTipsType = type;
        if (mHaveTipsDialog == null) {
            mHaveTipsDialog = new TipsDialog(requireContext(), getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                    if (mHaveTipsType == 1) {
                        IntentUtils.startActivity(requireContext(), HRPerAuthActivity.class);
                    } else if (mHaveTipsType == 2) {
                        if (mEntCenterInfo != null) {
                            // With info present, the editor gets the HR record and company names;
                            // otherwise it opens with no extras.
                            MyHRInfoActivity.toActivity(requireContext(), mEntCenterInfo.getHR(), mEntCenterInfo.getCompany().getHyName(), mEntCenterInfo.getCompany().getMunName());
                        } else {
                            IntentUtils.startActivity(requireContext(), MyHRInfoActivity.class);
                        }
                    }
                }
            });
        }
        mHaveTipsDialog.show(message);
    }


    /**
     * Forwards the action only when the host is MainActivity; any other host ignores it.
     */
    private void onChangeFragment(int action) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onSwitchFragment(action);
        }
    }

    @Override
    public void onInfoResult(EntCenterInfo mEntCenterInfo) {
        // Stored before the views are filled, so click handlers read the same object the header
        // shows.
        this.mEntCenterInfo = mEntCenterInfo;
        // Null is treated as logged out: the counters are hidden, login hints are shown, and the
        // portrait loads with an empty URL.
        if (mEntCenterInfo == null) {
            mBinding.receivedView.setVisibility(View.GONE);
            mBinding.collectView.setVisibility(View.GONE);
            mBinding.interviewScheduleView.setVisibility(View.GONE);
            mBinding.nameView.setText(getString(R.string.not_login_or_register));
            mBinding.resumeView.setText(R.string.click_portrait_can_login);
            PortraitUtil.loadEnterprise(requireContext(), "", mBinding.portraitView);
        } else {
            mBinding.receivedView.setVisibility(View.VISIBLE);
            mBinding.collectView.setVisibility(View.VISIBLE);
            mBinding.interviewScheduleView.setVisibility(View.VISIBLE);
            mBinding.nameView.setText(TextUtils.isEmpty(mEntCenterInfo.getHR().getUsername()) ? getString(R.string.info_not_set) : mEntCenterInfo.getHR().getUsername());

            StringBuilder stringBuilder = new StringBuilder();
            // The company label prefers the short name, then the full name, then the not-set text,
            // and appends " · jobname" when a jobname exists. Example: short name "Acme" with
            // jobname "HR" gives "Acme·HR"; empty names with jobname "HR" give the not-set text
            // plus "·HR".
            if (mEntCenterInfo.getCompany().getShortname() != null && !mEntCenterInfo.getCompany().getShortname().equals("")) {
                stringBuilder.append(mEntCenterInfo.getCompany().getShortname());
            } else {
                stringBuilder.append(TextUtils.isEmpty(mEntCenterInfo.getCompany().getName()) ? getString(R.string.info_not_set) : mEntCenterInfo.getCompany().getName());
            }

            if (mEntCenterInfo.getHR() != null && mEntCenterInfo.getHR().getJobname() != null && !mEntCenterInfo.getHR().getJobname().equals("")) {
                stringBuilder.append("·");
                stringBuilder.append(mEntCenterInfo.getHR().getJobname());
            }
            mBinding.resumeView.setText(stringBuilder.toString());
            AbsoluteSizeSpan statementSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size));
            // Appending the current millis as a query makes each refresh load a distinct URL such
            // as photo?<millis>, so the loader fetches the portrait again instead of reusing a
            // cached one.
            Long timeStamp = System.currentTimeMillis();   //刷新用

            String imageUrl = mEntCenterInfo.getHR().getPhoto()+"?"+timeStamp;
            PortraitUtil.loadEnterprise(requireContext(), imageUrl, mBinding.portraitView);

            SpannableStringBuilder received = new SpannableStringBuilder();
            // Each counter is its number, styled with the balance text size and title tip color,
            // followed by a plain label. Example: resume_nums 5 gives a styled "5" and then the
            // received label.
            SpannedUtils.appendSpan(received, String.valueOf(mEntCenterInfo.getResume_nums()), getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size), ContextCompat.getColor(this.getActivity(), R.color.home_title_tip));
            received.append(getString(R.string.received_count_new));
            mBinding.receivedView.setText(received);

            SpannableStringBuilder follow = new SpannableStringBuilder();
            SpannedUtils.appendSpan(follow, String.valueOf(mEntCenterInfo.getCollect_nums()), getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size), ContextCompat.getColor(this.getActivity(), R.color.home_title_tip));
            follow.append(getString(R.string.follow_count_new));
            mBinding.collectView.setText(follow);

            SpannableStringBuilder interview = new SpannableStringBuilder();
            SpannedUtils.appendSpan(interview, String.valueOf(mEntCenterInfo.getInterview_nums()), getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size), ContextCompat.getColor(this.getActivity(), R.color.home_title_tip));
            interview.append(getString(R.string.see_me_count_new));
            mBinding.interviewScheduleView.setText(interview);

            // This label reads the Member record's idcard_status, while the click gates read the
            // HR record's.
            if (mEntCenterInfo.getMember().getIdcard_status() == 1) {
                mBinding.btShimingView.setText("已实名");
            } else {
                mBinding.btShimingView.setText("未实名");
            }

            // A null or empty integrity clears the label; otherwise the value is shown after a
            // prefix.
            if (mEntCenterInfo.getHR().getIntegrity() == null || mEntCenterInfo.getHR().getIntegrity().equals("")) {
                mBinding.btLineResumePersenView.setText("");
            } else {
                mBinding.btLineResumePersenView.setText("完善度" + mEntCenterInfo.getHR().getIntegrity());
            }

        }
    }

    @Override
    public void onRedEnvResult(RedEnvResponse redEnvResponse) {
        redEnvResponse.getHgCount();
    }

    /**
     * Only next_id 15 runs the action stored in actionType. next_id 0 acts only when current_id is
     * 9. Any other next_id shows the server's next_info in a dialog.
     */
    @Override
    public void onCompanyprocessResult(ProcessResp processResp) {
        // In the 15 branch with actionType 0, an admin (role_id 1) opens LinkAdminActivity with
        // mobile, uid and company name. Any other HR opens LinkPersonActivity, which also gets the
        // company's com_id. With no HR loaded, nothing opens.
        if (processResp.getNext_id() == 15) {
            // 0 联系电话弹窗  1 上传营业执照  2 职位管理
            if (actionType == 0) {
                if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null && mEntCenterInfo.getHR().getRole_id() == 1) {
                    LinkAdminActivity.toActivity(getContext(), mEntCenterInfo.getHR().getMobile(), mEntCenterInfo.getHR().getUid(), mEntCenterInfo.getCompany().getName());
                } else if (mEntCenterInfo != null && mEntCenterInfo.getHR() != null) {
                    LinkPersonActivity.toActivity(getContext(), mEntCenterInfo.getHR().getMobile(), mEntCenterInfo.getHR().getUid(), mEntCenterInfo.getCompany().getName(), mEntCenterInfo.getCompany().getCom_id());
                }
            } else if (actionType == 1) {
                IntentUtils.startActivity(requireContext(), AuthActivity.class);
            } else if (actionType == 2) {
                IntentUtils.startActivity(requireContext(), JobManagementActivity.class);
            }
        } else if (processResp.getNext_id() == 0) {
            // This branch passes com_name and com_id from the HR record, not from the company
            // object.
            if (processResp.getCurrent_id() == 9 && mEntCenterInfo != null && mEntCenterInfo.getHR() != null) {
                LinkPersonActivity.toActivity(getContext(), mEntCenterInfo.getHR().getMobile(), mEntCenterInfo.getHR().getUid(), mEntCenterInfo.getHR().getCom_name(), mEntCenterInfo.getHR().getCom_id());
            }
        } else {
            showTipsDialog(processResp);
        }
    }

    /**
     * Always builds a new dialog bound to this response, so confirm maps its next_id: 1 to HR info
     * (no extras), 2 to real-name auth, 3 or 4 to license auth, 6 to enterprise info. Other values
     * start nothing. The message shown is next_info.
     */
    private void showTipsDialog(ProcessResp result) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(getActivity());
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {

                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                    if (result.getNext_id() == 1) {
                        IntentUtils.startActivity(getActivity(), MyHRInfoActivity.class);
                    } else if (result.getNext_id() == 2) {
                        IntentUtils.startActivity(getActivity(), HRPerAuthActivity.class);
                    } else if (result.getNext_id() == 3 || result.getNext_id() == 4) {
                        IntentUtils.startActivity(getActivity(), AuthActivity.class);
                    } else if (result.getNext_id() == 6) {
                        IntentUtils.startActivity(getActivity(), EntInfoActivity.class);
                    }
                }
            });
        }
        mTipsDialog.show(result.getNext_info());
    }


    /**
     * Has a side effect: when logged out it starts LoginActivity, then returns false so the caller
     * skips its own action.
     */
    private boolean checkLogin() {
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            IntentUtils.startActivity(requireContext(), LoginActivity.class);
        }
        return isLogin;
    }

    // 查询简历信息
    public void queryResumeInfo() {
        if (checkLogin()) {
            AppDataManager.getInstance().requestResumeInfo().subscribe(new BaseObserver<ResumeInfo>() {
                @Override
                public void start(Disposable disposable) {

                }

                @Override
                public void disposable(Disposable disposable) {

                }

                @Override
                public void success(ResumeInfo result) {
                    mResumeInfo = result;
                }

                @Override
                public void error(NetException.ResponseException exception) {
                }
            });
        }
    }

    /**
     * WebActivity reads the title, URL and show_self_title flag from the bundle under these keys.
     */
    private void toWebActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("params_title", title);
        bundle.putString("params_url", url);
        bundle.putBoolean("show_self_title", false);
        WebActivity.toActivity(getActivity(), bundle);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJobEvent(JobChangedEvent event) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExpectChangedEvent event) {
    }

}
