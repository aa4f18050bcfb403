/*
 * Screen for adding or editing one skill-certificate entry of a resume. initView takes a
 * ResumeInfo.SkillInfo from the launching intent, or starts a blank one, and fills the name, year
 * and picture views from it. The year picker writes back into that same mSkillInfo object. A photo
 * from the camera or the album is kept only as a local path in mFilePath until onSave passes the
 * info and the path together to SkillPresenter. When an upload or delete result comes back, the
 * screen returns RESULT_OK and closes.
 */
package com.dranelin.hshq.ui.my.resume.skill;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.ActivitySkillsBinding;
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

public class SkillsActivity extends BaseMvpActivity<ActivitySkillsBinding, SkillPresenter> implements SkillContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra key; its value must be a ResumeInfo.SkillInfo for the screen to open in edit
     * mode with the delete action shown.
     */
    public static final String PARAMS_SKILL = "params_skill";

    private TipsDialog mTipsDialog;
    private AppCompatTextView delete_view;
    private EditDialog mEditDialog;
    /**
     * Record being edited; not null after initView, because a blank SkillInfo is created when the
     * extra is absent or of another type. The pickers and onSave change its fields in place.
     */
    private ResumeInfo.SkillInfo mSkillInfo;
    private DatePicker mYearDialog;
    private PortraitSelectDialog mPortraitDialog;
    /**
     * Local path of a newly chosen picture; null until the picture callback delivers one. onSave
     * accepts either this path or an existing pic on the record.
     */
    private String mFilePath;
    /**
     * Request codes given to EasyPermissions, so onPermissionsGranted can tell whether to resume
     * the camera or the album.
     */
    private final int code_camera = 100, code_write_read = 101;

    @Override
    protected ActivitySkillsBinding getViewBinding() {
        return ActivitySkillsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));//设置背景
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));//设置字体颜色
        mBinding.titleBar.getTitleText().setText("添加技能证书");
        mBinding.titleBar.getRightText().setText("删除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));//设置字体颜色
        mBinding.titleBar.getRightText().setOnClickListener(this::onDelete);
        //返回
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra may be missing (null) or of another type; instanceof rejects both, so only a
        // real SkillInfo switches on edit mode.
        Serializable skillInfo = getIntent().getSerializableExtra(PARAMS_SKILL);
        if (skillInfo instanceof ResumeInfo.SkillInfo) {
            mSkillInfo = (ResumeInfo.SkillInfo) skillInfo;
            mBinding.titleBar.getRightText().setVisibility(View.VISIBLE);
        } else {
            mSkillInfo = new ResumeInfo.SkillInfo();
            mBinding.titleBar.getRightText().setVisibility(View.GONE);
        }
        showSkillInfo();
        mBinding.timeView.setOnClickListener(view -> showDateDialog());
        mBinding.skillSaveView.setOnClickListener(view -> onSave());
        fillToStatusBar();
    }

    /**
     * Paints the status bar white; on API 23 and later the layout extends under it and the status
     * icons turn dark so they stay visible on white.
     */
    private void fillToStatusBar() {
        //允许绘制状态栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏，黑色字体效果
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The confirmation dialog is created once; its listener reads mSkillInfo at click time, so it
     * acts on the record currently held.
     */
    private void onDelete(View view) {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // A new record has no id yet, so confirming does nothing for it; the delete
                    // action is also hidden for new records.
                    if (mSkillInfo != null && mSkillInfo.getId() != null) {
                        mPresenter.deleteInfo(mSkillInfo.getId());
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(getString(R.string.confirm_delete_skill));
    }

    /**
     * The name is copied from the view into mSkillInfo before any check, so the typed name is kept
     * even when a later check fails.
     */
    private void onSave() {
        String name = mBinding.nameView.getText().toString();
        mSkillInfo.setName(name);
        if (TextUtils.isEmpty(mSkillInfo.getName())) {
            error(getString(R.string.input_skill_name));
            return;
        }
        // A picture is required, either one already on the record or a new local file. For
        // example, editing a stored record that has a pic, with no new photo, passes this check
        // with mFilePath null.
        if (TextUtils.isEmpty(mSkillInfo.getPic()) && TextUtils.isEmpty(mFilePath)) {
            error(getString(R.string.upload_skill_picture_first));
            return;
        }
        // The screen closes only when onUploadResult is called back; a failed check above leaves
        // it open with an error message.
        mPresenter.uploadSkillInfo(mSkillInfo, mFilePath);
    }

    private void showEditDialog(String title, String value) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((which, text) -> {
                mSkillInfo.setName(text);
                mBinding.nameView.setText(text);
            });
        }
        mEditDialog.show(title, value, 0);
    }

    /**
     * The time is a timestamp shown only as its year; null or zero leaves the time view as laid
     * out. The stored picture is loaded only when pic is non-empty.
     */
    private void showSkillInfo() {
        mBinding.nameView.setText(mSkillInfo.getName());
        if (mSkillInfo.getTime() != null && mSkillInfo.getTime() > 0) {
            mBinding.timeView.setValue(DateUtils.toDate("yyyy", mSkillInfo.getTime()));
        }
        if (!TextUtils.isEmpty(mSkillInfo.getPic())) {
            GlideUtils.loadImage(this, mSkillInfo.getPic(), mBinding.pictureView);
        }
    }

    /**
     * The picker is built once and reused. Its callback turns the chosen year into a timestamp
     * through the "yyyy" pattern, so a pick of 2019 stores the timestamp DateUtils gives for
     * "2019" and displays "2019".
     */
    private void showDateDialog() {
        if (mYearDialog == null) {
            mYearDialog = DatePickerUtils.createYearDatePicker(
                    this, getString(R.string.select_graduation_time), (year, month, day) -> {
                        mSkillInfo.setTime(DateUtils.toTimeStamp("yyyy", year + ""));
                        mBinding.timeView.setValue(year + "");
                    });

        }
        mYearDialog.show();
    }

    @Override
    protected void initData() {
        mBinding.pictureView.setOnClickListener(this::onTakePicture);
    }

    /**
     * The chooser offers two paths. Photograph asks for CAMERA and album asks for storage read and
     * write. Each path goes on at once when its permissions are already granted; otherwise it
     * waits for onPermissionsGranted with its own request code.
     */
    private void onTakePicture(View view) {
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
        String[] perms = new String[]{Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            toPhotograph();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera),
                    code_camera, perms);
        }
    }

    private void requestWriteReadPermissions() {
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            toAlbum();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read),
                    code_write_read, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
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

    /**
     * A denial leaves the picture unchanged and shows no message; tapping the picture again asks
     * again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    private void toPhotograph() {
        PictureUtils.openCamera(this, mCallbackListener);
    }

    private void toAlbum() {
        PictureUtils.openAlbum(this, 1, mCallbackListener);
    }

    /**
     * Camera and album both use this listener. Only the first item is used, and a null or empty
     * list leaves mFilePath and the preview unchanged. A new path replaces any earlier one. The
     * preview updates at once, but nothing is uploaded until save.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() >= 1) {
                LocalMedia media = result.get(0);
                mFilePath = media.getAvailablePath();
                GlideUtils.loadImage(SkillsActivity.this, mFilePath, mBinding.pictureView);
            }
        }

        @Override
        public void onCancel() {
            // Cancelling reports the cancel text through error() and keeps any picture chosen
            // earlier.
            error(getString(R.string.cancel));
        }
    };

    @Override
    protected SkillPresenter createPresenter() {
        return new SkillPresenter(this);
    }

    /**
     * These dialogs are dismissed and their references dropped before the activity goes away, so
     * they do not outlive its window.
     */
    @Override
    protected void onDestroy() {
        if (mEditDialog != null) {
            mEditDialog.dismiss();
            mEditDialog = null;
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
    public void onUploadResult(Object success) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object success) {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
