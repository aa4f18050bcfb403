/*
 * Opens a web page in a WebView, using the url and title passed as intent extras. Every static
 * launcher except the Bundle one builds the same intent through createIntent. initView sets the
 * title bar, enables JavaScript and DOM storage, and shows a progress bar until loading reaches
 * 100. When show_self_title is true, the page's own title replaces the passed one. The url is
 * loaded only when it is non-empty, and only then is RESULT_OK set. Back first walks the page
 * history, and the WebView is destroyed before the activity itself.
 */
package com.dranelin.hshq.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;

import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.databinding.ActivityWebBinding;

/**
 * Shows an H5 page: banners, agreements, instructions, pushed pages. Extras: params_url,
 * params_title, and show_self_title (true: the title bar shows the page's own title).
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {
    public static final String PARAMS_URL = "params_url";
    public static final String PARAMS_TITLE = "params_title";
    public static final String SHOW_SELF_TITLE = "show_self_title";

    public static void toActivity(Context context, String url, String title) {
        context.startActivity(createIntent(context, url, title));
    }

    /**
     * This is the only launcher that can carry SHOW_SELF_TITLE, because createIntent puts only the
     * url and the title. The bundle's keys must be the PARAMS_ constants above.
     */
    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The launcher gets RESULT_OK once the page has been shown: the agreement counts as read.
     */
    public static void toActivityForResult(Activity activity, String url, String title,
                                           ActivityResultLauncher<Intent> launcher) {
        // The result goes to the launcher's registered callback. If the url is null or empty,
        // initView never calls setResult, so the callback sees the activity's default
        // RESULT_CANCELED.
        launcher.launch(createIntent(activity, url, title));
    }

    /**
     * From outside an activity, e.g. a push receiver.
     */
    public static void toNewTaskActivity(Context context, String url, String title) {
        Intent intent = createIntent(context, url, title);
        // Android requires this flag when an activity is started from a context that is not itself
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(PARAMS_URL, url);
        intent.putExtra(PARAMS_TITLE, title);
        return intent;
    }

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // This is read once and kept final so the anonymous chrome client below can use it.
        final boolean selfTitle = getIntent().getBooleanExtra(SHOW_SELF_TITLE, false);
        mBinding.titleBar.setTitle(getIntent().getStringExtra(PARAMS_TITLE));
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, 45 shows the bar at 45, and 100 hides it.
                if (newProgress >= 100) {
                    mBinding.progressBar.hide();
                } else {
                    mBinding.progressBar.show();
                    mBinding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // When this is false, the title from PARAMS_TITLE stays.
                if (selfTitle) {
                    mBinding.titleBar.setTitle(title);
                }
            }
        });

        String url = getIntent().getStringExtra(PARAMS_URL);
        // A null or empty url loads nothing and leaves the result unset.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
            // The result is set when loading starts, not when the page finishes.
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed while the binding still holds it, before the base class tears
        // the activity down.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
