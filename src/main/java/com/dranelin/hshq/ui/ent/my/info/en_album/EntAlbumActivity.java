/*
 * Lets a user manage a company photo album in a three-column grid that holds at most ten pictures,
 * combining pictures fetched through the presenter with new local picks. Three lists hold the
 * shared state: resultUploadFilePath holds fetched pictures, resultFilePath holds local picks
 * marked with status -1, and resultShowFilePath is the two joined for display. A pick goes from
 * the add tile to a camera-or-album dialog, then to an EasyPermissions check, then to the picture
 * library, whose callback adds to the lists. Save sends the local picks to the presenter, whose
 * upload callback clears them and fetches the list again.
 */
package com.dranelin.hshq.ui.ent.my.info.en_album;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ComAlbumPicInfo;
import com.dranelin.hshq.data.bean.ComPicInfo;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.databinding.ActivityAlbumBinding;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EntAlbumActivity extends BaseMvpActivity<ActivityAlbumBinding, EntAlbumPresenter> implements EntAlbumContract.View, EasyPermissions.PermissionCallbacks {

    public static final String PARAMS_ALBUM = "params_album";
    public static final String ACTION_ALBUM = "action.album";
    /**
     * Action of the result intent built when the user goes back; PARAMS_ON_ALBUM is the key of its
     * count extra.
     */
    public static final String ACTION_ALBUM_EN = "action.album_ent";
    public static final String PARAMS_ON_ALBUM = "action.on_album";
    /**
     * Request code passed to goToAppSettings from the reject dialog's confirm button.
     */
    public static final int APP_SETTINGS_RC = 0x00000800;

    /**
     * Request codes that tell onPermissionsGranted and onPermissionsDenied whether the camera or
     * the storage request answered.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;
    private AppCompatImageView left_icon;
    private AppCompatTextView save_view;
    /**
     * Cap on the number of shown pictures, checked against resultShowFilePath before opening the
     * camera or the album; the toasts state the same limit as ten.
     */
    private int maxSelectNum = 10;

    /**
     * Local picks not yet uploaded, each with status -1; this list is what save sends and what the
     * upload callback clears.
     */
    ArrayList<ComAlbumPicInfo> resultFilePath = new ArrayList<>();
    /**
     * Pictures from the last non-empty list result, replaced as a whole on each such result; its
     * size is what going back reports.
     */
    ArrayList<ComAlbumPicInfo> resultUploadFilePath = new ArrayList<>();
    /**
     * Display list given to the adapter: fetched pictures first, then local picks; the limit
     * checks read its size.
     */
    ArrayList<ComAlbumPicInfo> resultShowFilePath = new ArrayList<>();


    private PortraitSelectDialog mPortraitDialog;
    private String mFilePath;
    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;
    private GridImageAdapter adapter;

    private final String[] cameraPerms = { // 拍照
            Manifest.permission.CAMERA
    };
    private final String[] readWritePerms = {//读写
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Tapping the add tile in the grid opens the camera-or-album chooser.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPortraitDialog();
        }
    };

    private GridImageAdapter.OnChildItemClickListener onChildItemClickListener = new GridImageAdapter.OnChildItemClickListener() {
        @Override
        public void onEditClick(int position, int status) {

        }

        @Override
        public void onDeleteClick(int position, ComAlbumPicInfo entity) {
            // Entries whose status is not -1 came from the list request, so they are deleted
            // through the presenter by id; local picks (-1) are only dropped from the pending
            // upload list.
            if (entity.getStatus() != -1) {
                mPresenter.requestDelComPic(entity.getId());
            }
            if (resultFilePath.size() > 0 && entity.getStatus() == -1 && resultFilePath.contains(entity)) {
                resultFilePath.remove(entity);
            }
            // A fetched entry is also taken out of resultUploadFilePath, so the count returned on
            // back goes down at once, before the delete result arrives.
            if (resultUploadFilePath.size() > 0 && entity.getStatus() != -1 && resultUploadFilePath.contains(entity)) {
                resultUploadFilePath.remove(entity);
            }
        }
    };

    @Override
    protected ActivityAlbumBinding getViewBinding() {
        return ActivityAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        mBinding.titleBar.setTitle("公司相册");
        mBinding.titleBar.setOnLeftIconClickListener(this::onBackClick);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));

        mBinding.titleBar.getRightText().setText("保存");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getRightText().setOnClickListener(this::onSaveClick);

        FullyGridLayoutManager							manager		= new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mBinding.industryView.setLayoutManager(manager);

        adapter = new GridImageAdapter(this, onAddPicClickListener, onChildItemClickListener);
        // The adapter starts on the empty pick list; the result callbacks later point it at
        // resultShowFilePath.
        adapter.setList(resultFilePath);
        adapter.setSelectMax(maxSelectNum);
        mBinding.industryView.setAdapter(adapter);

        // Fetches the existing pictures with all three arguments zero; the answer arrives in
        // onRequestComPicListResult.
        mPresenter.requestComPicList(0,0,0);

        fillToStatusBar();
    }

    /**
     * Gives the window a white status bar; from API 23 the light-status-bar flag turns its icons
     * dark so they stay visible, and the fullscreen layout flag lets content sit beneath the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * Returns RESULT_OK with the number of fetched pictures; local picks that were never saved are
     * not counted.
     */
    private void onBackClick(View v) {
        Intent resultIntent = new Intent(ACTION_ALBUM_EN);
        // 返回已上传图片的数量
        resultIntent.putExtra(PARAMS_ON_ALBUM, resultUploadFilePath.size());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Only local picks are uploaded; with none picked the user gets a prompt instead of a request.
     */
    private void onSaveClick(View v) {
        if (resultFilePath != null && resultFilePath.size() > 0) {
            mPresenter.getAddComPicUpload(resultFilePath);
        } else {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected EntAlbumPresenter createPresenter() {
        return new EntAlbumPresenter(this);
    }

    /**
     * The chooser dialog is built on first use and reused after that.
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
     * With the camera permission held, the camera opens and the flag is stored as true. Otherwise
     * an explanation dialog is shown first when the stored flag reads false, and the permission is
     * requested either way.
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
        } else {
            boolean cameraPermission = SharedPreferencesUtils.getInstance().getBoolean(this, "cameraPerms");
            if (!cameraPermission) {
                showTipsPermissionsDialog("相机权限说明提示", getString(R.string.permission_camera_user_detail));
            }
            // 如果没有申请权限，则去申请
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, cameraPerms);
        }
    }

    /**
     * Same flow as the camera request, but for storage, with its own stored flag. It reuses the
     * camera detail text in its explanation.
     */
    private void requestWriteReadPermissions() {
        if (EasyPermissions.hasPermissions(this, readWritePerms)) {
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
        } else {
            boolean readWritePermission = SharedPreferencesUtils.getInstance().getBoolean(this, "readWritePerms");
            if (!readWritePermission) {
                showTipsPermissionsDialog("获取相册图片权限使用说明", getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, readWritePerms);
        }
    }

    /**
     * 拍照/相册选择结果
     */
    private final OnResultCallbackListener<LocalMedia>		mCallbackListener			= new OnResultCallbackListener<LocalMedia>() {

        /**
         * 选择回调
         */
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            resultShowFilePath.clear();
            if (result == null || result.size() < 1) {
                return;
            }
            // Each picked item becomes a status -1 entry added to resultFilePath, then the display
            // list is rebuilt as fetched pictures followed by all picks; e.g. 4 fetched, 2 earlier
            // picks and 3 new ones give 9 shown.
            for (int i = 0; i < result.size(); i++) {
                ComAlbumPicInfo picInfo = new ComAlbumPicInfo();
                picInfo.setPicurl(result.get(i).getAvailablePath());
                picInfo.setStatus(-1);
                resultFilePath.add(picInfo);
            }
            resultShowFilePath.addAll(resultUploadFilePath);
            resultShowFilePath.addAll(resultFilePath);
            adapter.setList(resultShowFilePath);
            adapter.notifyDataSetChanged();
        }

        /**
         * 取消回调
         */
        @Override
        public void onCancel() {
            // A cancelled pick is reported through error() with the cancel text.
            error(getString(R.string.cancel));
        }
    };

    private void toPhotograph() {
        // The camera adds one picture at a time, so it opens while fewer than ten are shown; at 10
        // the toast is shown instead.
        if (resultShowFilePath == null || resultShowFilePath.size() < maxSelectNum) {
            // 打开相机
            PictureUtils.openCamera(EntAlbumActivity.this, mCallbackListener);
        } else {
            Toast.makeText(EntAlbumActivity.this, "只能上传十张图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void toAlbum() {
        // With nothing shown yet, the picker may return up to the full maxSelectNum.
        if (resultShowFilePath != null && resultShowFilePath.size() > 0) {
            int selectMax = 0;
            if (resultShowFilePath.size() < maxSelectNum) {
                // Remaining slots, e.g. 7 shown of 10 leaves 3 selectable; when full, the picker
                // does not open.
                selectMax = maxSelectNum - resultShowFilePath.size();
            } else {
                Toast.makeText(this, "只能上传十张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            PictureUtils.openAlbum(EntAlbumActivity.this, selectMax, mCallbackListener);
        } else {
            PictureUtils.openAlbum(EntAlbumActivity.this, maxSelectNum, mCallbackListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation dialog is closed before EasyPermissions handles the answer and calls
        // onPermissionsGranted or onPermissionsDenied.
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Continues the action the request code names and stores the flag as true, so the explanation
     * dialog is skipped next time.
     */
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

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Every denial stores the flag as false, so the next attempt shows the explanation again.
        // For the camera the reject dialog appears only when the denial is permanent; for storage
        // it always appears.
        if (requestCode == code_camera) {
            // 判断是否勾选禁止后不再询问
            boolean somePermissionPermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(EntAlbumActivity.this, perms);
            if (somePermissionPermanentlyDenied) {
                // 已经禁止
                SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
                showTipsPermissionsRejectDialog(getString(R.string.permission_camera_user_reject_title), getString(R.string.permission_camera_user_reject_detail));
            } else {
                // 没有禁止
                SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
            }
        } else if (requestCode == code_write_read) {
            SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", false);
            showTipsPermissionsRejectDialog(getString(R.string.permission_readWrite_user_reject_title), getString(R.string.permission_camera_user_reject_detail));
        }
        initDismissPermissionsDialog();
    }

    /**
     * A new dialog is always built with the given texts and replaces the stored reference; neither
     * button takes any action.
     */
    private void showTipsPermissionsDialog(String tips, String detail) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(EntAlbumActivity.this, tips, detail, new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // 点击确定回调
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    // 点击取消回调
                }
            });
        }
        mTipsPermissionsDialog.show();
    }

    /**
     * Closes and forgets the explanation dialog; when none is stored the call does nothing.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }


    @Override
    public void onEntScaleResult(List<EnterpriseScale> result) {

    }

    /**
     * Pending picks are cleared, with a success toast, only when there were any; the list is then
     * fetched again so the uploaded pictures come back as fetched entries.
     */
    @Override
    public void onAddComPicResult(List<ComPicInfo> result) {
        Log.v("onAddComPicResult", "onAddComPicResult " + result.size());
        if (resultFilePath != null && resultFilePath.size() > 0) {
            Toast.makeText(this, "上传图片成功！", Toast.LENGTH_SHORT).show();
            resultFilePath.clear();
        }

        mPresenter.requestComPicList(0,0,0);
    }

    @Override
    public void onRequestComPicListResult(List<ComAlbumPicInfo> result) {
        Log.v("ComPicListResult", "onRequestComPicListResult " + result.size());
        if (result.size() > 0) {
            resultUploadFilePath.clear();
            resultUploadFilePath.addAll(result);

            resultShowFilePath.clear();
            resultShowFilePath.addAll(resultUploadFilePath);
            adapter.setList(resultShowFilePath);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Only a toast is shown here; the lists were already changed when delete was tapped.
     */
    @Override
    public void onRequestDelComPicResult(SuccessfulResponse mSuccessfulResponse) {
        Toast.makeText(this, "删除图片成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * Error messages from the presenter are shown as a toast.
     */
    @Override
    public void onPhoneCodeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Works like the explanation dialog, except that confirming opens this app's system settings
     * page.
     */
    private void showTipsPermissionsRejectDialog(String tips, String detail) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(EntAlbumActivity.this, tips, detail, new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // 点击确定回调;
                    goToAppSettings(APP_SETTINGS_RC);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    // 点击取消回调
                }
            });
        }
        mTipsPermissionsRejectDialog.show();
    }

    /**
     * Opens the system details page for this package; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that screen out of the back stack and the recents list.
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
