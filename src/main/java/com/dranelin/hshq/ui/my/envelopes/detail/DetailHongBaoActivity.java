/*
 * Full-screen red-envelope detail page drawn under a transparent status bar. It requests the
 * response with filter 0 on start and requests again with 0, 1 or 2 whenever the radio group
 * changes. Each result arrives in onRedEnvResult, which stores it and fills the balance, cash and
 * historical-total labels. It then picks the list the shared DetailAdapter shows, based on the
 * radio button checked at that moment.
 */
package com.dranelin.hshq.ui.my.envelopes.detail;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.databinding.FragmentHongBaoDetailListBinding;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

public class DetailHongBaoActivity extends BaseMvpActivity<FragmentHongBaoDetailListBinding, DetailPresenter> implements DetailContract.View {
    private DetailAdapter mAdapter;
    private RedEnvResponse mRedEnv;
    @Override
    protected FragmentHongBaoDetailListBinding getViewBinding() {
        return FragmentHongBaoDetailListBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        fillToStatusBar();

        mBinding.titleBar.setTitle(R.string.red_env_detail);
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));
        mBinding.titleBar.getLeftIcon().setImageResource(com.dranelin.common.R.drawable.button_ic_back_white);//按钮ic返回白色
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.margin_normal)));
        mAdapter = new DetailAdapter();
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, null));
        mBinding.recyclerView.setAdapter(mAdapter);
        initListener();
        // Starts with filter 0, the same value sent when all_radio is checked.
        mPresenter.requestRedEnv(0);
    }

    private void fillToStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        // The fullscreen-layout and light-status-bar flags are set only on API 23 (M) and up, the
        // level that added the light flag; older devices get just the transparent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initListener() {
        // Checked ids map to filters: all_radio is 0, can_take_cash_radio is 1 and
        // wait_take_cash_radio is 2. Any other id sends no request.
        mBinding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.all_radio) {
                mPresenter.requestRedEnv(0);
            } else if (checkedId == R.id.can_take_cash_radio) {
                mPresenter.requestRedEnv(1);
            } else if (checkedId == R.id.wait_take_cash_radio) {
                mPresenter.requestRedEnv(2);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }
    @Override
    public void onRedEnvResult(RedEnvResponse result) {
        // Kept so the take-cash list can be read from the latest response.
        mRedEnv = result;
        mAdapter.setNewData(result.getDetails());
        // Concatenating with an empty string makes the argument a String whatever handleMoney
        // returns.
        mBinding.balanceTv.setText("" + CommonUtils.handleMoney(result.getBalance()));
        mBinding.cashTv.setText("" + CommonUtils.handleMoney(result.getCash()));
        mBinding.historyCashView.setText("历史红包总收益: " + CommonUtils.handleMoney(result.getMoney_total()));
        // The wait tab shows take-cash records instead of income details, so a result that arrives
        // while wait_take_cash_radio is checked replaces the list set just above. The check reads
        // the radio state when the result arrives, not when the request was sent.
        if(mBinding.radioGroup.getCheckedRadioButtonId() == R.id.wait_take_cash_radio) {
            mAdapter.setNewData(mRedEnv.getTakeCashes());
        }
    }
}
