/*
 * Screen for adding or editing the military-service entry of a resume: an enlistment (start) date
 * and a discharge (end) date. initView takes the record from the intent extra, else a usable one
 * from AppDataManager, else a blank ResumeInfo.Soldier, and seeds the pickers' selected dates from
 * its strings. The two pickers limit each other through mStartDate and mEndDate: the start range
 * stops at the chosen end date and the end range begins at the chosen start date. On save, type 1
 * returns the two date strings to the caller in the result intent; any other type sends the record
 * to SoldierPresenter, and its upload or delete callbacks finish with RESULT_OK.
 */
package com.dranelin.hshq.ui.my.resume.soldier;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.databinding.ActivitySoldierBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.EducationDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.utils.DatePickerUtils;

import java.io.Serializable;
import java.util.List;

public class SoldierActivity extends BaseMvpActivity<ActivitySoldierBinding, SoldierPresenter> implements SoldierContract.View, View.OnClickListener {
    /**
     * Extra carrying a ResumeInfo.Soldier to edit; when it is absent, the record cached in
     * AppDataManager is tried before starting blank.
     */
    public static final String PARAMS_SOLDIER = "params_soldier";
    /**
     * Action of the result intent built when type is 1; its start and end extras hold the record's
     * date strings.
     */
    public static final String ACTION_SOLDIER = "action.address";
    public static final String PARAMS_SOLDIER_START = "params_soldier_start";
    /**
     * Extra selecting the save mode. 1 means return the dates to the caller without uploading; it
     * defaults to 0, which uploads through the presenter.
     */
    public static final String PARAMS_SOLDIER_TYPE = "params_soldier_type";
    public static final String PARAMS_SOLDIER_END = "params_soldier_end";
    private final int EDIT_NAME = 1;
    private final int EDIT_MAJOR = 3;
    private EditDialog mEditDialog;
    private final int EDIT_HOBBY = 4;
    private final int EDIT_ID_CARD = 5;
    private DatePicker mStartPickerDialog;
    private DatePicker mEndPickerDialog;
    private TipsDialog mHaveTipsDialog;
    private EducationDialog mEducationDialog;
    private TipsDialog mTipsDialog;
    private AppCompatTextView delete_view;

    /**
     * The start picker cannot go below mMinDate. mEndDate starts at today, and mStartDate stays
     * null until a start date is chosen; a stored record's dates seed both.
     */
    private DateEntity mMinDate;//最小的时间
    /**
     * Set to today when the activity is created. It caps the start picker when no end date is
     * chosen and is the cutoff for the "so far" case in setupEndDate.
     */
    private DateEntity mMaxDate = DateEntity.today();//最大的时间
    private DateEntity mEndDate = DateEntity.today();//选中的结束时间
    private DateEntity mStartDate;//选中的开始时间

    private ResumeInfo.Soldier mSoldier;
    private DatePicker mYearDialog;
    private int type=0;

    @Override
    protected ActivitySoldierBinding getViewBinding() {
        return ActivitySoldierBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The year is today's minus 60, with the same month and day, so the start picker reaches
        // back at most 60 years.
        mMinDate = DateEntity.target(mMaxDate.getYear() - 60, mMaxDate.getMonth(), mMaxDate.getDay());

        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));//设置背景
        mBinding.titleBar.getTitleText().setText("添加服役经历");
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));//设置字体颜色
        mBinding.titleBar.getRightText().setText("删除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));//设置字体颜色
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);
        //返回
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Serializable soldier = getIntent().getSerializableExtra(PARAMS_SOLDIER);
        type = getIntent().getIntExtra(PARAMS_SOLDIER_TYPE,0);
        // An explicit extra always wins and shows delete.
        if (soldier instanceof ResumeInfo.Soldier) {
            mSoldier = (ResumeInfo.Soldier) soldier;
            mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
        } else {
            // The cached record is kept only when its end date is non-empty, and only then is
            // delete shown; otherwise a blank record is used and delete stays hidden.
            mSoldier = AppDataManager.getInstance().getSoldier();
            if (mSoldier == null||mSoldier.getEdate().equals("")) {
                mSoldier = new ResumeInfo.Soldier();
                mBinding.titleBar.getRightText().setVisibility(View.GONE);
            } else {
                mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
            }
        }
        showSoldierInfo();
        initListener();
        fillToStatusBar();
    }

    /**
     * Paints the status bar white; on API 23 and later the layout extends under it and the status
     * icons turn dark.
     */
    private void fillToStatusBar() {
        //允许绘制状态栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏，黑色字体效果
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The stored strings are shown as they are. They are then parsed into mStartDate and mEndDate
     * through DatePickerUtils.toDateEntity, which also receives the field's current value; these
     * two values later bound the pickers.
     */
    private void showSoldierInfo() {
        mBinding.startTimeView.setValue(mSoldier.getSdate());
        mBinding.endTimeView.setValue(mSoldier.getEdate());
        mStartDate = DatePickerUtils.toDateEntity(mSoldier.getSdate(), mStartDate);
        mEndDate = DatePickerUtils.toDateEntity(mSoldier.getEdate(), mEndDate);
    }

    private void initListener() {
        // Save goes to onSave. Both date views go to onClick, which chooses a picker by view id.
        mBinding.eduSaveView.setOnClickListener(this::onSave);
        mBinding.startTimeView.setOnClickListener(this);
        mBinding.endTimeView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * The confirmation is created once. Confirming calls deleteInfo(0), and onDeleteResult then
     * closes the screen.
     */
    private void onDelete(View view) {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    mPresenter.deleteInfo(0);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(getString(R.string.confirm_delete_soldier));
    }

    /**
     * The delete confirmation is dismissed whenever the screen pauses, so it is not left open when
     * the user returns.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
        }
    }

    /**
     * Null means a date was never chosen. An end date past today is also stored as null (shown as
     * "so far"), so that choice stops here with the discharge prompt.
     */
    private void onSave(View view) {
        if (mSoldier.getSdate() == null) {
            error("请选择入伍时间");
            return;
        }
        if (mSoldier.getEdate() == null) {
            error("请选择退役时间");
            return;
        }
        // With type 1 the dates go back in an ACTION_SOLDIER intent and nothing is uploaded.
        // Otherwise the screen stays open until onEducationResult(Object) is called.
        if (type==1){
            Intent intent = new Intent();
            intent.setAction(ACTION_SOLDIER);
            intent.putExtra(PARAMS_SOLDIER_START, mSoldier.getSdate());
            intent.putExtra(PARAMS_SOLDIER_END, mSoldier.getEdate());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else {
            mPresenter.uploadEducation(mSoldier);
        }
    }

    @Override
    protected SoldierPresenter createPresenter() {
        return new SoldierPresenter(this);
    }

    /**
     * Picks the start or end picker by view id; any other view registered here does nothing.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.end_time_view) {//退役时间
            showEndDateDialog();
        } else if (vId == R.id.start_time_view) {//入伍时间
            showStartDateDialog();
        }
    }

    /**
     * The picker is built once, but its range and default are reset on every open. Start dates run
     * from mMinDate to the chosen end date, or to today when there is none; the default is the
     * last start pick or today. The stored string joins year, month and day with dashes and no
     * zero padding, so March appears as 3, not 03.
     */
    private void showStartDateDialog() {
        if (mStartPickerDialog == null) {
            mStartPickerDialog = DatePickerUtils.createDatePicker(
                    this, "选择入学时间", (year, month, day) -> {
                        String time = year + "-" + month + "-" + day;
                        mSoldier.setSdate(time);
                        mBinding.startTimeView.setValue(time);
                        mStartDate = DateEntity.target(year, month, day);
                    });
        }
        mStartPickerDialog.getWheelLayout().setRange(mMinDate, mEndDate == null ? mMaxDate : mEndDate);
        mStartPickerDialog.getWheelLayout().setDefaultValue((mStartDate == null ? DateEntity.today() : mStartDate));
        mStartPickerDialog.show();
    }

    /**
     * End dates run from the chosen start date (or mMinDate when none) up to tomorrow. Picking
     * that extra day is how the "so far" branch in setupEndDate is reached.
     */
    private void showEndDateDialog() {
        if (mEndPickerDialog == null) {
            mEndPickerDialog = DatePickerUtils.createEndDatePicker(
                    this, "选择毕业时间", (year, month, day) -> setupEndDate(year, month, day));
        }
        DateEntity endDate = DateEntity.dayOnFuture(1);
        mEndPickerDialog.getWheelLayout().setRange(mStartDate == null ? mMinDate : mStartDate, endDate);
        mEndPickerDialog.getWheelLayout().setDefaultValue((mEndDate == null ? DateEntity.today() : mEndDate));
        mEndPickerDialog.show();
    }

    /**
     * Compares at day precision, since both dates become timestamps through the same "yyyy-MM-dd"
     * pattern. A pick on or before today is stored and shown as that date. A later pick sets
     * mEndDate to today, clears the stored end date and shows the "so far" text.
     */
    private void setupEndDate(int year, int month, int day) {
        // 验证结束时间
        Long selectDate = DateUtils.toTimeStamp("yyyy-MM-dd", year + "-" + month + "-" + day);
        Long currentDate = DateUtils.toTimeStamp("yyyy-MM-dd", mMaxDate.getYear() + "-" + mMaxDate.getMonth() + "-" + mMaxDate.getDay());
        if (selectDate <= currentDate) {// 没有超过今天，显示年月日
            mEndDate = DateEntity.target(year, month, day);
            String endTime = year + "-" + month + "-" + day;
            mSoldier.setEdate(endTime);
            mBinding.endTimeView.setValue(endTime);
        } else {// 超过今天，显示至今
            mEndDate = mMaxDate;
            mSoldier.setEdate(null);
            mSoldier.setEdate(null);
            mBinding.endTimeView.setValue(getString(R.string.time_so_far));
        }
    }

    /**
     * Dismisses the dialogs this screen may hold and drops their references before destruction;
     * the year picker is cancelled instead of dismissed.
     */
    @Override
    protected void onDestroy() {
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
            mStartPickerDialog.dismiss();
            mStartPickerDialog = null;
        }
        if (mEndPickerDialog != null) {
            mEndPickerDialog.dismiss();
            mEndPickerDialog = null;
        }
        if (mHaveTipsDialog != null) {
            mHaveTipsDialog.dismiss();
            mHaveTipsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEducationResult(Object success) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object success) {
        // Closes with RESULT_OK whatever value is passed, the same way as a save.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onEducationResult(List<Education> educations) {
        showEducationDialog(educations);
    }

    private void showTipsDialog(String msg) {
        if (mHaveTipsDialog == null) {
            mHaveTipsDialog = new TipsDialog(this,
                    getString(R.string.upload_bus_license_and_certified),
                    new TipsDialog.OnClickListener() {
                        @Override
                        public void onSureClick(DialogInterface dialog) {
                            onSave(null);
                        }

                        @Override
                        public void onCancelClick(DialogInterface dialog) {
                            finish();
                        }
                    });
        }
        mHaveTipsDialog.show(msg);
    }

    private void showEducationDialog(List<Education> educations) {
    }
}
