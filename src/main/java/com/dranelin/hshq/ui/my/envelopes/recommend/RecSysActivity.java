/*
 * Screen that titles its bar with recommend_expect, sends the left icon to back navigation and
 * fills container_layout with a PosterFragment built by newInstance(false).
 */
package com.dranelin.hshq.ui.my.envelopes.recommend;

import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityRecSysBinding;
import com.dranelin.hshq.ui.poster.PosterFragment;

public class RecSysActivity extends BaseActivity<ActivityRecSysBinding> {

    @Override
    protected ActivityRecSysBinding getViewBinding() {
        return ActivityRecSysBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.recommend_expect);

        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());

        // replace leaves only this fragment in container_layout, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, PosterFragment.newInstance(false)).commit();
    }

    @Override
    protected void initData() {

    }
}
