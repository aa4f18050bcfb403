/*
 * Lets a user submit a licence-account logout request made of a proof image and a contact name and
 * phone number, and closes the screen once the presenter reports success. Tapping the picture
 * opens a camera-or-album dialog. Each choice checks its permissions first, and if they are
 * missing it asks through EasyPermissions and resumes in onPermissionsGranted under the matching
 * request code. The picker callback stores the image path and shows a preview. The contact fields
 * start with the presenter's values and are edited through one shared EditDialog, and submitting
 * checks them before calling the presenter.
 */
package com.dranelin.hshq.ui.my.settings.logoutlicense;

import android.Manifest;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityLogoutLicenseBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description： 注销营业执照
 */
public class LogoutLicenseActivity extends BaseMvpActivity<ActivityLogoutLicenseBinding, LogoutLicensePresenter> implements LogoutLicenseContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra key whose string value becomes mTargetUid and is passed unchanged to the
     * presenter as the target uid.
     */
    public static final String PARAM_UID = "param_uid";
    /**
     * Type codes passed to EditDialog.show and compared in its listener to pick the contact field
     * that gets the edited text; TYPE_PHONE also selects the phone input type.
     */
    private  final int TYPE_NAME = 1;
    private  final int TYPE_PHONE = 2;
    private String mTargetUid;
    /**
     * Path of the chosen proof image, null until the picker returns a result; the presenter sends
     * nothing while it is empty.
     */
    private String mFilePath;
    private PortraitSelectDialog mPortraitDialog;
    private EditDialog mEditDialog;
    @Override
    protected ActivityLogoutLicenseBinding getViewBinding() {
        return ActivityLogoutLicenseBinding.inflate(getLayoutInflater());
    }
    /**
     * Shared by the camera and album flows; only the first returned item is used, matching the
     * album limit of 1, and any result enables the submit view and replaces the placeholder
     * preview.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() >= 1) {
                mBinding.sureView.setEnabled(true);
                LocalMedia media = result.get(0);
                mFilePath = media.getAvailablePath();
                GlideUtils.loadImage(LogoutLicenseActivity.this, mFilePath, R.drawable.ic_add_circle_56dp, mBinding.pictureView);
            }
        }

        @Override
        public void onCancel() {
            // A cancelled pick is shown through the view's error display using the cancel string.
            error(getString(R.string.cancel));
        }
    };
    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.update_license_with_acccount);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mTargetUid = getIntent().getStringExtra(PARAM_UID);


        mBinding.pictureView.setOnClickListener(v -> showPortraitDialog());
        mBinding.templateView.setOnClickListener(v -> onTemplateClick(v));
        mBinding.sureView.setOnClickListener(v -> onSureClick(v));
        // Prefilled values come back as "" unless the presenter finds logged-in enterprise
        // details, so the fields may start blank.
        mBinding.contactsView.setValue(mPresenter.getLinkMan());
        mBinding.contactsPhone.setValue(mPresenter.getLinkPhone());
        GlideUtils.loadImage(this, R.drawable.ic_add_circle_56dp, mBinding.pictureView);
        mBinding.contactsView.setOnClickListener(v -> showEditDialog(mBinding.contactsView.getOption(), mBinding.contactsView.getValue(), TYPE_NAME));
        mBinding.contactsPhone.setOnClickListener(v -> showEditDialog(mBinding.contactsPhone.getOption(), mBinding.contactsPhone.getValue(), TYPE_PHONE));
    }
    /**
     * The dialog is built once and reused, and its listener is fixed at creation, so routing
     * depends only on the type value: TYPE_PHONE updates contactsPhone, TYPE_NAME updates
     * contactsView.
     */
    private void showEditDialog(String title, String content, int param) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((type, text) -> {
                if(type == TYPE_PHONE){
                    mBinding.contactsPhone.setValue(text);
                }else if(type == TYPE_NAME){
                    mBinding.contactsView.setValue(text);
                }
            });
        }
        mEditDialog.show(title, content, param, param  == TYPE_PHONE ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
    }

    private void onTemplateClick(View v) {

    }

    /**
     * Fields are checked name first, then phone, and the first empty one is flagged and stops the
     * submit; the image path is not checked here, so with no image the presenter returns without
     * sending a request.
     */
    private void onSureClick(View v) {
        String linkman = mBinding.contactsView.getValue();
        if(TextUtils.isEmpty(linkman)) {
            mBinding.contactsView.setError();
            return;
        }
        String linkPhone = mBinding.contactsPhone.getValue();
        if(TextUtils.isEmpty(linkPhone)){
            mBinding.contactsPhone.setError();
            return;
        }
        mPresenter.requestLogoutLicenseAccount(mTargetUid, mFilePath, linkman, linkPhone);
    }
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
     * Request codes that link an EasyPermissions answer back to its action: 100 resumes the
     * camera, 101 resumes the album.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;

    private void requestPermission() {
        String[] permissions = {Manifest.permission.CAMERA};
        // If already granted, the camera opens at once; otherwise it opens later from
        // onPermissionsGranted with code_camera.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            toPhotograph();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, permissions);
        }
    }

    private void requestWriteReadPermissions() {
        // The album needs both storage permissions, and hasPermissions is true only when every
        // listed permission is granted.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            toAlbum();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, permissions);
        }
    }
    private void toPhotograph() {
        PictureUtils.openCamera(this, mCallbackListener);
    }

    private void toAlbum() {
        PictureUtils.openAlbum(this, 1, mCallbackListener);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected LogoutLicensePresenter createPresenter() {
        return new LogoutLicensePresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch the answer to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == code_camera) {
            toPhotograph();
        } else if (requestCode == code_write_read) {
            toAlbum();
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onLogoutResult(Object o) {
        // Success closes the screen; failures arrive through error instead and leave it open.
        finish();
    }
}
