/*
 * Drives a business-license verification screen: the user picks or photographs a license image,
 * the presenter uploads it for recognition, and the recognized company name fills the name field
 * before a save request submits it. Typing in the name field can start dropdown company searches,
 * whose results fill a RecyclerView; tapping a row opens LinkComActivity with that name. Presenter
 * callbacks update shared fields such as mComAuthResponse, is_again, isAuth and authName, which
 * later clicks and the text watcher read. Camera and album access go through EasyPermissions, and
 * SharedPreferences flags decide whether an explanation dialog is shown before the system prompt.
 */
package com.dranelin.hshq.ui.ent.my.auth;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.AuthLicenseInfo;
import com.dranelin.hshq.data.bean.AuthResult;
import com.dranelin.hshq.data.bean.ComAuthResponse;
import com.dranelin.hshq.data.bean.ComNameSerchResponse;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.databinding.ActivityAuthBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.dialog.ComSearchDialog;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.ent.my.Link.LinkComActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.release.ReleaseJobActivity;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.PictureUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the View of the AuthContract MVP pair, receiving presenter callbacks, and as the
 * EasyPermissions callback target for the camera and storage requests.
 */
public class AuthActivity extends BaseMvpActivity<ActivityAuthBinding, AuthPresenter> implements AuthContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to goToAppSettings when the reject dialog's confirm button sends the
     * user to the system app-details page.
     */
    public static final int APP_SETTINGS_RC = 2048;
    private EditDialog mEditDialog;
    /**
     * Set to 1 when onLicenseInfoResult reports state 1 or 2, and to 0 for other states; forwarded
     * to uploadLicense and requestSaveLicense as the first argument.
     */
    private int is_again = 0;
    /**
     * 1 while the manual-review checkbox is ticked, else 0; forwarded as the second argument of
     * requestSaveLicense.
     */
    private int is_hand = 0;
    /**
     * Read from the enterprise center HR info in initView; a value of 1 stops the name field's
     * text watcher from starting searches.
     */
    private int role_id = 0;
    private PortraitSelectDialog mPortraitDialog;
    private TipsDialog mTipsDialog;
    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;
    /**
     * Latest recognition response from onUploadLicenseResult; while it is null, typing in the name
     * field may search, and once it is set, the watcher stops searching and onSureClick can save.
     */
    private ComAuthResponse mComAuthResponse;
    private ComSearchDialog mComSearchDialog;
    private String mFilePath;      //  营业执照本地路径
    private String mRemotePath;    //  营业执照远程路径
    /**
     * Set to 1 when a license name is already known; together with authName it keeps the watcher
     * from searching when the field text equals that name, as happens when the code fills the
     * field itself.
     */
    private int isAuth = 0;
    private String authName;

    /**
     * Request code for the camera permission; also passed as the second argument of every
     * requestGetDropdownComInfo call.
     */
    private final int code_camera = 100;
    private final String[] cameraPerms = new String[]{Manifest.permission.CAMERA};
    /**
     * Both storage permissions are requested together for the album, and hasPermissions passes
     * only if both are granted.
     */
    private final String[] readWritePerms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int code_write_read = 101;
    /**
     * Null until the first search result arrives; the row click handler indexes into it, so it has
     * to be the same list the adapter shows.
     */
    private  List<ComNameSerchResponse.ComInfo> mEducations;
    private ComSearchAdapter mAdapter;

    @Override
    protected ActivityAuthBinding getViewBinding() {
        return ActivityAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.auth_business_license);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        initListener();

        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        int dim1px = getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0, dim1px, 0, 0));
        // mEducations is still null here; real rows arrive later through setNewData in
        // onGetDropdownComInfo.
        mAdapter = new ComSearchAdapter(mEducations);
        mBinding.listView.setAdapter(mAdapter);
        mAdapter.setEmptyView(createEmptyView());
        // A row tap opens LinkComActivity with that company's name and closes this screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LinkComActivity.toActivity(this,mEducations.get(position).getName());
            finish();
        });
        // The HR object and its role id are both null-checked before unboxing, because getRole_id
        // returns a boxed value that is compared with null.
        if (AppDataManager.getInstance().getEntCenterInfo().getHR()!=null){
        if (AppDataManager.getInstance().getEntCenterInfo().getHR().getRole_id() != null) {
            role_id = AppDataManager.getInstance().getEntCenterInfo().getHR().getRole_id();
            if (role_id == 1) {
                mBinding.tvSerch.setVisibility(View.GONE);
            }else {
                mBinding.tvSerch.setVisibility(View.GONE);
            }
        }}
        // Makes the status bar white to match the white title background set above.
        fillToStatusBar();
    }

    /**
     * Clears the translucent-status flag and draws a white status bar; on API 23 and later the
     * light-status-bar flag darkens the bar icons so they stay visible on white, and
     * LAYOUT_FULLSCREEN lets content lay out beneath the bar.
     */
    private void fillToStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Calls showTipsDialog first so that mTipsDialog exists before its listener and cancel flags
     * are replaced. The resulting dialog cannot be dismissed by outside taps; confirm opens
     * EntInfoActivity, and both buttons finish this activity.
     */
    private void checkAuthLicence() {
        if (mPresenter.hadBasicInfo()) {
            // 已填写企业基本信息

        } else {
            showTipsDialog(getString(R.string.app_tips_enterprise_basic_info_is_null));
            mTipsDialog.setCancelable(false);
            mTipsDialog.setCanceledOnTouchOutside(false);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    IntentUtils.startActivity(AuthActivity.this, EntInfoActivity.class);
                    finish();
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a tip dialog that is still showing so it is not left attached to a destroyed
        // window.
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }

    private void initListener() {
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the shared back counter is positive, it is set to -1 and JobfairsActivity
                // is started with the stored error code and job-fair id as extras; in either case
                // this screen then finishes.
                if(AppDataManager.getInstance().getBacks()>0){

                    AppDataManager.getInstance().setBacks(-1);

                    Bundle bundle = new Bundle();

                    bundle.putInt("params_action_to_next_page", AppDataManager.getInstance().getErroCode());
                    bundle.putInt("params_action_to_next", AppDataManager.getInstance().getJobfairId());
                    JobfairsActivity.toActivity(AuthActivity.this, bundle);
                }
                finish();
            }
        });
        mBinding.licenseView.setOnClickListener(this::onLicenseClick);
        mBinding.sureView.setOnClickListener(this::onSureClick);
        mBinding.tvSerch.setOnClickListener(this::onSerch);
        // Records the manual-review choice in is_hand and shows a toast saying whether it was
        // selected or cleared.
        mBinding. checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String tip = "";
                if (isChecked) {
                    is_hand = 1;
                    tip = "你选择了人工审核";
                } else {
                    is_hand = 0;
                    tip = "你取消了人工审核";
                }
                Toast.makeText(AuthActivity.this, tip, Toast.LENGTH_SHORT).show();
            }
        });

        mBinding.nameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Empty text hides the search panel. Otherwise a search runs only while
            // mComAuthResponse is null and role_id is not 1, and it is skipped when isAuth is 1
            // and the text equals authName. The skip keeps a programmatic setText of a known
            // license name from searching. Before a search starts, the license tip and upload
            // views are hidden.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mBinding.nameView.getText().toString();
                if (text.equals("")) {
                    mBinding.ctlSearchView.setVisibility(View.GONE);
                } else {
                    if (mComAuthResponse == null && role_id!=1 ) {
                        if (isAuth ==1 && text.equals(authName)){
                            return;
                        }
                        noShowTipsView();
                        mPresenter.requestGetDropdownComInfo(text,code_camera);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the field contains text.
                mBinding.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.clearView.setOnClickListener(this::onClearClick);
        // The create-company link and the auth link share one handler.
        mBinding.creatCompanyView.setOnClickListener(this::onCreatCompanyClick);
        mBinding.authView.setOnClickListener(this::onCreatCompanyClick);
    }

    /**
     * Switches from search to upload mode: hides the result panel, shows the license tips, upload
     * area and confirm button, and empties the list.
     */
    private void onCreatCompanyClick(View view) {
       mBinding.ctlSearchView.setVisibility(View.GONE);
        showTipsView();
        mAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Setting empty text triggers the watcher, which hides the search panel; the keyboard is
     * closed, focus dropped and the list emptied.
     */
    private void onClearClick(View view) {
        mBinding.nameView.setText("");
        SoftKeyboardUtils.closeKeyboard(mBinding.nameView);
        mBinding.nameView.clearFocus();
        mAdapter.setNewData(new ArrayList<>());
    }


    /**
     * Search-button path; unlike the text watcher, it ignores mComAuthResponse and role_id and
     * searches whenever the field is not empty.
     */
    private void onSerch(View view) {
        String name = mBinding.nameView.getText().toString();
        if (name.equals("")) {
            Toast.makeText(this, "请输入你要搜索的企业名称", Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.requestGetDropdownComInfo(name,code_camera);
        }
    }

    /**
     * Without a recognition response or its ai_info, the method shows a toast and stops. When
     * recognition succeeded (status 1 and a non-empty company name), it saves with the field text,
     * but only if a log id exists, and then returns. Otherwise control falls through to the final
     * call, which saves with is_again and the recognized name instead of the field text.
     */
    private void onSureClick(View view) {

        if (mComAuthResponse == null || mComAuthResponse.getAi_info() == null) {
            Toast.makeText(this, "识别失败，请上传新的营业执照", Toast.LENGTH_SHORT).show();
            return;
        }
        if ( mComAuthResponse.getAi_info().getStatus() != 1 || mComAuthResponse.getAi_info().getCom_name().equals("") ) {

        }else {
            if(mComAuthResponse==null||mComAuthResponse.getAi_info().getLog_id()==null){

            }else {
                // yyzz_status 1 gives a first argument of 1 and any other value gives 0; for
                // example, a yyzz_status of 2 saves with 0 and ignores is_again.
                if (mComAuthResponse.getYyzz_status() == 1){
                    mPresenter.requestSaveLicense(1,is_hand,mBinding.nameView.getText().toString(), "",mComAuthResponse.getAi_info().getLog_id());
                }else {
                    mPresenter.requestSaveLicense(0,is_hand,mBinding.nameView.getText().toString(), "",mComAuthResponse.getAi_info().getLog_id());
                }
            }

            return;
        }

        // Reached only when recognition failed or returned an empty name; for example, status 2
        // with name "X" becomes requestSaveLicense(is_again, is_hand, "X", "", logId).
        mPresenter.requestSaveLicense(is_again,is_hand,mComAuthResponse.getAi_info().getCom_name(), "",mComAuthResponse.getAi_info().getLog_id());

    }

    private void onLicenseClick(View view) {
        // The source picker is built once and reused; photograph leads to the camera permission
        // check, and album leads to the storage check.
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
        // With the permission already granted, the camera opens at once and the grant is recorded.
        // Otherwise an explanation dialog appears unless the "cameraPerms" flag is true, and then
        // the system request is made; the answer comes back in onPermissionsGranted or
        // onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            toPhotograph();
            SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "cameraPerms")) {
                showTipsPermissionsDialog("相机权限说明提示", getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, cameraPerms);
        }
    }

    private void requestWriteReadPermissions() {
        // Same flow as requestPermission, but for both storage permissions under code_write_read
        // and the "readWritePerms" flag, opening the album on success.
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


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the explanation dialog once the system prompt returns, then lets EasyPermissions
        // route the result to onPermissionsGranted or onPermissionsDenied.
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initDismissPermissionsDialog();
        // The request code chooses which picker opens; storing true makes later requests skip the
        // explanation dialog.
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
        // A denial stores false so that the explanation dialog shows again next time. For the
        // camera, the settings-offering reject dialog appears only when a permission is
        // permanently denied; for storage, it appears on any denial.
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
     * 调用相机
     */
    private void toPhotograph() {
        PictureUtils.openCamera(AuthActivity.this, mCallbackListener);
    }

    /**
     * 开启相册
     */
    private void toAlbum() {
        PictureUtils.openAlbum(AuthActivity.this, 1, mCallbackListener);
    }

    /**
     * 上传营业执照图片
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // The picker can return an empty or null list, which is ignored; only the first item
            // is used.
            if (result == null || result.size() < 1) {
                return;
            }
            // Enables the confirm button, previews the local file and uploads it with the current
            // field text and any remote path saved by onLicenseInfoResult; the recognition answer
            // arrives in onUploadLicenseResult.
            mBinding.sureView.setEnabled(true);
            LocalMedia media = result.get(0);
            mFilePath = media.getAvailablePath();
            GlideUtils.loadImage(AuthActivity.this, mFilePath, R.mipmap.icon_yingyezhizhao, mBinding.licenseView);
            mPresenter.uploadLicense(is_again,0,mBinding.nameView.getText().toString(), mFilePath, mRemotePath);
        }

        @Override
        public void onCancel() {
            // Cancelling the picker reports a cancel message through the base class's error
            // method.
            error(getString(R.string.cancel));
        }
    };


    @Override
    protected AuthPresenter createPresenter() {
        return new AuthPresenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onLicenseInfoResult(AuthLicenseInfo result) {
        if (result == null) {
            return;
        }
        // The title gets the state label from CommonUtils.licenseState, and the remote image path
        // is kept in mRemotePath for later uploads. State 1 switches the buttons to change and
        // re-upload wording, shows the upload area and hides the search panel. State 2 only shows
        // the upload area, and any other state sets is_again to 0 and hides it.
        String licenseTitle = getString(R.string.auth_business_license);
        String stateTitle = String.format("(%s)", CommonUtils.licenseState(this, result.getState()));
        mBinding.titleBar.setTitle(licenseTitle + stateTitle);
        mRemotePath = result.getLicense();
        GlideUtils.loadImage(this, mRemotePath, R.mipmap.icon_yingyezhizhao, mBinding.licenseView);
        if (result.getState() == 1) {
            mBinding.sureView.setText(R.string.license_change);
            mBinding.btLineResumeView.setText("重新上传");
            is_again = 1;
            showTipsView();
            authName = result.getName();
            isAuth = 1;
            mBinding.ctlSearchView.setVisibility(View.GONE);
        }else if (result.getState() == 2) {
            is_again = 1;
            showTipsView();
            authName = result.getName();
            isAuth = 1;

        }
         else {
            is_again = 0;
            noShowTipsView();

        }
        if (role_id == 1) {
            mBinding.tvSerch.setVisibility(View.GONE);
        }else {
            mBinding.tvSerch.setVisibility(View.GONE);
        }
        // This setText triggers the watcher; in states 1 and 2 the text equals authName, so no
        // search starts, while in other states a search may start if role_id is not 1.
        mBinding. nameView.setText(result.getName());
    }

    @Override
    public void onUploadResult(AuthResult result) {
        if (result == null) {
            return;
        }
            // success 0 shows the failure message. success 1 opens ReleaseJobActivity, posts a
            // sticky ExpectChangedEvent that subscribers registering later still receive, and
            // finishes. Any other value is shown as a state label in the title together with the
            // message.
            if (result.getSuccess() == 0) {
            // 认证失败
            showTipsDialog(result.getMsg());
            return;
        } else if (result.getSuccess() == 1) {
            // 认证成功
            IntentUtils.startActivity(this, ReleaseJobActivity.class);
            EventBus.getDefault().postSticky(new ExpectChangedEvent());
            finish();
        } else {
            String licenseTitle = getString(R.string.auth_business_license);
            String stateTitle = String.format("(%s)", CommonUtils.licenseState(this, result.getSuccess()));
            mBinding.titleBar.setTitle(licenseTitle + stateTitle);
            showTipsDialog(result.getMsg());
        }
    }

    @Override
    public void onUploadLicenseResult(ComAuthResponse result) {
        // A failed or nameless recognition reveals the manual-review checkbox and the error text,
        // while a successful one hides both; either way the stored response then stops the watcher
        // from searching.
        if (result.getAi_info().getStatus()!=1 || result.getAi_info().getCom_name().equals("")){
            // isAuth and authName are set before setText because mComAuthResponse is assigned only
            // afterwards; without them, the watcher would search for the recognized name.
            isAuth = 1;
            authName = result.getAi_info().getCom_name();
            mBinding.nameView.setText(result.getAi_info().getCom_name());
            mComAuthResponse = result;
            Toast.makeText(this,result.getAi_info().getMsg(), Toast.LENGTH_SHORT).show();
            mBinding.errorView.setText(result.getAi_info().getMsg());
            mBinding.checkbox.setVisibility(View.VISIBLE);
            mBinding.errorView.setVisibility(View.VISIBLE);
        }else {
            // Assigned before setText so that the watcher sees a non-null response and does not
            // search.
            mComAuthResponse = result;
            mBinding.nameView.setText(result.getAi_info().getCom_name());
            Toast.makeText(this,result.getAi_info().getMsg(), Toast.LENGTH_SHORT).show();
            mBinding.checkbox.setVisibility(View.GONE);
            mBinding.errorView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSaveLicenseResult(ComAuthResponse result) {
        // Only when yyzz_status and success are both 1 does the flow move on to
        // requestCompanyprocess; otherwise the certificate message is also written into the error
        // text.
        if (result.getYyzz_status() == 1 && result.getSuccess() == 1) {
            Toast.makeText(this,result.getCert_info(), Toast.LENGTH_SHORT).show();
            mPresenter.requestCompanyprocess();
        }else {
            Toast.makeText(this,result.getCert_info(), Toast.LENGTH_SHORT).show();
            mBinding.errorView.setText(result.getCert_info());
        }
    }

    @Override
    public void onSaveLicenseResultErr(String msg, int code) {
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
        // A save error disables the confirm button; picking a new image re-enables it in the
        // picker callback.
        mBinding.sureView.setEnabled(false);
    }

    @Override
    public void onCompanyprocessResult(ProcessResp result) {
        // Only a next id of 6 opens EntInfoActivity and closes this screen; other ids leave the
        // screen as it is.
        if (result.getNext_id()==6){
            IntentUtils.startActivity(this, EntInfoActivity.class);
            finish();
        }
    }

    @Override
    public void onGetDropdownComInfo(ComNameSerchResponse comNameSerchResponse) {
        // mEducations and the adapter get the same list so that row clicks index the rows on
        // screen. An empty list shows the auth prompt and hides the create-company link, while a
        // non-empty or null list does the reverse; the panel is shown in every case.
        mEducations = comNameSerchResponse.getList();
        mAdapter.setNewData(comNameSerchResponse.getList());
        if (comNameSerchResponse.getList()!=null && comNameSerchResponse.getList().size()==0){
            mBinding.llAuth.setVisibility(View.VISIBLE);
            mBinding.creatCompanyView.setVisibility(View.GONE);
            mBinding.ctlSearchView.setVisibility(View.VISIBLE);
        }else {
            mBinding.llAuth.setVisibility(View.GONE);
            mBinding.creatCompanyView.setVisibility(View.VISIBLE);
            mBinding.ctlSearchView.setVisibility(View.VISIBLE);
        }
    }

    private void showComSearchDialog(List<ComNameSerchResponse.ComInfo> educations) {
            // Builds a new dialog on each call. An entry whose name is the text "null" switches to
            // upload mode, and any other entry fills the name field and opens LinkComActivity; the
            // reference is cleared after a choice.
            mComSearchDialog = null;
        mComSearchDialog = new ComSearchDialog(this,educations);
           mComSearchDialog.setOnSelectedListener(education -> {
               if (education.getName().equals("null")){
                   showTipsView();
                   mComSearchDialog = null;
               }else {
                   mBinding.nameView.setText(education.getName());
                   LinkComActivity.toActivity(this,education.getName());
                   mComSearchDialog = null;
               }
            });
        mComSearchDialog.show();
    }
    private void showTipsView() {
        // noShowTipsView below hides exactly these seven views, so the two methods must change
        // together.
        mBinding.tipView.setVisibility(View.VISIBLE);
        mBinding.noticeView.setVisibility(View.VISIBLE);
        mBinding.describeView.setVisibility(View.VISIBLE);
        mBinding.describeViewT.setVisibility(View.VISIBLE);
        mBinding.describeViewSe.setVisibility(View.VISIBLE);
        mBinding.llLicense.setVisibility(View.VISIBLE);
        mBinding.sureView.setVisibility(View.VISIBLE);
    }

    private void noShowTipsView() {
        mBinding.tipView.setVisibility(View.GONE);
        mBinding.noticeView.setVisibility(View.GONE);
        mBinding.describeView.setVisibility(View.GONE);
        mBinding.describeViewT.setVisibility(View.GONE);
        mBinding.describeViewSe.setVisibility(View.GONE);
        mBinding.llLicense.setVisibility(View.GONE);
        mBinding.sureView.setVisibility(View.GONE);
    }

    private void showEditDialog() {
    }

    private void showTipsDialog(String tips) {
        // The dialog is created lazily with no-op buttons and reused for later messages;
        // checkAuthLicence replaces its listener after calling this method.
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {

                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(tips);

    }

    private View createEmptyView() {
        // Inflated with the list as parent but not attached, so its layout params come from the
        // list while the adapter decides where it is added.
        return EmptyViewBinding.inflate(
                getLayoutInflater(), mBinding.listView, false
        ).getRoot();
    }
        /**
         * Rows are checkboxes showing company names; mSelectPos marks the checked row, and -1
         * means no row is checked.
         */
        public static class ComSearchAdapter extends BaseQuickAdapter<ComNameSerchResponse.ComInfo, BaseViewHolder> {

            private int mSelectPos = -1;

            public ComSearchAdapter(List<ComNameSerchResponse.ComInfo> data) {
                super(R.layout.item_comsearch_single_selected, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, ComNameSerchResponse.ComInfo item) {
                CheckBox checkBoxView = helper.getView(R.id.text_view);
                checkBoxView.setText(item.getName());
                checkBoxView.setChecked(mSelectPos == helper.getAdapterPosition());
            }

            /**
             * Refreshes both the previous and the new position so the checked state moves from one
             * row to the other.
             */
            public void setSelect(int position) {
                int oldPos = mSelectPos;
                mSelectPos = position;
                notifyItemChanged(oldPos);
                notifyItemChanged(mSelectPos);
            }

        }

    // 显示Dialog
    private void showTipsPermissionsDialog(String tips, String content) {
        // Drops any earlier explanation dialog reference and builds a new one with the given title
        // and text; initDismissPermissionsDialog later dismisses it.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(AuthActivity.this, tips, content, new TipsPermissionsDialog.OnClickListener() {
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
    // 1.关闭dialog
    private void initDismissPermissionsDialog() {
        // Dismisses and forgets the explanation dialog; once the field is null, further calls do
        // nothing.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }
    // 权限reject显示dailog
    private void showTipsPermissionsRejectDialog(String tips, String content) {
        // A new reject dialog is built on each denial; its confirm button opens this app's page in
        // system settings.
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(AuthActivity.this, tips, content, new TipsPermissionsRejectDialog.OnClickListener() {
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

    // 跳转到系统权限管理页面
    public void goToAppSettings(int code) {
        // Opens this package's app-details page in system settings; NO_HISTORY drops that page
        // from the back stack once the user leaves it, and any result comes back under the given
        // request code.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);//加载这一句后，显示的列表中就没有新打开的这个Activity了
        startActivityForResult(intent, code);
    }

}
