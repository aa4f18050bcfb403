/*
 * Shows the calling screen as a centered, dialog-sized activity whose window is set to 80% of
 * screen width and 60% of screen height. It is started through toActivity with an HR object, an
 * industry name and a scale as extras. Each time it resumes it asks CallingPresenter for HR info
 * page 1, and the presenter answers through the CallingContract.View callbacks.
 */
package com.dranelin.hshq.ui.ent.home.detail.calling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.databinding.CallPhoneDialogBinding;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 打电话Dialog
 */
public class CallingActivity extends BaseMvpActivity<CallPhoneDialogBinding, CallingPresenter>
        implements View.OnClickListener, CallingContract.View , EasyPermissions.PermissionCallbacks{
    /**
     * Intent extra keys; toActivity fills PARAMS_INFO, PARAMS_INFO_INDUSTRY and PARAMS_INFO_SCALE.
     */
    public static final String PARAMS_INFO = "params_info";
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_INFO_SCALE = "params_info_scale";
    public static final String PARAMS_INFO_INDUSTRY = "params_info_industry";
    private PortraitSelectDialog mPortraitDialog;
    public static void toActivity(Context context, HR params,String hyName,String scale) {
        Intent intent = new Intent(context, CallingActivity.class);
        // This putExtra overload compiles only if HR is Serializable or Parcelable.
        intent.putExtra(PARAMS_INFO, params);
        intent.putExtra(PARAMS_INFO_INDUSTRY, hyName);
        intent.putExtra(PARAMS_INFO_SCALE, scale);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sizes are computed after super.onCreate, once the window exists. Example: a 1080 px wide
        // screen gives an 864 px wide window.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8);
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(this) * 0.6);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.background));
        getWindow().getAttributes();
    }

    @Override
    protected CallPhoneDialogBinding getViewBinding() {
        return CallPhoneDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initListener();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume repeats the request every time the activity returns to the
        // foreground. Nothing arrives if the user is not logged in, since the presenter returns
        // early.
        mPresenter.requestHrInfo(1);
    }

    private void initListener() {
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    protected CallingPresenter createPresenter() {
        // The activity is passed in as the view that receives results.
        return new CallingPresenter(this);
    }

    @Override
    public void onUploadHrInfoResult(Object object) {

    }

    @Override
    public void onRequestHrInfoResult(HR result) {

    }
}
