/*
 * Shows an HR user's profile (name, job, phone, company, portrait) for editing and sends changes
 * through the presenter. The HR object arrives as an intent extra and is refetched on every
 * resume, while onRequestHrInfoResult keeps unsaved typed text and a pending portrait on screen. A
 * portrait tap runs a chain: selection dialog, permission check with an explanation dialog, camera
 * or album crop, then mCallbackListener stores the file path. Saving validates name and job and
 * uploads mHR with that path. The upload result triggers a refetch and a company-process request,
 * whose answer routes to an auth screen and closes this one.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.update;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.databinding.ActivityMyHrInfoBinding;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.company.HRCompanyInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.phone_change.HRPhoneChangeActivity;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.utils.PictureUtils;
import com.dranelin.hshq.utils.PortraitUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * MVP view for the HR info screen; it also handles click and permission callbacks itself, so the
 * presenter only deals with data.
 */
public class MyHRInfoActivity extends BaseMvpActivity<ActivityMyHrInfoBinding, MyHRInfoPresenter> implements
        MyHRInfoContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Extra keys written by toActivity and read back in initView.
     */
    public static final String PARAMS_INFO = "params_info";
    public static final String PARAMS_INFO_INDUSTRY = "params_info_industry";
    public static final String PARAMS_INFO_SCALE = "params_info_scale";

    public static final String PARAMS_ACTION = "params_action";

    /**
     * Profile being edited; save writes name and job into it, and each fetch result replaces it
     * wholesale.
     */
    private HR mHR;
    private PortraitSelectDialog mPortraitDialog;
    private String scale;
    private String industry;
    /**
     * Local path of the last cropped portrait; stays null until a picture is chosen and is sent
     * with every save.
     */
    private String mFilePath;


    /**
     * Request code 0x0800 (2048) passed to startActivityForResult when the settings page is
     * opened.
     */
    public static final int APP_SETTINGS_RC = 0x0800;
    //对话框使用权限前置说明类
    TipsPermissionsDialog mTipsPermissionsDialog;
    //对话框拒绝权限前置说明类
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;
    /**
     * Read from the "type" extra in initView, falling back to 0 when the extra is absent.
     */
    int type;

    /**
     * Packs the profile as a Serializable extra plus industry and size; size is stored under the
     * scale key, which initView reads into scale.
     */
    public static void toActivity(Context context, HR data, String industry, String size) {
        Intent intent = new Intent(context, MyHRInfoActivity.class);
        intent.putExtra(PARAMS_INFO, data);
        intent.putExtra(PARAMS_INFO_INDUSTRY, industry);
        intent.putExtra(PARAMS_INFO_SCALE, size);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMyHrInfoBinding getViewBinding() {
        return ActivityMyHrInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle("我的信息");
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        // The instanceof check also covers a missing extra (null), so mHR is never null and later
        // setters always have a target.
        Serializable result = getIntent().getSerializableExtra(PARAMS_INFO);
        industry = getIntent().getStringExtra(PARAMS_INFO_INDUSTRY);
        scale = getIntent().getStringExtra(PARAMS_INFO_SCALE);
        type = getIntent().getIntExtra("type", 0);
        if (result instanceof HR) {
            mHR = (HR) result;
        } else {
            mHR = new HR();
        }
        // Fields are filled before listeners are attached, so the filling itself cannot trigger
        // any click handling.
        initShowHrinfo();
        initListener();
        fillToStatusBar();
    }

    /**
     * Gives the status bar a white background; on API 23 and above the icons turn dark and the
     * layout extends beneath the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(com.dranelin.hshq.R.color.white));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Null fields leave the matching view unchanged, an empty company name hides that row, and the
     * auth hint shows only when idcard_status is exactly 0.
     */
    private void initShowHrinfo() {
        if (mHR != null) {
            if (mHR.getUsername() != null) {
                mBinding.resumeNameView.setText(mHR.getUsername());
            }
            if (mHR.getMobile() != null) {
                mBinding.resumePhoneView.setValue(mHR.getMobile());
            }
            if (!TextUtils.isEmpty(mHR.getCom_name())) {
                mBinding.companyNameView.setValue(mHR.getCom_name());
            } else {
                mBinding.companyNameView.setVisibility(View.GONE);
            }
            if (mHR.getJobname() != null) {
                mBinding.myJobView.setText(mHR.getJobname());
            }
            if (mHR.getIdcard_status() != null && mHR.getIdcard_status() == 0) {
                mBinding.resumeAuthView.setVisibility(View.VISIBLE);
            } else {
                mBinding.resumeAuthView.setVisibility(View.GONE);
            }
            PortraitUtil.loadEnterprise(this, mHR.getPhoto(), mBinding.accountPortraitView);
        }
    }

    /**
     * Refetches page 1 whenever the screen returns, for example from the phone or company screens;
     * the answer arrives in onRequestHrInfoResult.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestHrInfo(1);
    }

    @Override
    protected void initData() {

    }

    private void initListener() {

        mBinding.saveView.setOnClickListener(this);
        mBinding.resumeNameView.setOnClickListener(this);
        mBinding.companyNameView.setOnClickListener(this);
        mBinding.resumePhoneView.setOnClickListener(this);
        mBinding.accountPortraitView.setOnClickListener(this);
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A positive back marker is set to -1, and the job-fair list opens with the stored
                // code and id before this screen closes.
                if (AppDataManager.getInstance().getBacks() > 0) {
                    Bundle bundle = new Bundle();
                    AppDataManager.getInstance().setBacks(-1);
                    bundle.putInt("params_action_to_next_page", AppDataManager.getInstance().getErroCode());
                    bundle.putInt("params_action_to_next", AppDataManager.getInstance().getJobfairId());
                    JobfairsActivity.toActivity(MyHRInfoActivity.this, bundle);
                }
                // Runs on every back tap, whether or not the job-fair list was opened.
                finish();
            }
        });
    }

    @Override
    protected MyHRInfoPresenter createPresenter() {
        return new MyHRInfoPresenter(this);
    }

    /**
     * Only save, company, phone and portrait have cases; a tap on the name view matches none and
     * does nothing here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_view:
                // The name is written into mHR before the job is checked, so a failed job check
                // still leaves the new name in mHR.
                String name = mBinding.resumeNameView.getText().toString();
                String job = mBinding.myJobView.getText().toString();
                if (name == null || name.equals("")) {
                    Toast.makeText(MyHRInfoActivity.this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mHR.setUsername(name);
                }
                if (job == null || job.equals("")) {
                    Toast.makeText(MyHRInfoActivity.this, "我的职位不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mHR.setJobname(job);
                }
                onSaveBasicInfo();
                break;
            case R.id.company_name_view:
                HRCompanyInfoActivity.toActivity(this, mHR, industry, scale);
                break;
            case R.id.resumePhoneView:
                HRPhoneChangeActivity.toActivity(this, mHR, "");
                break;
            case R.id.account_portrait_view:
                showPortraitDialog();
                break;
        }
    }

    /**
     * The dialog is built on first use and reused; photograph leads to the camera permission flow,
     * album to the storage permission flow.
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
     * 相机权限
     */
    private final String[] cameraPerms = {
            Manifest.permission.CAMERA
    };
    /**
     * 读写权限
     */
    private final String[] readWritePerms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request codes that tell the two permission flows apart in onPermissionsGranted and
     * onPermissionsDenied.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;

    /**
     * 申请相机权限
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            //Already have permission, do the thing
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "cameraPerms")) {
                showTipsPermissionsDialog("相机权限说明提示", getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, cameraPerms);
        }
    }

    /**
     * 使用权限前置对话框说明
     *
     * @param title   对话框标题
     * @param content 对话框内容
     */
    private void showTipsPermissionsDialog(String title, String content) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, title, content, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsPermissionsDialog.show();
    }

    /**
     * 关闭使用权限前置说明对话框
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }


    /**
     * 从相机获取图片
     */
    private void toPhotograph() {
        // The cropped result comes back through mCallbackListener.
        PictureUtils.openCameraCrop(this, mCallbackListener);
    }

    /**
     * 申请设备读写权限
     */
    private void requestWriteReadPermissions() {
        if (EasyPermissions.hasPermissions(this, readWritePerms)) {
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "readWritePerms")) {
                showTipsPermissionsDialog("获取相册图片权限使用说明", getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, readWritePerms);
        }
    }

    /**
     * Shared by camera and album; only the first item is used, and upDatePhoto = 1 marks the
     * picked image as pending until an upload succeeds.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() >= 1) {
                LocalMedia media = result.get(0);
                mFilePath = media.getAvailablePath();
                PortraitUtil.loadEnterprise(MyHRInfoActivity.this, mFilePath, mBinding.accountPortraitView);
                upDatePhoto = 1;
            }
        }

        @Override
        public void onCancel() {
            // A cancelled pick reports the cancel string through error and leaves mFilePath and
            // upDatePhoto as they were.
            error(getString(R.string.cancel));
        }
    };
    /**
     * 1 while a picked portrait is pending upload, 0 otherwise.
     */
    int upDatePhoto = 0;

    /**
     * 从相册获取图片
     */
    private void toAlbum() {
        // Album selection is limited to one image.
        PictureUtils.openAlbumCrop(this, 1, mCallbackListener);
    }


    /**
     * Dismisses the explanation dialog before EasyPermissions dispatches to onPermissionsGranted
     * or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initDismissPermissionsDialog();
        if (requestCode == code_camera) {
            //调用相机
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
        } else if (requestCode == code_write_read) {
            //调用相册
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
        }
    }

    /**
     * Camera denial always stores false but offers settings only when the denial is permanent;
     * storage denial stores false and always shows the settings prompt.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == code_camera) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
                //权限被用户永久拒绝以后，提示跳转应用设置
                showTipsPermissionsRejectDialog(getString(R.string.permission_camera_user_reject_title), getString(R.string.permission_camera_user_reject_detail));
            } else {
                SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
            }
        } else if (requestCode == code_write_read) {//读写权限被拒绝
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", false);
            showTipsPermissionsRejectDialog(getString(R.string.permission_readWrite_user_reject_title), getString(R.string.permission_camera_user_reject_detail));
        }
        initDismissPermissionsDialog();
    }

    /**
     * Sends the edited profile together with mFilePath, which is null if no portrait was picked.
     */
    private void onSaveBasicInfo() {
        mPresenter.uploadResumeExpect(mHR, mFilePath);
    }

    /**
     * Refetches the profile and asks for the company process step, whose answer routes to the next
     * screen; clearing upDatePhoto ends the pending-portrait state.
     */
    @Override
    public void onUploadHrInfoResult(Object result) {
        mPresenter.requestHrInfo(1);
        mPresenter.requestCompanyprocess();
        Toast.makeText(MyHRInfoActivity.this, "保存信息成功！", Toast.LENGTH_SHORT).show();
        upDatePhoto = 0;
    }

    /**
     * A null result is ignored, so the screen keeps showing what it had.
     */
    @Override
    public void onRequestHrInfoResult(@Nullable HR data) {
        if (data == null) {
            return;
        }
        // Name and job typed since the last load are kept over the refetched values.
        String name = mBinding.resumeNameView.getText().toString();
        String job = mBinding.myJobView.getText().toString();
        // Missing stored values compare as ""; for example, with a stored username of null and a
        // field reading "A", nameEdited is true and "A" is put back after the refill.
        boolean nameEdited = !name.equals(mHR.getUsername() == null ? "" : mHR.getUsername());
        boolean jobEdited = !job.equals(mHR.getJobname() == null ? "" : mHR.getJobname());
        mHR = data;
        // Puts the pending local path into the new data so the refill does not revert the portrait
        // to the server copy.
        if (upDatePhoto == 1) {
            data.setPhoto(mFilePath);
        }
        initShowHrinfo();
        if (nameEdited) {
            mBinding.resumeNameView.setText(name);
        }
        if (jobEdited) {
            mBinding.myJobView.setText(job);
        }
    }

    /**
     * next_id 1 or 2 opens HRPerAuthActivity, 3 or 4 opens AuthActivity, and any other value opens
     * nothing; this screen finishes in every case.
     */
    @Override
    public void onCompanyProcessResult(ProcessResp datas) {
        if (datas.getNext_id() == 1) {
            IntentUtils.startActivity(this, HRPerAuthActivity.class);
        } else if (datas.getNext_id() == 2) {
            IntentUtils.startActivity(this, HRPerAuthActivity.class);
        } else if (datas.getNext_id() == 3) {
            IntentUtils.startActivity(this, AuthActivity.class);
        } else if (datas.getNext_id() == 4) {
            IntentUtils.startActivity(this, AuthActivity.class);
        }
        finish();
    }


    /**
     * 拒绝权限后的说明对话框
     *
     * @param title   对话框标题
     * @param content 对话框内容
     */
    private void showTipsPermissionsRejectDialog(String title, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, title, content, new TipsPermissionsRejectDialog.OnClickListener() {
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
     * 跳转到应用设置中心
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
}
