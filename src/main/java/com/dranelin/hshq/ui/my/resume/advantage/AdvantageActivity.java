/*
 * Edits the personal-advantage text of a resume and saves it through AdvantagePresenter. initView
 * prefills the field from a StrengthInfo passed in the intent. If none is passed, it uses a
 * description read from AppDataManager. Saving copies the field into mAdvantage and hands it to
 * the presenter, which calls onUploadResult on success. That method returns RESULT_OK and closes
 * the screen. Leaving by the back icon asks for confirmation whenever the field holds text.
 */
package com.dranelin.hshq.ui.my.resume.advantage;

import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Advantage;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.DialogEditPersonalAdvantagesBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;

import java.io.Serializable;

/**
 * 个人优势
 */
public class AdvantageActivity extends BaseMvpActivity<DialogEditPersonalAdvantagesBinding, AdvantagePresenter>
        implements AdvantageContract.View, View.OnClickListener {

    public static final String PARAMS_ADVANTAGE = "params_advantage";

    /**
     * Source of the prefilled text; after initView it is never null.
     */
    private ResumeInfo.StrengthInfo mStrengthInfo;

    private TipsDialog mHaveTipsDialog;
    /**
     * Payload for the upload; onSave overwrites its description with the field's current text.
     */
    private Advantage mAdvantage;

    @Override
    protected DialogEditPersonalAdvantagesBinding getViewBinding() {
        return DialogEditPersonalAdvantagesBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initView() {
        initHeader(R.id.title_view);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mHeaderTitleTv.setText("个人优势");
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
                // The prompt depends only on the field being non-empty, so it also appears when
                // the prefilled text is unchanged.
                if(!TextUtils.isEmpty(mBinding.etValue.getText())){
                    showTipsDialog("信息还没有保存，你确定要返回吗？");
                } else {
                    finish();
                }
            }
        });

        // Any extra that is not a StrengthInfo, including none at all, falls through to the stored
        // description.
        Serializable data = getIntent().getSerializableExtra(PARAMS_ADVANTAGE);
            if (data instanceof ResumeInfo.StrengthInfo){
                mStrengthInfo = (ResumeInfo.StrengthInfo) data;
            }
            else {
                String description = AppDataManager.getInstance().getDescription();
                mStrengthInfo = new ResumeInfo.StrengthInfo();
                mStrengthInfo.setDescription(description);
            }

            // The Advantage is created before prefilling, so onSave always has an object to fill
            // even when no description exists.
            mAdvantage = new Advantage();
        if (mStrengthInfo != null) {
            if (mStrengthInfo.getDescription() != null){
                mBinding.etValue.setText(mStrengthInfo.getDescription());
                mAdvantage.setDescription(mStrengthInfo.getDescription());
            }
        }
        initListener();
        // Runs last, after the title bar and field are set up, and only changes window flags and
        // the status bar colour.
        fillToStatusBar();
    }


    /**
     * 填充状态栏
     */
    private void fillToStatusBar() {
        // Drawing the system bar background and clearing translucency are both needed for
        // setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Dark status bar icons exist only from API 23, so on older devices the bar is white
        // without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void showTipsDialog(String msg) {
        if (mHaveTipsDialog == null) {
            // Built once and reused; only the message changes per show. Confirming returns
            // without saving, as the message asks.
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

    private void onSave() {
        // The field is read at save time, so edits made after prefilling replace the prefilled
        // description.
        mAdvantage.setDescription(mBinding.etValue.getText().toString());
        // Empty text stops here, and no request is sent.
        if (TextUtils.isEmpty(mAdvantage.getDescription())) {
            error("请输入你的优势");
            return;
        }

        mPresenter.uploadAdvantageInfo(mAdvantage);
    }

    @Override
    protected AdvantagePresenter createPresenter() {
        return new AdvantagePresenter(this);
    }

    @Override
    protected void initData() {
        // This writes the same header view that initView sets, so whichever of the two runs later
        // decides the title shown.
        mHeaderTitleTv.setText(R.string.my_resume_advantage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void error(String errorMsg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDeleteResult(Object data) {

    }

    @Override
    public void onUploadResult(Object data) {
        // Tells the starting activity through the result code that the upload succeeded.
        setResult(RESULT_OK);
        finish();
    }

    private void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
