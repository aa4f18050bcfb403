/*
 * Screen for creating or editing one skill entry of a resume, made up of a name, a year and a
 * picture. An existing ResumeInfo.SkillInfo passed in the intent is edited in place and enables
 * delete; otherwise a blank one is created. The name dialog and the year picker write straight
 * into mSkillInfo, while a picture taken with the camera or picked from the album is kept only as
 * a local path in mFilePath. Saving checks the fields and hands both the entry and the path to
 * SkillPresenter. A successful upload or delete sets RESULT_OK and finishes. Each dialog is
 * created on first use, reused afterwards, and dismissed in onDestroy.
 */
package com.dranelin.hshq.ui.my.resume.skill;

import android.Manifest;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.ActivitySkillBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.utils.DatePickerUtils;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SkillActivity extends BaseMvpActivity<ActivitySkillBinding, SkillPresenter>
        implements SkillContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra key. Only a ResumeInfo.SkillInfo value puts the screen in edit mode; a missing
     * value or one of another type starts a new entry.
     */
    public static final String PARAMS_SKILL = "params_skill";

    /**
     * Set in initView and never null afterwards. The dialog callbacks, onSave and onDelete all
     * read or change this same object.
     */
    private ResumeInfo.SkillInfo mSkillInfo;
    private EditDialog mEditDialog;
    private DatePicker mYearDialog;
    private PortraitSelectDialog mPortraitDialog;
    private TipsDialog mTipsDialog;
    /**
     * Local path of a newly picked picture. It stays null until the picker returns; when it is
     * set, the presenter uploads the file before saving the record.
     */
    private String mFilePath;

    /**
     * Request codes passed to EasyPermissions, so onPermissionsGranted can tell which action asked
     * for permission.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;

    /**
     * The camera and the album both report here, so either way of picking ends in the same state.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first item is used. A null or empty result leaves the previous picture and
            // path untouched.
            if (result != null && result.size() >= 1) {
                LocalMedia media = result.get(0);
                mFilePath = media.getAvailablePath();
                GlideUtils.loadImage(SkillActivity.this, mFilePath, mBinding.pictureView);
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker is reported through the view's error display.
            error(getString(R.string.cancel));
        }
    };

    @Override
    protected ActivitySkillBinding getViewBinding() {
        return ActivitySkillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        TextView titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.resume_skill);

        // getSerializableExtra returns null when the extra is absent, and instanceof is false for
        // null, so that case falls through to a new entry.
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_SKILL);
        if (serializable instanceof ResumeInfo.SkillInfo) {
            mSkillInfo = (ResumeInfo.SkillInfo) serializable;
            // Delete is shown only in edit mode.
            mBinding.deleteView.setVisibility(View.VISIBLE);
        } else {
            mSkillInfo = new ResumeInfo.SkillInfo();
        }
        showSkillInfo();

        // The dialog opens prefilled with the row's current label and value.
        mBinding.nameView.setOnClickListener(view -> showEditDialog(mBinding.nameView.getOption(), mBinding.nameView.getValue()));
        mBinding.timeView.setOnClickListener(view -> showDateDialog());

        findViewById(R.id.save_view).setOnClickListener(view -> onSave());
        mBinding.deleteView.setOnClickListener(this::onDelete);
    }

    private void onDelete(View view) {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialogInterface) {

                }

                @Override
                public void onSureClick(DialogInterface dialogInterface) {
                    // An entry without an id sends no request, so confirming does nothing.
                    if (mSkillInfo != null && mSkillInfo.getId() != null) {
                        mPresenter.deleteInfo(mSkillInfo.getId());
                    }
                }
            });
        }
        // The dialog is reused, so its listener is bound only once, on first creation.
        mTipsDialog.show(getString(R.string.confirm_delete_skill));
    }

    private void onSave() {
        // The name is required. A picture is required too, either as an existing remote pic or as
        // a newly picked path. For example, editing an entry that already has a pic with no new
        // pick sends a null path, and the presenter saves the record directly.
        if (TextUtils.isEmpty(mSkillInfo.getName())) {
            error(getString(R.string.input_skill_name));
            return;
        }
        if (TextUtils.isEmpty(mSkillInfo.getPic()) && TextUtils.isEmpty(mFilePath)) {
            error(getString(R.string.upload_skill_picture_first));
            return;
        }
        mPresenter.uploadSkillInfo(mSkillInfo, mFilePath);
    }

    private void showEditDialog(String title, String value) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            // Registered once because the dialog is cached; editType is ignored since this dialog
            // only ever edits the name.
            mEditDialog.setOnEditListener((editType, text) -> {
                mSkillInfo.setName(text);
                mBinding.nameView.setValue(text);
            });
        }
        mEditDialog.show(title, value, 0);
    }

    private void showSkillInfo() {
        mBinding.nameView.setValue(mSkillInfo.getName());
        // A null or non-positive time means no year is set, and the time row keeps its layout
        // default.
        if (mSkillInfo.getTime() != null && mSkillInfo.getTime() > 0) {
            mBinding.timeView.setValue(DateUtils.toDate("yyyy", mSkillInfo.getTime()));
        }
        if (!TextUtils.isEmpty(mSkillInfo.getPic())) {
            GlideUtils.loadImage(this, mSkillInfo.getPic(), mBinding.pictureView);
        }
    }

    private void showDateDialog() {
        if (mYearDialog == null) {
            // Only the year is used; month and day are ignored. The year is parsed with the same
            // "yyyy" pattern that showSkillInfo uses to format it, so picking 2019 stores a
            // timestamp that later shows as "2019" again.
            mYearDialog = DatePickerUtils.createYearDatePicker(this, getString(R.string.select_graduation_time), (year, month, day) -> {
                mSkillInfo.setTime(DateUtils.toTimeStamp("yyyy", year + ""));
                mBinding.timeView.setValue(year + "");
            });
        }
        mYearDialog.show();
    }

    @Override
    protected void initData() {
        // Tapping the picture starts the choice between camera and album.
        mBinding.pictureView.setOnClickListener(this::onTakePicture);
    }

    private void onTakePicture(View view) {
        if (mPortraitDialog == null) {
            mPortraitDialog = new PortraitSelectDialog(SkillActivity.this);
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
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // If permission is already granted, the camera opens at once. Otherwise EasyPermissions
        // asks the user, and a grant comes back through onPermissionsGranted with code_camera.
        if (EasyPermissions.hasPermissions(SkillActivity.this, permissions)) {
            toPhotograph();
        } else {
            EasyPermissions.requestPermissions(SkillActivity.this,
                    getString(R.string.permission_camera), code_camera, permissions);
        }
    }

    private void requestWriteReadPermissions() {
        // The album path needs both storage permissions granted together.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(SkillActivity.this, permissions)) {
            toAlbum();
        } else {
            EasyPermissions.requestPermissions(SkillActivity.this,
                    getString(R.string.permission_write_read), code_write_read, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // run on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Resumes whichever action triggered the request, matched by its request code.
        if (requestCode == code_camera) {
            toPhotograph();
        } else if (requestCode == code_write_read) {
            toAlbum();
        }
    }

    /**
     * On denial nothing happens, and the user can tap the picture again to retry.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    private void toPhotograph() {
        PictureUtils.openCamera(this, mCallbackListener);
    }

    private void toAlbum() {
        // Album selection is limited to a single image.
        PictureUtils.openAlbum(this, 1, mCallbackListener);
    }

    @Override
    protected SkillPresenter createPresenter() {
        return new SkillPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Each cached dialog is dismissed and released so none outlives the activity window.
        if (mEditDialog != null) {
            mEditDialog.dismiss();
            mEditDialog = null;
        }
        if (mYearDialog != null) {
            mYearDialog.dismiss();
            mYearDialog = null;
        }
        if (mPortraitDialog != null) {
            mPortraitDialog.dismiss();
            mPortraitDialog = null;
        }
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onUploadResult(Object result) {
        // Signals the caller through RESULT_OK that the entry changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object result) {
        setResult(RESULT_OK);
        finish();
    }
}
