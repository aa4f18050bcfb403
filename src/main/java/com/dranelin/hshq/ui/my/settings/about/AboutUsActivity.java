/*
 * The about screen. It shows the installed version, links to four document pages, and offers an
 * update when the server reports one. initData shows the local version and then asks the presenter
 * to check it. On success the presenter calls onUpdateVersionResult, which may relabel the version
 * text and make it start DownloadService. Each document row opens WebActivity with the row's own
 * text as the page title.
 */
package com.dranelin.hshq.ui.my.settings.about;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.dranelin.base.util.DeviceUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.VersionResp;
import com.dranelin.hshq.databinding.ActivityAboutUsBinding;
import com.dranelin.hshq.service.DownloadService;
import com.dranelin.hshq.ui.WebActivity;

public class AboutUsActivity extends BaseMvpActivity<ActivityAboutUsBinding, AboutUsPresenter> implements AboutUsContract.View {

    /**
     * Registered in onCreate before super.onCreate, because result launchers must be registered
     * before the activity is started. Its callback only reads the result code.
     */
    private ActivityResultLauncher<Intent> mResultCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mResultCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
        });

        super.onCreate(savedInstanceState);

    }

    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected void initView() {
        // Hands the ids of the header's back icon and title view to the base class.
        initHeader(R.id.left_icon, R.id.title_view);

        mBinding.userAgreementView.setOnClickListener(v -> {
            toWebActivity("https://app.example/about/2021protocol.html", mBinding.userAgreementView.getText().toString());
        });

        mBinding.privacyPolicyView.setOnClickListener(v -> {
            toWebActivity("https://app.example/about/2021privacy.html", mBinding.privacyPolicyView.getText().toString());
        });

        mBinding.legalDeclarationView.setOnClickListener(v -> {
            toWebActivity("https://app.example/about/2021statement.html", mBinding.legalDeclarationView.getText().toString());
        });

        mBinding.jobReleaseRulesView.setOnClickListener(v -> {
            toWebActivity("https://app.example/about/2021rule.html", mBinding.jobReleaseRulesView.getText().toString());
        });

        fillToStatusBar();
    }

    /**
     * set status bar color
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Packs the title and URL under params_title and params_url. show_self_title is set to false
     * for WebActivity.
     */
    private void toWebActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("params_title", title);
        bundle.putString("params_url", url);
        bundle.putBoolean("show_self_title", false);

        WebActivity.toActivity(this, bundle);
    }


    @Override
    protected void initData() {
        mHeaderTitleTv.setText(R.string.my_about_us);

        // The version is formatted into the app_version_name template. For example, version
        // "1.2.0" fills the template's placeholder.
        String version = DeviceUtils.getAppVersion(this);

        mBinding.versionView.setText(String.format(getString(R.string.app_version_name), version));

        // The label already shows the local version, so it keeps that text if the check fails,
        // because the presenter ignores errors.
        mPresenter.checkAppVersion(version);
    }

    @Override
    public void onUpdateVersionResult(VersionResp versionResp) {
        // A state of 0 leaves the label untouched. Any other value turns the label blue, shows the
        // server's version and makes the label clickable.
        int state = versionResp.getState();
        if (state != 0) {
            mBinding.versionView.setTextColor(ContextCompat.getColor(this, R.color.blue));
            mBinding.versionView.setText(String.format(getString(R.string.app_update_new_version), versionResp.getVersion()));

            mBinding.versionView.setOnClickListener(v -> {
                Intent intent = new Intent(AboutUsActivity.this, DownloadService.class);
                // The whole response travels as the "ext" extra, so putExtra needs VersionResp to
                // be Serializable or Parcelable.
                intent.putExtra("ext", versionResp);
                startService(intent);
            });
        }
    }
}
