/*
 * A form screen that collects reason text, a contact name, a phone number and an optional image,
 * and submits them for the user id passed as the "chat_id" extra. Without that extra, initView
 * returns before wiring listeners or loading account data, so the form does nothing. The presenter
 * prefills the contact fields through onAccountResult. After a successful submit it calls
 * onFeedBackResult, which shows a message and closes the screen. The image comes from the camera
 * or the album after an EasyPermissions check, and its path is kept in mFilePath.
 */
package com.dranelin.hshq.ui.my.settings.jubao;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityJuBaoBinding;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class JuBaoActivity extends BaseMvpActivity<ActivityJuBaoBinding, JuBaoPresenter> implements JuBaoContract.View, EasyPermissions.PermissionCallbacks {

    private PortraitSelectDialog mPortraitDialog;

    /**
     * mFilePath stays null until the picker returns an item, and a null path submits without an
     * image. mTargetUid comes from the "chat_id" extra.
     */
    private String mFilePath, mTargetUid;

    /**
     * Request codes passed to EasyPermissions and matched in onPermissionsGranted, so a granted
     * prompt resumes the action that asked for it.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;

    @Override
    protected ActivityJuBaoBinding getViewBinding() {
        return ActivityJuBaoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.jubao);

        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());

        mTargetUid = getIntent().getStringExtra("chat_id");
        // An empty or missing id stops setup here, leaving the submit button and file picker
        // without listeners.
        if (TextUtils.isEmpty(mTargetUid)) {
            return;
        }

        initListener();

        mPresenter.getAccount();
    }

    private void initListener() {
        mBinding.submitBtn.setOnClickListener(this::onSubmitClick);
        mBinding.fileView.setOnClickListener(v -> showPortraitDialog());
    }

    /**
     * Validates the reason, then the name, then the phone. The first empty field shows its own
     * message and stops the submit. The type is always 5, and mFilePath may be null.
     */
    private void onSubmitClick(View v) {
        String reason = mBinding.reasonView.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            error(getString(R.string.input_suggest));
            return;
        }

        String name = mBinding.contactsView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            error(getString(R.string.feedback_input_contacts));
            return;
        }

        String phone = mBinding.phoneView.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            error(getString(R.string.feedback_input_contacts_phone));
            return;
        }

        mPresenter.requestFeedBack(mTargetUid, name, phone, reason, 5, mFilePath);
    }

    private void showPortraitDialog() {
        // The dialog is built on first use and then reused, so its listener is attached only once.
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

    @NonNull
    @Override
    protected JuBaoPresenter createPresenter() {
        return new JuBaoPresenter(this);
    }

    @Override
    public void onAccountResult(String name, String phone) {
        mBinding.contactsView.setText(name);
        mBinding.phoneView.setText(phone);
    }

    @Override
    public void onFeedBackResult(Object o) {
        error(getString(R.string.jubao_success));

        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // After the user grants a prompt, this resumes the same action that runs directly when the
        // permission is already held.
        if (requestCode == code_camera) {
            toPhotograph();
        } else if (requestCode == code_write_read) {
            toAlbum();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    private void requestPermission() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            toPhotograph();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, permissions);
        }
    }

    private void requestWriteReadPermissions() {
        // The album path needs both storage permissions, because hasPermissions is true only when
        // every listed permission is granted.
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
        // Passes 1 to openAlbum. onResult reads only the first returned item anyway.
        PictureUtils.openAlbum(this, 1, mCallbackListener);
    }

    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty result leaves any earlier mFilePath and label unchanged.
            if (result != null && result.size() >= 1) {
                LocalMedia localMedia = result.get(0);
                mFilePath = localMedia.getAvailablePath();

                // The label shows the path from its last slash onward. For example, "/a/b/c.jpg"
                // gives "/c.jpg".
                mBinding.fileView.setValue(mFilePath.substring(mFilePath.lastIndexOf("/")));
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker is reported through error with the cancel string, and the
            // stored path is kept.
            error(getString(R.string.cancel));
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to EasyPermissions is what makes it call onPermissionsGranted on
        // this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void initData() {

    }
}
