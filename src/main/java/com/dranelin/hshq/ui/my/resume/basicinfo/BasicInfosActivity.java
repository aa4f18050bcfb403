/*
 * Shows and edits a resume's basic-information record. The activity takes a ResumeInfo.BasicInfo
 * from the launch intent, or builds an empty one seeded with the presenter's phone number, and
 * fills the bound views from it. That one object is then the shared state that every listener,
 * dialog and result callback writes into. List-based fields (education, experience, marriage,
 * political status, identity, student grade) go through the presenter, whose result callbacks open
 * selection dialogs that write the picked id back. Address and service dates return from child
 * activities through two result launchers, and a new portrait is picked by camera or album after
 * an EasyPermissions flow. Saving copies the text fields into the record, validates them in a
 * fixed order, and hands the record and any new portrait path to the presenter.
 */
package com.dranelin.hshq.ui.my.resume.basicinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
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
import com.dranelin.hshq.databinding.ActivityBasicInfosBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.EducationDialog;
import com.dranelin.hshq.ui.dialog.EducationGradeDialog;
import com.dranelin.hshq.ui.dialog.ExperienceDialog;
import com.dranelin.hshq.ui.dialog.IdentityDialog;
import com.dranelin.hshq.ui.dialog.MarriageDialog;
import com.dranelin.hshq.ui.dialog.PoliticalDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.SexDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.ui.my.resume.soldier.SoldierActivity;
import com.dranelin.hshq.utils.DatePickerUtils;
import com.dranelin.hshq.utils.PictureUtils;
import com.dranelin.hshq.utils.PortraitUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, the shared click handler for every row and the receiver of
 * EasyPermissions callbacks, so all three paths end in updates to the same mBasicInfo object.
 */
public class BasicInfosActivity extends BaseMvpActivity<ActivityBasicInfosBinding, BasicInfoPresenter> implements BasicInfoContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private final int EDIT_NAME = 1;
    private final int EDIT_RESIDENCE_DETAIL = 2;
    private final int EDIT_PHONE = 3;
    private final int EDIT_NATION = 4;
    private final int EDIT_WECHAT = 5;
    private final int EDIT_EMAIL = 6;

    private PortraitSelectDialog mPortraitDialog;
    private EditDialog mEditDialog;
    private SexDialog mSexDialog;
    private DatePicker mDatePickerDialog;
    private EducationDialog mEducationDialog;
    private ExperienceDialog mExperienceDialog;
    private MarriageDialog mMarriageDialog;
    private PoliticalDialog mPoliticalDialog;
    private IdentityDialog mIdentityDialog;


    /**
     * Local path of a portrait picked in this session; it stays null until the picture selector
     * returns an item, and it is passed as-is, null included, to requestUploadBasicInfo.
     */
    private String mFilePath;
    /**
     * The one record edited in place by every listener and dialog; initView must set it before
     * setResumeBasicInfo and initListener run, because both read or write it.
     */
    private ResumeInfo.BasicInfo mBasicInfo;
    private EducationGradeDialog mEducationGradeDialog;
    private TipsDialog mTipsDialog;

    /**
     * Both launchers are registered in onCreate, before the activity starts, as the Activity
     * Result API requires; this one handles AddressActivity results.
     */
    private ActivityResultLauncher<Intent> mAddressResult;
    /**
     * Receives the service start and end dates from SoldierActivity, launched from the
     * service-period row.
     */
    private ActivityResultLauncher<Intent> mIntentCallback;
    /**
     * Built on first use and reused on every later click of the first-job row.
     */
    private DatePicker mFirstJobDateDialog;
    /**
     * Cleared by initDismissPermissionsDialog as soon as a permission answer arrives.
     */
    TipsPermissionsDialog mTipsPermissionsDialog;//权限说明弹窗

    /**
     * Intent extra key under which a caller passes the existing BasicInfo to edit.
     */
    public static final String PARAMS_INFO = "params_info";
    /**
     * Request code used when opening the system app-details page after a permission is denied.
     */
    public static final int APP_SETTINGS_RC = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a RESULT_OK result that carries data updates the record; a cancel or back press
        // leaves both the record and the row untouched.
        mAddressResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() == null || result.getResultCode() != RESULT_OK) {
                        return;
                    }
                    // The casts expect Integer extras; if one throws, the catch prints it and
                    // keeps whatever was set before it. For example, a failure on the province
                    // cast leaves the living text already stored in the record while the address
                    // row still shows the old value.
                    try {
                        String address = result.getData().getStringExtra("result_address");
                        mBasicInfo.setLiving(address);
                        Integer provinceId = (Integer) result.getData().getSerializableExtra("params_province");
                        mBasicInfo.setProvinceId(provinceId);
                        Integer cityId = (Integer) result.getData().getSerializableExtra("params_city");
                        mBasicInfo.setCityId(cityId);
                        Integer districtId = (Integer) result.getData().getSerializableExtra("params_district");
                        mBasicInfo.setDistrictId(districtId);
                        mBinding.resumeAddressView.setValue(address);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

        mIntentCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        // Only results with RESULT_OK and a non-empty action are read, and only
                        // the action string "action.address" is acted on; any other action is
                        // ignored.
                        if (result.getResultCode() == RESULT_OK && !TextUtils.isEmpty(data.getAction())) {
                            String action = data.getAction();
                            switch (action) {
                                case "action.address":
                                    String soldier_start = result.getData().getStringExtra("params_soldier_start");
                                    mBasicInfo.setSoldier_start(soldier_start);
                                    String soldier_end = result.getData().getStringExtra("params_soldier_end");
                                    mBasicInfo.setSoldier_end(soldier_end);
                                    // The row shows start and end joined by a hyphen, so start S
                                    // and end E appear as "S-E".
                                    mBinding.resumeSoldierTimeView.setValue(soldier_start + "-" + soldier_end);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected ActivityBasicInfosBinding getViewBinding() {
        return ActivityBasicInfosBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.my_resume_basic);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        // Anything that is not a BasicInfo, including a missing extra, falls back to a fresh
        // record with only the mobile number filled in from the presenter.
        Serializable object = getIntent().getSerializableExtra(PARAMS_INFO);
        if (object instanceof ResumeInfo.BasicInfo) {
            mBasicInfo = (ResumeInfo.BasicInfo) object;
        } else {
            mBasicInfo = new ResumeInfo.BasicInfo();
            mBasicInfo.setMobile(mPresenter.getPhone());
        }
        // Views are filled before the listeners are attached, so the setChecked and check calls in
        // setResumeBasicInfo do not fire listeners that would write back into the record.
        setResumeBasicInfo();
        initListener();
        fillToStatusBar();
    }

    /**
     * Paints the status bar white. On API 23 and up, the light-status-bar flag switches its icons
     * to dark so they stay visible, and the layout-fullscreen flag lets content draw behind the
     * bar.
     */
    private void fillToStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * All rows share onClick and are dispatched there by view id; the two switches and the sex
     * group instead write straight into the record whenever they change.
     */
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
        mBinding.resumeIdentityView.setOnClickListener(this);
        mBinding.resumeNowSdudyView.setOnClickListener(this);
        mBinding.firstTimeView.setOnClickListener(this);
        mBinding.resumeSoldierTimeView.setOnClickListener(this);
        // Stores the phone-visibility choice as 1 when checked and 0 when unchecked.
        mBinding.openPhoneView.setOnCheckedChangeListener((buttonView, isChecked) -> mBasicInfo.setIsOpen(isChecked ? 1 : 0));
        // The service-period row is visible only while the soldier switch is on; turning the
        // switch off hides the row but keeps any service dates already stored.
        mBinding.openSoldierView.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            mBasicInfo.setIs_soldier(isChecked ? 1 : 0);
            mBinding.resumeSoldierTimeView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // Maps the man button to sex 1 and the woman button to 2; any other id leaves the stored
        // sex unchanged.
        mBinding.sexRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.man_view:
                    mBasicInfo.setSex(1);
                    break;
                case R.id.woman_view:
                    mBasicInfo.setSex(2);
                    break;
            }
        });
    }

    /**
     * Copies each record field into its row. Selection rows show the stored names rather than ids,
     * so a record without those names shows empty rows even when the ids are set.
     */
    private void setResumeBasicInfo() {
        PortraitUtil.loadPersonal(this, mBasicInfo.getPhoto(), mBinding.accountPortraitView);
        // Any sex other than 1 checks the woman button, so a record with sex 2 or any other value
        // opens with woman selected.
        if (mBasicInfo.getSex() == 1) {
            mBinding.sexRadioGroup.check(R.id.man_view);
        } else {
            mBinding.sexRadioGroup.check(R.id.woman_view);
        }
        mBinding.resumeNameView.setText(mBasicInfo.getName()); //姓名
        mBinding.resumeBirthdayView.setValue(mBasicInfo.getBirthday());  //出生日期
        mBinding.resumeAddressView.setValue(mBasicInfo.getLiving());  //现居地址
        mBinding.resumeAddressDetailView.setText(mBasicInfo.getAddress());  //详情地址
        mBinding.resumePhoneView.setText(mBasicInfo.getMobile());   //手机号
        mBinding.resumeNationView.setText(mBasicInfo.getNationality());  //民族
        mBinding.resumePoliticalView.setValue(mBasicInfo.getPoliticName());  //政治面貌
        mBinding.resumeWechatView.setText(mBasicInfo.getWechat());  //微信
        mBinding.resumeEmailView.setText(mBasicInfo.getEmail());  //邮箱
        mBinding.resumeEducationView.setValue(mBasicInfo.getEduName());  //学历
        mBinding.resumeExperienceView.setValue(mBasicInfo.getExpName());//资历
        mBinding.resumeMarriageView.setValue(mBasicInfo.getMarriageName());//婚姻状况
        mBinding.openPhoneView.setChecked(mBasicInfo.isOpen());  //手机号是否公开
        mBinding.resumeIdentityView.setValue(mBasicInfo.getReg_usertype_name());  //身份
        mBinding.firstTimeView.setValue(mBasicInfo.getStart_job_date());// 首次参加工作
        mBinding.openSoldierView.setChecked(mBasicInfo.isSoldier()); // 是否服役
        // With idcard_status 1, the name field accepts no typing; clicking it shows a tip instead
        // (see onClick).
        if (mBasicInfo.getIdcard_status() == 1)
            mBinding.resumeNameView.setInputType(InputType.TYPE_NULL);
        // For reg_usertype 8 with a known education, the grade row is shown unless the education
        // id is 5, 9, 16 or 17.
        if (mBasicInfo.getReg_usertype() != null && mBasicInfo.getReg_usertype() == 8 && mBasicInfo.getEdu() != null) {
            if (mBasicInfo.getEdu() != 5 && mBasicInfo.getEdu() != 9 && mBasicInfo.getEdu() != 16 && mBasicInfo.getEdu() != 17) {
                mBinding.resumeNowSdudyView.setVisibility(View.VISIBLE);
            } else {
                mBinding.resumeNowSdudyView.setVisibility(View.GONE);
            }
        }
        mBinding.resumeNowSdudyView.setValue(mBasicInfo.getStudent_grade_name());//当前年级

        // When the soldier flag is 1, the service dates are taken from AppDataManager's shared
        // soldier data rather than from the record. They are copied into the record, and the row
        // is shown, only when both the start and the end are non-empty.
        if (mBasicInfo.getIs_soldier() == 1) {
            if (AppDataManager.getInstance().getSoldier() != null) {
                if (!TextUtils.isEmpty(AppDataManager.getInstance().getSoldier().getSdate()) && !TextUtils.isEmpty(AppDataManager.getInstance().getSoldier().getEdate())) {
                    mBinding.resumeSoldierTimeView.setValue(AppDataManager.getInstance().getSoldier().getSdate() + "-" + AppDataManager.getInstance().getSoldier().getEdate()); // 服役时间
                    mBinding.resumeSoldierTimeView.setVisibility(View.VISIBLE);
                    mBasicInfo.setSoldier_end(AppDataManager.getInstance().getSoldier().getEdate());
                    mBasicInfo.setSoldier_start(AppDataManager.getInstance().getSoldier().getSdate());
                }
            }
        } else {
            mBinding.resumeSoldierTimeView.setVisibility(View.GONE);
        }
        // This last check sets the grade row from the identity alone and so replaces the
        // education-based choice made above: reg_usertype 8 shows the row, and any other or null
        // value hides it.
        if (mBasicInfo.getReg_usertype() != null && mBasicInfo.getReg_usertype() == 8) {
            mBinding.resumeNowSdudyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.resumeNowSdudyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasicInfoPresenter createPresenter() {
        return new BasicInfoPresenter(this);
    }

    /**
     * Request codes that let the EasyPermissions callbacks tell the camera request from the
     * storage request.
     */
    private static final int code_camera = 100;
    private static final int code_write_read = 101;
    private final String[] cameraPerms = new String[]{Manifest.permission.CAMERA};
    private final String[] readWritePerms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Shared by the camera and album pickers. Only the first returned item is used; its path is
     * kept for upload and previewed in the portrait view, and an empty or null result changes
     * nothing.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.size() < 1) {
                return;
            }
            LocalMedia media = result.get(0);
            mFilePath = media.getAvailablePath();
            PortraitUtil.loadPersonal(BasicInfosActivity.this, mFilePath, mBinding.accountPortraitView);
        }

        @Override
        public void onCancel() {
            // Cancelling the picker shows the cancel text through error() and keeps any path
            // picked earlier.
            error(getString(R.string.cancel));
        }
    };

    /**
     * If the camera is already granted, opens it at once and records the grant. Otherwise the
     * explanation dialog appears unless the stored cameraPerms flag reads true, and then the
     * system request follows; the answer arrives in onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
        } else {
            // A denial writes the flag back to false, so the explanation is shown again on the
            // next attempt after any denial.
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "cameraPerms"))
                showTipsPermissionsDialog("相机权限说明提示", getString(R.string.permission_camera_user_detail));
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, cameraPerms);
        }
    }

    /**
     * Same flow as requestPermission, but for the two storage permissions and the readWritePerms
     * flag, ending in the album picker.
     */
    private void requestWriteReadPermissions() {
        if (EasyPermissions.hasPermissions(this, readWritePerms)) {
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "readWritePerms"))
                showTipsPermissionsDialog("获取相册图片权限使用说明", getString(R.string.permission_camera_user_detail));
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, readWritePerms);
        }
    }

    /**
     * Dismisses the explanation dialog first, then lets EasyPermissions route the outcome to
     * onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initDismissPermissionsDialog();
        if (requestCode == code_camera) {
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
        } else if (requestCode == code_write_read) {
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
        }
    }

    /**
     * A camera denial shows the settings dialog only when some permission is permanently denied,
     * while a storage denial always shows it. Both reset their stored flag to false.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == code_camera) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
                showTipsPermissionsRejectDialog(getString(R.string.permission_camera_user_reject_title), getString(R.string.permission_camera_user_reject_detail));
            } else {
                SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
            }
        } else if (requestCode == code_write_read) {
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", false);
            showTipsPermissionsRejectDialog(getString(R.string.permission_readWrite_user_reject_title), getString(R.string.permission_camera_user_reject_detail));
        }
        initDismissPermissionsDialog();
    }

    /**
     * Dismisses and drops the explanation dialog if one exists; because the field is null
     * afterward, a second call does nothing.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    private void toPhotograph() {
        PictureUtils.openCameraCrop(this, mCallbackListener);
    }

    private void toAlbum() {
        // Album picks feed the same mCallbackListener as camera shots, so both paths end by
        // setting mFilePath.
        PictureUtils.openAlbumCrop(this, 1, mCallbackListener);
    }

    /**
     * List rows do not open dialogs directly: they ask the presenter for data, and the matching
     * onXResult callback shows the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_time_view:
                showFirstJobDateDialog();
                break;
            case R.id.account_portrait_view:
                showPortraitDialog();
                break;
            case R.id.resume_birthday_view:
                showDateDialog();
                break;
            case R.id.resume_education_view:
                mPresenter.getEducation();
                break;
            case R.id.resume_experience_view:
                mPresenter.getExperience();
                break;
            case R.id.resume_marriage_view:
                mPresenter.getMarriage();
                break;
            case R.id.resume_political_view:
                mPresenter.getPolitic();
                break;
            case R.id.resume_identity_view:
                mPresenter.getRegUsertype();
                break;
            case R.id.resume_name_view:
                // The name is typed in place; a click matters only when verification has locked
                // the field.
                if (mBasicInfo.getIdcard_status() == 1)
                    showTipsDialog("实名认证后不支持修改姓名！");
                break;
            case R.id.resume_address_view:
                // The address picker's answer comes back through mAddressResult, registered in
                // onCreate.
                IntentUtils.startActivityForResult(this, AddressActivity.class, mAddressResult);
                break;
            case R.id.save_view:
                onSaveBasicInfo();
                break;
            case R.id.resume_now_sdudy_view:
                // The grade list is requested per education id, so a grade cannot be chosen before
                // an education; without one, a toast asks for it.
                if (mBasicInfo.getEdu() != null) {
                    mPresenter.getEducationGrade(mBasicInfo.getEdu());
                } else {
                    Toast.makeText(this, "你的类型为学生，请先选择最高学历，否则不能为你提供更好的服务", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.resume_soldier_time_view:
                Intent intent = new Intent();
                intent.setClass(this, SoldierActivity.class);
                intent.putExtra("params_soldier_type", 1);
                // The answer comes back through mIntentCallback, which reads the dates only when
                // the returned action is "action.address".
                mIntentCallback.launch(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The field is cleared before the null check, so each call builds a new TipsDialog with
     * buttons that do nothing and shows the given text.
     */
    private void showTipsDialog(String result) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {
                }

                @Override
                public void onSureClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(result);
    }

    /**
     * Returns an empty string for a null view, so the record setters never receive null from this
     * helper.
     */
    private String getText(AppCompatEditText text) {
        return text == null ? "" : text.getText().toString();
    }

    /**
     * The picker allows dates from 1949-01-01 to today, with today also passed as the third value.
     * A pick is stored as an unpadded year-month-day string, so 1990, 3, 7 becomes "1990-3-7"; it
     * is written to both the record and the row.
     */
    private void showFirstJobDateDialog() {
        if (mFirstJobDateDialog == null) {
            mFirstJobDateDialog = DatePickerUtils.createDatePicker(this, "首次参加工作时间", (year, month, day) -> {
                String date = String.format("%d-%d-%d", year, month, day);
                mBasicInfo.setStart_job(date);
                mBinding.firstTimeView.setValue(date);
                mFirstJobDateDialog.dismiss();
            });
            mFirstJobDateDialog.getWheelLayout().setRange(
                    DateEntity.target(1949, 1, 1),
                    DateEntity.today(),
                    DateEntity.today());
        }
        if (mBasicInfo != null) {
            if (!TextUtils.isEmpty(mBasicInfo.getBirthday())) {
            }
        }
        mFirstJobDateDialog.show();
    }

    /**
     * Text fields are read back into the record first. The checks then run in a fixed order (name,
     * sex, birthday, education, grade, experience, service dates), and the first failure shows its
     * message and returns without uploading.
     */
    private void onSaveBasicInfo() {
        mBasicInfo.setName(getText(mBinding.resumeNameView));
        mBasicInfo.setMobile(getText(mBinding.resumePhoneView));
        mBasicInfo.setAddress(getText(mBinding.resumeAddressDetailView));
        mBasicInfo.setWechat(getText(mBinding.resumeWechatView));
        mBasicInfo.setEmail(getText(mBinding.resumeEmailView));
        mBasicInfo.setNationality(getText(mBinding.resumeNationView));
        // start_job is taken from the row text, so a date loaded from start_job_date in
        // setResumeBasicInfo is saved even when no new date was picked.
        mBasicInfo.setStart_job(mBinding.firstTimeView.getValue().toString());
        // Sex is always set to 1 or 2 from the radio group here, before it is checked below.
        if (mBinding.sexRadioGroup.getCheckedRadioButtonId() == R.id.man_view) {
            mBasicInfo.setSex(1);
        } else {
            mBasicInfo.setSex(2);
        }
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
            mBinding.resumeBirthdayView.setError();
            return;
        }
        if (mBasicInfo.getEdu() == null) {
            error(getString(R.string.select_education));
            mBinding.resumeEducationView.setError();
            return;
        }
        // A grade is required only for reg_usertype 8 when the education id is not 5, 9, 16 or 17;
        // for example, usertype 8 with education 3 and no grade stops here.
        if ((mBasicInfo.getEdu() != 5 && mBasicInfo.getEdu() != 9 && mBasicInfo.getEdu() != 16 && mBasicInfo.getEdu() != 17) && mBasicInfo.getStudent_grade() == null && mBasicInfo.getReg_usertype() != null && mBasicInfo.getReg_usertype() == 8) {
            error(getString(R.string.select_student_grade));
            return;
        }
        if (mBasicInfo.getExp() == null) {
            error(getString(R.string.select_work_experience));
            mBinding.resumeExperienceView.setError();
            return;
        }
        // With the soldier flag on, both service dates must be non-empty, whether they came from
        // SoldierActivity or from AppDataManager.
        if (mBasicInfo.getIs_soldier() == 1 && (TextUtils.isEmpty(mBasicInfo.getSoldier_start()) || TextUtils.isEmpty(mBasicInfo.getSoldier_end()))) {
            error(getString(R.string.select_work_soldier));
            mBinding.resumeSoldierTimeView.setError();
            return;
        }
        // mFilePath is still null unless a portrait was picked on this screen.
        mPresenter.requestUploadBasicInfo(mBasicInfo, mFilePath);
    }

    @Override
    public void onAddressResult(List<Province> results) {

    }

    @Override
    public void onUploadResult(Object mUpdateInfoResp) {
        // Any upload result counts as success here: the caller receives RESULT_OK and the screen
        // closes.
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
    public void onRegUsertypeResult(List<RegUsertype> results) {
        showIdentityDialog(results);
        Log.v("RegUsertype", "RegUsertype:" + results.size());
    }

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
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog.dismiss();
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        initDismissPermissionsDialog();
        mAddressResult.unregister();
    }

    @Override
    public void onEduSalaryResult(EduSalaryResp mSalaryResp) {

    }

    /**
     * Built with the first list it receives and reused afterward, so later calls only show it
     * again and ignore the new list.
     */
    private void showEducationDialog(List<Education> educations) {
        if (mEducationDialog == null) {
            mEducationDialog = new EducationDialog(this, educations);
            mEducationDialog.setOnSelectedListener(education -> {
                mBasicInfo.setEdu(education.getId());
                // Switching to an education with a different name clears the chosen grade in both
                // the row and the record. Picking the same name, or picking when the row has no
                // value yet, keeps the grade.
                if (mBinding.resumeEducationView.getValue() != null && !mBinding.resumeEducationView.getValue().equals(education.getName())) {
                    mBinding.resumeNowSdudyView.setValue("");
                    mBasicInfo.setStudent_grade(null);
                    mBinding.resumeEducationView.setValue(education.getName());
                } else {
                    mBinding.resumeEducationView.setValue(education.getName());
                }
                // Only for reg_usertype 8 does an education pick change the grade row; ids 5, 9,
                // 16 and 17 hide it and other ids show it.
                if (mBasicInfo.getReg_usertype() != null && mBasicInfo.getReg_usertype() == 8) {
                    if (education.getId() != 5 && education.getId() != 9 && education.getId() != 16 && education.getId() != 17) {
                        mBinding.resumeNowSdudyView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.resumeNowSdudyView.setVisibility(View.GONE);
                    }
                }
            });
        }
        mEducationDialog.show();
    }

    /**
     * Birthday picker with the same range and unpadded format as the first-job picker; for
     * example, 2001, 12, 25 is stored as "2001-12-25".
     */
    private void showDateDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = DatePickerUtils.createDatePicker(this, getString(R.string.my_resume_birthday), (year, month, day) -> {
                String date = String.format("%d-%d-%d", year, month, day);
                mBasicInfo.setBirthday(date);
                mBinding.resumeBirthdayView.setValue(date);
                mDatePickerDialog.dismiss();
            });
            mDatePickerDialog.getWheelLayout().setRange(
                    DateEntity.target(1949, 1, 1),
                    DateEntity.today(),
                    DateEntity.today());
        }
        if (mBasicInfo != null) {
            if (!TextUtils.isEmpty(mBasicInfo.getBirthday())) {
            }
        }
        mDatePickerDialog.show();
    }

    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SexDialog(this);
            mSexDialog.setOnSexChangedListener((sex, name) -> {
                mBasicInfo.setSex(sex);
            });
        }
        mSexDialog.show();
    }

    /**
     * Built once; each pick stores the experience id in the record and shows its name in the row.
     */
    private void showExperienceDialog(List<Experience> experiences) {
        if (mExperienceDialog == null) {
            mExperienceDialog = new ExperienceDialog(this, experiences);
            mExperienceDialog.setOnSelectedListener(experience -> {
                mBasicInfo.setExp(experience.getId());
                mBinding.resumeExperienceView.setValue(experience.getName());
            });
        }
        mExperienceDialog.show();
    }

    private void showEditDialog(String title, String value, int type) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((editType, text) -> {
            });
        }
        mEditDialog.show(title, value, type);
    }

    /**
     * The camera and album choices each run their own permission check before any picker opens.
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
     * Only the marriage id goes into the record; the name is shown in the row but not stored.
     */
    private void showMarriageDialog(List<Marriage> results) {
        if (mMarriageDialog == null) {
            mMarriageDialog = new MarriageDialog(this, results);
            mMarriageDialog.setOnSelectedListener(marriage -> {
                mBasicInfo.setMarriage(marriage.getId());
                mBinding.resumeMarriageView.setValue(marriage.getName());
            });
        }
        mMarriageDialog.show();
    }

    /**
     * Stores both the id and the name, because setResumeBasicInfo fills the political row from the
     * stored name.
     */
    private void showPoliticalDialog(List<Politic> results) {
        if (mPoliticalDialog == null) {
            mPoliticalDialog = new PoliticalDialog(this, results);
            mPoliticalDialog.setOnChangedListener(politic -> {
                mBasicInfo.setPoliticId(politic.getId());
                mBasicInfo.setPoliticName(politic.getName());
                mBinding.resumePoliticalView.setValue(politic.getName());
            });
        }
        mPoliticalDialog.show();
    }

    /**
     * Picking identity 8 shows the grade row and any other id hides it; a grade already stored is
     * kept either way.
     */
    private void showIdentityDialog(List<RegUsertype> results) {
        if (mIdentityDialog == null) {
            mIdentityDialog = new IdentityDialog(this, results);
            mIdentityDialog.setOnSelectedListener(userType -> {
                mBasicInfo.setReg_usertype(userType.getId());
                if (userType.getId() == 8) {
                    mBinding.resumeNowSdudyView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.resumeNowSdudyView.setVisibility(View.GONE);
                }
                mBinding.resumeIdentityView.setValue(userType.getName());
            });
        }
        mIdentityDialog.show();
    }

    @Override
    public void onUploadResumeExpectResult(Object mUpdateInfoResp) {

    }

    //权限提示显示框
    private void showTipsPermissionsDialog(String tips, String content) {
        // Each call builds a new explanation dialog whose buttons do nothing;
        // initDismissPermissionsDialog closes it when the permission answer arrives.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, tips, content, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {
                }

                @Override
                public void onSureClick(DialogInterface dialog) {
                }
            });
        }
        mTipsPermissionsDialog.show();
    }

    /**
     * Settings prompt shown after a denial; dismissed and cleared in onDestroy.
     */
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    /**
     * Rebuilt on every call; its confirm button opens the system settings page for this app.
     */
    private void showTipsPermissionsRejectDialog(String tips, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, tips, content, new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    goToAppSettings(APP_SETTINGS_RC);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
        mTipsPermissionsRejectDialog.show();
    }


    /**
     * Opens this app's details page in system settings through a package: URI. NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents list, and it is
     * started with the given request code, APP_SETTINGS_RC from the reject dialog.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);

    }

    @Override
    public void onEducationGradeResult(List<StudentGrade> results) {
        // An empty grade list opens no dialog.
        if (results.size() > 0) {
            showEducationGradeDialog(results);
        }
    }

    /**
     * Rebuilt on each call with the current list and cleared after a pick, so after an education
     * change the next dialog lists that education's grades.
     */
    private void showEducationGradeDialog(List<StudentGrade> studentGrades) {
        if (mEducationGradeDialog != null) {
            mEducationGradeDialog = null;
        }
        if (mEducationGradeDialog == null) {
            mEducationGradeDialog = new EducationGradeDialog(this, studentGrades);
            mEducationGradeDialog.setOnSelectedListener(grade -> {
                mBasicInfo.setStudent_grade(grade.getId());
                mBinding.resumeNowSdudyView.setValue(grade.getName());
                mEducationGradeDialog = null;
            });
        }
        mEducationGradeDialog.show();
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes to the default handling through super.onKeyDown. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            // Returns false for Home without calling the superclass, reporting the key as not
            // handled by this activity.
            return false; //默认返回 false
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckResumeResult(CheckResumeSuclResponse result) {

    }

    @Override
    public void onRequestRequestJobfairUserResultHaveResult(String  msg,int code) {

    }

    @Override
    public void onRequestRequestJobfairUserResult(CheckResumeSuclResponse mCheckResumeSuclResponse) {

    }
}
