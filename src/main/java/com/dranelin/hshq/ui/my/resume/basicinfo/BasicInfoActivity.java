/*
 * Edits the basic section of a resume. The form is filled from a ResumeInfo.BasicInfo passed in
 * the launching intent, or from a new one. Coded fields are picked through dialogs or an address
 * screen, and the finished object goes to the presenter with an optional new portrait path. Each
 * pick writes straight into the shared mBasicInfo and shows its label in the matching view, while
 * typed text is copied in only on save. Option lists for education, experience, marriage and
 * politics come back from the presenter through the contract callbacks, which open the matching
 * dialog, and a successful upload closes the screen with RESULT_OK.
 */
package com.dranelin.hshq.ui.my.resume.basicinfo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.Constants;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EduSalaryResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.data.bean.db.Politic;
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.databinding.ActivityBasicInfoBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.EducationDialog;
import com.dranelin.hshq.ui.dialog.ExperienceDialog;
import com.dranelin.hshq.ui.dialog.MarriageDialog;
import com.dranelin.hshq.ui.dialog.PoliticalDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.SexDialog;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.utils.DatePickerUtils;
import com.dranelin.hshq.utils.PictureUtils;
import com.dranelin.hshq.utils.PortraitUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

public class BasicInfoActivity extends BaseMvpActivity<ActivityBasicInfoBinding, BasicInfoPresenter>
        implements BasicInfoContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra key for the ResumeInfo.BasicInfo to edit; initView falls back to a new object
     * when this extra is absent or holds another type.
     */
    public static final String PARAMS_INFO = "params_info";
    public static final String PARAMS_INFO_SOLDIER = "params_info_soldier";
    /**
     * Type codes handed to EditDialog.show by showEditDialog; its listener receives the same code
     * back and switches on it.
     */
    private final int EDIT_NAME = 1, EDIT_RESIDENCE_DETAIL = 2, EDIT_PHONE = 3, EDIT_NATION = 4;
    private final int EDIT_WECHAT = 5, EDIT_EMAIL = 6;
    /**
     * Local path of the portrait picked in the picture picker. It stays null until a pick succeeds
     * and is passed to requestUploadBasicInfo together with the info.
     */
    private String mFilePath;
    /**
     * 头像选择
     */
    private PortraitSelectDialog mPortraitDialog;
    private EditDialog mEditDialog;
    private SexDialog mSexDialog;
    private DatePicker mDatePickerDialog;
    private ExperienceDialog mExperienceDialog;
    private MarriageDialog mMarriageDialog;
    private PoliticalDialog mPoliticalDialog;
    private EducationDialog mEducationDialog;
    /**
     * The resume section being edited. Every dialog listener, the address result and the save step
     * write into this one object, so initView must set it before any listener can fire.
     */
    private ResumeInfo.BasicInfo mBasicInfo;
    /**
     * Registered in onCreate, before the activity is started, because the Activity Result API only
     * allows registration then; it is unregistered in onDestroy.
     */
    private ActivityResultLauncher<Intent> mAddressResult;
    /**
     * Shared by the camera and album flows. Only the first item is used, and a null or empty list
     * is ignored, so the current portrait and path stay as they were.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.size() < 1) {
                return;
            }
            LocalMedia localMedia = result.get(0);
            // The same path is kept for the upload and previewed at once in the portrait view.
            mFilePath = localMedia.getAvailablePath();
            PortraitUtil.loadPersonal(BasicInfoActivity.this, mFilePath, mBinding.accountPortraitView);
        }

        @Override
        public void onCancel() {
            /**
             * 头像 取消
             */
            error(getString(R.string.cancel));
        }
    };
    private ResumeInfo.Soldier soldier;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handles the address picked in AddressActivity; a cancelled result or one without data
        // leaves mBasicInfo untouched. The region ids arrive as Serializable extras cast to
        // Integer. Any exception is only printed, and fields set before it keep their new values.
        mAddressResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() == null || result.getResultCode() != RESULT_OK) {
                return;
            }
            try {
                String address = result.getData().getStringExtra("result_address");
                mBasicInfo.setLiving(address);
                Integer province = (Integer) result.getData().getSerializableExtra("params_province");
                mBasicInfo.setProvinceId(province);
                Integer city = (Integer) result.getData().getSerializableExtra("params_city");
                mBasicInfo.setCityId(city);
                Integer district = (Integer) result.getData().getSerializableExtra("params_district");
                mBasicInfo.setDistrictId(district);
                // The view is updated last, after the text and all three ids have been stored.
                mBinding.resumeAddressView.setValue(address);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected ActivityBasicInfoBinding getViewBinding() {
        return ActivityBasicInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.my_resume_basic);
        // In both branches the mobile number comes from the presenter, replacing any number
        // carried by the passed info.
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_INFO);
        if (serializable instanceof ResumeInfo.BasicInfo) {
            mBasicInfo = (ResumeInfo.BasicInfo) serializable;
            mBasicInfo.setMobile(mPresenter.getPhone());
        } else {
            mBasicInfo = new ResumeInfo.BasicInfo();
            mBasicInfo.setMobile(mPresenter.getPhone());
        }
        // The form is filled before the listeners are attached, so the initial setChecked on the
        // phone switch does not fire its change listener.
        setResumeBasicInfo();
        initListener();
    }

    private void initListener() {
        mBinding.saveView.setOnClickListener(this);
        mBinding.accountPortraitView.setOnClickListener(this);
        mBinding.resumeNameView.setOnClickListener(this);
        mBinding.resumeSexView.setOnClickListener(this);
        mBinding.resumeBirthdayView.setOnClickListener(this);
        mBinding.resumeEducationView.setOnClickListener(this);
        mBinding.resumeExperienceView.setOnClickListener(this);
        mBinding.resumeMarriageView.setOnClickListener(this);
        mBinding.resumeAddressView.setOnClickListener(this);
        mBinding.resumeAddressDetailView.setOnClickListener(this);
        mBinding.resumePhoneView.setOnClickListener(this);
        mBinding.resumeNationView.setOnClickListener(this);
        mBinding.resumePoliticalView.setOnClickListener(this);
        mBinding.resumeWechatView.setOnClickListener(this);
        mBinding.resumeEmailView.setOnClickListener(this);
        // Stores whether the phone number is public as 1 for checked and 0 for unchecked.
        mBinding.openPhoneView.setOnCheckedChangeListener((buttonView, isChecked) ->
                mBasicInfo.setIsOpen(isChecked ? 1 : 0));
    }

    /**
     * Copies mBasicInfo into the form. Coded fields show their stored names rather than ids, and
     * sex is turned into a label through Constants.getSex.
     */
    private void setResumeBasicInfo() {
        PortraitUtil.loadPersonal(this, mBasicInfo.getPhoto(), mBinding.accountPortraitView);
        mBinding.resumeNameView.setText(mBasicInfo.getName());
        mBinding.resumeSexView.setValue(Constants.getSex(this, mBasicInfo.getSex()));
        mBinding.resumeBirthdayView.setValue(mBasicInfo.getBirthday());
        mBinding.resumeAddressView.setValue(mBasicInfo.getLiving());
        mBinding.resumeAddressDetailView.setText(mBasicInfo.getAddress());
        mBinding.resumePhoneView.setText(mBasicInfo.getMobile());
        // 国籍
        mBinding.resumeNationView.setText(mBasicInfo.getNationality());
        mBinding.resumePoliticalView.setValue(mBasicInfo.getPoliticName());
        // 微信
        mBinding.resumeWechatView.setText(mBasicInfo.getWechat());
        // 邮箱
        mBinding.resumeEmailView.setText(mBasicInfo.getEmail());
        mBinding.resumeEducationView.setValue(mBasicInfo.getEduName());
        mBinding.resumeExperienceView.setValue(mBasicInfo.getExpName());
        mBinding.resumeMarriageView.setValue(mBasicInfo.getMarriageName());
        mBinding.openPhoneView.setChecked(mBasicInfo.isOpen());
        // The phone-visibility switch is only shown when the loaded info already has a name.
        mBinding.openPhoneView.setVisibility(TextUtils.isEmpty(mBasicInfo.getName()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The presenter holds this view and answers through the BasicInfoContract.View callbacks
     * below.
     */
    @Override
    protected BasicInfoPresenter createPresenter() {
        return new BasicInfoPresenter(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Camera path: the camera opens at once when CAMERA is already granted. Otherwise the
     * permission is requested with code_camera, and onPermissionsGranted resumes the flow after a
     * grant.
     */
    private void requestPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            toPhotograph();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, perms);
        }
    }

    /**
     * Album path: same pattern as the camera path, but it needs both storage permissions and uses
     * code_write_read.
     */
    private void requestWriteReadPermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            toAlbum();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, perms);
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied with the same request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code picks the flow to resume after a grant: 100 opens the camera and 101
        // opens the album.
        if (requestCode == code_camera) {
            toPhotograph();
        } else if (requestCode == code_write_read) {
            toAlbum();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Request codes that link a permission request to the picker it unlocks, so the two values
     * must differ.
     */
    private final int code_camera = 100, code_write_read = 101;

    private void toPhotograph() {
        PictureUtils.openCameraCrop(this, mCallbackListener);
    }

    private void toAlbum() {
        PictureUtils.openAlbumCrop(this, 1, mCallbackListener);
    }

    @Override
    public void onClick(View v) {
        // The text rows (name, phone, address detail, nation, WeChat, email) also reach this
        // switch but fall through to default. Their values are typed in place and read only in
        // onSaveBasicInfo.
        switch (v.getId()) {
            case R.id.account_portrait_view:
                // 头像
                showPortraitDialog();
                break;
            case R.id.resume_address_view:
                // 地址
                IntentUtils.startActivityForResult(this, AddressActivity.class, mAddressResult);
                break;
            case R.id.resume_birthday_view:
                // 生日
                showDateDialog();
                break;
            case R.id.resume_education_view:
                // 学历
                mPresenter.getEducation();
                break;
            case R.id.resume_experience_view:
                mPresenter.getExperience();
                break;
            case R.id.resume_marriage_view:
                mPresenter.getMarriage();
                break;
            case R.id.resume_political_view:
                //政治面貌
                mPresenter.getPolitic();
                break;
            case R.id.resume_sex_view:
                showSexDialog();
                break;
            case R.id.save_view:
                // 保存
                onSaveBasicInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the field's text, or an empty string when the view itself is null. requireNonNull
     * throws if the EditText reports null text.
     */
    private String getText(AppCompatEditText editText) {
        if (editText != null) {
            return Objects.requireNonNull(editText.getText()).toString();
        }
        return "";
    }

    /**
     * Copies the typed fields into mBasicInfo first, so they are kept even when a later check
     * fails. It then checks name, sex, birthday, education, experience and marriage in that order
     * and stops at the first missing value with its message. Political status, address and
     * portrait are not checked, and mFilePath is null when no new portrait was picked.
     */
    private void onSaveBasicInfo() {
        mBasicInfo.setName(getText(mBinding.resumeNameView));
        mBasicInfo.setMobile(getText(mBinding.resumePhoneView));
        mBasicInfo.setAddress(getText(mBinding.resumeAddressDetailView));
        mBasicInfo.setWechat(getText(mBinding.resumeWechatView));
        mBasicInfo.setEmail(getText(mBinding.resumeEmailView));
        mBasicInfo.setNationality(getText(mBinding.resumeNationView));

        if (TextUtils.isEmpty(mBasicInfo.getName())) {
            error(getString(R.string.feedback_input_contacts));
            return;
        }
        if (mBasicInfo.getSex() == null) {
            error(getString(R.string.select_sex));
            return;
        }
        if (TextUtils.isEmpty(mBasicInfo.getBirthday())) {
            error(getString(R.string.select_birthday));
            return;
        }
        if (mBasicInfo.getEdu() == null) {
            error(getString(R.string.select_education));
            return;
        }
        if (mBasicInfo.getExp() == null) {
            error(getString(R.string.select_work_experience));
            return;
        }
        if (mBasicInfo.getMarriage() == null) {
            error(getString(R.string.select_marriage));
            return;
        }
        mPresenter.requestUploadBasicInfo(mBasicInfo, mFilePath);
    }


    @Override
    public void onUploadResumeExpectResult(Object result) {
    }

    /**
     * Each option dialog is built once, with the list and listener from its first call, and later
     * calls only show it again. Political status stores both the id and the name, since
     * setResumeBasicInfo shows the stored name.
     */
    private void showPoliticalDialog(List<Politic> politicals) {
        if (mPoliticalDialog == null) {
            mPoliticalDialog = new PoliticalDialog(this, politicals);
            mPoliticalDialog.setOnChangedListener(data -> {
                mBasicInfo.setPoliticId(data.getId());
                mBasicInfo.setPoliticName(data.getName());
                mBinding.resumePoliticalView.setValue(data.getName());
            });
        }
        mPoliticalDialog.show();
    }

    /**
     * Only the marriage id is stored in mBasicInfo; the label goes straight to the view.
     */
    private void showMarriageDialog(List<Marriage> marriages) {
        if (mMarriageDialog == null) {
            mMarriageDialog = new MarriageDialog(this, marriages);
            mMarriageDialog.setOnSelectedListener(data -> {
                mBasicInfo.setMarriage(data.getId());
                mBinding.resumeMarriageView.setValue(data.getName());
            });
        }
        mMarriageDialog.show();
    }

    private void showEducationDialog(List<Education> educations) {
        if (mEducationDialog == null) {
            mEducationDialog = new EducationDialog(this, educations);
            mEducationDialog.setOnSelectedListener(data -> {
                mBasicInfo.setEdu(data.getId());
                mBinding.resumeEducationView.setValue(data.getName());
            });
        }
        mEducationDialog.show();
    }

    /**
     * Built once. The wheel range runs from 1949-01-01 to the day of creation, with that day
     * preselected. The date is stored unpadded as year-month-day, for example 1990, 3, 7 gives
     * "1990-3-7".
     */
    private void showDateDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = DatePickerUtils.createDatePicker(this, getString(R.string.my_resume_birthday),
                    (year, month, day) -> {
                        String time = String.format("%d-%d-%d", year, month, day);
                        mBasicInfo.setBirthday(time);
                        mBinding.resumeBirthdayView.setValue(time);
                        // The picker is closed explicitly once the date is stored.
                        mDatePickerDialog.dismiss();
                    });
            DateWheelLayout layout = mDatePickerDialog.getWheelLayout();
            layout.setRange(DateEntity.target(1949, 1, 1), DateEntity.today(), DateEntity.today());
        }
        if (mBasicInfo != null && !TextUtils.isEmpty(mBasicInfo.getBirthday())) {
        }
        mDatePickerDialog.show();
    }

    /**
     * The dialog reports both the sex code stored in mBasicInfo and the label shown in the row.
     */
    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SexDialog(this);
            mSexDialog.setOnSexChangedListener((sex, sexName) -> {
                mBasicInfo.setSex(sex);
                mBinding.resumeSexView.setValue(sexName);
            });
        }
        mSexDialog.show();
    }

    private void showExperienceDialog(List<Experience> experiences) {
        if (mExperienceDialog == null) {
            mExperienceDialog = new ExperienceDialog(this, experiences);
            mExperienceDialog.setOnSelectedListener(data -> {
                mBasicInfo.setExp(data.getId());
                mBinding.resumeExperienceView.setValue(data.getName());
            });
        }
        mExperienceDialog.show();
    }

    /**
     * The type argument is passed to the dialog and comes back as editType in the listener.
     */
    private void showEditDialog(String hint, String value, int type) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((editType, text) -> {
                switch (editType) {
                    case EDIT_NAME:
                        break;
                    default:
                        break;
                }
            });
        }
        mEditDialog.show(hint, value, type);
    }

    /**
     * Each way of choosing a portrait first goes through its permission check before the picker
     * opens.
     */
    private void showPortraitDialog() {
        if (mPortraitDialog == null) {
            mPortraitDialog = new PortraitSelectDialog(this);
            mPortraitDialog.setOnWaySelectedListener(new PortraitSelectDialog.OnWaySelectedListener() {

                @Override
                public void onPhotograph() {
                    requestPermission();
                }

                @Override
                public void onAlbum() {
                    requestWriteReadPermissions();
                }
            });
        }
        mPortraitDialog.show();
    }


    /**
     * Dismisses and clears the portrait, edit, sex and date dialogs if they were created, then
     * unregisters the address launcher.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPortraitDialog != null) {
            mPortraitDialog.dismiss();
            mPortraitDialog = null;
        }

        if (mEditDialog != null) {
            mEditDialog.dismiss();
            mEditDialog = null;
        }

        if (mSexDialog != null) {
            mSexDialog.dismiss();
            mSexDialog = null;
        }

        if (mDatePickerDialog != null) {
            if (mDatePickerDialog.isShowing()) {
                mDatePickerDialog.dismiss();
            }
            mDatePickerDialog = null;
        }
        mAddressResult.unregister();
    }


    @Override
    public void onUploadResult(Object result) {
        // Tells the caller the resume changed, then closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onEducationResult(List<Education> results) {
        showEducationDialog(results);
    }

    @Override
    public void onExperienceResult(List<Experience> results) {
        showExperienceDialog(results);
    }

    @Override
    public void onMarriageResult(List<Marriage> results) {
        showMarriageDialog(results);
    }

    @Override
    public void onPoliticResult(List<Politic> results) {
        showPoliticalDialog(results);
    }


    @Override
    public void onRequestRequestJobfairUserResult(CheckResumeSuclResponse mCheckResumeSuclResponse) {

    }

    @Override
    public void onRequestRequestJobfairUserResultHaveResult(String massage, int code) {

    }

    @Override
    public void onEducationGradeResult(List<StudentGrade> results) {

    }

    @Override
    public void onEduSalaryResult(EduSalaryResp mSalaryResp) {

    }

    @Override
    public void onRegUsertypeResult(List<RegUsertype> results) {

    }

    @Override
    public void onAddressResult(List<Province> mAddressBeans) {

    }

    @Override
    public void onCheckResumeResult(CheckResumeSuclResponse mCheckResumeSuclResponse) {

    }
}
