/*
 * Lets the user edit a company description in one text field and returns it to the calling screen
 * as an activity result. The starting text arrives in the PARAMS_ENDESCRIBE extra. The edited text
 * leaves under the same key, in an intent whose action is ACTION_ENDESCRIBE. Saving stops on empty
 * text. The back icon asks for confirmation through a lazily built tips dialog, whose confirm
 * button closes the screen without a result.
 */
package com.dranelin.hshq.ui.ent.my.info.endescribe;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.DialogEditPersonalEnDescribeBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;

public class EnDescribeActivity extends BaseMvpActivity<DialogEditPersonalEnDescribeBinding, EnDescribePresenter> implements EnDescribeContract.View, View.OnClickListener {

    public static final String ACTION_ENDESCRIBE = "action.EnDescribe";
    public static final String PARAMS_ENDESCRIBE = "params_endescribe";
    private ResumeInfo.StrengthInfo mBasicInfo;
    private TipsDialog mHaveTipsDialog;


    @Override
    protected DialogEditPersonalEnDescribeBinding getViewBinding() {
        return DialogEditPersonalEnDescribeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle("公司介绍");
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getRightText().setText("保存");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        mBinding.titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon never finishes the screen by itself; leaving this way goes only
                // through the dialog's confirm button, which calls finish without setting a
                // result.
                if (!mBinding.etValue.getText().equals("")){
                    showTipsDialog("信息还没有保存，你确定要返回吗？");
                }

            }
        });
        // Prefill happens only for a non-empty extra; a missing or empty extra leaves the field at
        // its layout default.
        String description = getIntent().getStringExtra(PARAMS_ENDESCRIBE);
        if (description != null && !description.equals("")) {
            mBinding.etValue.setText(description);
        }
        initListener();
        fillToStatusBar();
    }

    /**
     * The translucent status flag must be cleared and system bar drawing enabled for
     * setStatusBarColor to take effect; on API 23 and up the light-status-bar flag turns the
     * status icons dark so they stay visible on white.
     */
    private void fillToStatusBar() {
        //设置状态栏相关方法
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏背景色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void onSave() {
        // An empty field ends here without setting a result or finishing; any non-empty text goes
        // on to setResult.
        if (TextUtils.isEmpty(mBinding.etValue.getText().toString())) {
            error("请填写公司介绍,至少10个字");
            return;
        }
        setResult();
    }

    private void setResult() {
        // The result carries the text under the same key used for the incoming text, so the caller
        // reads it back with PARAMS_ENDESCRIBE; finish follows so the result is delivered.
        Intent intent = new Intent(ACTION_ENDESCRIBE);
        intent.putExtra(PARAMS_ENDESCRIBE, mBinding.etValue.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
    }

    private void initListener() {
    }

    @Override
    protected EnDescribePresenter createPresenter() {
        return new EnDescribePresenter(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.save_view) {
            onSave();
        }
    }

    @Override
    public void error(String errMsg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onUploadResult(Object result) {
        // Finishes with RESULT_OK but no data intent, so the caller gets no text through this
        // path.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteResult(Object result) {
    } private void showTipsDialog(String msg) {
        // The dialog is built once and reused; later calls only pass a new message to show, so the
        // button callbacks stay those of the first build.
        if (mHaveTipsDialog == null) {
            mHaveTipsDialog = new TipsDialog(this, getString(R.string.upload_bus_license_and_certified), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    finish();
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mHaveTipsDialog.show(msg);
    }

}
