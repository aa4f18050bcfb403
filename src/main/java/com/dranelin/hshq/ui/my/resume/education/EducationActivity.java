/*
 * Edits one education entry of a resume and hands it to EducationPresenter for saving or deletion.
 * On start it reads an optional entry from the intent: with one it edits that entry and shows the
 * delete action, and without one it starts a blank entry with delete hidden. Tapping a text row
 * opens one shared EditDialog, keyed by a type code, whose listener writes the text into both
 * mEducationInfo and the row. Save checks the required fields and uploads the model. The
 * presenter's success callbacks set RESULT_OK and finish, and every dialog this screen creates is
 * dismissed in onDestroy.
 */
package com.dranelin.hshq.ui.my.resume.education;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.databinding.ActivityEducationBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;

import java.io.Serializable;
import java.util.List;

public class EducationActivity extends BaseMvpActivity<ActivityEducationBinding, EducationPresenter> implements EducationContract.View, View.OnClickListener {

    /**
     * Intent extra key. Only a ResumeInfo.EducationInfo value opens an existing entry; a missing
     * extra or any other type opens a blank one.
     */
    public static final String PARAMS_EDUCATION = "params_education";

    /**
     * Type codes passed to EditDialog.show and handed back to the listener in showEditDialog to
     * pick the target field, so each value must stay distinct.
     */
    private final int EDIT_NAME = 1;
    private final int EDIT_MAJOR = 3;
    private final int EDIT_HOBBY = 4;
    private final int EDIT_ID_CARD = 5;

    private EditDialog mEditDialog;
    private DatePicker mYearDialog;
    /**
     * Entry being edited. The edit dialog changes it in place, and onSave sends this same object.
     */
    private ResumeInfo.EducationInfo mEducationInfo;
    private TipsDialog mTipsDialog;
    /**
     * Back-button prompt, kept apart from mTipsDialog, which confirms deletion.
     */
    private TipsDialog mHaveTipsDialog;

    @Override
    protected ActivityEducationBinding getViewBinding() {
        return ActivityEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mHeaderTitleTv.setText("添加工作经历");
        // The right-hand title text is the delete action, and its visibility is set below
        // according to whether an entry was passed in.
        mBinding.titleBar.getRightText().setText("删除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsDialog("信息还没有保存，你确定要返回吗？");
            }
        });
        // getSerializableExtra gives null when the extra is absent, and instanceof is false for
        // null, so that case falls to the blank entry.
        Serializable education = getIntent().getSerializableExtra(PARAMS_EDUCATION);
        if (education instanceof ResumeInfo.EducationInfo){
            mEducationInfo = (ResumeInfo.EducationInfo) education;
            mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
        }else {
            mEducationInfo = new ResumeInfo.EducationInfo();
            mBinding.titleBar.getRightText().setVisibility(View.GONE);
        }
        // Runs after mEducationInfo is assigned, because showEducationInfo reads it.
        showEducationInfo();
        initListener();
        fillToStatusBar();
    }

    /**
     * Clears translucent status, paints the status bar white and, on API 23 and later, lays
     * content out under it.
     */
    private void fillToStatusBar() {
        // setStatusBarColor only takes effect while this flag is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//设置状态栏字体颜色(黑色)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Copies the model into the rows.
     */
    private void showEducationInfo() {
        mBinding.resumeSchoolName.setValue(mEducationInfo.getName());
        // Without this check, String.valueOf on a null object would show the text "null" in the
        // row.
        if (mEducationInfo.getYear() != null){
            mBinding.resumeSchoolGraduationTime.setValue(String.valueOf(mEducationInfo.getYear()));
        }
        mBinding.resumeSchoolMajor.setValue(mEducationInfo.getSpecialty());
        mBinding.resumeHobbyView.setValue(mEducationInfo.getHobby());
    }

    private void initListener() {
        // Every row shares this activity's onClick, which dispatches by view id, while save and
        // the delete view use method references.
        findViewById(R.id.save_view).setOnClickListener(this:: onSave);
        mBinding.resumeSchoolName.setOnClickListener(this);
        mBinding.resumeSchoolGraduationTime.setOnClickListener(this);
        mBinding.resumeSchoolMajor.setOnClickListener(this);
        mBinding.resumeHobbyView.setOnClickListener(this);
        mBinding.resumeIdCardView.setOnClickListener(this);
        mBinding.deleteView.setOnClickListener(this:: onDelete);
    }

    /**
     * Shared by the title-bar text and deleteView. On confirm the entry id goes to the presenter,
     * and the outcome arrives in onDeleteResult.
     */
    private void onDelete(View view) {
        if (mTipsDialog == null){
            mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    mPresenter.deleteInfo(mEducationInfo.getId());
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(getString(R.string.confirm_delete_education));
    }

    /**
     * Checks name, graduation date and specialty in that order. The first null one shows its
     * message and stops the save. Only null counts as missing, so a name set to an empty string
     * passes, and hobby is optional.
     */
    private void onSave(View view) {
        if (mEducationInfo.getName() == null){
            error(getString(R.string.input_school_name));
            return;
        }
        if (mEducationInfo.getEdate() == null){
            error(getString(R.string.select_graduation_time));
            return;
        }
        if (mEducationInfo.getSpecialty() == null){
            error(getString(R.string.input_school_specialty));
            return;
        }
        // A successful upload comes back through onEducationResult(Object).
        mPresenter.uploadEducation(mEducationInfo);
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
        switch (v.getId()){
            case R.id.resume_hobby_view:
                showEditDialog(mBinding.resumeHobbyView.getOption(), mBinding.resumeHobbyView.getValue(), EDIT_HOBBY);
                break;
            case R.id.resume_id_card_view:
                showEditDialog(mBinding.resumeIdCardView.getOption(), mBinding.resumeIdCardView.getValue(), EDIT_ID_CARD);
                break;
            case R.id.resume_school_graduation_time:
                showYearDialog();
                break;
            case R.id.resume_school_major:
                showEditDialog(mBinding.resumeSchoolMajor.getOption(), mBinding.resumeSchoolMajor.getValue(), EDIT_MAJOR);
                break;
            case R.id.resume_school_name:
                showEditDialog(mBinding.resumeSchoolName.getOption(), mBinding.resumeSchoolName.getValue(), EDIT_NAME);
                break;
        }
    }

    private void showYearDialog() {
    }


    /**
     * The dialog and its listener are made on the first call only, so the listener reads the
     * editType the dialog returns and not the type argument of that first call.
     */
    private void showEditDialog(String title, String defaultValue, int type) {
        if (mEditDialog == null){
            mEditDialog = new EditDialog(this);
            // Example: tapping the major row calls show with EDIT_MAJOR (3), and the listener gets
            // 3 back and sets the specialty.
            mEditDialog.setOnEditListener((editType, text) -> {
                switch (editType){
                    case EDIT_NAME:
                        mEducationInfo.setName(text);
                        mBinding.resumeSchoolName.setValue(text);
                        break;
                    case EDIT_MAJOR:
                        mEducationInfo.setSpecialty(text);
                        mBinding.resumeSchoolMajor.setValue(text);
                        break;
                    // ID card text only updates the row; mEducationInfo is not changed, so it is
                    // not part of the upload.
                    case EDIT_ID_CARD:
                        mBinding.resumeIdCardView.setValue(text);
                        break;
                    case EDIT_HOBBY:
                        mEducationInfo.setHobby(text);
                        mBinding.resumeHobbyView.setValue(text);
                        break;
                    default:
                        break;
                }
            });
        }
        mEditDialog.show(title, defaultValue, type);
    }

    @Override
    protected void onDestroy() {
        if (mTipsDialog != null){
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        if (mEditDialog != null){
            mEditDialog.dismiss();
            mEditDialog = null;
        }
        if (mYearDialog != null){
            mYearDialog.cancel();
            mYearDialog = null;
        }
        if (mHaveTipsDialog != null){
            mHaveTipsDialog.dismiss();
            mHaveTipsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDeleteResult(Object result) {
        // Tells the starting activity the entry changed and closes; the result payload is not
        // read.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * List form belongs to the contract's getEducation path; this screen does nothing with it.
     */
    @Override
    public void onEducationResult(List<Education> result) {

    }

    @Override
    public void onEducationResult(Object result) {
        // Same exit as a delete: RESULT_OK and finish.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back prompt. Confirm leaves without saving, as the message asks; cancel stays. The dialog is
     * built once, and each call only changes its message.
     */
    private void showTipsDialog(String msg){
        if (mHaveTipsDialog == null){
            mHaveTipsDialog = new TipsDialog(EducationActivity.this, getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // Leaves without uploading, so edits held in mEducationInfo go with the
                    // activity.
                    finish();
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mHaveTipsDialog.show(msg);
    }
}
