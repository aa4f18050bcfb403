/*
 * Screen for creating or editing one work-experience resume entry. A WorkInfo passed in the intent
 * is edited in place and makes the delete button visible; otherwise a blank entry is built.
 * Tapping a field opens either a shared EditDialog or one of two date pickers, and each result is
 * written both to mWorkInfo and to that field's row. The start and end pickers bound each other
 * through mStartDate and mEndDate. Saving validates the entry, copies the description and passes
 * it to WorkPresenter, and an upload or delete success closes the screen with RESULT_OK.
 */
package com.dranelin.hshq.ui.my.resume.work;

import android.app.Activity;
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
import com.dranelin.hshq.databinding.ActivityWorkBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.utils.DatePickerUtils;

import java.io.Serializable;

public class WorkActivity extends BaseMvpActivity<ActivityWorkBinding, WorkPresenter> implements WorkContract.View, View.OnClickListener {
    public static final String PARAMS_WORK = "params_work";

    /**
     * Edit-type codes are passed to EditDialog and handed back to its listener, which uses them to
     * pick the field the text belongs to.
     */
    private final int EDIT_NAME = 1;
    private final int EDIT_JOB = 2;
    private final int EDIT_DUTIES = 3;
    private final int EDIT_HONOR = 4;

    /**
     * mMinDate and mMaxDate fix the overall picker range, while mStartDate and mEndDate hold the
     * current choices and limit each other's picker.
     */
    private DateEntity mMinDate, mMaxDate, mEndDate, mStartDate;
    private EditDialog mEditDialog;
    private DatePicker mStartPickerDialog, mEndPickerDialog;
    /**
     * The entry being edited: every dialog writes into it, and it is the object that gets
     * uploaded.
     */
    private ResumeInfo.WorkInfo mWorkInfo;
    private TipsDialog mTipsDialog;

    /**
     * The earliest selectable date is today with the year minus 60. mEndDate starts at today, so
     * start dates are capped at today until an end date is chosen or loaded from the entry.
     */
    public WorkActivity() {
        mMaxDate = DateEntity.today();
        mMinDate = DateEntity.target(mMaxDate.getYear() - 60, mMaxDate.getMonth(), mMaxDate.getDay());
        mEndDate = DateEntity.today();
    }

    @Override
    protected ActivityWorkBinding getViewBinding() {
        return ActivityWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.resume_works);

        Serializable object = getIntent().getSerializableExtra(PARAMS_WORK);
        // Any other extra, including none at all, starts a new entry, and the delete button then
        // keeps the visibility set by the layout.
        if (object instanceof ResumeInfo.WorkInfo){
            mWorkInfo = (ResumeInfo.WorkInfo) object;
            mBinding.deleteView.setVisibility(View.VISIBLE);
        }else {
            mWorkInfo = new ResumeInfo.WorkInfo();
        }

        showWorkInfo();
        initListener();
    }

    private void showWorkInfo() {
        mBinding.enterpriseName.setValue(mWorkInfo.getName());
        mBinding.jobView.setValue(mWorkInfo.getTitle());
        // A start date of zero or below counts as unset and leaves mStartDate null.
        if (mWorkInfo.getSdate() != null&&mWorkInfo.getSdate()>0){
            mBinding.entryTimeView.setValue(DateUtils.toDate("yyyy-MM", mWorkInfo.getSdate()));
            mStartDate = DatePickerUtils.toDateEntity(mWorkInfo.getSdate());
        }

        // A null or zero end date is shown as ongoing, and mEndDate then keeps the value of today
        // set in the constructor.
        if (mWorkInfo.getEdate() != null&&mWorkInfo.getEdate()!=0){
            mBinding.exitView.setValue(DateUtils.toDate("yyyy-MM", mWorkInfo.getEdate()));
            mEndDate = DatePickerUtils.toDateEntity(mWorkInfo.getEdate());
        }else {
            mBinding.exitView.setValue(getString(R.string.time_so_far));
        }

        mBinding.dutiesView.setValue(mWorkInfo.getSocialjob());
        mBinding.honorView.setValue(mWorkInfo.getReward());
        mBinding.descriptionView.setText(mWorkInfo.getContent());
    }

    private void initListener() {
        mBinding.enterpriseName.setOnClickListener(this);
        mBinding.jobView.setOnClickListener(this);
        mBinding.entryTimeView.setOnClickListener(this);
        mBinding.exitView.setOnClickListener(this);
        mBinding.dutiesView.setOnClickListener(this);
        mBinding.honorView.setOnClickListener(this);
        mBinding.deleteView.setOnClickListener(this::onDelete);

        findViewById(R.id.save_view).setOnClickListener(this);
    }

    private void onDelete(View view) {
        // The confirm dialog is built on the first tap and reused on later taps.
        if (mTipsDialog == null)
        mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
            @Override
            public void onSureClick(DialogInterface dialog) {
                // When the id is null, the presenter returns without a request, so nothing further
                // happens.
                mPresenter.deleteInfo(mWorkInfo.getId());
            }

            @Override
            public void onCancelClick(DialogInterface dialog) {

            }
        });

        mTipsDialog.show(getString(R.string.confirm_delete_work));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Each edit case passes the row's label and its current value, so the dialog opens
        // prefilled and returns its edit type.
        switch (view.getId()){
            case R.id.duties_view:
                showEditDialog(mBinding.dutiesView.getOption(), mBinding.dutiesView.getValue(), EDIT_DUTIES);
                break;
            case R.id.enterprise_name:
                showEditDialog(mBinding.enterpriseName.getOption(), mBinding.enterpriseName.getValue(), EDIT_NAME);
                break;
            case R.id.entry_time_view:
                showStartDateDialog();
                break;
            case R.id.exit_view:
                showEndDateDialog();
                break;
            case R.id.honor_view:
                showEditDialog(mBinding.honorView.getOption(), mBinding.honorView.getValue(), EDIT_HONOR);
                break;
            case R.id.job_view:
                showEditDialog(mBinding.jobView.getOption(), mBinding.jobView.getValue(), EDIT_JOB);
                break;
            case R.id.save_view:
                onSave();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first missing field; an absent end date is allowed and
     * is saved as ongoing.
     */
    private void onSave() {
        if (TextUtils.isEmpty(mWorkInfo.getName())) {
            error(getString(R.string.input_enterprise_name));
            return;
        }
        if (TextUtils.isEmpty(mWorkInfo.getTitle())) {
            error(getString(R.string.input_enterprise_post));
            return;
        }
        if (mWorkInfo.getSdate() == null) {
            error(getString(R.string.select_entry_time));
            return;
        }
        // The description field has no dialog, so its text reaches the entry only here, at save
        // time.
        mWorkInfo.setContent(mBinding.descriptionView.getText().toString());

        mPresenter.uploadWorkInfo(mWorkInfo);
    }

    private void showStartDateDialog() {
        if (mStartPickerDialog == null) {
            // The picker is created once. Its callback parses an unpadded year-month-day string,
            // such as year 5, month 3, day 7 giving "5-3-7", into the start timestamp.
            mStartPickerDialog = DatePickerUtils.createDatePicker(this, getString(R.string.select_entry_time), (year, month, day) -> {
                String date = year + "-" + month + "-" + day;
                mWorkInfo.setSdate(DateUtils.toTimeStamp("yyyy-MM-dd", date));

                // The row shows the full day here, whereas a loaded entry shows only yyyy-MM.
                mBinding.entryTimeView.setValue(date);

                mStartDate = DateEntity.target(year, month, day);
            });
        }
        DateWheelLayout wheelLayout = mStartPickerDialog.getWheelLayout();
        // The range is reapplied on every open, so the start can never be later than the current
        // end choice; mEndDate is set in the constructor, so mMaxDate serves only as a fallback.
        wheelLayout.setRange(mMinDate, mEndDate == null ? mMaxDate : mEndDate);
        wheelLayout.setDefaultValue(mStartDate == null ? DateEntity.today() : mStartDate);

        mStartPickerDialog.show();
    }

    private void showEndDateDialog() {
        if (mEndPickerDialog == null) {
            mEndPickerDialog = DatePickerUtils.createEndDatePicker(this, getString(R.string.select_resigned_time), (year, month, day) -> {
                setupEndDate(year, month, day);
            });
        }

        // The end picker allows dates up to tomorrow, and picking a day after today is how the
        // user chooses "so far" (see setupEndDate).
        DateEntity dateEntity = DateEntity.dayOnFuture(1);
        DateWheelLayout wheelLayout = mEndPickerDialog.getWheelLayout();

        // The lower bound is the chosen start date, so the end date cannot come before it.
        wheelLayout.setRange(mStartDate == null ? mMinDate : mStartDate, dateEntity);
        wheelLayout.setDefaultValue(mEndDate == null ? DateEntity.today() : mEndDate);

        mEndPickerDialog.show();
    }

    private void setupEndDate(int year, int month, int day) {
        String date = year + "-" + month + "-" + day;
        Long selectTime = DateUtils.toTimeStamp("yyyy-MM-dd", date);
        // Today's date goes through the same string-and-parse path as the selection, so both
        // timestamps compare by date alone.
        Long maxTime = DateUtils.toTimeStamp("yyyy-MM-dd",mMaxDate.getYear()+"-"+mMaxDate.getMonth()+"-"+mMaxDate.getDay());

        // A date after today means the job is still ongoing
        if (selectTime <= maxTime){
            // The test is <=, so picking today counts as a real end date; only tomorrow, the
            // picker's upper bound, is treated as ongoing.
            mEndDate = DateEntity.target(year, month, day);
            mWorkInfo.setEdate(DateUtils.toTimeStamp("yyyy-MM-dd", date));

            mBinding.exitView.setValue(date);
        }else {
            // Resetting mEndDate to today keeps the start picker capped at today, and a null edate
            // is what showWorkInfo reads as ongoing.
            mEndDate = mMaxDate;
            mWorkInfo.setEdate(null);
            mBinding.exitView.setValue(getString(R.string.time_so_far));
        }
    }

    private void showEditDialog(String option, String value, int type) {
        // One EditDialog serves all four text fields, and its listener routes the text by the
        // editType it echoes back.
        if (mEditDialog == null){
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((editType, text) -> {
                switch (editType) {
                    case EDIT_DUTIES:
                        mWorkInfo.setSocialjob(text);
                        mBinding.dutiesView.setValue(text);
                        break;
                    case EDIT_HONOR:
                        mWorkInfo.setReward(text);
                        mBinding.honorView.setValue(text);
                        break;
                    case EDIT_NAME:
                        mWorkInfo.setName(text);
                        mBinding.enterpriseName.setValue(text);
                        break;
                    case EDIT_JOB:
                        mWorkInfo.setTitle(text);
                        mBinding.jobView.setValue(text);
                        break;
                }
            });
        }

        mEditDialog.show(option, value, type);
    }

    @Override
    public void onUploadResult(Object o) {
        // The response body is ignored, and RESULT_OK alone tells the caller that the entry
        // changed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object o) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Each dialog is dismissed and cleared only if it is still showing, and this happens
        // before the base onDestroy runs.
        if (mStartPickerDialog != null && mStartPickerDialog.isShowing()){
            mStartPickerDialog.dismiss();
            mStartPickerDialog = null;
        }

        if (mEndPickerDialog != null && mEndPickerDialog.isShowing()){
            mEndPickerDialog.dismiss();
            mEndPickerDialog = null;
        }

        if (mEditDialog != null && mEditDialog.isShowing()){
            mEditDialog.dismiss();
            mEditDialog = null;
        }

        if (mTipsDialog != null && mTipsDialog.isShowing()){
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        super.onDestroy();
    }
}
