/*
 * Lets an employer attach a business-license picture, have it recognised, look up company names
 * and submit the licence. A picture from the camera or album goes to mCallbackListener, which
 * previews it and uploads it at once through AuthPresenter. The presenter's answer arrives in
 * onUploadLicenseResult, which keeps it in mComAuthResponse; onSureClick later reads that response
 * together with is_hand to call requestSaveLicense. A name search goes through
 * requestGetDropdownComInfo to a ComSearchDialog, and a picked company opens LinkComActivity.
 * Camera and storage access go through EasyPermissions, and the request codes route each grant
 * back to the matching picker.
 */
package com.dranelin.hshq.ui.ent.my.auth;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.AuthLicenseInfo;
import com.dranelin.hshq.data.bean.AuthResult;
import com.dranelin.hshq.data.bean.ComAuthResponse;
import com.dranelin.hshq.data.bean.ComNameSerchResponse;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.databinding.ActivityAuthSelectLinkComBinding;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.dialog.ComSearchDialog;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.ent.my.Link.LinkComActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.release.ReleaseJobActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.PictureUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class AuthSelectLinkComActivity extends BaseMvpActivity<ActivityAuthSelectLinkComBinding, AuthPresenter> implements AuthContract.View, EasyPermissions.PermissionCallbacks {
    private TipsDialog mTipsDialog;
    private EditDialog mEditDialog;
    /**
     * mFilePath holds the local path of the last picked picture; mRemotePath holds the licence URL
     * from onLicenseInfoResult, and both are passed to uploadLicense.
     */
    private String mFilePath;
    private String mRemotePath;
    private PortraitSelectDialog mPortraitDialog;

    /**
     * Holds the last recognition result from onUploadLicenseResult; onSureClick sends nothing
     * while this is still null.
     */
    private ComAuthResponse mComAuthResponse;

    private ComSearchDialog.EducationAdapter mAdapter;
    private List<ComNameSerchResponse.ComInfo> mEducations;
    private ComSearchDialog mComSearchDialog;
    /**
     * is_hand mirrors the manual-review checkbox as 0 or 1 and goes to requestSaveLicense;
     * is_again becomes 1 only when the loaded licence state is 1.
     */
    private int is_again =0;
    private int is_hand =0;

    /**
     * Shared by the camera and the album; only the first picked item is used, and a null or empty
     * result returns before anything changes.
     */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.size() < 1) {
                return;
            }
            // The confirm button is enabled only once a picture has actually been picked.
            mBinding.sureView.setEnabled(true);
            LocalMedia media = result.get(0);
            mFilePath = media.getAvailablePath();
            GlideUtils.loadImage(AuthSelectLinkComActivity.this, mFilePath, R.mipmap.icon_yingyezhizhao, mBinding.licenseView);

            // Uploads straight after picking, with the name currently typed; the recognition
            // answer comes back in onUploadLicenseResult.
            mPresenter.uploadLicense(0,0,mBinding.nameView.getText().toString(), mFilePath, mRemotePath);
        }

        @Override
        public void onCancel() {
            // A cancelled picker is reported through error() using the cancel text.
            error(getString(R.string.cancel));
        }
    };
    /**
     * The two request codes let onPermissionsGranted tell the camera grant apart from the storage
     * grant.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;

    @Override
    protected ActivityAuthSelectLinkComBinding getViewBinding() {
        return ActivityAuthSelectLinkComBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // 初始化标题
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.auth_business_license);
        initListener();
        //初始化recycleview
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        // Separates rows with a transparent 1dp gap and no side insets.
        mBinding.listView.addItemDecoration(new LinearItemDecoration(Color.TRANSPARENT, getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new ComSearchDialog.EducationAdapter(mEducations);
        mBinding.listView.setAdapter(mAdapter);
        // The empty view is shown whenever the adapter holds no items.
        mAdapter.setEmptyView(createEmptyView());

        // Clicks on rows are accepted but do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * If the presenter reports no basic company info, shows a modal tip; confirming opens
     * EntInfoActivity and closes this screen, and cancelling only closes it.
     */
    private void checkAuthLicence(){
        if (!mPresenter.hadBasicInfo()){
            showTipsDialog(getString(R.string.app_tips_enterprise_basic_info_is_null));
            //禁止返回按钮取消dialog
            mTipsDialog.setCancelable(false);
            //禁止空白处取消dialog
            mTipsDialog.setCanceledOnTouchOutside(false);

            // showTipsDialog has already created mTipsDialog, so it is non-null here, and this
            // listener replaces the empty one installed there.
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    IntentUtils.startActivity(AuthSelectLinkComActivity.this, EntInfoActivity.class);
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

        // Dismissing a still-showing dialog before the activity is gone avoids a leaked dialog
        // window.
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }

    private void initListener() {
        mBinding.licenseView.setOnClickListener(this::onLicenseClick);
        mBinding.sureView.setOnClickListener(this::onSureClick);
        mBinding.tvSerch.setOnClickListener(this::onSerch);
        // Each toggle rewrites is_hand, so the value sent on confirm always matches the box's last
        // state.
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    is_hand =1;
                    Toast.makeText(AuthSelectLinkComActivity.this,"你选择了人工审核",Toast.LENGTH_SHORT).show();}
                else {
                    is_hand =0;
                    Toast.makeText(AuthSelectLinkComActivity.this,"你取消了人工审核",Toast.LENGTH_SHORT).show();}
            }
        });

        mBinding.nameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the name field holds text, e.g. "A" shows
                // it and "" hides it.
                mBinding.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mBinding.clearView.setOnClickListener(this::onClearClick);
    }

    /**
     * Empties the name, hides the soft keyboard and drops focus so the keyboard does not reopen.
     */
    private void onClearClick(View view) {
        mBinding.nameView.setText("");
        SoftKeyboardUtils.closeKeyboard(mBinding.nameView);//关闭软键盘
        mBinding.nameView.clearFocus();
    }

    private void onSerch(View v) {
        String name =mBinding.nameView.getText().toString();
        // Only an exactly empty name is rejected; a name of spaces such as "  " is still sent to
        // the search.
        if (name.equals("")){
            Toast.makeText(this,"请输入你要搜索的企业名称",Toast.LENGTH_SHORT).show();
        }else {
            // The search result returns in onGetDropdownComInfo, which opens the selection dialog.
            mPresenter.requestGetDropdownComInfo(name, 100);
        }
    }
//认证
    private void onSureClick(View v) {
        // Takes the first branch when recognition reported status 1 with a non-empty company name,
        // and then sends the name typed in the field. Any other stored response falls through to
        // the second branch and sends the recognised name instead.
        if (mComAuthResponse!=null&&mComAuthResponse.getAi_info().getStatus()==1
                &&!mComAuthResponse.getAi_info().getCom_name().equals("")){
            // A null log id means nothing is sent in this branch; otherwise the first argument is
            // 1 when yyzz_status is 1 and 0 for any other value.
            if (mComAuthResponse!=null && mComAuthResponse.getAi_info().getLog_id()!=null ) {
                if (mComAuthResponse.getYyzz_status()==1) {
                    mPresenter.requestSaveLicense(1, is_hand, mBinding.nameView.getText().toString(), "", mComAuthResponse.getAi_info().getLog_id());
                }else {
                    mPresenter.requestSaveLicense(0,is_hand, mBinding.nameView.getText().toString(), "", mComAuthResponse.getAi_info().getLog_id());
                }
            }
        }else if (mComAuthResponse!=null){
            // Example: status 0 with name "" sends 1, is_hand, "" and the log id.
            mPresenter.requestSaveLicense(1,is_hand, mComAuthResponse.getAi_info().getCom_name(), "", mComAuthResponse.getAi_info().getLog_id());
        }
    }

    private void onLicenseClick(View v) {
        // The choice dialog is built on the first tap and reused afterwards, so its listener is
        // attached only once.
        if (mPortraitDialog == null) {
            mPortraitDialog = new PortraitSelectDialog(this);
            mPortraitDialog.setOnWaySelectedListener(new PortraitSelectDialog.OnWaySelectedListener() {
                @Override
                public void onPhotograph() {
                    requestPermission(); // 打开相机
                }

                @Override
                public void onAlbum() {
                    requestWriteReadPermissions(); // 打开相册
                }
            });
        }

        mPortraitDialog.show();
    }

    private void requestPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        // With the permission already held the camera opens at once; otherwise the grant comes
        // back through onRequestPermissionsResult to onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            toPhotograph();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, perms);
        }
    }

    private void requestWriteReadPermissions() {
        // Both storage permissions must be held before the album opens.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            toAlbum();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A denial reaches onPermissionsDenied, which leaves the screen as it was.
        if (requestCode == code_camera) { // 拍照权限授权成功
            toPhotograph();
        } else if (requestCode == code_write_read) { // 读写权限授权成功
            toAlbum();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    private void toPhotograph() { // 拍照
        PictureUtils.openCamera(this, mCallbackListener);
    }

    private void toAlbum() { // 打开相册
        // The album result goes to the same callback as the camera, so both paths upload the same
        // way.
        PictureUtils.openAlbum(this, 1, mCallbackListener);
    }

    @Override
    protected AuthPresenter createPresenter() {
        return new AuthPresenter(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Fills the screen from a stored licence: it puts the state label into the title, sets the
     * name, and loads the remote picture with the default icon as placeholder.
     */
    @Override
    public void onLicenseInfoResult(AuthLicenseInfo result) {
        if (result == null) {
            return;
        }

        // Builds the licence title followed by the state label in brackets, e.g. "<title>(<label
        // for state 1>)".
        String text = getString(R.string.auth_business_license) + String.format("(%s)", CommonUtils.licenseState(this, result.getState()));
        mHeaderTitleTv.setText(text);

        mBinding.nameView.setText(result.getName());
        mRemotePath = result.getLicense();
        GlideUtils.loadImage(this, mRemotePath, R.mipmap.icon_yingyezhizhao, mBinding.licenseView);

        // State 1 relabels the button, sets is_again to 1 and shows the tip views; any other state
        // hides them and sets is_again to 0.
        if (result.getState() == 1) {
            mBinding.sureView.setText(R.string.license_change);
            is_again=1;

            showTipsView();
        } else {
            is_again=0;

            noShowTipsView();
        }
    }

    /**
     * Handles the upload answer. Success 0 shows the message, and success 1 opens
     * ReleaseJobActivity, posts the event and closes. Any other value is treated as a licence
     * state for the title and its message is shown too.
     */
    @Override
    public void onUploadResult(AuthResult result) {
        if (result == null) {
            return;
        }

        if (result.getSuccess() == 0) {
            showTipsDialog(result.getMsg());
        } else if (result.getSuccess() == 1) {
            IntentUtils.startActivity(this, ReleaseJobActivity.class);
            // Posted as sticky so subscribers that register later still receive the change.
            EventBus.getDefault().postSticky(new ExpectChangedEvent());
            finish();
        } else {
            String text = getString(R.string.auth_business_license) + String.format("(%s)", CommonUtils.licenseState(this, result.getSuccess()));
            mHeaderTitleTv.setText(text);
            showTipsDialog(result.getMsg());
        }
    }

    @Override
    public void onUploadLicenseResult(ComAuthResponse result) {
        // Both branches store the response and fill the name. The success branch hides the
        // manual-review box and the error line. The failure branch shows the message in both and
        // reveals the box, so the user can ask for manual review.
        if (result.getAi_info().getStatus()==1&&!result.getAi_info().getCom_name().equals("")){
            mComAuthResponse =result;
            mBinding.nameView.setText(result.getAi_info().getCom_name());
            Toast.makeText(this,result.getAi_info().getMsg(),Toast.LENGTH_SHORT).show();
            mBinding.checkbox.setVisibility(View.GONE);
            mBinding.errorView.setVisibility(View.GONE);

        }else {
            mBinding.nameView.setText(result.getAi_info().getCom_name());
            mComAuthResponse =result;
            Toast.makeText(this,result.getAi_info().getMsg(),Toast.LENGTH_SHORT).show();
            mBinding.errorView.setText(result.getAi_info().getMsg());
            mBinding.checkbox.setVisibility(View.VISIBLE);
            mBinding.errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveLicenseResult(ComAuthResponse result) {
        // The cert_info text is always toasted; only a result that is not both yyzz_status 1 and
        // success 1 also writes it into the error line.
        if (result.getYyzz_status()==1 && result.getSuccess()==1){
            Toast.makeText(this,result.getCert_info(),Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this,result.getCert_info(),Toast.LENGTH_SHORT).show();
            mBinding.errorView.setText(result.getCert_info());
        }

    }

    @Override
    public void onSaveLicenseResultErr(String msg, int code) {
        // Save failures are only toasted; the code is not used here.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    /*
     * 查询公司
     * */
    @Override
    public void onGetDropdownComInfo(ComNameSerchResponse result) {
        // Hands the found list straight to a new selection dialog.
        showComSearchDialog(result.getList());
    }

    /*
     * 显示查询结果
     * */
    private void showComSearchDialog(List<ComNameSerchResponse.ComInfo> educations) {
        // Every search builds a fresh dialog over the new list instead of reusing the previous
        // one.
        mComSearchDialog=null;
        mComSearchDialog = new ComSearchDialog(this, educations);
        mComSearchDialog.setOnSelectedListener(info -> {
            // An entry whose name is the literal text "null" shows the tip views instead of
            // filling the field.
            if (info.getName().equals("null")){
                showTipsView();
                mComSearchDialog=null;
            }else {
                mBinding.nameView.setText(info.getName());
                // A real pick both fills the name field and opens LinkComActivity with that name.
                LinkComActivity.toActivity(AuthSelectLinkComActivity.this,info.getName());
                mComSearchDialog=null;
            }

        });

        mComSearchDialog.show();
    }

    /**
     * Shows or hides the same six tip and licence views together, so the two methods must be
     * changed as a pair.
     */
    private void showTipsView() {
        mBinding.tipView.setVisibility(View.VISIBLE);
        mBinding.noticeView.setVisibility(View.VISIBLE);
        mBinding.describeView.setVisibility(View.VISIBLE);
        mBinding.describeViewT.setVisibility(View.VISIBLE);
        mBinding.describeViewSe.setVisibility(View.VISIBLE);
        mBinding.llLicense.setVisibility(View.VISIBLE);
    }
    private void noShowTipsView() {
        mBinding.tipView.setVisibility(View.GONE);
        mBinding.noticeView.setVisibility(View.GONE);
        mBinding.describeView.setVisibility(View.GONE);
        mBinding.describeViewT.setVisibility(View.GONE);
        mBinding.describeViewSe.setVisibility(View.GONE);
        mBinding.llLicense.setVisibility(View.GONE);
    }

    /**
     * Built lazily and reused with empty button handlers; checkAuthLicence replaces them when it
     * needs real actions.
     */
    private void showTipsDialog(String tips) {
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

    private void showEditDialog() {
    }

    private View createEmptyView() {
        // The list is passed as parent so layout params resolve. It is not attached, because the
        // adapter places the empty view itself.
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), this.mBinding.listView, false);

        return emptyViewBinding.getRoot();
    }

    /**
     * Process results are ignored on this screen.
     */
    @Override
    public void onCompanyprocessResult(ProcessResp result) {

    }
}
