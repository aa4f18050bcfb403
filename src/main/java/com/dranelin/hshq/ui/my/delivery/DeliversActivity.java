/*
 * Shows the delivery screen with only a header. initHeader binds the back icon and title views,
 * and the title is set from a string resource. Nothing is loaded.
 */
package com.dranelin.hshq.ui.my.delivery;

import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityDeliversBinding;

public class DeliversActivity extends BaseActivity<ActivityDeliversBinding> {
    @Override
    protected ActivityDeliversBinding getViewBinding() {
        return ActivityDeliversBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.my_delivery);
    }

    @Override
    protected void initData() {

    }
}
