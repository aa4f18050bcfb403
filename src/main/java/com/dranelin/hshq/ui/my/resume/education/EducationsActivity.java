/*
 * Screen for adding or editing one education entry of a resume. initView reads an EducationInfo
 * from the intent and copies its fields into the views. The school, major, degree and date
 * controls then write straight back into that same object. The two date pickers limit each other's
 * range, and the degree list comes from the presenter and is chosen in a dialog. onSave checks the
 * entry and passes it to the presenter, whose upload and delete callbacks set RESULT_OK and close
 * the screen; dialogs are built on first use and released in onDestroy.
 */
package com.dranelin.hshq.ui.my.resume.education;

import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.databinding.ActivityEducationsBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.EducationDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.utils.DatePickerUtils;

import java.io.Serializable;
import java.util.List;

public class EducationsActivity extends BaseMvpActivity<ActivityEducationsBinding, EducationPresenter>
        implements EducationContract.View, View.OnClickListener {

    /**
     * Intent extra key: a ResumeInfo.EducationInfo value opens the screen in edit mode, while any
     * other value, or none, starts a blank entry.
     */
    public static final String PARAMS_EDUCATION = "params_education";


    private AppCompatTextView delete_view;

    private EducationDialog mEducationDialog;
    /**
     * The single entry object the whole screen edits; pickers and the degree dialog set fields on
     * it directly, and onSave uploads this same instance.
     */
    private ResumeInfo.EducationInfo mEducationInfo;
    private final int EDIT_NAME = 1;
    private final int EDIT_MAJOR = 3;
    private final int EDIT_HOBBY = 4;
    private final int EDIT_ID_CARD = 5;

    private TipsDialog mHaveTipsDialog;
    private EditDialog mEditDialog;

    private TipsDialog mTipsDialog;

    /**
     * Pickers are built once and reused, so their range and default value are reset on every show
     * rather than when they are built.
     */
    private DatePicker mYearDialog;
    private DatePicker mEndPickerDialog;
    private DatePicker mStartPickerDialog;

    /**
     * Stays null until a start date is loaded or picked; it is the end picker's lower bound, just
     * as mEndDate is the start picker's upper bound.
     */
    private DateEntity mStartDate;
    private DateEntity mEndDate = DateEntity.today();
    private DateEntity mMinDate;
    private DateEntity mMaxDate;

    {
        // Selectable dates span the last 60 years up to today
        mMaxDate = DateEntity.today();
        mMinDate = DateEntity.target(mMaxDate.getYear() - 60, mMaxDate.getMonth(), mMaxDate.getDay());

    }

    @Override
    protected ActivityEducationsBinding getViewBinding() {
        return ActivityEducationsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setText("添加教育经历");
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getRightText().setText("删除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);

        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getSerializableExtra gives null when the extra is absent, and instanceof is false for
        // null, so a missing extra takes the else branch.
        Serializable data = getIntent().getSerializableExtra(PARAMS_EDUCATION);
        if (data instanceof ResumeInfo.EducationInfo) {
            mEducationInfo = (ResumeInfo.EducationInfo) data;
            // Delete is shown only for an entry that came in through the intent, because
            // deleteInfo needs its id.
            mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
        } else {
            mEducationInfo = new ResumeInfo.EducationInfo();
            mBinding.titleBar.getRightText().setVisibility(View.GONE);

        }
        // Must run before any picker opens, since it seeds mStartDate and mEndDate from the loaded
        // strings.
        showEducationInfo();
        initListener();

        fillToStatusBar();
    }

    private void fillToStatusBar() {

        // Gives a white status bar: the window draws the bar background and translucency is
        // cleared so the color applies; the light-bar flag, which darkens icons, needs API 23,
        // hence the version check.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void showEducationInfo() {
        mBinding.resumeSchoolName.setText(mEducationInfo.getName());
        mBinding.resumeSchoolMajor.setText(mEducationInfo.getSpecialty());
        mBinding.resumeEducationView.setValue(mEducationInfo.getEdu_name());
        mBinding.startTimeView.setValue(mEducationInfo.getSdate_date());
        mBinding.endTimeView.setValue(mEducationInfo.getEdate_date());
        // Runs after the view setters so the picker bounds and defaults follow the loaded entry's
        // dates; each current value is passed alongside its string.
        mStartDate = DatePickerUtils.toDateEntity(mEducationInfo.getSdate_date(), mStartDate);
        mEndDate = DatePickerUtils.toDateEntity(mEducationInfo.getEdate_date(), mEndDate);
    }

    private void initListener() {

        mBinding.resumeSchoolName.setOnClickListener(this);
        mBinding.resumeSchoolMajor.setOnClickListener(this);
        // Save has its own handler; the other controls go through onClick, which dispatches on the
        // view id.
        mBinding.eduSaveView.setOnClickListener(this::onSave);
        mBinding.resumeEducationView.setOnClickListener(this);
        mBinding.startTimeView.setOnClickListener(this);
        mBinding.endTimeView.setOnClickListener(this);
    }

    private void onDelete(View view) {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // The reply comes back in onDeleteResult, which closes the screen.
                    mPresenter.deleteInfo(mEducationInfo.getId());
                }

                @Override
                public void onCancelClick(DialogInterface dialog) { }
            });
        }
        // The dialog is built once and reused; the message text is passed on each show.
        mTipsDialog.show(getString(R.string.confirm_delete_education));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the confirm dialog when the screen leaves the foreground; the instance is kept
        // for the next delete tap.
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
        }
    }

    private void onSave(View view) {
        // Text is copied into the entry before the checks so that both validation and upload see
        // the current input. Checks run in the order name, start date, degree, and only the first
        // failure is reported; the end date is not checked, since null stands for "so far".
        mEducationInfo.setName(mBinding.resumeSchoolName.getText().toString());
        mEducationInfo.setSpecialty(mBinding.resumeSchoolMajor.getText().toString());
        if (TextUtils.isEmpty(mEducationInfo.getName())) {
            error(getString(R.string.input_school_name));
        } else if (mEducationInfo.getSdate_date() == null) {
            error("请选择入学时间");
        } else if (mEducationInfo.getEdu() == null) {
            error(getString(R.string.input_school_edu));
        } else {
            // Success comes back in onEducationResult(Object).
            mPresenter.uploadEducation(mEducationInfo);
        }
    }

    @Override
    protected EducationPresenter createPresenter() {
        return new EducationPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.resume_school_graduation_time: {
                showYearDialog();
                break;
            }
            case R.id.start_time_view: {
                showStartDateDialog();
                break;
            }
            case R.id.end_time_view: {
                showEndDateDialog();
                break;
            }
            case R.id.resume_education_view: {
                // The degree list is requested on each tap; the reply arrives in
                // onEducationResult(List).
                mPresenter.getEducation();
                break;
            }
        }
    }


    private void showStartDateDialog() {
        if (mStartPickerDialog == null) {
            mStartPickerDialog = DatePickerUtils.createDatePicker(this, "选择入学时间", (year, month, day) -> {
                // Parts are joined without zero padding, so month 9 and day 1 end in "-9-1".
                String date = year + "-" + month + "-" + day;
                mEducationInfo.setSdate_date(date);
                mBinding.startTimeView.setValue(date);
                mStartDate = DateEntity.target(year, month, day);
            });
        }
        // The start picker ends at the chosen end date so start never falls after end. mEndDate
        // starts as today, so before any end date is picked or loaded the cap is today.
        mStartPickerDialog.getWheelLayout().setRange(mMinDate, (mEndDate == null) ? mMaxDate : mEndDate);
        // Reopens at the last chosen start date, or at today if none has been chosen.
        mStartPickerDialog.getWheelLayout().setDefaultValue(mStartDate == null ? DateEntity.today() : mStartDate);
        mStartPickerDialog.show();
    }

    private void showEndDateDialog() {
        if (mEndPickerDialog == null) {
            mEndPickerDialog = DatePickerUtils.createEndDatePicker(this, "选择毕业时间", (year, month, day) -> setupEndDate(year, month, day));
        }
        // The range goes one day past today so the user can pick a date beyond mMaxDate, which
        // setupEndDate reads as "still ongoing".
        DateEntity tomorrow = DateEntity.dayOnFuture(1);
        // The lower bound is the start date when one exists, so the end can't come before the
        // start.
        mEndPickerDialog.getWheelLayout().setRange((mStartDate == null) ? mMinDate : mStartDate, tomorrow);
        mEndPickerDialog.getWheelLayout().setDefaultValue(mEndDate == null ? DateEntity.today() : mEndDate);
        mEndPickerDialog.show();
    }

    private void setupEndDate(int year, int month, int day) {
        // Both strings are parsed with the same pattern, so the unpadded forms compare correctly
        // as timestamps: today or earlier is stored as a real end date, and the extra day is not.
        Long selTime = DateUtils.toTimeStamp("yyyy-MM-dd", year + "-" + month + "-" + day);
        Long maxTime = DateUtils.toTimeStamp("yyyy-MM-dd", mMaxDate.getYear() + "-" + mMaxDate.getMonth() + "-" + mMaxDate.getDay());
        if (selTime <= maxTime) {
            mEndDate = DateEntity.target(year, month, day);
            String date = year + "-" + month + "-" + day;
            mEducationInfo.setEdate_date(date);
            mBinding.endTimeView.setValue(date);
        } else {
            // A date after today means the education is still ongoing
            mEndDate = mMaxDate;
            mEducationInfo.setEdate(null);
            mEducationInfo.setEdate_date(null);
            mBinding.endTimeView.setValue(getString(R.string.time_so_far));
        }
    }

    @Override
    protected void onDestroy() {
        // Releases every lazily built dialog before super.onDestroy so no window outlives the
        // activity; pickers are cancelled, the others dismissed, and each reference is cleared.
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        if (mEditDialog != null) {
            mEditDialog.dismiss();
            mEditDialog = null;
        }
        if (mYearDialog != null) {
            mYearDialog.cancel();
            mYearDialog = null;
        }
        if (mStartPickerDialog != null) {
            mStartPickerDialog.cancel();
            mStartPickerDialog = null;
        }
        if (mEndPickerDialog != null) {
            mEndPickerDialog.cancel();
            mEndPickerDialog = null;
        }
        if (mEducationDialog != null) {
            mEducationDialog.dismiss();
            mEducationDialog = null;
        }
        if (mHaveTipsDialog != null) {
            mHaveTipsDialog.dismiss();
            mHaveTipsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEducationResult(Object object) {
        // RESULT_OK tells the caller the resume changed so it can reload.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object object) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onEducationResult(List<Education> educationList) {
        showEducationDialog(educationList);
    }

    private void showEducationDialog(List<Education> educationList) {
        // The dialog is built from the list in the first reply; later taps show that same dialog
        // again.
        if (mEducationDialog == null) {

            mEducationDialog = new EducationDialog(this, educationList);
            mEducationDialog.setOnSelectedListener(education ->{
                // Keeps the degree id for upload, which onSave checks for null, and shows the
                // degree name in the view.
                mEducationInfo.setEdu(education.getId());
                mBinding.resumeEducationView.setValue(education.getName());
            });
        }
        mEducationDialog.show();
    }


    /**
     * Confirm retries the save, and cancel leaves the screen without saving.
     */
    private void showTipsDialog(String tips) {
        if (mHaveTipsDialog == null) {
            mHaveTipsDialog = new TipsDialog(this, getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // onSave never reads its View argument, so passing null is acceptable.
                    onSave(null);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    finish();
                }
            });
        }
        mHaveTipsDialog.show(tips);
    }

    private void showEditDialog(String title, String hint, int type) {

    }

    private void showYearDialog() {
    }
}
