/*
 * Shows an enterprise agreement screen where the user can download or open an agreement document,
 * attach a photo of it from the camera or the album, edit a contact name and phone, and submit
 * them. On its first resume the activity asks the presenter for the stored agreement info and
 * fills the rows and picture from it. Storage and camera actions go through EasyPermissions: each
 * action either runs at once or records a request code, and onPermissionsGranted resumes the
 * matching action. The picked image path is kept in mFilePath and, together with both non-empty
 * fields, is handed to the presenter on submit.
 */
package com.dranelin.hshq.ui.ent.my.agree;

import android.Manifest;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.AgreementInfo;
import com.dranelin.hshq.databinding.ActivityEntAgreeBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.utils.FileUtils;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EntAgreeActivity extends BaseMvpActivity<ActivityEntAgreeBinding, EntAgreePresenter> implements EntAgreeContract.View,
        EasyPermissions.PermissionCallbacks {
    /**
     * These type codes go into EditDialog and come back as editType in its listener, which is how
     * one shared dialog routes the edited text to the contacts row or the phone row.
     */
    private final int TYPE_NAME=1;
    private final int TYPE_PHONE=2;
    /**
     * Each request code marks which action a permission prompt was raised for, so
     * onPermissionsGranted can resume that exact action after the user allows it.
     */
    private final int REQUEST_CODE_CAMERA=100;
    private final int REQUEST_CODE_CHOOSE_PICTURE=101;
    private final int REQUEST_CODE_OPEN_WORD=102;

    private final String[] cameraPerms=new String[]{
            Manifest.permission.CAMERA
    };

    private final String[] readWritePerms=new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private EditDialog mEditDialog;
    private PortraitSelectDialog mPortraitDialog;

    /**
     * Path of the last picked image; it stays null until a camera or album result arrives.
     */
    private String mFilePath;

    private final OnResultCallbackListener<LocalMedia> mCallbackListener=new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty result returns early, so the previous picture and path are kept.
            if(result==null || result.size()<1){
                 return;
            }
            LocalMedia media=result.get(0);
            // A content path that was neither cropped nor compressed is parsed into a Uri for
            // Glide, and any other path is passed as a plain string.
            mFilePath=media.getAvailablePath();
            Glide.with(mBinding.pictureView.getContext())
                    .load(PictureMimeType.isContent(mFilePath)&&!media.isCut() && !media.isCompressed() ? Uri.parse(mFilePath) : mFilePath)
                    .centerCrop()
                    .into(mBinding.pictureView);
        }

        @Override
        public void onCancel() {
            // Cancelling the picker is reported through the base view's error message with the
            // cancel text.
            error(getString(R.string.cancel));
        }
    };
    /**
     * Guards onResume so the agreement info is fetched once per activity instance, not again each
     * time the user returns from the camera, album or document viewer.
     */
    private boolean isFirst=true;

    @Override
    protected ActivityEntAgreeBinding getViewBinding() {
        return ActivityEntAgreeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EntAgreePresenter createPresenter() {
        return new EntAgreePresenter(this);
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon,R.id.title_view);
        mHeaderTitleTv.setText(R.string.enterprise_license);
        mBinding.pictureView.setOnClickListener(view -> showPortraitDialog());
        // The button label depends on whether a file named by the agreement text already exists in
        // the external files directory; onDownComplete switches it to "open" later.
        boolean exists=isFileExists(mBinding.agreementView.getText().toString());
        if(exists){
            mBinding.operateView.setText(R.string.open_file);
        }else{
            mBinding.operateView.setText(R.string.download_file);
        }
        // Placeholder icon shown until a picture is picked or the loaded info supplies one.
        GlideUtils.loadImage(this,R.drawable.ic_add_circle_56dp,mBinding.pictureView);
        initListener();
    }

    private void showPortraitDialog(){
        // The dialog and its listener are created once and reused on later taps.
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

    private void requestPermission() {
       // If the camera permission is already held the camera opens directly; otherwise the request
       // is tagged REQUEST_CODE_CAMERA and resumed from onPermissionsGranted.
       if(EasyPermissions.hasPermissions(this,cameraPerms)){
           toPhotograph();
       }else{
           EasyPermissions.requestPermissions(this,getString(R.string.permission_camera),REQUEST_CODE_CAMERA,cameraPerms);
       }
    }

    private void requestWriteReadPermissions() {
        if(EasyPermissions.hasPermissions(this,readWritePerms)){
            toAlbum();
        }else{
            EasyPermissions.requestPermissions(this,getString(R.string.permission_write_read),REQUEST_CODE_CHOOSE_PICTURE,readWritePerms);
        }
    }

    private void toPhotograph() {
        PictureUtils.openCamera(this, mCallbackListener);
    }

    private void toAlbum() {
        // The album is opened for a single pick, so the callback only reads the first item.
        PictureUtils.openAlbum(this, 1, mCallbackListener);
    }

    private boolean isFileExists(String fileName){
        // Resolves the same path that openFile downloads to, so the existence check and the
        // download agree.
        String filePath= FileUtils.getExternalFilePath(this,fileName);
        File file=new File(filePath);
        return file.exists();
    }

    private void initListener(){
        mBinding.operateView.setOnClickListener(this::onOperateClick);
        // Each row opens the shared dialog with its own label and current value, plus an input
        // type that suits the field.
        mBinding.contactsView.setOnClickListener(view -> showEditDialog(mBinding.contactsView.getOption()
        ,mBinding.contactsView.getValue(),TYPE_NAME, InputType.TYPE_CLASS_TEXT));
        mBinding.phoneView.setOnClickListener(view -> showEditDialog(mBinding.phoneView.getOption(),mBinding.phoneView.getValue(),
                TYPE_PHONE, InputType.TYPE_CLASS_PHONE));
        mBinding.sureView.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View view){
        // Both fields are checked before returning, so an empty name and an empty phone are both
        // marked at once.
        boolean isContinue=true;
        String contacts=mBinding.contactsView.getValue();
        String phone=mBinding.phoneView.getValue();
        if(TextUtils.isEmpty(contacts)){
            mBinding.contactsView.setError();
            isContinue=false;
        }
        if(TextUtils.isEmpty(phone)){
            mBinding.phoneView.setError();
            isContinue=false;
        }
        // Upload runs only with both fields filled and a picture picked; with no picture the click
        // does nothing further.
        if(isContinue && !TextUtils.isEmpty(mFilePath)){
           mPresenter.requestUpload(contacts,phone,mFilePath);
        }
    }

    private void onOperateClick(View view){
        // Opening or downloading the document needs the storage permissions; without them the
        // request is tagged REQUEST_CODE_OPEN_WORD so openFile runs once they are granted.
        if(EasyPermissions.hasPermissions(this,readWritePerms)){
            openFile();
        }else{
            EasyPermissions.requestPermissions(this,getString(R.string.permission_write_read),REQUEST_CODE_OPEN_WORD,readWritePerms);
        }
    }

    private void openFile(){
        String filePath=FileUtils.getExternalFilePath(this,mBinding.agreementView.getText().toString());
        // An existing file is opened through the intent from IntentUtils; exceptions from
        // startActivity, such as no app handling the intent, are caught and printed.
        if(isFileExists(mBinding.agreementView.getText().toString())){
            try {
                startActivity(IntentUtils.getWordIntent(this, filePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // A missing file is downloaded to that path; the user then taps again to open it once
            // onDownComplete has changed the label.
            mPresenter.requestDownloadAgreement(filePath);
        }
    }

    private void showEditDialog(String title, String value, int type, int inputType) {
        if(mEditDialog==null){
            mEditDialog=new EditDialog(this);
            mEditDialog.setOnEditListener((editType, text) -> {
                switch (editType){
                    case TYPE_NAME:
                    mBinding.contactsView.setValue(text);
                    break;

                    case TYPE_PHONE:
                        mBinding.phoneView.setValue(text);
                        break;
                }
            });
        }
        mEditDialog.show(title,value,type,inputType);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if(requestCode==REQUEST_CODE_CAMERA){
            toPhotograph();
        }else if(requestCode==REQUEST_CODE_CHOOSE_PICTURE){
            toAlbum();
        }else if(requestCode==REQUEST_CODE_OPEN_WORD){
            openFile();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onDownComplete() {
        // The presenter calls this from its download thread, so the label change is posted to the
        // UI thread.
        runOnUiThread(() -> mBinding.operateView.setText(R.string.open_file));
    }

    @Override
    public void onAgreementInfResult(AgreementInfo result) {
        // Fills the rows and picture from the stored info; the picture falls back to the
        // choose-picture drawable while loading or on failure.
        mBinding.contactsView.setValue(result.getLinkman());
        mBinding.phoneView.setValue(result.getMobile());
        GlideUtils.loadImage(this,result.getPicurl(),R.drawable.ic_choose_picture_46,mBinding.pictureView);
    }

    @Override
    public void onUpdateResult(AgreementInfo result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the request so later resumes skip it.
        if(isFirst){
            isFirst=false;
            mPresenter.requestAgreementInfo();
        }
    }
}
