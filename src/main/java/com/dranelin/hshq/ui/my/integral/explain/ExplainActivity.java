/*
 * Shows the integral rules as formatted text under a standard header with a back button and title.
 * The rules come from an HTML string resource, rendered once in initView; initData does nothing.
 */
package com.dranelin.hshq.ui.my.integral.explain;

import androidx.core.text.HtmlCompat;

import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityIntegralExplainBinding;

@Deprecated
public class ExplainActivity extends BaseActivity<ActivityIntegralExplainBinding> {

    @Override
    protected ActivityIntegralExplainBinding getViewBinding() {
        return ActivityIntegralExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.integral_explain);
        // Compact mode separates block elements with single line breaks.
        mBinding.ruleView.setText(HtmlCompat.fromHtml(getString(R.string.integral_rule), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    protected void initData() {

    }
}
