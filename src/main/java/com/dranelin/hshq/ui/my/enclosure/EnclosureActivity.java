/*
 * Deprecated screen that shows only a header titled with the resume-enclosure string. Its
 * presenter and view contract declare no methods, so nothing is requested or displayed.
 */
package com.dranelin.hshq.ui.my.enclosure;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityEnclosureBinding;

@Deprecated
public class EnclosureActivity extends BaseMvpActivity<ActivityEnclosureBinding, EnclosurePresenter> implements EnclosureContract.View {

    @Override
    protected ActivityEnclosureBinding getViewBinding() {
        return ActivityEnclosureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
    }

    @Override
    protected void initData() {
        mHeaderTitleTv.setText(R.string.my_resume_enclosure);
    }

    @Override
    protected EnclosurePresenter createPresenter() {
        return new EnclosurePresenter(this);
    }
}
