/*
 * Shows red-envelope income records inside a parent HongBaoFragment. On every resume it reads the
 * parent's response and gives that response's detail list to a DetailAdapter. A DetailPresenter is
 * created, but onRedEnvResult and onRefresh are empty and pull-to-refresh is off, so the list
 * changes only through notifyDataChanged.
 */
package com.dranelin.hshq.ui.my.envelopes.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.log.LogUtils;
import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.ui.my.envelopes.hongbao.HongBaoFragment;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

public class DetailFragment extends RefreshableFragment<DetailPresenter>
    implements DetailContract.View {
  private DetailAdapter mAdapter;

  public static DetailFragment newInstance() {
    return new DetailFragment();
  }

  @Override protected DetailPresenter createPresenter() {
    return new DetailPresenter(this);
  }

  @Override protected void initView(View view) {
    super.initView(view);
    // Refresh is disabled because the data is read from the parent fragment rather than loaded
    // here.
    mRefreshLayout.setEnabled(false);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    mRecyclerView.addItemDecoration(new CommonItemDecoration(
        getResources().getDimensionPixelOffset(R.dimen.margin_normal)));
    mAdapter = new DetailAdapter();
    mAdapter.setEmptyView(
        ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, null));
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override protected void onRefresh() {

  }

  @Override public void onResume() {
    super.onResume();
    LogUtils.i("DetailFragment onResume");
    notifyDataChanged();
  }

  @Override public void onRedEnvResult(RedEnvResponse result) {

  }

  /**
   * Called by onResume and also callable by the parent. It needs mAdapter from initView and leaves
   * the list unchanged when the parent is not a HongBaoFragment.
   */
  public void notifyDataChanged() {
    if(getParentFragment() instanceof HongBaoFragment) {
      RedEnvResponse redEnv = ((HongBaoFragment) getParentFragment()).getRedEnv();
      mAdapter.setNewData(redEnv.getDetails());
    }
  }
}
