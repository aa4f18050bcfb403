/*
 * Edits one work-experience entry of a resume: an entry passed in the intent under PARAMS_WORK is
 * edited in place (with delete shown), otherwise a new empty entry is filled in. Date pickers and
 * the industry and post picker screens write straight into mWorkInfo, while the two text fields
 * and the description are copied in only when saving. onSave checks the required fields and hands
 * the entry to the presenter; onUploadResult and onDeleteResult, reached through the view
 * contract, return RESULT_OK and close. The start and end pickers bound each other through the
 * shared mStartDate and mEndDate.
 */
package com.dranelin.hshq.ui.my.resume.work;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.databinding.ActivityWorksBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.my.resume.industry.IndustryActivity;
import com.dranelin.hshq.ui.my.resume.job.PostActivity;
import com.dranelin.hshq.utils.DatePickerUtils;

import java.io.Serializable;

/**
 * Describe: 添加/修改工作经历
 */
public class WorksActivity extends BaseMvpActivity<ActivityWorksBinding, WorkPresenter>
        implements WorkContract.View, View.OnClickListener {

    public static final String PARAMS_WORK = "params_work";
    /**
     * These type codes are matched against the editType passed back by the EditDialog listener.
     */
    private final int EDIT_NAME = 1;
    private final int EDIT_JOB = 2;
    private final int EDIT_DUTIES = 3;
    private final int EDIT_HONOR = 4;
    private AppCompatTextView delete_view;
    private DatePicker mStartPickerDialog;
    private DatePicker mEndPickerDialog;
    private EditDialog mEditDialog;
    /**
     * Both are computed once in the constructor, so they stay fixed for the life of the activity
     * even if it stays open across midnight.
     */
    private DateEntity mMaxDate, mMinDate;
    /**
     * Picker-side copies of the chosen dates; each one bounds the opposite picker's range.
     */
    private DateEntity mStartDate;
    private DateEntity mEndDate;
    /**
     * The entry being edited; it is replaced in initView by the intent's entry or a fresh one.
     */
    private ResumeInfo.WorkInfo mWorkInfo;

    public WorksActivity() {
        super();
        mMaxDate = DateEntity.today();
        // The earliest selectable date is sixty years before today, on the same month and day: if
        // today falls in year Y, the minimum is in year Y-60.
        mMinDate = DateEntity.target(mMaxDate.getYear() - 60, mMaxDate.getMonth(), mMaxDate.getDay());
        // This starts as today, so before an end date is chosen or loaded from the entry the start
        // picker cannot go past today.
        mEndDate = DateEntity.today();
    }

    @Override
    protected ActivityWorksBinding getViewBinding() {
        return ActivityWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One launcher serves both the industry and the post screens; their results are told apart
        // by the intent action they return. Registering here in onCreate meets the Activity Result
        // API's need to register before the activity starts.
        mIntentCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                Intent data = result.getData();
                // A cancelled or empty result, or one without an action, is ignored, so mWorkInfo
                // keeps its previous industry and post.
                if (data != null && result.getResultCode() == RESULT_OK && !TextUtils.isEmpty(data.getAction())) {
                    switch (data.getAction()) {
                        case "action.industry":
                            Industry industry = (Industry) data.getSerializableExtra("params_industry");
                            // Only the id goes into the entry, and onSave requires it to be
                            // non-null; the name is only displayed.
                            mWorkInfo.setHy(industry.getId());
                            mBinding.industryView.setValue(industry.getName());
                            break;
                        case "action.post":
                            Position position = (Position) data.getSerializableExtra("params_post");
                            mWorkInfo.setJob_id(position.getId());
                            mBinding.postView.setValue(position.getName());
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initView() {
        initHeader(R.id.title_view);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mHeaderTitleTv.setText("添加工作经历");

        mBinding.titleBar.getRightText().setText("删除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);

        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_WORK);
        // An entry passed in the intent means edit mode, and only then is the delete action shown,
        // since delete needs the entry's id.
        if (serializable instanceof ResumeInfo.WorkInfo) {
            mWorkInfo = (ResumeInfo.WorkInfo) serializable;
            mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
        } else {
            mWorkInfo = new ResumeInfo.WorkInfo();
            mBinding.titleBar.getRightText().setVisibility(View.GONE);
        }
        //展示工作经历详情
        showWorkInfo();
        //初始化监听
        initListener();

        fillToStatusBar();
    }

    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // On API 23 and up, dark status-bar icons are requested so they stay visible on the white
        // bar. The layout-fullscreen flag lets content draw behind the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void showWorkInfo() {
        mBinding.enterpriseName.setText(mWorkInfo.getName());
        mBinding.jobView.setText(mWorkInfo.getTitle());

        // A null or zero start time counts as unset. mStartDate then stays null, so the start
        // picker defaults to today and the end picker's lower bound falls back to mMinDate.
        if (mWorkInfo.getSdate() != null && mWorkInfo.getSdate() > 0L) {
            mBinding.entryTimeView.setValue(DateUtils.toDate("yyyy-MM", mWorkInfo.getSdate()));
            mStartDate = DatePickerUtils.toDateEntity(mWorkInfo.getSdate());
        }
        // A null or zero end time is shown as the "so far" text, meaning the job is ongoing, and
        // mEndDate keeps its default of today.
        mBinding.exitView.setValue(mWorkInfo.getEdate() != null && mWorkInfo.getEdate() != 0L
                ? DateUtils.toDate("yyyy-MM", mWorkInfo.getEdate())
                : getString(R.string.time_so_far));
        if (mWorkInfo.getEdate() != null && mWorkInfo.getEdate() != 0L) {
            mEndDate = DatePickerUtils.toDateEntity(mWorkInfo.getEdate());
        }

        mBinding.industryView.setValue(mWorkInfo.getHy_name());
        mBinding.postView.setValue(mWorkInfo.getJob_name());

        mBinding.descriptionView.setText(mWorkInfo.getContent());
    }

    private void initListener() {
        mBinding.enterpriseName.setOnClickListener(this);
        mBinding.jobView.setOnClickListener(this);
        mBinding.entryTimeView.setOnClickListener(this);
        mBinding.exitView.setOnClickListener(this);
        mBinding.industryView.setOnClickListener(this);
        mBinding.postView.setOnClickListener(this);
        mBinding.workSaveView.setOnClickListener(this);
    }

    private void onDelete(View view) {
        // The confirmation dialog is built once and reused. Confirming sends the current entry's
        // id to the presenter, and the outcome comes back through onDeleteResult.
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface alertDialog) {
                    mPresenter.deleteInfo(mWorkInfo.getId());
                }

                @Override
                public void onCancelClick(DialogInterface alertDialog) {

                }
            });
        }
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
    public void onClick(View v) {
        // The enterprise name and job fields also have this listener but no case here, so taps on
        // them do nothing in this method.
        switch (v.getId()) {
            case R.id.entry_time_view:
                showStartDateDialog();
                break;
            case R.id.exit_view:
                showEndDateDialog();
                break;
            case R.id.industry_view:
                IntentUtils.startActivityForResult(this, IndustryActivity.class, mIntentCallback);
                break;
            case R.id.post_view:
                IntentUtils.startActivityForResult(this, PostActivity.class, mIntentCallback);
                break;
            case R.id.work_save_view:
                onSave();
                break;
        }
    }

    private void onSave() {
        // The typed text is copied in before validation, so it stays on the entry even when a
        // later check fails.
        mWorkInfo.setName(getText(mBinding.enterpriseName));
        mWorkInfo.setTitle(getText(mBinding.jobView));

        // The checks run in order, and only the first failing one shows its message. No end date
        // is required, because null means the job is ongoing.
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

        if (mWorkInfo.getHy() == null) {
            error(getString(R.string.select_industry));
            return;
        }

        if (mWorkInfo.getJob_id() == null) {
            error(getString(R.string.select_post));
            return;
        }
        // The description is read only after every check has passed, just before the upload.
        mWorkInfo.setContent(mBinding.descriptionView.getText().toString());
        mPresenter.uploadWorkInfo(mWorkInfo);
    }

    private String getText(AppCompatEditText editText) {
        // A null view yields an empty string, which the emptiness checks in onSave then reject.
        return editText != null ? editText.getText().toString() : "";
    }

    private void showStartDateDialog() {
        // The picker is built once, but its range and default are reset on every opening because
        // mEndDate may have changed. Once an end date is picked, the start picker cannot go past
        // it.
        if (mStartPickerDialog == null) {
            mStartPickerDialog = DatePickerUtils.createDatePicker(
                    this,
                    getString(R.string.select_entry_time),
                    (year, month, day) -> {
                        // The parts are joined without zero padding, so month 3 appears as "-3-".
                        // The same string is both parsed into the timestamp and shown as the
                        // label.
                        String date = year + "-" + month + "-" + day;
                        mWorkInfo.setSdate(DateUtils.toTimeStamp("yyyy-MM-dd", date));
                        mBinding.entryTimeView.setValue(date);
                        mStartDate = DateEntity.target(year, month, day);
                    }
            );
        }
        mStartPickerDialog.getWheelLayout().setRange(mMinDate, mEndDate != null ? mEndDate : mMaxDate);
        mStartPickerDialog.getWheelLayout().setDefaultValue(mStartDate != null ? mStartDate : DateEntity.today());
        mStartPickerDialog.show();
    }

    private void showEndDateDialog() {
        if (mEndPickerDialog == null) {
            mEndPickerDialog = DatePickerUtils.createEndDatePicker(
                    this,
                    getString(R.string.select_resigned_time),
                    (year, month, day) -> setupEndDate(year, month, day)
            );
        }

        // The upper bound is one day past today. Choosing that extra day is how the user marks the
        // job as ongoing, which setupEndDate handles.
        DateEntity endDate = DateEntity.dayOnFuture(1);
        // mStartDate is set by the start picker or loaded from the entry; without either the lower
        // bound is the 60-year minimum.
        mEndPickerDialog.getWheelLayout().setRange(mStartDate != null ? mStartDate : mMinDate, endDate);
        // The default value is the stored end date, or today when the entry has none.
        mEndPickerDialog.getWheelLayout().setDefaultValue(mEndDate != null ? mEndDate : DateEntity.today());
        mEndPickerDialog.show();
    }

    private void setupEndDate(int year, int month, int day) {
        String edate = year + "-" + month + "-" + day;
        Long edateStamp = DateUtils.toTimeStamp("yyyy-MM-dd", edate);
        // Today's date is rebuilt as a timestamp in the same format, so the two values compare at
        // day precision.
        Long maxEdateStamp = DateUtils.toTimeStamp("yyyy-MM-dd", mMaxDate.getYear() + "-" + mMaxDate.getMonth() + "-" + mMaxDate.getDay());
        // A picked date equal to today still counts as a real end date. Only later days, which the
        // picker's range limits to tomorrow, take the ongoing branch.
        if (edateStamp <= maxEdateStamp) {
            mEndDate = DateEntity.target(year, month, day);
            mWorkInfo.setEdate(DateUtils.toTimeStamp("yyyy-MM-dd", edate));
            mBinding.exitView.setValue(edate);
        } else {
            // A date after today means the job is still ongoing
            mEndDate = mMaxDate;
            mWorkInfo.setEdate(null);
            mBinding.exitView.setValue(getString(R.string.time_so_far));
        }
    }

    private void showEditDialog(String title, String value, int type) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((editType, text) -> {
                switch (editType) {
                    case EDIT_NAME:
                        mWorkInfo.setName(text);
                        break;
                    case EDIT_JOB:
                        mWorkInfo.setTitle(text);
                        break;
                    case EDIT_DUTIES:
                        mWorkInfo.setSocialjob(text);
                        break;
                    case EDIT_HONOR:
                        mWorkInfo.setReward(text);
                        break;
                }
            });
        }
        mEditDialog.show(title, value, type);
    }

    @Override
    public void onUploadResult(Object result) {
        // Both results report RESULT_OK to the launching screen and close this one, whether the
        // entry was saved or removed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object result) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Each dialog that is still showing is dismissed before the window goes away. This
        // prevents Android from reporting a leaked window.
        if (mStartPickerDialog != null && mStartPickerDialog.isShowing()) {
            mStartPickerDialog.dismiss();
            mStartPickerDialog = null;
        }
        if (mEndPickerDialog != null && mEndPickerDialog.isShowing()) {
            mEndPickerDialog.dismiss();
            mEndPickerDialog = null;
        }
        if (mEditDialog != null && mEditDialog.isShowing()) {
            mEditDialog.dismiss();
            mEditDialog = null;
        }
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Assigned in onCreate and used by onClick to open the industry and post screens.
     */
    private ActivityResultLauncher<Intent> mIntentCallback;

    private void showTipsDialog(String msg) {
        if (mHaveTipsDialog == null) {
            mHaveTipsDialog = new TipsDialog(this, getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface alertDialog) {
                    onSave();
                }

                @Override
                public void onCancelClick(DialogInterface alertDialog) {
                    finish();
                }
            });
        }
        mHaveTipsDialog.show(msg);
    }

    private TipsDialog mHaveTipsDialog;
    private TipsDialog mTipsDialog;

}
