/*
 * Shows the red-envelope rules by loading a fixed H5 address into the layout's WebView each time
 * initView runs, with JavaScript turned on.
 */
package com.dranelin.hshq.ui.my.envelopes.explain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.databinding.FragmentExplainBinding;

/**
 * The red-envelope rules page of the wallet, shown from its H5 page.
 */
public class ExplainFragment extends BaseMvpFragment<FragmentExplainBinding, ExplainPresenter> implements ExplainContract.View {

    private static final String EXPLAIN_URL = "https://h5.example/special/h5/hongbao.html";

    public static ExplainFragment newInstance() {
        return new ExplainFragment();
    }

    @Override
    protected ExplainPresenter createPresenter() {
        return new ExplainPresenter(this);
    }

    @Override
    protected FragmentExplainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExplainBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(@NonNull View view) {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that the page opens inside this WebView instead of
        // handing them to an outside browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(EXPLAIN_URL);
    }
}
