/*
 * Builds and sends an interview invitation for one candidate. initView starts an InviteParam with
 * the scene extra. The candidate comes from a ResumeInfo passed in the intent or from a userId
 * whose resume the presenter fetches. It then asks the presenter for the enterprise record, which
 * prefills the contact, phone, company name and address in both the form and mParam. Job, date,
 * time and text fields are filled through dialogs that write to the views and usually to mParam;
 * onInviteClick validates them, adds the interview timestamp and submits. On success
 * onInviteResult posts a TUICore event, returns the invitation as RESULT_OK extras and finishes.
 */
package com.dranelin.hshq.ui.ent.home.invite;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.Constants;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.InviteParam;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.ActivityInviteBinding;
import com.dranelin.hshq.ui.dialog.ChoiceJobDialog;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.utils.DatePickerUtils;
import com.tencent.qcloud.tuicore.TUICore;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteActivity extends BaseMvpActivity<ActivityInviteBinding, InvitePresenter>
        implements InviteContract.View {

    /**
     * getIntent stores the resume under this key, and initView reads it back with
     * getSerializableExtra, then checks that it is a ResumeInfo.
     */
    private static final String PARAM_INFO = "param_info";
    private ActivityResultLauncher<Intent> mIntentCallback;

    private ResumeInfo mResumeInfo;
    /**
     * Created in initView and filled from three sources: the enterprise response, the edit and job
     * dialogs, and onInviteClick, which adds type and time just before sending.
     */
    private InviteParam mParam;//请求参数
    /**
     * This factory sets only the resume. Callers that have only a user id must add an Integer
     * userId extra themselves, and the optional scene extra is likewise left to the caller.
     */
    public static Intent getIntent(Context context, ResumeInfo resumeInfo) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra(PARAM_INFO, resumeInfo);
        return intent;
    }

    /**
     * The edit-dialog codes must stay distinct, because the listener's switch in showEditDialog
     * dispatches on them.
     */
    private final int TYPE_REMARKS = 0;
    private final int TYPE_CONTACTS = 1;
    private final int TYPE_PHONE = 2;
    private final int TYPE_ENTERPRISE = 3;
    private final int TYPE_ADDRESS = 4;
    private final int EDIT_TYPE_ADDRESS = 2;
    private String locationX,locationY;
    /**
     * jobName and salary_text are copied from the chosen job and only travel back to the caller as
     * result extras in onInviteResult.
     */
    private String jobName;
    private String salary_text;

    /**
     * Null until onEnterpriseInfo arrives. It is sent in both the TUICore event and the result
     * intent, so an invite that completes first carries a null logo.
     */
    private String logo;

    /**
     * Each dialog is built on first use and kept, so a reopened dialog shows the same instance and
     * listener.
     */
    private DatePickerDialog mDateDialog;
    private TimePicker mTimeDialog;
    private ChoiceJobDialog mJobDialog;//选择职位的对话框
    private EditDialog mEditDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        mIntentCallback = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    try {
                        Intent data = result.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected ActivityInviteBinding getViewBinding() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mParam = new InviteParam();
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle(R.string.invite_interview);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        // Two entry paths: a ResumeInfo under PARAM_INFO, or an Integer under userId. If neither
        // matches, uid stays unset and no candidate is shown.
        Serializable info = getIntent().getSerializableExtra(PARAM_INFO);
        Serializable userId = getIntent().getSerializableExtra("userId");
        //获取  邀请场景
        int scene = getIntent().getIntExtra("scene",0);
        // Missing scene defaults to 0.
        mParam.setType(scene);
        if (info == null) {
            if (userId instanceof Integer) {
                //调用简历信息
                mPresenter.requestResume((Integer) userId);
                // uid is set at once, while the candidate's details arrive later through
                // onResumeResult.
                mParam.setUid((Integer) userId);
            }
        } else if (info instanceof ResumeInfo) {
            mResumeInfo = (ResumeInfo) info;
            // Assumes getBasicInfo is non-null for any resume passed in.
            mParam.setUid(mResumeInfo.getBasicInfo().getUid());
            displayInfo();
        }
        initListener();
        // Requested on every entry. When it returns, it overwrites the contact, phone, name and
        // address in both mParam and the views, including any values typed before it arrived.
        mPresenter.getEnterprise();//获取企业信息

        fillToStatusBar();
    }

    private void initListener() {
        mBinding.jobView.setOnClickListener(v -> {
            // The first tap only fetches the list; onJobResp builds and shows the dialog. Later
            // taps reuse it without refetching, and a fetch that never answers leaves the next tap
            // fetching again.
            if (mJobDialog == null) {
                mPresenter.getReleaseJobs();//如果还没有对话框
            } else {
                mJobDialog.show();
            }
        });
        mBinding.dateView.setOnClickListener(v -> showDateDialog());
        mBinding.timeView.setOnClickListener(v -> showTimeDialog());
        mBinding.contactsView.setOnClickListener(v -> showEditDialog(TYPE_CONTACTS,
                mBinding.contactsView.getOption(), mBinding.contactsView.getValue()));
        mBinding.phoneView.setOnClickListener(v -> showEditDialog(TYPE_PHONE,
                mBinding.phoneView.getOption(), mBinding.phoneView.getValue()));
        mBinding.entView.setOnClickListener(v -> showEditDialog(TYPE_ENTERPRISE,
                mBinding.entView.getOption(), mBinding.entView.getValue()));
        // The address dialog uses a literal title instead of the view's option label.
        mBinding.addressView.setOnClickListener(v-> showEditDialog(TYPE_ADDRESS,"面试地址", mBinding.addressView.getValue()));
        mBinding.remarksView.setOnClickListener(v -> showEditDialog(TYPE_REMARKS,
                mBinding.remarksView.getOption(), mBinding.remarksView.getValue()));
        mBinding.inviteView.setOnClickListener(this::onInviteClick);

    }

    private void onInviteClick(View v) {
        // Checks run in order: job, then date, time and address. Contact, phone and company name
        // are not required here.
        if (mParam.getJobid() == null) {
            showToast(R.string.invite_interview_job_tip);
            return;
        }
        String date = mBinding.dateView.getValue();
        String time = mBinding.timeView.getValue();
        String address = mBinding.addressView.getValue();
        if (TextUtils.isEmpty(date)) {
            showToast(R.string.invite_interview_date_tip);
            return;
        }
        if (TextUtils.isEmpty(time)) {
            showToast(R.string.invite_interview_time_tip);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast(R.string.invite_interview_address_tip);
            return;
        }
        String formatTime = date + " " + time;
        // Type is set from the "scene" extra, the same value stored in initView.
        mParam.setType(getIntent().getIntExtra("scene",0));
        // The timestamp is narrowed with intValue, so whatever DateUtils.toTimeStamp returns must
        // fit in an int or it wraps.
        mParam.setIntertime(DateUtils.toTimeStamp("yyyy-MM-dd HH:mm",formatTime).intValue());
        // On success the presenter answers through onInviteResult.
        mPresenter.requestInvite(mParam);
    }

    private void fillToStatusBar() {
        //设置顶部状态栏为白色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Translucent status is cleared and system-bar drawing enabled; without both,
        // setStatusBarColor has no visible effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag exists only from API 23, hence the guard. On older devices
        // white icons sit on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void showToast(@StringRes int resId) {
        ToastUtils.show(this, getString(resId));
    }

    private void showTimeDialog() {
        if (mTimeDialog == null) {
            mTimeDialog = DatePickerUtils.createTimePicker(this, getString(R.string.select_time),
                    (hour, minute, second) -> {
                        // Only minutes are padded: hour 9 and minute 5 give 9:05, and hour 14 and
                        // minute 30 give 14:30.
                        if (minute<10){//如果分钟小于10，则在前面添0
                            mBinding.timeView.setValue(hour + ":" + "0" + minute);
                        }else {
                            mBinding.timeView.setValue(hour + ":" + minute);
                        }

                    });
        }
        mTimeDialog.show();
    }

    private void showDateDialog() {
        if (mDateDialog == null) {
            // The initial selection is today in the China time zone, not the device zone.
            Calendar calendar = Calendar.getInstance(DateUtils.getChinaTimeZone());
            mDateDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                // DatePicker months are zero-based, hence the +1. Month 0, day 7 yields year-1-7,
                // with no zero padding on month or day.
                mBinding.dateView.setValue(year + "-" + (month + 1) + "-" + dayOfMonth);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            //设置最小日期
            mDateDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        mDateDialog.show();
    }

    private void showEditDialog(int type, String title, String value) {
        // One dialog is shared by all fields. The type passed to show comes back as editType and
        // decides which view and mParam field receive the text.
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            // Registered once on the shared dialog. The editType it receives comes from the latest
            // show call, not from the type captured when the dialog was built.
            mEditDialog.setOnEditListener((editType, result) -> {
                switch (editType) {
                    case TYPE_REMARKS:
                        mBinding.remarksView.setValue(result);
                        mParam.setContent(result);
                        break;
                    case TYPE_CONTACTS:
                        mBinding.contactsView.setValue(result);
                        mParam.setLinkman(result);
                        break;
                    case TYPE_PHONE:
                        mBinding.phoneView.setValue(result);
                        mParam.setLinktel(result);
                        break;
                    case TYPE_ENTERPRISE:
                        mBinding.entView.setValue(result);
                        mParam.setEntName(result);
                        break;
                    case TYPE_ADDRESS:
                        mBinding.addressView.setValue(result);
                        mParam.setEntAddress(result);
                        break;
                }
            });
        }
        mEditDialog.show(title, value, type);
    }

    /**
     * Called from both entry paths: at once for an intent resume, later from onResumeResult for a
     * userId.
     */
    private void displayInfo() {
        if (mResumeInfo == null) {
            return;
        }
        // With no photo, sex code 1 gets the male default avatar and any other code the female
        // one.
        if (TextUtils.isEmpty(mResumeInfo.getBasicInfo().getPhoto())) {
            GlideUtils.loadCircleImage(this, mResumeInfo.getBasicInfo().getSex() == 1 ?
                    R.drawable.ic_default_male : R.drawable.ic_default_female, mBinding.portraitView);
        } else {
            GlideUtils.loadCircleImage(this, mResumeInfo.getBasicInfo().getPhoto(), mBinding.portraitView);
        }
        mBinding.nameView.setText(mResumeInfo.getBasicInfo().getName());
        // Builds sex | age+unit | education | experience, for example 25 with the unit string
        // gives "… | 25<unit> | …".
        StringBuilder info = new StringBuilder();
        info.append(Constants.getSex(this, mResumeInfo.getBasicInfo().getSex()));
        info.append(" | ");
        info.append(mResumeInfo.getBasicInfo().getAge());
        info.append(getString(R.string.age_unit));
        info.append(" | ");
        info.append(mResumeInfo.getBasicInfo().getEduName());
        info.append(" | ");
        info.append(mResumeInfo.getBasicInfo().getExpName());
        mBinding.infoView.setText(info);
        // With an empty list the intention view keeps its layout text. getExpectationInfos must
        // not return null.
        if (mResumeInfo.getExpectationInfos().size() > 0) {
            mBinding.intentionView.setText(getIntentions(mResumeInfo.getExpectationInfos()));
        }
    }

    /**
     * Names A and B give the expectation label, a full-width colon, then A,B; the comma goes only
     * before items after the first.
     */
    private String getIntentions(List<ResumeInfo.ExpectInfo> intentions) {
        //以逗号拼接所有求职意向的名称
        StringBuilder builder = new StringBuilder(getString(R.string.resume_job_expectation));
        builder.append("：");
        for (int i = 0; i < intentions.size(); i++) {
            ResumeInfo.ExpectInfo info = intentions.get(i);
            if (i != 0) {
                builder.append(",");
            }
            builder.append(info.getName());
        }
        return builder.toString();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }



    @Override
    public void onEnterpriseInfo(EntCenterInfo result) {
        // Company values go into mParam here, so an invite sent without opening any edit dialog
        // still carries them.
        mParam.setLinkman(result.getCompany().getLinkman());
        mParam.setLinktel(result.getCompany().getLinktel());
        mParam.setEntName(result.getCompany().getName());
        mParam.setEntAddress(result.getCompany().getAddress());
        logo = result.getCompany().getLogo();
        //联系人
        mBinding.contactsView.setValue(result.getCompany().getLinkman());
        //电话号码
        String telephone = result.getCompany().getLinktel();
        mBinding.phoneView.setValue(telephone);
        //企业名称
        mBinding.entView.setValue(result.getCompany().getName());
        //企业地址
        if (result.getCompany().getAddress() != null){
            mBinding.addressView.setValue(result.getCompany().getAddress());
        }else {
            mBinding.addressView.setValue("");
        }
        // Coordinates are kept only when non-null and non-empty; otherwise the previous value,
        // initially null, stays.
        if (result.getCompany().getX() != null && !result.getCompany().getX() .equals("")){
            locationX = result.getCompany().getX();
        }
        if (result.getCompany().getY() != null && !result.getCompany().getY() .equals("")){
            locationY = result.getCompany().getY();
        }
    }

    @Override
    public void onInviteResult(InviteParam result) {
        // Disabling the button stops a second submission while the activity finishes.
        mBinding.inviteView.setEnabled(false);
        mBinding.inviteView.setText(R.string.interview_invited);

        // Capacity 4 matches the four entries put below.
        Map<String,Object> interviewKey = new HashMap<>(4);
        interviewKey.put("interviewId",result.getId());
        interviewKey.put("interviewScene",result.getType());
        interviewKey.put("interviewComName",result.getEntName());
        interviewKey.put("interviewComLogo",logo);
        // Listeners registered with TUICore under this key and sub-key receive the map with the
        // new interview's id, scene, company name and logo.
        TUICore.notifyEvent("interviewKey","interviewSubKey",interviewKey);

        Intent intent = new Intent();
        // Time, content, company and contact fields come from the server's InviteParam, while
        // logo, job_name and salary_text come from local fields.
        intent.putExtra("inviteTime", result.getIntertime());
        intent.putExtra("logo", logo);
        intent.putExtra("content", result.getContent());
        intent.putExtra("com_name", result.getEntName());
        intent.putExtra("linkman", result.getLinkman());
        intent.putExtra("linktel", result.getLinktel());
        intent.putExtra("com_address", result.getEntAddress());
        intent.putExtra("job_name", jobName);
        intent.putExtra("salary_text", salary_text);
        // Added only when mResumeInfo is set. On the "userId" path that happens only after
        // onResumeResult.
        if (mResumeInfo != null) {
            intent.putExtra("invited_name", mResumeInfo.getBasicInfo().getName());
            intent.putExtra("invited_city", mResumeInfo.getBasicInfo().getCity());
            intent.putExtra("invited_exp_name", mResumeInfo.getBasicInfo().getExpName());
            intent.putExtra("invited_edu_name", mResumeInfo.getBasicInfo().getEduName());
            intent.putExtra("invited_photo", mResumeInfo.getBasicInfo().getPhoto());
        }


        // The launching screen receives these extras only if it started this activity for a
        // result.
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onJobResp(List<ReleaseJob> result) {//创建并显示选择职位的弹窗
        // A new dialog is built for each response, and the reference kept here is what lets later
        // taps on jobView reuse it.
        mJobDialog = new ChoiceJobDialog(this, result);
        mJobDialog.setOnSelectedListener(job -> {
            // Setting jobid is what lets onInviteClick pass its first check.
            mParam.setJobid(job.getId());//记录JOB_ID
            mBinding.jobView.setValue(job.getName());
            jobName = job.getName();

            salary_text = job.getSalary_text();
        });
        mJobDialog.show();
    }

    @Override
    public void onResumeResult(ResumeInfo result) {
        // Arrives only on the userId path. It also makes the invited_* extras available to
        // onInviteResult.
        mResumeInfo = result;
        displayInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
