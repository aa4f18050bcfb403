/*
 * Edits one project entry of a resume, either an existing one passed in the intent or a new blank
 * one. Field rows open a shared text dialog or one of two date pickers, and each confirmation
 * writes straight into `mProjectInfo` and updates the matching row. Save checks the name and start
 * date, copies the description, and hands the entry to `ProjectPresenter`. Delete asks for
 * confirmation before going through the presenter. Upload and delete callbacks set RESULT_OK and
 * close the screen. The chosen start and end dates bound each other's picker range, so the start
 * can never be picked after the end.
 */
package com.dranelin.hshq.ui.my.resume.project;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.ActivityProjectBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.utils.DatePickerUtils;

import java.io.Serializable;

public class ProjectActivity extends BaseMvpActivity<ActivityProjectBinding, ProjectPresenter>
        implements ProjectContract.View, View.OnClickListener {

    /**
     * Intent key. A ProjectInfo stored under it puts the screen in edit mode; without one, a new
     * entry is created.
     */
    public static final String PARAMS_PROJECT = "params_project";
    /**
     * Type codes passed into `EditDialog` and echoed back to its listener, which picks the field
     * that receives the input.
     */
    private final int EDIT_NAME = 0;
    private final int EDIT_PROJECT_NAME = 1;

    private EditDialog mEditDialog;
    private DatePicker mStartPickerDialog;
    /**
     * The start date picked or loaded so far, null until one exists. It is the default of the
     * start picker and the lower bound of the end picker.
     */
    private DateEntity mStartDate;
    private DatePicker mEndPickerDialog;

    private TipsDialog mTipsDialog;

    private ResumeInfo.ProjectInfo mProjectInfo;

    /**
     * Today, fixed when the activity is created. It is the end-date cutoff in `setupEndDate` and
     * the fallback upper bound of the start picker.
     */
    private DateEntity mMaxDate = DateEntity.today();
    /**
     * Same month and day, 60 years earlier; it is the earliest date either picker offers.
     */
    private DateEntity mMinDate = DateEntity.target(mMaxDate.getYear() - 60, mMaxDate.getMonth(), mMaxDate.getDay());
    /**
     * Starts at today so the start picker is capped at today until an end date is picked or loaded
     * from the entry.
     */
    private DateEntity mEndDate = DateEntity.today();

    @Override
    protected ActivityProjectBinding getViewBinding() {
        return ActivityProjectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.resume_project);

        Serializable project = getIntent().getSerializableExtra(PARAMS_PROJECT);
        // Also false when the extra is null, so a missing extra falls through to a new entry.
        if (project instanceof ResumeInfo.ProjectInfo) {
            mProjectInfo = (ResumeInfo.ProjectInfo) project;
            // Delete is offered only for an entry that came from the intent.
            mBinding.deleteView.setVisibility(View.VISIBLE);
        } else {
            mProjectInfo = new ResumeInfo.ProjectInfo();
        }
        showProjectInfo();

        mBinding.nameView.setOnClickListener(this);
        mBinding.projectNameView.setOnClickListener(this);
        mBinding.startTimeView.setOnClickListener(this);
        mBinding.endTimeView.setOnClickListener(this);
        // Delete bypasses the `onClick` switch and goes through its own confirmation handler.
        mBinding.deleteView.setOnClickListener(this::onDelete);
        findViewById(R.id.save_view).setOnClickListener(this);
    }

    /**
     * The confirmation dialog is built once and reused. Confirming asks the presenter to delete by
     * id, and the presenter ignores a null id.
     */
    private void onDelete(View view) {
        if (mTipsDialog == null) {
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
        mBinding.nameView.setValue(mProjectInfo.getTitle());
        mBinding.projectNameView.setValue(mProjectInfo.getName());
        mBinding.descriptionView.setText(mProjectInfo.getContent());
        // A start stamp of zero or below counts as unset, which leaves `mStartDate` null.
        if (mProjectInfo.getSdate() != null && mProjectInfo.getSdate() > 0) {
            mBinding.startTimeView.setValue(DateUtils.toDate("yyyy-MM", mProjectInfo.getSdate()));
            mStartDate = DatePickerUtils.toDateEntity(mProjectInfo.getSdate());
        }
        // A null or zero end stamp means the project is ongoing, so the "so far" text is shown and
        // `mEndDate` keeps today.
        mBinding.endTimeView.setValue((mProjectInfo.getEdate() != null && mProjectInfo.getEdate() != 0)
                ? DateUtils.toDate("yyyy-MM", mProjectInfo.getEdate()) : getString(R.string.time_so_far));
        if (mProjectInfo.getEdate() != null && mProjectInfo.getEdate() != 0) {
            mEndDate = DatePickerUtils.toDateEntity(mProjectInfo.getEdate());
        }
    }

    @Override
    protected ProjectPresenter createPresenter() {
        return new ProjectPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Each row's id routes to its own handler; unknown ids are ignored.
        switch (view.getId()) {
            case R.id.end_time_view:
                showEndDateDialog();
                break;
            case R.id.name_view:
                showEditDialog(mBinding.nameView.getOption(), mBinding.nameView.getValue(), EDIT_NAME);
                break;
            case R.id.project_name_view:
                showEditDialog(mBinding.projectNameView.getOption(), mBinding.projectNameView.getValue(), EDIT_PROJECT_NAME);
                break;
            case R.id.save_view:
                onSave();
                break;
            case R.id.start_time_view:
                showStartDateDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The title is optional and the end date may be null for an ongoing project; only the name and
     * start date are required. The description is an inline text field, so it is read here, while
     * the other fields were already copied in when their dialogs confirmed.
     */
    private void onSave() {
        if (TextUtils.isEmpty(mProjectInfo.getName())) {
            error(getString(R.string.input_project_name));
            return;
        }
        if (mProjectInfo.getSdate() == null) {
            error(getString(R.string.select_start_time));
            return;
        }
        mProjectInfo.setContent(mBinding.descriptionView.getText().toString());
        mPresenter.uploadProjectInfo(mProjectInfo);
    }

    private void showEditDialog(String title, String text, int type) {
        // The single dialog and its listener are created once. The type code passed to `show`
        // comes back as `inputType`, letting one instance serve both text fields.
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((inputType, input) -> {
                switch (inputType) {
                    case EDIT_NAME:
                        mProjectInfo.setTitle(input);
                        mBinding.nameView.setValue(input);
                        break;
                    case EDIT_PROJECT_NAME:
                        mProjectInfo.setName(input);
                        mBinding.projectNameView.setValue(input);
                        break;
                    default:
                        break;
                }
            });
        }
        mEditDialog.show(title, text, type);
    }

    private void showStartDateDialog() {
        if (mStartPickerDialog == null) {
            mStartPickerDialog = DatePickerUtils.createDatePicker(this, getString(R.string.select_entry_time),
                    (year, month, day) -> {
                        String startDate = year + "-" + month + "-" + day;
                        mProjectInfo.setSdate(DateUtils.toTimeStamp("yyyy-MM", startDate));
                        mBinding.startTimeView.setValue(startDate);
                        mStartDate = DateEntity.target(year, month, day);
                    });
        }
        // The range is reset on every show because `mEndDate` can change between openings. The
        // start is capped at the current end date, or at today while no end is set.
        mStartPickerDialog.getWheelLayout().setRange(mMinDate, mEndDate == null ? mMaxDate : mEndDate);
        mStartPickerDialog.getWheelLayout().setDefaultValue(mStartDate == null ? DateEntity.today() : mStartDate);
        mStartPickerDialog.show();
    }

    /**
     * The end range runs from the chosen start, or the 60-year minimum, up to tomorrow. Tomorrow
     * is the only day past today, and `setupEndDate` turns it into "ongoing".
     */
    private void showEndDateDialog() {
        if (mEndPickerDialog == null) {
            mEndPickerDialog = DatePickerUtils.createEndDatePicker(this, getString(R.string.select_resigned_time),
                    (year, month, day) -> setupEndDate(year, month, day));
        }
        DateEntity maxDate = DateEntity.dayOnFuture(1);

        mEndPickerDialog.getWheelLayout().setRange(mStartDate == null ? mMinDate : mStartDate, maxDate);
        mEndPickerDialog.getWheelLayout().setDefaultValue(mEndDate == null ? DateEntity.today() : mEndDate);
        mEndPickerDialog.show();
    }

    /**
     * Compares the picked day with `mMaxDate` as timestamps. For example, if `mMaxDate` is day D,
     * picking D or earlier stores that date. Picking D+1 exceeds the cutoff and clears `edate`.
     */
    private void setupEndDate(int year, int month, int day) {
        Long selectedMills = DateUtils.toTimeStamp("yyyy-MM-dd", year + "-" + month + "-" + day);
        Long maxMills = DateUtils.toTimeStamp("yyyy-MM-dd", mMaxDate.getYear() + "-" + mMaxDate.getMonth() + "-" + mMaxDate.getDay());
        if (selectedMills <= maxMills) {
            mEndDate = DateEntity.target(year, month, day);
            String endDate = year + "-" + month + "-" + day;
            mProjectInfo.setEdate(DateUtils.toTimeStamp("yyyy-MM-dd", endDate));
            mBinding.endTimeView.setValue(endDate);
        } else {
            // A date after today means the project is still ongoing
            mEndDate = mMaxDate;
            mProjectInfo.setEdate(null);
            mBinding.endTimeView.setValue(getString(R.string.time_so_far));
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before the activity goes away so none outlives its window. The
        // text and confirmation dialogs are also dropped, while the pickers are closed only if
        // they are showing.
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        if (mEditDialog != null) {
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
    public void onUploadResult(Object result) {
        // Marks the entry as changed for the launching screen, then closes the editor.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object result) {
        // Deletion reports the same result code as a save, so the caller handles both alike.
        setResult(RESULT_OK);
        finish();
    }
}
