/*
 * Lets an enterprise create, edit or delete a job posting, then optionally register it for a job
 * fair. initView takes a ReleaseJob from the intent or starts a new one; for an existing id the
 * presenter fetches the detail, which onDetailResult copies into the rows. Each row's picker
 * writes the chosen id into mJob and the chosen text into the row, and onReleaseClick validates
 * the rows before handing mJob to the presenter. Picker dialogs that need server lists are built
 * only in the presenter's onXResult callbacks, so the first click on such a row requests data and
 * later clicks reopen the cached dialog. Job fair state (back count, error code, fair id) lives in
 * the shared AppDataManager singleton and decides where the screen goes after a release or a back
 * press.
 */
package com.dranelin.hshq.ui.ent.my.release;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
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
import com.dranelin.hshq.databinding.ActivityPostJobBinding;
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
import com.dranelin.hshq.ui.dialog.WelfareGridViewDialog;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.ui.my.resume.job.PostActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.EmojiFilter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业岗位发布
 */
public class PostJobActivity extends BaseMvpActivity<ActivityPostJobBinding, ReleaseJobPresenter> implements ReleaseJobContract.View {
    /**
     * Key for the int that the second toActivity overload stores; initView reads it into erroCode,
     * defaulting to 0 when absent.
     */
    public static final String PARAMS_JOBFAIR_CODE = "params_jobfair_code";//招聘会错误码
    /**
     * Key for the job fair id extra; initView reads it into jobfairId, defaulting to 0.
     */
    public static final String PARAMS_JOBFAIR_ID = "params_jobfair_id";//招聘会id

    /**
     * Key for the ReleaseJob extra; initView treats a missing extra, or one of another type, as a
     * new posting.
     */
    private static final String PARAM_JOB = "param_job";


    /**
     * Starts the screen without job fair extras, so erroCode and jobfairId start at 0.
     */
    public static void toActivity(Context context, ReleaseJob param) {
        Intent intent = new Intent(context, PostJobActivity.class);
        intent.putExtra(PARAM_JOB, param);
        context.startActivity(intent);
    }

    /**
     * Like the overload above, but also passes an error code and a job fair id as int extras.
     */
    public static void toActivity(Context context, ReleaseJob param, int erroCode, int id) {
        Intent intent = new Intent(context, PostJobActivity.class);
        intent.putExtra(PARAM_JOB, param);
        intent.putExtra(PARAMS_JOBFAIR_CODE, erroCode);
        intent.putExtra(PARAMS_JOBFAIR_ID, id);
        context.startActivity(intent);
    }

    private JobDetail mDetail;
    /**
     * The posting being built; every picker writes into it and onReleaseClick sends it, so
     * initView must assign it before any row can be tapped.
     */
    private ReleaseJob mJob;
    /**
     * Shared by the category and place rows; the callback in onCreate tells their results apart by
     * the result intent's action.
     */
    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * A null dialog field means the dialog has not been built yet; the showXDialog methods use
     * that to choose between asking the presenter and reopening the dialog.
     */
    private RecruitDialog mRecruitDialog;
    private ArrivalTimeDialog mTimeDialog;
    private SexDialog mSexDialog;
    private AgeDialog mAgeDialog;
    private TipsDialog mTipsDialog;
    private WelfareGridViewDialog mWelfareDialog;
    private SalaryDialog mSalaryDialog;
    private EnterpriseEduDialog mEduDialog;
    private EnterpriseMarDialog mMarriageDialog;
    private EnterpriseExpDialog mExpDialog;
    private EditDialog mEditDialog;
    /**
     * Seeded from the intent in initView; onReleaseResult overwrites both with the AppDataManager
     * values before using them.
     */
    private int erroCode = 0;
    private int jobfairId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created here and not in a click handler.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    // Switching on a null String throws a NullPointerException, so results without
                    // an action are skipped here.
                    if (!TextUtils.isEmpty(result.getData().getAction())) {
                        switch (result.getData().getAction()) {
                            // Category picker result: the root, parent and child ids become job1,
                            // job2 and job3, and the row shows the position name.
                            case "action.post":
                                Position position = (Position) result.getData().getSerializableExtra("params_post");
                                Integer rootId = (Integer) result.getData().getSerializableExtra("root_id");
                                Integer parentId = (Integer) result.getData().getSerializableExtra("parent_id");
                                Integer childId = (Integer) result.getData().getSerializableExtra("child_id");
                                mJob.setJob1(rootId);
                                mJob.setJob2(parentId);
                                mJob.setJob3(childId);
                                mBinding.categoryView.setValue(position.getName());
                                break;
                            // Address picker result: the three numeric ids go into mJob, and a
                            // readable label is built from the names.
                            case "action.address":
                                String city = result.getData().getStringExtra("result_address_city");
                                String province = result.getData().getStringExtra("result_address_province");
                                String district = result.getData().getStringExtra("result_address_district");
                                Integer provinceId = (Integer) result.getData().getSerializableExtra("params_province");
                                Integer cityId = (Integer) result.getData().getSerializableExtra("params_city");
                                Integer districtId = (Integer) result.getData().getSerializableExtra("params_district");
                                mJob.setProvinceid(provinceId);
                                mJob.setCityid(cityId);
                                mJob.setDistrictId(districtId);
                                // Province and city are joined with no separator, then a space and
                                // the district. For example, province "A", city "B" and district
                                // "C" with districtId 5 give "AB C".
                                StringBuilder builder = new StringBuilder();
                                if (province != null && !province.equals("")) {
                                    builder.append(province);
                                }
                                if (city != null && !city.equals("")) {
                                    builder.append(city);
                                }
                                if (district != null && !district.equals("")) {
                                    builder.append(" ");
                                    // A district id of 0 keeps the space but drops the district
                                    // name, so the same example gives "AB ".
                                    builder.append(districtId == 0 ? "" : district);
                                }
                                mBinding.placeView.setValue(builder);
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
    protected ActivityPostJobBinding getViewBinding() {
        return ActivityPostJobBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    /**
     * Tag handed to EditDialog and echoed back to its listener; the listener in showEditDialog
     * acts only on EDIT_TYPE_ADDRESS.
     */
    private final int EDIT_TYPE_NAME = 1;
    private final int EDIT_TYPE_ADDRESS = 2;

    @Override
    protected void initView() {
        // The right text of the title bar serves as the delete button and is wired to onDelete
        // below.
        mBinding.titleBar.setRightText("删除");
        mBinding.titleBar.getRightText().setTextColor(this.getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getTitleText().setTextColor(this.getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.setTitle(R.string.release_job_post);
        mBinding.titleBar.getClTitle().setBackground(this.getDrawable(R.color.white));
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a positive back count reopens the job fair list with the stored
                // code and fair id before closing. The count is set to -1 first.
                if (AppDataManager.getInstance().getBacks() > 0) {
                    AppDataManager.getInstance().setBacks(-1);
                    Bundle data = new Bundle();
                    data.putInt("params_action_to_next_page", AppDataManager.getInstance().getErroCode());
                    data.putInt("params_action_to_next", AppDataManager.getInstance().getJobfairId());
                    JobfairsActivity.toActivity(PostJobActivity.this, data);
                }
                // The screen closes whether or not the job fair list was reopened.
                finish();
            }
        });
        initListener();
        erroCode = getIntent().getIntExtra(PARAMS_JOBFAIR_CODE, 0);
        jobfairId = getIntent().getIntExtra(PARAMS_JOBFAIR_ID, 0);
        // A ReleaseJob extra is edited in place; anything else starts a new ReleaseJob and asks
        // the presenter for default values.
        Object param = getIntent().getSerializableExtra(PARAM_JOB);
        if (param instanceof ReleaseJob) {
            mJob = (ReleaseJob) param;
            // The detail is fetched only when the job has an id; its result refills the rows
            // through onDetailResult.
            if (mJob != null && mJob.getId() != null) {
                mPresenter.requestJobDetail(mJob.getId());
            }
        } else {
            mJob = new ReleaseJob();
            mPresenter.getDefaultValue();
        }
        // Shows whatever mJob holds right away; the detail or default results that arrive later
        // overwrite the rows.
        displayJobInfo();
        fillToStatusBar();
    }

    private void fillToStatusBar() {
        // setStatusBarColor needs API 21. The status bar background flag must be set and the
        // translucent flag cleared for the color to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏黑色字体
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * Asks the presenter to delete the posting by mJob's id; onDelJobResult then closes the
     * screen.
     */
    private void onDelete(View view) {
        mPresenter.requestDelJob(mJob.getId());
    }

    /**
     * Copies mJob into the rows. Salary, welfare and place are set only when data exists, so
     * otherwise those rows keep their current text. Education, marriage and experience show the
     * "unlimited" string when their id is null.
     */
    private void displayJobInfo() {
        mBinding.nameView.setText(mJob.getName());//职位名称
        mBinding.categoryView.setValue(mJob.getJob_name());//岗位类别
        if (mJob.getSalary_text() != null) {
            mBinding.salaryView.setValue(mJob.getSalary_text());//薪资
        }
        if (mJob.getWelfare() != null && mJob.getWelfare().length > 0) {
            // Only the first welfare entry is shown here, whereas onDetailResult joins every entry
            // with commas.
            mBinding.welfareView.setValue(mJob.getWelfare()[0]);//企业福利
        }
        if (!TextUtils.isEmpty(mJob.getCityName()) && !TextUtils.isEmpty(mJob.getDistrictName())) {
            mBinding.placeView.setValue(CommonUtils.handleArea(mJob.getCityName(), mJob.getDistrictName()));//工作地点
        }
        mBinding.countView.setValue(mJob.getNumName());//招聘人数
        mBinding.arrivalView.setValue(mJob.getTimeName());//到岗时间
        mBinding.sexView.setValue(mJob.getSexName());//性别要求
        mBinding.ageView.setValue(mJob.getAgeName());//年龄要求
        mBinding.educationView.setValue(mJob.getEdu() == null ? getString(R.string.nature_unlimited) : mJob.getEduName());//学历
        mBinding.marriageView.setValue(mJob.getMarriage() == null ? getString(R.string.nature_unlimited) : mJob.getMarName());//婚姻状态
        mBinding.experienceView.setValue(mJob.getExp() == null ? getString(R.string.nature_unlimited) : mJob.getExpName());//经验
        mBinding.describeView.setText(mJob.getDescription());//内容
    }

    private void initListener() {
        mBinding.releaseView.setOnClickListener(this::onReleaseClick);
        // Category and place open full-screen pickers through the shared launcher, and their
        // results come back to the callback in onCreate.
        mBinding.categoryView.setOnClickListener(view -> IntentUtils.startActivityForResult(this, PostActivity.class, mLauncher));
        mBinding.salaryView.setOnClickListener(view -> showSalaryDialog());
        mBinding.welfareView.setOnClickListener(view -> showWelfareDialog());
        mBinding.placeView.setOnClickListener(view -> IntentUtils.startActivityForResult(this, AddressActivity.class, mLauncher));
        mBinding.countView.setOnClickListener(view -> showRecruitDialog());
        mBinding.arrivalView.setOnClickListener(view -> showArrivalTimeDialog());
        mBinding.sexView.setOnClickListener(view -> showSexDialog());
        mBinding.ageView.setOnClickListener(view -> showAgeDialog());
        mBinding.educationView.setOnClickListener(view -> showEducationDialog());
        mBinding.marriageView.setOnClickListener(view -> showMarriageDialog());
        mBinding.experienceView.setOnClickListener(view -> showExpDialog());
        // The address row is edited as free text, with the row's current option label as the title
        // and its value as the starting text.
        mBinding.addressView.setOnClickListener(view -> showEditDialog(mBinding.addressView.getOption(), mBinding.addressView.getValue(), EDIT_TYPE_ADDRESS));
    }

    /**
     * The dialog is built once and reused; each show call passes a new title, value and type tag.
     * The listener updates mJob and the row only for EDIT_TYPE_ADDRESS.
     */
    private void showEditDialog(String title, String value, int type) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((editType, text) -> {
                if (editType == EDIT_TYPE_ADDRESS) {
                    mJob.setAddress(text);
                    mBinding.addressView.setValue(text);
                }
            });
        }
        mEditDialog.show(title, value, type, InputType.TYPE_CLASS_TEXT);
    }

    /**
     * The first tap asks the presenter for the experience list; onExperienceResult builds and
     * shows the dialog, and later taps reopen it.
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
     * The sex choices need no server list, so this dialog is built locally with the "unlimited"
     * option visible. A selection goes to handleSex.
     */
    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SexDialog(this);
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

    /**
     * Built locally. Negotiable stores 0 for both bounds and shows the salary_discussion text;
     * otherwise "3000" and "5000" store 3000 and 5000 and show "3000 ~ 5000". Non-numeric text
     * throws NumberFormatException, which is caught before the row label changes.
     */
    private void showSalaryDialog() {
        if (mSalaryDialog == null) {
            mSalaryDialog = new SalaryDialog(this);
            mSalaryDialog.setOnSelectedListener((negotiable, minText, maxText) -> {
                try {
                    mJob.setMinsalary((negotiable ? 0 : Integer.parseInt(minText)));
                    mJob.setMaxsalary((negotiable ? 0 : Integer.parseInt(maxText)));
                    mBinding.salaryView.setValue(negotiable ? getString(R.string.salary_discussion) : (minText + " ~ " + maxText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        mSalaryDialog.show();
    }

    /**
     * Every check runs instead of stopping at the first failure, so all empty required rows are
     * flagged together. An empty name shows a toast and the other rows get setError. Count,
     * arrival, sex, age, marriage and welfare are not checked.
     */
    private void onReleaseClick(View view) {
        boolean isPass = true;
        if (TextUtils.isEmpty(mBinding.nameView.getText())) {
            Toast.makeText(this, "职位名称不能为空！", Toast.LENGTH_SHORT).show();
            isPass = false;
        } else {
            // The name is copied into mJob only when it is non-empty.
            mJob.setName(mBinding.nameView.getText().toString());
        }
        if (TextUtils.isEmpty(mBinding.categoryView.getValue())) {
            mBinding.categoryView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.salaryView.getValue())) {
            mBinding.salaryView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.placeView.getValue())) {
            mBinding.placeView.setError();
            isPass = false;
        }

        if (TextUtils.isEmpty(mBinding.educationView.getValue())) {
            mBinding.educationView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.experienceView.getValue())) {
            mBinding.experienceView.setError();
            isPass = false;
        }
        if (TextUtils.isEmpty(mBinding.addressView.getValue())) {
            mBinding.addressView.setError();
            isPass = false;
        }
        // The description is emoji-filtered and stored even when validation fails. The welfare
        // array is cleared on every attempt, leaving only the welfares string that the welfare
        // dialog also sets.
        String desc = EmojiFilter.filterEmoji(mBinding.describeView.getText().toString());
        mJob.setDescription(desc);
        mJob.setWelfare(null);
        if (isPass) {
            // Sent only when every check passes; the answer arrives in onReleaseResult.
            mPresenter.requestRelease(mJob);
        }
    }


    @Override
    protected ReleaseJobPresenter createPresenter() {
        // The presenter gets this activity as its view, and its results come back through the
        // on...Result methods below.
        return new ReleaseJobPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from AuthActivity checks certification again, and
        // each failed check builds and shows a new TipsDialog.
        if (!mPresenter.isCertified()) {
            mTipsDialog = new TipsDialog(PostJobActivity.this, getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    IntentUtils.startActivity(PostJobActivity.this, AuthActivity.class);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    finish();
                }
            });
            // Any dismissal finishes the screen, on top of the cancel button's own finish call.
            mTipsDialog.setOnDismissListener(dialog -> finish());
            mTipsDialog.show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and always passes the event on to super, so views still get
        // every touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchFocusView(v, ev)) {
                //获取焦点editText不直接关闭键盘
            } else {// 若焦点不在editText上，则直接关闭键盘
                SoftKeyboardUtils.closeKeyboard(this);
                // Only describeView is cleared of focus; another focused view keeps its focus
                // after the keyboard closes.
                mBinding.describeView.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断触摸view的位置，决定是否关闭键盘
     */
    private boolean isTouchFocusView(View v, MotionEvent event) {
        // A focus that is not an EditText counts as outside, so the keyboard closes. The bounds
        // are strict: with left 100 and width 200, only x from 101 to 299 counts as inside.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom;
        }
        return false;
    }


    @Override
    public void onReleaseResult(ReleaseJob result) {
        // The job fair state comes from AppDataManager, not from the intent, and replaces the
        // values initView stored.
        erroCode = AppDataManager.getInstance().getErroCode();
        jobfairId = AppDataManager.getInstance().getJobfairId();
        // Posted sticky so that subscribers which register after this screen finishes still
        // receive the change.
        EventBus.getDefault().postSticky(new JobChangedEvent());
        // Both values must be nonzero for the fair registration request to be sent; its result
        // finishes the screen in one of the two callbacks at the end.
        if (erroCode != 0 && jobfairId != 0) {
            mPresenter.requestJobfairCom(jobfairId);
        } else {
            // Shows the success string through the base class's error method, then closes the
            // screen.
            error(getString(R.string.release_job_success));
            finish();
        }
    }

    @Override
    public void onWelfareResult(List<Welfare> result) {
        // Each onXResult builds a new dialog from the list, wires its selection and shows it at
        // once, completing the tap that asked for the data.
        mWelfareDialog = new WelfareGridViewDialog(this, result);
        mWelfareDialog.setOnSelectedListener(welfare -> {
            // The choice is kept both as a one-element array and as the welfares string;
            // onReleaseClick later clears the array.
            mJob.setWelfare(new String[]{welfare});//企业福利
            mJob.setWelfares(welfare);
            mBinding.welfareView.setValue(welfare);
        });
        mWelfareDialog.show();
    }

    @Override
    public void onRecruitResult(List<RecruitsCount> result) {
        // Recruit count choices go to handleRecruitsCount, which stores the id and shows the name.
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
        // The selected education's id goes into mJob, and its name goes into the row.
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
        // Each handler ignores a selection when mJob is null and otherwise stores the id and shows
        // the name.
        if (mJob == null) {
            return;
        }
        mJob.setNumber(result.getId());
        mBinding.countView.setValue(result.getName());
    }

    @Override
    public void handleArrivalTime(ArrivalTime result) {
        if (mJob == null) {
            return;
        }
        mJob.setReport(result.getId());
        mBinding.arrivalView.setValue(result.getName());
    }

    @Override
    public void handleSex(int sex, String sexText) {
        if (mJob == null) {
            return;
        }
        mJob.setSex(sex);
        mBinding.sexView.setValue(sexText);
    }

    @Override
    public void handleAge(AgeRegion ageRegion) {
        if (mJob == null) {
            return;
        }
        mJob.setAge(ageRegion.getId());
        mBinding.ageView.setValue(ageRegion.getName());
    }

    @Override
    public void onDetailResult(JobDetail result) {
        mDetail = result;
        // Only the rows are filled here; mJob keeps the ids it arrived with, and onReleaseClick
        // sends those unless a picker changes them.
        mBinding.nameView.setText(result.getName());
        mBinding.categoryView.setValue(result.getJob_name());//岗位类别
        mBinding.salaryView.setValue(result.getSalary_text());//薪资
        if (result.getWelfare() != null && result.getWelfare().length > 0) {
            StringBuilder builder = new StringBuilder();
            // Joins all entries with commas, so ["A","B","C"] shows as "A,B,C".
            for (int i = 0; i < result.getWelfare().length; i++) {
                builder.append(result.getWelfare()[i]);
                if (i + 1 < result.getWelfare().length) {
                    builder.append(",");
                }
            }
            mBinding.welfareView.setValue(builder.toString());//企业福利
        }
        // Uses the same layout as the address picker's label (province and city joined, then a
        // space and the district), but without the empty or zero-id checks.
        mBinding.placeView.setValue(result.getProvince() + result.getCity() + " " + result.getDistrict());//工作地点
        mBinding.countView.setValue(result.getNumber_name());//招聘人数
        mBinding.arrivalView.setValue(result.getReport_name());//到岗时间
        if (result.getSex() == 0 || result.getSex() == 3) {

        } else if (result.getSex() == 1) {

        } else if (result.getSex() == 2) {

        }
        mBinding.sexView.setValue(result.getSex_name());//性别要求
        mBinding.ageView.setValue(result.getAgeName());//年龄要求
        mBinding.educationView.setValue(result.getEducation());//学历
        mBinding.marriageView.setValue(result.getMarriage());//婚姻状态
        mBinding.experienceView.setValue(result.getExperience());//经验
        mBinding.describeView.setText(result.getDescription());//内容
        mBinding.addressView.setValue(result.getAddress());//工作地址
    }

    @Override
    public void onDelJobResult(JobDetail result) {
        // After a delete, the screen closes without a message.
        finish();
    }

    @Override
    public void onRequestRequestJobfairComResult(CheckResumeSuclResponse mCheckResumeSuclResponse) {
        // Shown after the fair registration succeeds, before the navigation below.
        Toast.makeText(this, "企业报名成功！", Toast.LENGTH_SHORT).show();
        // Only a positive back count reopens the job fair list here, as with the back arrow.
        if (AppDataManager.getInstance().getBacks() > 0) {
            Bundle data = new Bundle();
            data.putInt("params_action_to_next_page", AppDataManager.getInstance().getErroCode());
            data.putInt("params_action_to_next", AppDataManager.getInstance().getJobfairId());
            JobfairsActivity.toActivity(this, data);
        }
        // Resetting the error code and fair id to 0 makes a later onReleaseResult take the plain
        // finish branch instead of registering again.
        AppDataManager.getInstance().setJobfairId(0);
        AppDataManager.getInstance().setErroCode(0);
        AppDataManager.getInstance().setBacks(-1);
        finish();
    }

    @Override
    public void onRequestRequestJobfairComHaveResult(String msg, int code) {
        finish();
    }
}
