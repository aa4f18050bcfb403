/*
 * Edits one job-expectation entry of a resume, or creates one when no entry is passed in. Each row
 * collects one field into mExpectInfo and shows its label: post and industry come back from other
 * screens through one result launcher, salary and city come from bottom dialogs, and job nature,
 * arrival time and job state come from presenter callbacks that open picker dialogs. Saving checks
 * the required fields, uploads, and posts a sticky ExpectChangedEvent. If AppDataManager holds a
 * nonzero error code and job fair id, a job fair sign-up follows; otherwise the screen returns
 * RESULT_OK. The back icon and the sign-up result both read AppDataManager's backs value to decide
 * whether to open the job fair page.
 */
package com.dranelin.hshq.ui.my.resume.expect;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SelectedCity;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.data.bean.db.JobNature;
import com.dranelin.hshq.data.bean.db.JobState;
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.databinding.ActivityExpectBinding;
import com.dranelin.hshq.ui.dialog.ArrivalTimeDialog;
import com.dranelin.hshq.ui.dialog.EduSalaryDialog;
import com.dranelin.hshq.ui.dialog.JobStateDialog;
import com.dranelin.hshq.ui.dialog.NatureDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressBottomDialog;
import com.dranelin.hshq.ui.my.resume.industry.IndustryActivity;
import com.dranelin.hshq.ui.my.resume.job.PostActivity;
import com.dranelin.hshq.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the contract's View for presenter answers and as the shared click listener for the
 * seven option rows.
 */
public class ExpectActivity extends BaseMvpActivity<ActivityExpectBinding, ExpectPresenter> implements ExpectContract.View, View.OnClickListener {

    /**
     * Picker dialogs are built on first use and then kept, so later opens reuse the list that was
     * passed when the dialog was created.
     */
    private JobStateDialog mJobStateDialog;
    private ArrivalTimeDialog mArrivalTimeDialog;
    private NatureDialog mNatureDialog;
    private AddressBottomDialog mAddressDialog;
    private EduSalaryDialog mSalaryDialog;
    /**
     * The entry being edited; every picker writes its id here, and the whole object is uploaded on
     * save.
     */
    private ResumeInfo.ExpectInfo mExpectInfo;
    /**
     * Stays null until the first address load; once set, the city row opens the dialog without
     * asking the presenter again.
     */
    private List<Province> mProvinces;
    private AppCompatTextView delete_view;
    /**
     * Delete confirmation, created on the first delete click and dismissed in onDestroy.
     */
    private TipsDialog mDialog;
    /**
     * 传入的求职意向数据
     */
    public static final String PARAMS_EXPECT = "params_expect";
    public static final String PARAMS_JOBFAIR_CODE = "params_jobfair_code";
    public static final String PARAMS_JOBFAIR_ID = "params_jobfair_id";
    /**
     * One launcher serves both the post and industry screens; their results are told apart by the
     * returned intent's action.
     */
    private ActivityResultLauncher<Intent> mIntentCallback;
    /**
     * Copied from AppDataManager when the upload succeeds and reused when the sign-up answer
     * arrives, by which time the stored values may be cleared.
     */
    private int erroCode = 0;
    private int jobfairId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because Activity Result API launchers must be registered before
        // the activity is started.
        mIntentCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                Intent data = result.getData();
                if (data == null) {
                    return;
                }
                if (result.getResultCode() == RESULT_OK) {
                    if (!TextUtils.isEmpty(data.getAction())) {
                        switch (data.getAction()) {
                            case "action.post":
                                // A missing or mismatched extra throws here and is only printed by
                                // the catch below, so mExpectInfo and the row stay unchanged.
                                Position position = (Position) data.getSerializableExtra("params_post");
                                mExpectInfo.setJobId(position.getId());
                                mBinding.postView.setValue(position.getName());
                                break;
                            case "action.industry":
                                Industry industry = (Industry) data.getSerializableExtra("params_industry");
                                mExpectInfo.setHy(industry.getId());
                                mBinding.industryView.setValue(industry.getName());
                                break;
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected ActivityExpectBinding getViewBinding() {
        return ActivityExpectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mBinding.titleBar.setRightText("删除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        // The extra decides the mode: an ExpectInfo means edit mode with delete shown; null or any
        // other type means a new blank entry with delete hidden.
        Serializable expect = getIntent().getSerializableExtra(PARAMS_EXPECT);
        if (expect instanceof ResumeInfo.ExpectInfo) {
            mExpectInfo = (ResumeInfo.ExpectInfo) expect;
            mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
        } else {
            mExpectInfo = new ResumeInfo.ExpectInfo();
            mBinding.titleBar.getRightText().setVisibility(View.GONE);
            mPresenter.getDefaultValue();
        }
        // Runs after both branches so the rows reflect mExpectInfo; mExpectInfo is always non-null
        // at this point.
        showExpectationInfo();
        mHeaderTitleTv.setText(R.string.resume_job_expectation);
        initListener();
        fillToStatusBar();
    }

    /**
     * 适配
     */
    private void fillToStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first one missing. Industry, post, salary
     * and city also mark their row as an error; nature, arrival time and job state only show a
     * message. Example: with industry and post chosen but no salary, the salary message appears,
     * salaryView is marked, and nothing is uploaded.
     */
    private void onSaveClick(View view) {
        if (mExpectInfo.getHy() == null) {
            error(getString(R.string.select_industry));
            mBinding.industryView.setError();
            return;
        }
        if (null == mExpectInfo.getJobId()) {
            error(getString(R.string.select_post));
            mBinding.postView.setError();
            return;
        }
        // Both bounds must be non-null; an unlimited choice stores 0 for each, so it passes.
        if (mExpectInfo.getMinSalary() == null || mExpectInfo.getMaxSalary() == null) {
            error(getString(R.string.salary_discussion_new));
            mBinding.salaryView.setError();
            return;
        }
        if (null == mExpectInfo.getCityClassId()) {
            error(getString(R.string.select_city));
            mBinding.cityView.setError();
            return;
        }
        if (null == mExpectInfo.getType()) {
            error(getString(R.string.select_job_nature));
            return;
        }
        if (null == mExpectInfo.getReport()) {
            error(getString(R.string.select_arrival_time));
            return;
        }
        if (null == mExpectInfo.getJobStatus()) {
            error(getString(R.string.select_job_state));
            return;
        }
        // For industry id 0, the text currently shown in the industry row is saved as the name;
        // getHy is already known to be non-null here.
        if (mExpectInfo.getHy() == 0) {
            mExpectInfo.setHyName(mBinding.industryView.getValue());
        }
        mPresenter.uploadResumeExpect(mExpectInfo);
    }

    private void initListener() {
        mBinding.postView.setOnClickListener(this);
        mBinding.salaryView.setOnClickListener(this);
        mBinding.cityView.setOnClickListener(this);
        mBinding.industryView.setOnClickListener(this);
        mBinding.natureView.setOnClickListener(this);
        mBinding.arrivalTimeView.setOnClickListener(this);
        mBinding.jobStateView.setOnClickListener(this);
        // Save and delete get their own handlers; the option rows share the onClick switch.
        mBinding.expectSaveView.setOnClickListener(this::onSaveClick);
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving through the title bar's back icon while getBacks() is positive resets it
                // to -1 and opens the job fair page with the stored error code and job fair id.
                // The activity finishes in every case.
                if (AppDataManager.getInstance().getBacks() > 0) {
                    AppDataManager.getInstance().setBacks(-1);
                    Bundle bundle = new Bundle();
                    bundle.putInt("params_action_to_next_page", AppDataManager.getInstance().getErroCode());
                    bundle.putInt("params_action_to_next", AppDataManager.getInstance().getJobfairId());
                    JobfairsActivity.toActivity(ExpectActivity.this, bundle);
                }
                finish();
            }
        });
    }

    /**
     * Only reachable in edit mode, since the delete text is hidden for new entries. Confirming
     * deletes by the edited entry's id; cancelling does nothing.
     */
    private void onDelete(View view) {
        if (mDialog == null) {
            mDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    mPresenter.deleteInfo(mExpectInfo.getId());
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mDialog.show(getString(R.string.confirm_delete_expect));
    }

    /**
     * Post uses getName, and the city row uses a count instead of names. Salary is formatted by
     * CommonUtils.handleSalary when at least one bound is set.
     */
    private void showExpectationInfo() {
        mBinding.postView.setValue(mExpectInfo.getName());
        // The row shows a count of cities, not their names, and only when there is one.
        if (mExpectInfo.getCityCount() != null) {
            mBinding.cityView.setValue(String.format(getString(R.string.city_selected_count), mExpectInfo.getCityCount()));
        }
        if (mExpectInfo.getMinSalary() != null || mExpectInfo.getMaxSalary() != null) {
            mBinding.salaryView.setValue(CommonUtils.handleSalary(this, mExpectInfo.getMinSalary(), mExpectInfo.getMaxSalary()));
        }

        mBinding.industryView.setValue(mExpectInfo.getHyName());
        mBinding.natureView.setValue(mExpectInfo.getTypeName());
        mBinding.arrivalTimeView.setValue(mExpectInfo.getReportName());
        mBinding.jobStateView.setValue(mExpectInfo.getJobStatusName());
    }

    @Override
    protected ExpectPresenter createPresenter() {
        return new ExpectPresenter(this);
    }

    /**
     * Post and industry open screens that answer through mIntentCallback, and salary opens
     * locally. Nature, arrival time and job state ask the presenter on every click, and each
     * answer opens its dialog from an on*Result callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_view:
                IntentUtils.startActivityForResult(this, PostActivity.class, mIntentCallback);
                break;
            case R.id.salary_view: {
                showSalaryDialog();
                break;
            }
            case R.id.city_view: {
                if (mProvinces == null) {
                    // Passes the current comma-joined city ids, presumably for preselection on the
                    // presenter side.
                    mPresenter.getAddress(mExpectInfo.getCityClassId());
                } else {
                    showAddressDialog();
                }
                break;
            }
            case R.id.industry_view:
                IntentUtils.startActivityForResult(this, IndustryActivity.class, mIntentCallback);
                break;
            case R.id.nature_view:
                mPresenter.getJobNature();
                break;
            case R.id.arrival_time_view:
                mPresenter.getArrivalTime();
                break;
            case R.id.job_state_view:
                mPresenter.getJobState();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog from outliving its window; clearing the
        // field drops the reference.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        super.onDestroy();
        mIntentCallback.unregister();
    }

    /**
     * The list is used only when the dialog is first built. Picks go through onDefaultJobState,
     * the same path as a default value.
     */
    private void showJobStateDialog(List<JobState> jobStates) {
        if (mJobStateDialog == null) {
            mJobStateDialog = new JobStateDialog(this, jobStates);
            mJobStateDialog.setOnChangedListener(jobState -> onDefaultJobState(jobState));
        }
        mJobStateDialog.show();
    }

    private void showArrivalTimeDialog(List<ArrivalTime> arrivalTimes) {
        if (mArrivalTimeDialog == null) {
            mArrivalTimeDialog = new ArrivalTimeDialog(this, arrivalTimes);
            mArrivalTimeDialog.setOnSelectedListener(arrivalTime -> onDefaultArrivalTime(arrivalTime));
        }
        mArrivalTimeDialog.show();
    }


    private void showNatureDialog(List<JobNature> natures) {
        if (mNatureDialog == null) {
            mNatureDialog = new NatureDialog(this, natures);
            mNatureDialog.setOnChangedListener(nature -> onDefaultJobNature(nature));
        }
        mNatureDialog.show();
    }

    /**
     * Opens nothing unless the presenter has salary data with a non-empty min-salary list; the
     * dialog is built from that list's first element.
     */
    private void showSalaryDialog() {
        if (mPresenter.getEduSalary() == null || mPresenter.getEduSalary().getMinSalary() == null || mPresenter.getEduSalary().getMinSalary().isEmpty()) {
            return;
        }
        if (mSalaryDialog == null) {
            mSalaryDialog = new EduSalaryDialog(this, mPresenter.getEduSalary().getMinSalary().get(0));
            mSalaryDialog.setOnSelectedListener((unlimited, min, max) -> {
                try {
                    // Unlimited stores 0 for both bounds; otherwise the strings are parsed, e.g.
                    // "3000" and "5000" give 3000 and 5000. If max fails to parse after min was
                    // stored, min keeps its new value while the row text stays the same.
                    mExpectInfo.setMinSalary(unlimited ? 0 : Integer.parseInt(min));
                    mExpectInfo.setMaxSalary(unlimited ? 0 : Integer.parseInt(max));
                    mBinding.salaryView.setValue(CommonUtils.handleSalary(this,
                            unlimited ? 0 : Integer.parseInt(min),
                            !unlimited ? Integer.parseInt(max) : 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }
        mSalaryDialog.show();
    }

    @Override
    public void onUploadResumeExpectResult(Object msg) {
        erroCode = AppDataManager.getInstance().getErroCode();
        jobfairId = AppDataManager.getInstance().getJobfairId();
        EventBus.getDefault().postSticky(new ExpectChangedEvent());


        if (erroCode != 0 && jobfairId != 0) {
            mPresenter.requestJobfairUser(jobfairId);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onJobNatureResult(List<JobNature> jobNatures) {
        showNatureDialog(jobNatures);
    }

    @Override
    public void onArrivalTimeResult(List<ArrivalTime> arrivalTimes) {
        showArrivalTimeDialog(arrivalTimes);
    }

    @Override
    public void onJobStateResult(List<JobState> jobStates) {
        showJobStateDialog(jobStates);
    }

    @Override
    public void onDeleteResult(Object msg) {
        setResult(RESULT_OK);
        EventBus.getDefault().postSticky(new ExpectChangedEvent());
        finish();
    }

    @Override
    public void onAddressResult(List<Province> provinces) {
        this.mProvinces = provinces;
        showAddressDialog();
    }

    @Override
    public void onDefaultJobNature(JobNature jobNature) {
        if (mExpectInfo == null) {
            return;
        }
        mExpectInfo.setType(jobNature.getId());
        mBinding.natureView.setValue(jobNature.getName());
    }

    @Override
    public void onDefaultArrivalTime(ArrivalTime arrivalTime) {
        if (mExpectInfo == null) {
            return;
        }
        mExpectInfo.setReport(arrivalTime.getId());
        mBinding.arrivalTimeView.setValue(arrivalTime.getName());
    }

    @Override
    public void onDefaultJobState(JobState jobState) {
        if (mExpectInfo == null) {
            return;
        }
        mExpectInfo.setJobStatus(jobState.getId());
        mBinding.jobStateView.setValue(jobState.getName());
    }

    @Override
    public void onRequestRequestJobfairUserResult(CheckResumeSuclResponse msg) {
        Toast.makeText(this,"求职报名成功！",Toast.LENGTH_SHORT).show();

        // Only a positive getBacks() reopens the job fair page here, as with the back icon.
        // Clearing the id and code to 0 and backs to -1 keeps a later save from signing up again.
        if (AppDataManager.getInstance().getBacks() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("params_action_to_next_page", erroCode);
            bundle.putInt("params_action_to_next", jobfairId);
            JobfairsActivity.toActivity(ExpectActivity.this, bundle);
            AppDataManager.getInstance().setBacks(-1);
        }
        AppDataManager.getInstance().setJobfairId(0);
        AppDataManager.getInstance().setErroCode(0);
        finish();
    }

    /**
     * The provinces and the presenter's selected cities are applied only when the dialog is first
     * built; later opens keep the dialog's own state.
     */
    private void showAddressDialog() {
        if (mAddressDialog == null) {
            mAddressDialog = new AddressBottomDialog(this, mProvinces);
            mAddressDialog.setSelectedCities(mPresenter.getSelectedCities());
            mAddressDialog.setOnViewClickListener(list -> {
                handleSelectedCity(list);
            });
        }
        mAddressDialog.show();
    }

    /**
     * The first city's province, city and district ids become the entry's single location.
     * cityClassId joins, for each pick, its district id, or its city id when the district is 0.
     * Example: picks (city 101, district 0) and (city 102, district 2005) give "101,2005", and the
     * row shows a count of 2. An empty list leaves the three ids as they were but still replaces
     * cityClassId.
     */
    private void handleSelectedCity(List<SelectedCity> list) {
        if (mExpectInfo == null) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                mExpectInfo.setProvinceId(list.get(0).getProvinceId());
                mExpectInfo.setCityId(list.get(0).getCityId());
                mExpectInfo.setDistrictId(list.get(0).getDistrictId());
                buffer.append(list.get(0).getDistrictId() == 0 ? list.get(0).getCityId() : list.get(0).getDistrictId());
            } else {
                Integer cityId = list.get(i).getDistrictId() == 0 ? list.get(i).getCityId() : list.get(i).getDistrictId();
                buffer.append(",");
                buffer.append(cityId);
            }
        }
        mExpectInfo.setCityClassId(buffer.toString());
        mBinding.cityView.setValue(String.format(getString(R.string.city_selected_count), list.size()));
    }

    @Override
    public void onRequestRequestJobfairUserResultHaveResult(String msg, int code) {

    }
}
