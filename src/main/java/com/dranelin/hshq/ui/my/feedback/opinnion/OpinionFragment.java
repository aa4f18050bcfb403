/*
 * Shows the suggestion form and, once the suggestion, contact name and phone are filled, passes
 * them to the presenter with a category number and an optional picture. The picture comes from a
 * chooser dialog that first asks for camera or storage permission. An explanation dialog stays up
 * while the system prompt is answered, and a dialog leading to app settings follows a denial.
 * EasyPermissions turns the forwarded permission result into onPermissionsGranted or
 * onPermissionsDenied, and a grant opens the camera or the album. The picked path is kept in
 * mFilePath until a successful submit clears it.
 */
package com.dranelin.hshq.ui.my.feedback.opinnion;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.FragmentOpinionBinding;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**提交建议界面
 *
 */
public class OpinionFragment extends BaseMvpFragment<FragmentOpinionBinding, OpinionPresenter> implements OpinionContract.View, EasyPermissions.PermissionCallbacks {


    /**
     * Request code passed to startActivityForResult when opening this app's settings page.
     */
    public static final int APP_SETTINGS_RC = 0x0800;
    private PortraitSelectDialog mPortraitDialog;

    /**
     * Local path of the picked picture; null means submit without a file, and it is reset to null
     * after a successful submit.
     */
    private String mFilePath;
    private final String[] cameraPerms = {Manifest.permission.CAMERA};//相机权限
    private final String[] readWritePerms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};//读写权限
    /**
     * Codes 100 and 101 tell the grant and deny callbacks which request a result belongs to.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;
    /**
     * Shared by the camera and the album picker, so a picture from either lands in mFilePath the
     * same way.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty result returns early and keeps any picture picked before.
            if (result == null || result.size() < 1) {

                return;
            }
            LocalMedia media = result.get(0);
            mFilePath = media.getAvailablePath();
            // Only the first item is used; the field shows the path from its last slash on, e.g. a
            // path ending /DCIM/a.jpg shows /a.jpg.
            mBinding.fileView.setValue(mFilePath.substring(mFilePath.lastIndexOf("/")));
        }

        @Override
        public void onCancel() {
            // Cancelling the picker is reported through error() with the cancel text, and any
            // earlier picture stays selected.
            error(getString(R.string.cancel));
        }
    };

    public static OpinionFragment newInstance() {
        return new OpinionFragment();
    }

    @Override
    protected FragmentOpinionBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOpinionBinding.inflate(inflater, container, false);
    }

    @Override
    protected OpinionPresenter createPresenter() {
        return new OpinionPresenter(this);
    }

    @Override
    protected void initView(android.view.View view) {
        mBinding.submitView.setOnClickListener(this::onSubmit);
        mBinding.fileView.setOnClickListener(v -> showPortraitDialog());
    }

    /**
     * Checks run in order (suggestion, then contact name, then phone); the first empty one shows
     * its message and stops the submit, while mFilePath may be null.
     */
    private void onSubmit(android.view.View view) {
        String suggestion = mBinding.suggestView.getText().toString();
        if (TextUtils.isEmpty(suggestion)) {
            error(getString(R.string.input_suggest));
            return;
        }
        String contacts = mBinding.contactsView.getText().toString();
        if (TextUtils.isEmpty(contacts)) {
            error(getString(R.string.feedback_input_contacts));
            return;
        }
        String phone = mBinding.phoneView.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            error(getString(R.string.feedback_input_contacts_phone));
            return;
        }
        mPresenter.requestFeedBack(contacts, phone, suggestion, getType(), mFilePath);

    }

    private void showPortraitDialog() {
        // The dialog is built once and reused, so the listener is attached only at creation.
        if (mPortraitDialog == null) {
            mPortraitDialog = new PortraitSelectDialog(requireContext());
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
     * The "cameraPerms" flag records an earlier grant; only while it is false does the explanation
     * dialog appear, and the system request is made either way. If the permission is already held,
     * the camera opens and the flag is set.
     */
    private void requestPermission() {
        if (!EasyPermissions.hasPermissions(getActivity(), cameraPerms)) {
            if(!SharedPreferencesUtils.getInstance().getBoolean(getActivity(),"cameraPerms")){
                showTipsPermissionsDialog("相机权限说明提示",getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, cameraPerms);
        } else {
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(getActivity(),"cameraPerms",true);
        }
    }

    /**
     * Same flow as the camera path for storage, keyed by "readWritePerms"; a grant opens the album
     * instead.
     */
    private void requestWriteReadPermissions() {
        if (!EasyPermissions.hasPermissions(getActivity(), readWritePerms)) {
            if(!SharedPreferencesUtils.getInstance().getBoolean(getActivity(),"readWritePerms")){
                showTipsPermissionsDialog("获取相册图片权限使用说明",getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, readWritePerms);
        } else {
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(getActivity(),"readWritePerms",true);
        }
    }

    private void toPhotograph() {
        PictureUtils.openCamera(requireContext(), mCallbackListener);
    }

    private void toAlbum() {
        // A limit of 1 lets the album return a single picture, which matches the callback reading
        // only the first item.
        PictureUtils.openAlbum(requireContext(), 1, mCallbackListener);
    }

    /**
     * Prefills contact name and phone from the account; the user can still edit both before
     * submitting.
     */
    @Override
    public void onAccountResult(String name, String phone) {
        mBinding.contactsView.setText(name);
        mBinding.phoneView.setText(phone);
    }

    @Override
    public void onFeedBackResult(Object o) {
        error(getString(R.string.submit_success));
        mBinding.suggestView.setText("");
        mBinding.fileView.setValue("");
        mFilePath = null;
    }

    /**
     * Maps the checked radio button to a category number: authentication 2, take cash 3, complaint
     * 4, and anything else, including no selection, 1.
     */
    private int getType() {
        switch (mBinding.optionGroup.getCheckedRadioButtonId()) {
            case R.id.rb_authentication:
                return 2;
            case R.id.rb_take_cash:
                return 3;
            case R.id.rb_complaint:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The system prompt has been answered, so the explanation dialog is closed before the
        // camera or album opens.
        initDismissPermissionsDialog();
        if (requestCode == code_camera) {
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(getActivity(),"cameraPerms",true);
        } else if (requestCode == code_write_read) {
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(getActivity(),"readWritePerms",true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Camera denial always clears its flag, but the settings dialog appears only when the user
        // chose not to be asked again. Otherwise a later tap can still raise the system prompt.
        if (requestCode == code_camera) {
            if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) { //用户选择不再询问
                SharedPreferencesUtils.getInstance().putBoolean(getActivity(),"cameraPerms",false);
                showTipsPermissionsRejectDialog(getString(R.string.permission_camera_user_reject_title),getString(R.string.permission_camera_user_reject_detail));
            }else{
                SharedPreferencesUtils.getInstance().putBoolean(getActivity(),"cameraPerms",false);
            }
        } else if (requestCode == code_write_read) {
            // Storage denial clears its flag and shows the settings dialog on every denial.
            SharedPreferencesUtils.getInstance().putBoolean(getActivity(),"readWritePerms",false);
            showTipsPermissionsRejectDialog(getString(R.string.permission_readWrite_user_reject_title),getString(R.string.permission_camera_user_reject_detail));
        }
        // Closes the explanation dialog after the denial is handled.
        initDismissPermissionsDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPortraitDialog != null) {
            mPortraitDialog.dismiss();
            mPortraitDialog = null;
        }
        initDismissPermissionsDialog();
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog.dismiss();
            mTipsPermissionsRejectDialog = null;
        }
    }

    /**
     * Dialogs currently in use, null when none is held.
     */
    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    /**
     * Builds a new explanation dialog with the given title and text on each call. Both button
     * callbacks are empty, and initDismissPermissionsDialog closes it once a permission result
     * arrives.
     */
    private void showTipsPermissionsDialog(String title,String contentText) {

        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }

        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(getActivity(), title, contentText, new TipsPermissionsDialog.OnClickListener() {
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

    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {//在点击权限按钮时就要消失
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /**
     * Builds a new denial dialog on each call; confirming opens this app's settings page, and
     * cancelling does nothing more.
     */
    private void showTipsPermissionsRejectDialog(String title,String contentText) {

        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }

        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(getActivity(), title, contentText, new TipsPermissionsRejectDialog.OnClickListener() {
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
     * Opens this app's details page through a "package:" URI. NO_HISTORY and EXCLUDE_FROM_RECENTS
     * keep that settings screen out of the back stack and the recents list.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY); // 添加一个不留历史记录的标志
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }
}
