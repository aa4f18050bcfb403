/*
 * Lets an enterprise user fill in and submit a job posting, starting from a ReleaseJob passed in
 * the launching intent or from a blank one. Each form row opens a picker: sex and salary dialogs
 * are built locally, the name uses an edit dialog, category and place open other activities whose
 * results return through one launcher, and the other pickers first ask the presenter for option
 * lists whose callbacks build the dialog. Each choice writes an ID into mJob and a label into the
 * row. Submitting checks the row labels, sends mJob through the presenter, and on success posts a
 * sticky JobChangedEvent and closes.
 */
package com.dranelin.hshq.ui.ent.my.release;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.JobDetail;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.data.bean.db.JobMarriage;
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.data.bean.db.RecruitsCount;
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.data.bean.event.JobChangedEvent;
import com.dranelin.hshq.databinding.ActivityReleaseJobBinding;
import com.dranelin.hshq.ui.dialog.AgeDialog;
import com.dranelin.hshq.ui.dialog.ArrivalTimeDialog;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.EnterpriseEduDialog;
import com.dranelin.hshq.ui.dialog.EnterpriseExpDialog;
import com.dranelin.hshq.ui.dialog.EnterpriseMarDialog;
import com.dranelin.hshq.ui.dialog.RecruitDialog;
import com.dranelin.hshq.ui.dialog.SalaryDialog;
import com.dranelin.hshq.ui.dialog.SexDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.WelfareDialog;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.ui.my.resume.job.PostActivity;
import com.dranelin.hshq.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业发布职位页面
 */
public class ReleaseJobActivity extends BaseMvpActivity<ActivityReleaseJobBinding,
        ReleaseJobPresenter> implements ReleaseJobContract.View {

    /**
     * Intent extra key shared by toActivity, which writes the job, and initView, which reads it
     * back with getSerializableExtra.
     */
    private static final String PARAM_JOB = "param_job";

    /**
     * The only edit type this page uses. It is passed into EditDialog.show and comes back in the
     * edit listener, whose switch routes the text to the job name.
     */
    private final int EDIT_TYPE_NAME = 1;

    /**
     * The job being built. Every picker callback writes its selected ID into it, and
     * onReleaseClick sends it to the presenter. It is set in initView, so callbacks that run
     * before that find it null.
     */
    private ReleaseJob mJob;

    // 弹窗
    private TipsDialog mTipsDialog;
    /**
     * The picker dialogs below are created on first use and kept, so later clicks reopen the same
     * instance with its listener already attached.
     */
    private SalaryDialog mSalaryDialog;
    private EditDialog mEditDialog;
    private WelfareDialog mWelfareDialog;
    private RecruitDialog mRecruitDialog;
    private ArrivalTimeDialog mTimeDialog;
    private SexDialog mSexDialog;
    private AgeDialog mAgeDialog;
    private EnterpriseEduDialog mEduDialog;
    private EnterpriseMarDialog mMarriageDialog;
    private EnterpriseExpDialog mExpDialog;

    // Activity返回结果
    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * 跳转发布职位页面
     *
     * @param context 上下文对象
     * @param param 职位实体
     */
    public static void toActivity(Context context, ReleaseJob param) {
        Intent intent = new Intent(context, ReleaseJobActivity.class);
        intent.putExtra(PARAM_JOB, param);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single launcher serves both the category and the place pickers. The returned intent's
        // action tells the two results apart.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            try {
                Intent data = result.getData();
                // A result that carries no intent is ignored, so the fields keep their previous
                // values.
                if (data == null) return;
                // Only successful results with a non-empty action are handled. Any action other
                // than the two below falls through the switch without changes.
                if (result.getResultCode() == RESULT_OK && !TextUtils.isEmpty(data.getAction())) {
                    switch (data.getAction()) {
                        case "action.address":
                            String address = result.getData().getStringExtra("result_address");
                            // The area IDs are read as boxed Integers, so a missing extra stores
                            // null in the job rather than failing the cast.
                            Integer province = (Integer) result.getData()
                                    .getSerializableExtra("params_province");
                            Integer city = (Integer) result.getData()
                                    .getSerializableExtra("params_city");
                            Integer district = (Integer) result.getData()
                                    .getSerializableExtra("params_district");
                            mJob.setProvinceid(province);
                            mJob.setCityid(city);
                            mJob.setDistrictId(district);
                            mBinding.placeView.setValue(address);
                            break;
                        case "action.post":
                            // If no post is returned, post.getName() throws after the three IDs
                            // are already stored. The catch below then leaves the category label
                            // unchanged.
                            Position post = (Position) data.getSerializableExtra("params_post");
                            Integer root = (Integer) data.getSerializableExtra("root_id");
                            Integer parent = (Integer) data.getSerializableExtra("parent_id");
                            Integer child = (Integer) data.getSerializableExtra("child_id");
                            mJob.setJob1(root);
                            mJob.setJob2(parent);
                            mJob.setJob3(child);
                            mBinding.categoryView.setValue(post.getName());
                            break;
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the result, such as a wrong extra type, is printed and
                // swallowed, so the page stays open.
                e.printStackTrace();
            }
        });
    }

    @Override
    protected ActivityReleaseJobBinding getViewBinding() {
        return ActivityReleaseJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.release_job_post);

        initListener();

        // A ReleaseJob in the intent is shown as it is. Anything else, including a missing extra,
        // starts a blank job and asks the presenter for default values.
        Serializable param = getIntent().getSerializableExtra(PARAM_JOB);
        if (param instanceof ReleaseJob) {
            mJob = (ReleaseJob)param;
        } else {
            mJob = new ReleaseJob();
            mPresenter.getDefaultValue();
        }
        displayJobInfo();
    }

    @Override
    protected void initData() {

    }

    /**
     * 显示职位信息
     */
    private void displayJobInfo() {
        // Copies mJob into the form rows. Note that onReleaseClick validates these row labels, not
        // the fields of mJob.
        mBinding.nameView.setValue(mJob.getName());
        mBinding.categoryView.setValue(mJob.getPosTypeName());
        // A salary label is produced only when both bounds exist. Otherwise the row is cleared, so
        // validation flags it as empty.
        if (mJob.getMinsalary() != null && mJob.getMaxsalary() != null) {
            mBinding.salaryView.setValue(CommonUtils.handleSalary(this,
                    mJob.getMinsalary(), mJob.getMaxsalary()));
        } else {
            mBinding.salaryView.setValue("");
        }
        // Only the first welfare entry is shown. A null or empty array leaves the row as it was.
        if (mJob.getWelfare() != null && mJob.getWelfare().length > 0) {
            mBinding.welfareView.setValue(mJob.getWelfare()[0]);
        }
        // The place is shown only when both the city and district names are non-empty. Otherwise
        // the row keeps its current value.
        if (!TextUtils.isEmpty(mJob.getCityName()) && !TextUtils.isEmpty(mJob.getDistrictName())) {
            mBinding.placeView.setValue(CommonUtils.handleArea(
                    mJob.getCityName(), mJob.getDistrictName()));
        }
        mBinding.countView.setValue(mJob.getNumName());
        mBinding.arrivalView.setValue(mJob.getTimeName());
        mBinding.sexView.setValue(mJob.getSexName());
        mBinding.ageView.setValue(mJob.getAgeName());
        // A null ID is shown as the "unlimited" text, so these three rows are never empty and
        // always pass validation.
        mBinding.educationView.setValue(mJob.getEdu() == null
                ? getString(R.string.nature_unlimited) : mJob.getEduName());
        mBinding.marriageView.setValue(mJob.getMarriage() == null
                ? getString(R.string.nature_unlimited) : mJob.getMarName());
        mBinding.experienceView.setValue(mJob.getExp() == null
                ? getString(R.string.nature_unlimited) : mJob.getExpName());
        mBinding.describeView.setText(mJob.getDescription());
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        // Only the listeners are attached here. Each row's value is filled in later by
        // displayJobInfo or by a picker callback.
        mBinding.releaseView.setOnClickListener(this::onReleaseClick);

        // The row's current option and value are passed on every click, so the edit dialog always
        // opens with the latest name.
        mBinding.nameView.setOnClickListener(v -> showEditDialog(mBinding.nameView.getOption(),
                mBinding.nameView.getValue(),EDIT_TYPE_NAME));
        mBinding.categoryView.setOnClickListener( v -> IntentUtils.startActivityForResult(this,
                PostActivity.class, mLauncher));
        mBinding.salaryView.setOnClickListener(v -> showSalaryDialog());
        mBinding.welfareView.setOnClickListener(v -> showWelfareDialog());
        mBinding.placeView.setOnClickListener(v -> IntentUtils.startActivityForResult(this,
                AddressActivity.class, mLauncher));
        mBinding.countView.setOnClickListener(v -> showRecruitDialog());
        mBinding.arrivalView.setOnClickListener(v -> showArrivalTimeDialog());
        mBinding.sexView.setOnClickListener(v -> showSexDialog());
        mBinding.ageView.setOnClickListener(v -> showAgeDialog());
        mBinding.educationView.setOnClickListener(v -> showEducationDialog());
        mBinding.marriageView.setOnClickListener(v -> showMarriageDialog());
        mBinding.experienceView.setOnClickListener(v -> showExpDialog());
    }

    /**
     * The first click only asks the presenter for the options. onExperienceResult then builds and
     * shows the dialog. Later clicks reuse that dialog. The education, marriage, age, arrival,
     * recruit and welfare pickers below follow the same pattern.
     */
    private void showExpDialog() {
        if (mExpDialog == null) {
            mPresenter.getExperience();
        } else {
            mExpDialog.show();
        }
    }

    private void showMarriageDialog() {
        if (mMarriageDialog == null) {
            mPresenter.getMarriage();
        } else {
            mMarriageDialog.show();
        }
    }

    private void showEducationDialog() {
        if (mEduDialog == null) {
            mPresenter.getEducation();
        } else {
            mEduDialog.show();
        }
    }

    private void showAgeDialog() {
        if (mAgeDialog == null) {
            mPresenter.getAgeRegion();
        } else {
            mAgeDialog.show();
        }
    }

    /**
     * Sex options need no server data, so this dialog is built right away, with the unlimited
     * choice shown.
     */
    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SexDialog(this);
            // 启用不限
            mSexDialog.setUnlimitedVisibility(View.VISIBLE);
            mSexDialog.setOnSexChangedListener(this::handleSex);
        }
        mSexDialog.show();
    }

    private void showArrivalTimeDialog() {
        if (mTimeDialog == null) {
            mPresenter.getArrivalTime();
        } else {
            mTimeDialog.show();
        }
    }

    private void showRecruitDialog() {
        if (mRecruitDialog == null) {
            mPresenter.getRecruit();
        } else {
            mRecruitDialog.show();
        }
    }

    private void showWelfareDialog() {
        if (mWelfareDialog == null) {
            mPresenter.getWelfare();
        } else {
            mWelfareDialog.show();
        }
    }

    private void showSalaryDialog() {
        if (mSalaryDialog == null) {
            mSalaryDialog = new SalaryDialog(this);
            // If the salary is negotiable, both bounds are stored as 0 and the label uses the
            // discussion text. Otherwise the strings are parsed; for example, "3000" and "5000"
            // store 3000 and 5000 and show "3000 ~ 5000".
            mSalaryDialog.setOnSelectedListener((isNegotiable, minSalary, maxSalary) -> {
                try {
                    mJob.setMinsalary(isNegotiable ? 0 : Integer.parseInt(minSalary));
                    mJob.setMaxsalary(isNegotiable ? 0 : Integer.parseInt(maxSalary));
                    mBinding.salaryView.setValue(isNegotiable ? getString(
                            R.string.salary_discussion) : minSalary + " ~ " + maxSalary);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        mSalaryDialog.show();
    }

    private void showEditDialog(String key, String value, int type) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            // The listener is bound only when the dialog is first created. It must therefore route
            // by editType rather than by the type passed to this call.
            mEditDialog.setOnEditListener((editType, text) -> {
                switch (editType) {
                    case EDIT_TYPE_NAME:
                        mJob.setName(text);
                        mBinding.nameView.setValue(text);
                        break;
                }
            });
        }
        mEditDialog.show(key, value, type);
    }

    private void onReleaseClick(View view) {
        // Every row is checked, without stopping at the first failure, so all empty rows are
        // marked with an error at once.
        boolean isPass = true;
        if (TextUtils.isEmpty(mBinding.nameView.getValue())) {
            mBinding.nameView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.categoryView.getValue())) {
            mBinding.categoryView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.salaryView.getValue())) {
            mBinding.salaryView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.welfareView.getValue())) {
            mBinding.welfareView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.placeView.getValue())) {
            mBinding.placeView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.countView.getValue())) {
            mBinding.countView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.arrivalView.getValue())) {
            mBinding.arrivalView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.sexView.getValue())) {
            mBinding.sexView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.ageView.getValue())) {
            mBinding.ageView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.educationView.getValue())) {
            mBinding.educationView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.marriageView.getValue())) {
            mBinding.marriageView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.experienceView.getValue())) {
            mBinding.experienceView.setError();
            isPass = false;
        }
        // The description and the welfare array are written to the job even when validation fails.
        // Only the request itself depends on isPass.
        mJob.setDescription(mBinding.describeView.getText().toString());
        mJob.setWelfare(null);
        if (isPass) mPresenter.requestRelease(mJob);
    }

    @Override
    protected ReleaseJobPresenter createPresenter() {
        return new ReleaseJobPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, for example after returning from AuthActivity. A fresh
        // tips dialog is shown for as long as the presenter reports the account as not certified.
        if (!mPresenter.isCertified()) {
            // 未认证
            mTipsDialog = new TipsDialog(this,
                    getString(R.string.upload_bus_license_and_certified),
                    new TipsDialog.OnClickListener() {
                        @Override
                        public void onSureClick(DialogInterface dialog) {
                            IntentUtils.startActivity(ReleaseJobActivity.this,
                                    AuthActivity.class);
                        }

                        @Override
                        public void onCancelClick(DialogInterface dialog) {
                            ReleaseJobActivity.this.finish();
                        }
                    });
            // Whichever way the tips dialog is dismissed, this listener finishes the page.
            mTipsDialog.setOnDismissListener(dialog -> finish());
            mTipsDialog.show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. The event is always passed on to super, so normal touch
        // handling still happens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // When the focused view is not an EditText, or the touch lands outside it, the
            // keyboard closes and the description field loses focus.
            if (!isTouchFocusView(v, ev)) {
                // 点击位置不在当前获得焦点的输入框内时收起键盘
                SoftKeyboardUtils.closeKeyboard(this);
                mBinding.describeView.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否触摸焦点,判断点击的是否为获得焦点的EditText
     *
     * @param view  焦点视图
     * @param event 触摸事件
     * @return true:点击位置在焦点EditText内；false:焦点不是EditText或点击位置在其外
     */
    private boolean isTouchFocusView(View view, MotionEvent event) {
        // The event's X and Y are compared with the view's position in the window. For example, an
        // EditText at (20, 300) that is 600 wide and 200 high matches touches with 20 < x < 620
        // and 300 < y < 500. A touch exactly on an edge does not count.
        boolean touch = false;
        if (view instanceof EditText) {
            int[] location = {0, 0};
            // 获取视图在窗口内的位置
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                touch = true;
            }
        }
        return touch;
    }

    @Override
    public void onDetailResult(JobDetail result) {

    }

    @Override
    public void onReleaseResult(ReleaseJob result) {
        // The success message is shown through the base error() method.
        error(getString(R.string.release_job_success));
        // The event is sticky, so subscribers that register after this page closes still receive
        // it.
        EventBus.getDefault().postSticky(new JobChangedEvent());
        finish();
    }

    @Override
    public void onDelJobResult(JobDetail result) {

    }

    @Override
    public void onWelfareResult(List<Welfare> result) {
        // The dialog is built from the presenter's list and then kept. Later clicks reopen it
        // through showWelfareDialog without fetching again.
        mWelfareDialog = new WelfareDialog(this, result);
        mWelfareDialog.setOnSelectedListener(text -> {
            // The selection is stored as a one-element array and as the text the request sends.
            mJob.setWelfare(new String[] {text});
            mJob.setWelfares(text);
            mBinding.welfareView.setValue(text);
        });
        mWelfareDialog.show();
    }

    @Override
    public void onRecruitResult(List<RecruitsCount> result) {
        // Like the other result callbacks, this stores the dialog so that the next click reuses it
        // instead of asking the presenter again.
        mRecruitDialog = new RecruitDialog(this, result);
        mRecruitDialog.setOnSelectedListener(this::handleRecruitsCount);
        mRecruitDialog.show();
    }

    @Override
    public void onArrivalTimeResult(List<ArrivalTime> result) {
        mTimeDialog = new ArrivalTimeDialog(this, result);
        mTimeDialog.setOnSelectedListener(this::handleArrivalTime);
        mTimeDialog.show();
    }

    @Override
    public void onAgeRegionResult(List<AgeRegion> result) {
        mAgeDialog = new AgeDialog(this, result);
        mAgeDialog.setOnSelectedListener(this::handleAge);
        mAgeDialog.show();
    }

    @Override
    public void onEduResult(List<JobEducation> result) {
        // The selected ID goes into the job, and the name shown replaces the "unlimited" text set
        // by displayJobInfo.
        mEduDialog = new EnterpriseEduDialog(this, result);
        mEduDialog.setOnSelectedListener(education -> {
            mJob.setEdu(education.getId());
            mBinding.educationView.setValue(education.getName());
        });
        mEduDialog.show();
    }

    @Override
    public void onMarriageResult(List<JobMarriage> result) {
        mMarriageDialog = new EnterpriseMarDialog(this, result);
        mMarriageDialog.setOnSelectedListener(marriage -> {
            mJob.setMarriage(marriage.getId());
            mBinding.marriageView.setValue(marriage.getName());
        });
        mMarriageDialog.show();
    }

    @Override
    public void onExperienceResult(List<JobExperience> result) {
        mExpDialog = new EnterpriseExpDialog(this, result);
        mExpDialog.setOnSelectedListener(experience -> {
            mJob.setExp(experience.getId());
            mBinding.experienceView.setValue(experience.getName());
        });
        mExpDialog.show();
    }


    @Override
    public void handleRecruitsCount(RecruitsCount result) {
        // This returns early while mJob is still null, so a selection made before initView has no
        // effect. The arrival, sex and age handlers below apply the same guard before storing the
        // ID and the label.
        if (mJob == null) return;
        mJob.setNumber(result.getId());
        mBinding.countView.setValue(result.getName());
    }

    @Override
    public void handleArrivalTime(ArrivalTime result) {
        if (mJob == null) return;
        mJob.setReport(result.getId());
        mBinding.arrivalView.setValue(result.getName());
    }

    @Override
    public void handleSex(int sex, String name) {
        if (mJob == null) return;
        // The sex value comes straight from SexDialog as an int, paired with its display name,
        // rather than from a server list.
        mJob.setSex(sex);
        mBinding.sexView.setValue(name);
    }

    @Override
    public void handleAge(AgeRegion result) {
        if (mJob == null) return;
        mJob.setAge(result.getId());
        mBinding.ageView.setValue(result.getName());
    }

    @Override
    public void onRequestRequestJobfairComHaveResult(String msg, int code) {

    }

    @Override
    public void onRequestRequestJobfairComResult(CheckResumeSuclResponse mCheckResumeSuclResponse) {

    }
}
