/*
 * Runs the personal real-name verification screen: the user confirms a phone number, picks front
 * and back ID card images, ticks the agreement and submits through PerAuthPresenter. Tapping an
 * image slot opens PortraitSelectDialog, then a permission check through EasyPermissions, then
 * PictureUtils, whose shared callback stores the picked path in the slot chosen by isObverse. The
 * presenter queries the current status on creation and answers in onIsAuthResult; after a
 * submission, onAuthResultResult shows a result dialog whose dismissal leaves the screen. Past
 * grants are kept in SharedPreferences under "cameraPerms" and "readWritePerms" and decide whether
 * an explanation dialog is shown before asking.
 */
package com.dranelin.hshq.ui.my.auth;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.AuthIDCardResponse;
import com.dranelin.hshq.data.bean.AuthResponse;
import com.dranelin.hshq.data.bean.event.AuthEvent;
import com.dranelin.hshq.databinding.ActivityPerAuthBinding;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.AuthResultDialog;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

//个人实名认证
public class PerAuthActivity extends BaseMvpActivity<ActivityPerAuthBinding, PerAuthPresenter>
        implements PerAuthContract.View, EasyPermissions.PermissionCallbacks{
    /**
     * Request codes passed to EasyPermissions.requestPermissions and matched again in
     * onPermissionsGranted and onPermissionsDenied to choose between the camera and the album.
     */
    private final int code_camera = 100, code_write_read = 101;
    private final String[] cameraPerms = {Manifest.permission.CAMERA};
    private final String[] readWritePerms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Request code for the system settings page opened after a permanent denial; onActivityResult
     * only logs it, so permissions are not re-checked on return.
     */
    public static final int APP_SETTINGS_RC = 2048;

    /**
     * Set when the user taps the matching agreement link; the agreement box is ticked only when a
     * launched page returns RESULT_OK while both flags are true.
     */
    private boolean isReadAccount = false;
    private boolean isReadLaw = false;
    private EditDialog mEditDialog;
    private PortraitSelectDialog mPortraitDialog;
    private AuthResultDialog mAuthResultDialog;
    /**
     * Slot that the next picked image fills: true for the front, false for the back. Each image
     * view sets it before the picker opens, so the shared callback knows where to store the
     * result.
     */
    private boolean isObverse = true;
    /**
     * Local paths of the picked images; both must be non-empty before a submission is sent.
     */
    private String mObversePath, mReversePath;//正面、反面图片

    /**
     * Dialogs built anew on each showing; initDismissPermissionsDialog dismisses and clears only
     * the explanation dialog.
     */
    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    private ActivityResultLauncher<Intent> mAgreeLauncher;
    @Override
    protected ActivityPerAuthBinding getViewBinding() {
        return ActivityPerAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registered before setAgreement hands it to the link handlers. Example: if only the user
        // agreement was opened, isReadLaw is still false, so a RESULT_OK return calls
        // setChecked(false), which also clears a box ticked earlier.
        mAgreeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result.getResultCode() == RESULT_OK){
                mBinding.agreeView.setChecked(isReadAccount && isReadLaw);
            }
        });
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.auth_real_name);

        // Placeholder picture in both slots until an image is picked or a server image is loaded
        // by onIsAuthResult.
        GlideUtils.loadImage(this, R.drawable.ic_choose_picture_46, mBinding.obverseView);
        GlideUtils.loadImage(this, R.drawable.ic_choose_picture_46, mBinding.reverseView);

        // Prefills the phone from the login info; the presenter returns an empty string when
        // nobody is logged in.
        mBinding.phoneView.setValue(mPresenter.getPhone());

        setAgreement();
        initListener();

        fillToStatusBar();
    }

    /**
     * Makes the window draw a white status bar itself; on API 23 and later the light-status-bar
     * flag turns the status icons dark so they stay visible on white, and the fullscreen layout
     * flag lets content extend beneath the bar.
     */
    private void fillToStatusBar() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void setAgreement() {
        // Agreement text is the prompt, then two clickable titles wrapped in 《》 joined by the
        // "add" string; each click sets its read flag and opens the page in WebActivity through
        // mAgreeLauncher.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.login_read_agreement));
        String agreementUser = getString(R.string.agreement_user);
        SpannedUtils.appendClickableSpan(builder, String.format("《%s》", agreementUser), () -> {
            isReadAccount = true;
            WebActivity.toActivityForResult(this, "https://portal.example/about/2021protocol.html", agreementUser,mAgreeLauncher);
        });
        builder.append(getString(R.string.add));
        String agreementLegal = getString(R.string.agreement_legal_declaration);
        SpannedUtils.appendClickableSpan(builder, String.format("《%s》", agreementLegal), () -> {
            WebActivity.toActivityForResult(this, "https://portal.example/about/2021statement.html", agreementLegal,mAgreeLauncher);
            isReadLaw = true;
        });
        mBinding.agreeView.setText(builder);
    }

    private void initListener() {
        // The phone can only be changed through the edit dialog, which writes the entered text
        // back into phoneView.
        mBinding.phoneView.setOnClickListener(view -> showEditDialog(mBinding.phoneView));
        mBinding.obverseView.setOnClickListener(view -> {
            isObverse = true;
            showPortraitDialog();
        });
        mBinding.reverseView.setOnClickListener(view -> {
            isObverse = false;
            showPortraitDialog();
        });
        // Checks run in order: agreement ticked (error message otherwise), phone non-empty (field
        // marked with an error), then both image paths; a missing image returns without any
        // message. Both trailing arguments are passed as 1, for isSendWechat and isSendSMS.
        mBinding.authView.setOnClickListener(view -> {
            if (!mBinding.agreeView.isChecked()) {
                error(getString(R.string.must_read_and_agree_agreements));
                return;
            }
            String phone = mBinding.phoneView.getValue();
            if (TextUtils.isEmpty(phone)) {
                mBinding.phoneView.setError();
                return;
            }
            if (TextUtils.isEmpty(mObversePath)) {
                return;
            }
            if (TextUtils.isEmpty(mReversePath)) {
                return;
            }
            mPresenter.requestAuth(phone, mObversePath, mReversePath,1,1);
        });

        // LinkMovementMethod is what lets the clickable spans in agreeView react to taps; without
        // it the agreement titles would not open anything.
        mBinding.agreeView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Built once and reused; its two choices route into the camera or the album permission flow.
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
     * With the camera permission already held, opens the camera and records the grant. Otherwise
     * the explanation dialog is shown only when no grant was recorded before, then the system
     * request is made; the answer reaches onPermissionsGranted or onPermissionsDenied with
     * code_camera.
     */
    private void requestPermission() {
        if(EasyPermissions.hasPermissions(this,cameraPerms)){
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this,"cameraPerms",true);
        }else{
            if(!SharedPreferencesUtils.getInstance().getBoolean(this,"cameraPerms")){
                showTipsDialog("相机权限说明提示",getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this,getString(R.string.permission_camera),code_camera,cameraPerms);
        }
    }

    /**
     * Same flow as requestPermission but for storage read and write, ending in the album and using
     * the "readWritePerms" flag and code_write_read.
     */
    private void requestWriteReadPermissions() {
        if(EasyPermissions.hasPermissions(this,readWritePerms)){
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(this,"readWritePerms",true);
        }else{
            if(!SharedPreferencesUtils.getInstance().getBoolean(this,"readWritePerms")){
                showTipsDialog("获取相册图片权限使用说明",getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this,getString(R.string.permission_write_read),code_write_read,readWritePerms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("PermissionsResult", "requestCode: " + requestCode);

    }

    /**
     * Opens this app's details page in system settings so a permanently denied permission can be
     * granted by hand; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack
     * and the recents list.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);//APP_SETTINGS_RC
    }

    private void toPhotograph() {
        // Camera and album both report to mCallbackListener, so isObverse must already be set when
        // either opens.
        PictureUtils.openCamera(this,mCallbackListener);
    }

    private void toAlbum() {
        PictureUtils.openAlbum(this, 1,mCallbackListener);
    }

    /**
     * The dialog and its listener are created once, so the listener keeps writing to the view
     * passed on the first call; here that is always phoneView.
     */
    private void showEditDialog(OptionInfoView optionInfoView) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((editType, text) -> optionInfoView.setValue(text));
        }
        mEditDialog.show(optionInfoView.getOption(), optionInfoView.getValue(),3);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected PerAuthPresenter createPresenter() {
        return new PerAuthPresenter(this);
    }

    /**
     * Shared result handler for camera and album: only the first item is used, and a null or empty
     * list leaves both paths unchanged. Example: after tapping reverseView, isObverse is false, so
     * the picked path goes to mReversePath and is shown in reverseView.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.size() < 1) return;
            if (isObverse) {
                LocalMedia localMedia = result.get(0);
                mObversePath = localMedia.getAvailablePath();
                GlideUtils.loadImage(PerAuthActivity.this, mObversePath, mBinding.obverseView);
            } else {
                LocalMedia localMedia = result.get(0);
                mReversePath = localMedia.getAvailablePath();
                GlideUtils.loadImage(PerAuthActivity.this, mReversePath, mBinding.reverseView);
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker shows the cancel string through the base view's error display.
            error(getString(R.string.cancel));
        }
    };


    /**
     * Closes the explanation dialog before forwarding to EasyPermissions, which calls
     * onPermissionsGranted or onPermissionsDenied with the original request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initDismissPermissionsDialog();
        // grantResults is empty when the request was interrupted
        Log.v("PermissionsResult", "grantResults: " + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : ""));
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    /**
     * On a grant the explanation dialog is closed, the grant is recorded so the explanation is
     * skipped next time, and the camera or album opens.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initDismissPermissionsDialog();
        if(requestCode == code_camera){
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this,"cameraPerms",true);
        }else if(requestCode == code_write_read){
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(this,"readWritePerms",true);
        }
    }

    /**
     * Every denial resets the stored flag to false, so the next attempt shows the explanation
     * again. When some permission is permanently denied, the system prompt will no longer appear,
     * so a second dialog offers the way to app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if(requestCode == code_camera){
            if(EasyPermissions.somePermissionPermanentlyDenied(this,perms)){
                SharedPreferencesUtils.getInstance().putBoolean(this,"cameraPerms",false);
                showTipsPermissionsRejectDialog(getString(R.string.permission_camera_user_reject_title),getString(R.string.permission_camera_user_reject_detail));
            }else{
                SharedPreferencesUtils.getInstance().putBoolean(this,"cameraPerms",false);
            }
        }else if(requestCode == code_write_read){
            if(EasyPermissions.somePermissionPermanentlyDenied(this,perms)){
                SharedPreferencesUtils.getInstance().putBoolean(this,"readWritePerms",false);
                showTipsPermissionsRejectDialog(getString(R.string.permission_readWrite_user_reject_title),getString(R.string.permission_camera_user_reject_detail));
            }else{
                SharedPreferencesUtils.getInstance().putBoolean(this,"readWritePerms",false);
            }
        }
        initDismissPermissionsDialog();
    }

    /**
     * Status 1 means certified and 2 means under review: both show the name, the ID number
     * followed by a red or blue state label and the server's ID images, and hide the agreement box
     * while keeping its space. Any other status hides the name and ID rows and leaves the form as
     * is.
     */
    @Override
    public void onIsAuthResult(AuthResponse result) {
        if(result.getStatus() == 1){
            //已认证
            mBinding.nameView.setVisibility(View.VISIBLE);
            mBinding.idCardView.setVisibility(View.VISIBLE);
            mBinding.nameView.setValue(result.getName());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(result.getIdCard());
            SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.red),
                    "("+getString(R.string.license_state_certified)+")");
            mBinding.idCardView.setValue(builder);
            GlideUtils.loadImage(this,result.getIdcard_zm(),R.drawable.ic_choose_picture_47,mBinding.obverseView);
            GlideUtils.loadImage(this,result.getIdcard_fm(),R.drawable.ic_choose_picture_47,mBinding.reverseView);
            mBinding.agreeView.setVisibility(View.INVISIBLE);
        }else if(result.getStatus() == 2){
            mBinding.nameView.setVisibility(View.VISIBLE);
            mBinding.idCardView.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(result.getIdCard());
            SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.blue),
                    "("+getString(R.string.license_state_certifying)+")");
            mBinding.nameView.setValue(result.getName());
            mBinding.idCardView.setValue(builder);
            GlideUtils.loadImage(this,result.getIdcard_zm(),R.drawable.ic_choose_picture_47,mBinding.obverseView);
            GlideUtils.loadImage(this,result.getIdcard_fm(),R.drawable.ic_choose_picture_47,mBinding.reverseView);
            mBinding.agreeView.setVisibility(View.INVISIBLE);
        }else{
            mBinding.nameView.setVisibility(View.GONE);
            mBinding.idCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAuthResultResult(AuthIDCardResponse result) {
        showAuthResultDialog(result);
    }

    /**
     * Approval (isApprove equal to 1) posts an AuthEvent on the default EventBus for other
     * subscribers. The dialog is built once, and any dismissal calls onBackPressed, so the screen
     * closes whatever the outcome.
     */
    private void showAuthResultDialog(AuthIDCardResponse result) {
        if(result.getIsApprove() == 1){
            EventBus.getDefault().post(new AuthEvent());
        }
        if(mAuthResultDialog == null){
            mAuthResultDialog = new AuthResultDialog(this);
            mAuthResultDialog.setOnViewClickListener(new AuthResultDialog.OnViewClickListener() {
                @Override
                public void onCloseClick() {

                }

                @Override
                public void onSureClick() {

                }
            });
            mAuthResultDialog.setOnDismissListener(di -> {
                onBackPressed();
            });
        }
        mAuthResultDialog.show(result.getIsApprove(),result.getIshand(),result.getRemark());
    }

    /**
     * A new dialog with the given title and text is built on every call; its buttons do nothing,
     * and it is closed by initDismissPermissionsDialog once a permission result arrives.
     */
    private void showTipsDialog(String tips, String content) {
        if(mTipsPermissionsDialog != null){
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this,tips, content,new TipsPermissionsDialog.OnClickListener() {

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
     * Built anew on every call; confirming opens the app settings page with APP_SETTINGS_RC,
     * cancelling only closes it.
     */
    private void showTipsPermissionsRejectDialog(String tips,String content) {
        if(mTipsPermissionsRejectDialog != null){
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this,
                    tips,
                    content,
                    new TipsPermissionsRejectDialog.OnClickListener() {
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
     * Clearing the field after dismissing lets showTipsDialog build a fresh dialog next time; the
     * reject dialog is not touched here.
     */
    private void initDismissPermissionsDialog() {
        if(mTipsPermissionsDialog != null){
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }
}
