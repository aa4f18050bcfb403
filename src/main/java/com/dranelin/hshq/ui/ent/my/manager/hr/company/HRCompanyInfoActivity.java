/*
 * Screen for picking a company's industry and scale for an HR user, then moving on to
 * authentication. toActivity passes an HR object plus industry and scale display texts as extras,
 * and initView reads them back to prefill the two fields. onClick sends the industry and scale
 * views to picker activities through one shared result launcher. The callback tells results apart
 * by the returned intent action, shows the chosen name and stores the chosen id in mEntInfo. The
 * save view opens AuthActivity.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.company;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.EntParams;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.databinding.ActivityHrCompanyInfoBinding;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.info.scale.EntScaleActivity;
import com.dranelin.hshq.ui.my.resume.industry.IndustryActivity;

import java.io.Serializable;

/**
 * Description: HR企业简介
 */

public class HRCompanyInfoActivity extends BaseMvpActivity<ActivityHrCompanyInfoBinding, HRCompanyInfoPresenter>
        implements HRCompanyInfoContract.View, View.OnClickListener {
    public static final String PARAMS_INFO = "params_info";
    public static final String PARAMS_INFO_INDUSTRY = "params_info_industry";
    public static final String PARAMS_INFO_SCALE = "params_info_scale";

    /**
     * Taken from the PARAMS_INFO extra; when that extra is missing or not an HR, a new empty HR is
     * used, so the field is non-null after initView.
     */
    private HR mHR;

    /**
     * Registered in onCreate and shared by both pickers, which is why the callback branches on the
     * result intent's action instead of on a request code.
     */
    private ActivityResultLauncher<Intent> mIntentCallback;
    /**
     * Collects the ids chosen in the pickers; created in initView and written only by the result
     * callback.
     */
    private EntParams mEntInfo;
    private String industry;
    private String scale;
    private final int code_camera = 100;
    private final int code_write_read = 101;

    /**
     * industry and scale are display texts. A null leaves that field showing its layout default.
     */
    public static void toActivity(Context context, HR info, String industry, String scale) {
        Intent intent = new Intent(context, HRCompanyInfoActivity.class);
        // initView reads this back with getSerializableExtra and accepts it only if it is an HR.
        intent.putExtra(PARAMS_INFO, info);
        intent.putExtra(PARAMS_INFO_INDUSTRY, industry);
        intent.putExtra(PARAMS_INFO_SCALE, scale);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // so this is done in onCreate rather than in a click handler.
        mIntentCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                Intent data = result.getData();
                // A cancelled picker or one that returns no intent leaves both fields and mEntInfo
                // unchanged.
                if (data == null) return;
                int resultCode = result.getResultCode();
                // Only RESULT_OK with a non-empty action is handled; an action that matches
                // neither case falls through the switch with no change.
                if (resultCode == RESULT_OK && !TextUtils.isEmpty(data.getAction())) {
                    String action = data.getAction();
                    switch (action) {
                        case "action.industry":
                            // The industry picker returns an Industry under "params_industry"; its
                            // name fills the field and its id goes to setHy. A missing extra
                            // throws here and is caught below.
                            Industry industry = (Industry)data.getSerializableExtra("params_industry");
                            mBinding.industryView.setValue(industry.getName());
                            mEntInfo.setHy(industry.getId());
                            break;
                        case "action.scale":
                            // Same pattern for scale: the name is shown and the id is stored
                            // through setMun.
                            EnterpriseScale scale = (EnterpriseScale)data.getSerializableExtra("params_scale");
                            mBinding.scaleView.setValue(scale.getName());
                            mEntInfo.setMun(scale.getId());
                            break;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected ActivityHrCompanyInfoBinding getViewBinding() {
        return ActivityHrCompanyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("更换公司");
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mEntInfo = new EntParams();
        // Read first so the HR fallback below can be chosen; the industry and scale strings
        // prefill the fields only when non-null.
        Serializable obj = getIntent().getSerializableExtra(PARAMS_INFO);
        industry = getIntent().getStringExtra(PARAMS_INFO_INDUSTRY);
        scale = getIntent().getStringExtra(PARAMS_INFO_SCALE);
        if (obj instanceof HR) {
            mHR = (HR) obj;
        } else {
            mHR = new HR();
        }
        if (scale != null) {
            mBinding.scaleView.setValue(scale);
        }
        if (industry != null) {
            mBinding.industryView.setValue(industry);
        }
        initListener();
        fillToStatusBar();

    }

    private void fillToStatusBar() { // 由窗口绘制状态栏背景
        // The system-bar-backgrounds flag must be set, and translucent status cleared, for
        // setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // 将状态栏设置成白色底黑字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag exists only from API 23; on older devices only the white
            // color applies.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * One listener serves all three views; onClick dispatches on the view id.
     */
    private void initListener() {
        mBinding.saveView.setOnClickListener(this);
        mBinding.industryView.setOnClickListener(this);
        mBinding.industryView.setEnabled(false);
        mBinding.scaleView.setEnabled(false);
        mBinding.scaleView.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected HRCompanyInfoPresenter createPresenter() {
        return new HRCompanyInfoPresenter(this);
    }

    @Override
    public void onSaveResult(EntCenterInfo info) {

    }

    /**
     * Both picker branches launch through mIntentCallback, so their results come back to the
     * callback registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.industry_view) {
            IntentUtils.startActivityForResult(this, IndustryActivity.class, mIntentCallback);
        } else if (id == R.id.scale_view) {
            IntentUtils.startActivityForResult(this, EntScaleActivity.class, mIntentCallback);
        } else if (id == R.id.save_view) {
            onSaveBasicInfo();
        }
    }

    /**
     * Save moves on to AuthActivity; IntentUtils.startActivity is given only the target class,
     * with no extras.
     */
    private void onSaveBasicInfo() {
        IntentUtils.startActivity(this, AuthActivity.class);
    }
}
