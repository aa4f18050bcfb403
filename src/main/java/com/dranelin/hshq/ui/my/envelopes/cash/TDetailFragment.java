/*
 * Shows the take-cash records list inside a parent HongBaoFragment without loading anything
 * itself. On each resume it reads the parent's red-envelope response and hands that response's
 * take-cash list to a TCDetailAdapter. Pull-to-refresh is off and onRefresh is empty, so the list
 * changes only through notifyDataChanged.
 */
package com.dranelin.hshq.ui.my.envelopes.cash;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.log.LogUtils;
import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.ui.my.envelopes.hongbao.HongBaoFragment;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

/**
 * 提现明细
 */
public class TDetailFragment extends RefreshableFragment<TCDetailPresenter>
    implements TCDetailContract.View {
  private TCDetailAdapter mAdapter;

  public static TDetailFragment newInstance() {
    return new TDetailFragment();
  }

  @Override protected TCDetailPresenter createPresenter() {
    return new TCDetailPresenter(this);
  }

  @Override protected void initView(View view) {
    super.initView(view);
    // Refresh is disabled; the list is filled from the parent fragment, not by a refresh request.
    mRefreshLayout.setEnabled(false);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    mRecyclerView.addItemDecoration(new CommonItemDecoration(
        getResources().getDimensionPixelOffset(R.dimen.margin_normal)));
    mAdapter = new TCDetailAdapter();
    mAdapter.setEmptyView(
        ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, null));
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override protected void onRefresh() {

  }

  @Override public void onResume() {
    super.onResume();
    LogUtils.i("TDetailFragment onResume");
    notifyDataChanged();
  }

  /**
   * Public so the parent can also push new data. It needs mAdapter from initView, and it leaves
   * the list unchanged when the parent is not a HongBaoFragment.
   */
  public void notifyDataChanged() {
    if (getParentFragment() instanceof HongBaoFragment) {
      RedEnvResponse redEnv = ((HongBaoFragment) getParentFragment()).getRedEnv();
      mAdapter.setNewData(redEnv.getTakeCashes());
    }
  }
}
