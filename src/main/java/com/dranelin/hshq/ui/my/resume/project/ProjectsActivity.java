/*
 * Screen for adding or editing one project entry of a resume, handing saves and deletions to a
 * ProjectPresenter and closing with RESULT_OK once the presenter reports back. The entry arrives
 * as a serializable intent extra; when it is absent, a blank ProjectInfo is edited and the delete
 * action is hidden. Start and end dates come from two wheel pickers whose ranges bound each other
 * through the shared mStartDate and mEndDate fields. An end date picked after today means the
 * project is ongoing and is stored as a null end timestamp.
 */
package com.dranelin.hshq.ui.my.resume.project;

import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.ActivityProjectsBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.utils.DatePickerUtils;

import java.io.Serializable;
import java.util.Objects;

public class ProjectsActivity extends BaseMvpActivity<ActivityProjectsBinding, ProjectPresenter>
        implements ProjectContract.View, View.OnClickListener {
    private TipsDialog mTipsDialog;
    private TipsDialog mHaveTipsDialog;
    private EditDialog mEditDialog;
    private AppCompatTextView delete_view;
    public static final String PARAMS_PROJECT = "params_project";

    /**
     * Type codes passed to showEditDialog and matched in the edit listener to pick which field the
     * entered text goes to.
     */
    private final int EDIT_NAME = 0;
    private final int EDIT_PROJECT_NAME = 1;

    private ResumeInfo.ProjectInfo mProjectInfo;
    private DatePicker mStartPickerDialog;
    private DatePicker mEndPickerDialog;
    private DateEntity mStartDate;
    private DateEntity mMaxDate;
    /**
     * Field initializers run in declaration order, so this initializer also assigns mMaxDate to
     * today; a today in year Y gives a minimum of year Y minus 60 with the same month and day.
     */
    private DateEntity mMinDate = DateEntity.target(
            (mMaxDate = DateEntity.today()).getYear() - 60,
            mMaxDate.getMonth(),
            mMaxDate.getDay());
    /**
     * Starting at today caps the start picker at today even before any end date is chosen.
     */
    private DateEntity mEndDate = DateEntity.today();

    @Override
    protected ActivityProjectsBinding getViewBinding() {
        return ActivityProjectsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getTitleText().setText("添加项目经历");
        mBinding.titleBar.getRightText().setText("删除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        // The delete action only does anything for an existing entry, because it is hidden below
        // when no entry is passed in.
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The instanceof test also covers a missing extra, since null is never an instance, so
        // that case falls to the new blank entry.
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_PROJECT);
        if (serializable instanceof ResumeInfo.ProjectInfo){
            mProjectInfo = (ResumeInfo.ProjectInfo) serializable;
            mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
        } else {
            mProjectInfo = new ResumeInfo.ProjectInfo();
            mBinding.titleBar.getRightText().setVisibility(View.GONE);
        }
        showProjectInfo();
        mBinding.nameView.setOnClickListener(this);
        mBinding.projectNameView.setOnClickListener(this);
        mBinding.startTimeView.setOnClickListener(this);
        mBinding.endTimeView.setOnClickListener(this);
        mBinding.projectSaveView.setOnClickListener(this);
        fillToStatusBar();
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
     * setStatusBarColor to take effect; on API 23 and up the light-status-bar flag switches the
     * icons to dark so they stay visible on white.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The confirmation dialog is built once and reused; confirming asks the presenter to delete by
     * the entry's id, and the presenter answers through onDeleteResult.
     */
    private void onDelete(View view) {
        if (mTipsDialog == null){
            mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    mPresenter.deleteInfo(mProjectInfo.getId());
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(getString(R.string.confirm_delete_project));
    }

    private void showProjectInfo() {
        mBinding.nameView.setText(mProjectInfo.getTitle());
        mBinding.projectNameView.setText(mProjectInfo.getName());
        mBinding.descriptionView.setText(mProjectInfo.getContent());
        mBinding.linkView.setText(mProjectInfo.getSys());
        // A null or non-positive start leaves mStartDate null, so the pickers fall back to today
        // and to mMinDate.
        if (mProjectInfo.getSdate() != null && mProjectInfo.getSdate() > 0){
            mBinding.startTimeView.setValue(DateUtils.toDate("yyyy-MM",mProjectInfo.getSdate()));
            mStartDate = DatePickerUtils.toDateEntity(mProjectInfo.getSdate());
        }

        // A null or zero end timestamp is shown as the "so far" text, matching how setupEndDate
        // stores an ongoing project.
        mBinding.endTimeView.setValue(mProjectInfo.getEdate() == null || mProjectInfo.getEdate() == 0
                ? getString(R.string.time_so_far)
                : DateUtils.toDate("yyyy-MM",mProjectInfo.getEdate()));
        if (mProjectInfo.getEdate() != null && mProjectInfo.getEdate() != 0){
            mEndDate = DatePickerUtils.toDateEntity(mProjectInfo.getEdate());
        }
            }

    @Override
    protected void initData() {

    }

    @Override
    protected ProjectPresenter createPresenter() {
        return new ProjectPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Only the date fields and the save button are handled here; clicks from other ids match
        // no case and do nothing.
        switch (v.getId()){
            case R.id.start_time_view:
                showStartDateDialog();
                break;
            case R.id.end_time_view:
                showEndDateDialog();
                break;
            case R.id.project_save_view:
                onSave();
                break;
        }
    }

    private void onSave() {
        // The form is copied into mProjectInfo before validation, so a failed save still leaves
        // the typed values in the object.
        mProjectInfo.setContent(mBinding.descriptionView.getText().toString());
        mProjectInfo.setTitle(getText(mBinding.nameView));
        mProjectInfo.setSys(getText(mBinding.linkView));
        mProjectInfo.setName(getText(mBinding.projectNameView));

        // Only the project name and start date are required; a null end date is allowed and means
        // ongoing.
        if (TextUtils.isEmpty(mProjectInfo.getName())){
            error(getString(R.string.input_project_name));
            return;
        }
        if (mProjectInfo.getSdate() == null){
            error(getString(R.string.select_start_time));
            return;
        }
        mPresenter.uploadProjectInfo(mProjectInfo);
    }

    private String getText(AppCompatEditText editText) {
        // A null view gives an empty string, while a view whose getText() is null makes
        // requireNonNull throw.
        return editText != null ? Objects.requireNonNull(editText.getText()).toString() : "";
    }

    private void showEditDialog(String title, String hint, int type){
        // The dialog and its listener are created once; later calls only change the title, hint
        // and type passed to show.
        if (mEditDialog == null){
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((which, text) -> {
                switch (which){
                    case EDIT_NAME:
                        mProjectInfo.setTitle(text);
                        mBinding.nameView.setText(text);
                        break;
                    case EDIT_PROJECT_NAME:
                        mProjectInfo.setName(text);
                        mBinding.projectNameView.setText(text);
                        break;
                }
            });
        }
        mEditDialog.show(title,hint,type);
    }

    private void showStartDateDialog() {
        if (mStartPickerDialog == null){
            mStartPickerDialog = DatePickerUtils.createDatePicker(
                    this,
                    getString(R.string.select_entry_time),
                    (year, month, day) -> {
                        // The label is the unpadded year-month-day string, while the stored
                        // timestamp parses that string with a year-month pattern.
                        String value = year + "-" + month + "-" + day;
                        mProjectInfo.setSdate(DateUtils.toTimeStamp("yyyy-MM",value));
                        mBinding.startTimeView.setValue(value);
                        this.mStartDate = DateEntity.target(year,month,day);
                    });
        }
        // The upper bound is the chosen end date, so a start can never be later than the end;
        // mMinDate is the fixed lower bound.
        mStartPickerDialog.getWheelLayout().setRange(mMinDate,mEndDate == null ? mMaxDate : mEndDate);
        mStartPickerDialog.getWheelLayout().setDefaultValue(mStartDate == null ? DateEntity.today() : mStartDate);
        mStartPickerDialog.show();
    }

    private void showEndDateDialog() {
        if (mEndPickerDialog == null){
            mEndPickerDialog =  DatePickerUtils.createEndDatePicker(
                    this,
                    getString(R.string.select_resigned_time),
                    (year, month, day) ->setupEndDate(year, month, day));
        }
        // Allowing tomorrow lets the user pick a day past today, which setupEndDate turns into "so
        // far".
        DateEntity endTime = DateEntity.dayOnFuture(1);
        // The lower bound is the chosen start, so an end can never precede it.
        mEndPickerDialog.getWheelLayout().setRange(mStartDate == null ? mMinDate : mStartDate, endTime);
        mEndPickerDialog.getWheelLayout().setDefaultValue(mEndDate == null ? DateEntity.today() : mEndDate);
        mEndPickerDialog.show();
    }

    // A date after today means the project is still ongoing
    private void setupEndDate(int year, int month, int day) {
        // Both sides are parsed with the same day pattern so they compare as timestamps; mMaxDate
        // was captured when the activity was created, so "today" means the day the screen opened.
        Long select = DateUtils.toTimeStamp("yyyy-MM-dd",year + "-" + month + "-" + day);
        Long current = DateUtils.toTimeStamp("yyyy-MM-dd",mMaxDate.getYear() + "-" + mMaxDate.getMonth() + "-" + mMaxDate.getDay());
        // For example, picking tomorrow gives select greater than current and takes the else
        // branch, while picking today or earlier stores that day.
        if (select <= current){
            this.mEndDate = DateEntity.target(year, month, day);
            String value = year + "-" + month + "-" + day;
            mProjectInfo.setEdate(DateUtils.toTimeStamp("yyyy-MM-dd",value));
            mBinding.endTimeView.setValue(value);
        } else {
            // Resetting to mMaxDate keeps the start picker's upper bound at today while the
            // project is ongoing.
            this.mEndDate = mMaxDate;
            mProjectInfo.setEdate(null);
            mBinding.endTimeView.setValue(getString(R.string.time_so_far));
        }
    }

    @Override
    protected void onDestroy() {
        // Tips and edit dialogs are dismissed and dropped, while the pickers are dismissed only
        // when showing; this all runs before super.onDestroy.
        if (mTipsDialog != null){
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        if (mEditDialog != null){
            mEditDialog.dismiss();
            mEditDialog = null;
        }
        if (mStartPickerDialog != null && mStartPickerDialog.isShowing()) {
            mStartPickerDialog.dismiss();
        }
        if (mEndPickerDialog != null && mEndPickerDialog.isShowing()) {
            mEndPickerDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onUploadResult(Object o) {
        // The presenter's payload is not read; RESULT_OK alone tells the caller the entry changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object o) {
        // Deletion reports the same RESULT_OK as an upload, so the caller cannot tell the two
        // apart from the result code.
        setResult(RESULT_OK);
        finish();
    }

    private void showTipsDialog(String msg){
        // The dialog title is fixed when first built and only the message changes on later calls;
        // confirming runs onSave again and cancelling closes the screen.
        if (mHaveTipsDialog == null){
            mHaveTipsDialog = new TipsDialog(this, getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    onSave();
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    finish();
                }
            });
        }
        mHaveTipsDialog.show(msg);
    }

}
