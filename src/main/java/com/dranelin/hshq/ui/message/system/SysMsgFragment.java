/*
 * Shows the user's system messages in a paged list inside a fragment, with SysMsgPresenter doing
 * the requests. onRefresh resets the PageConfig and asks for its first page, onLoadMore advances
 * it, and onMsgResult replaces the list on the first page or appends on later ones. Tapping an
 * unread row asks the presenter to mark it read, and the result repaints that row and posts a
 * MsgEvent on EventBus.
 */
package com.dranelin.hshq.ui.message.system;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.SysMsgEntity;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.adapter.SysMsgAdapter;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class SysMsgFragment extends RefreshableFragment<SysMsgPresenter> implements SysMsgContract.View {
    private SysMsgAdapter mAdapter;
    private PageConfig mPageConfig;

    public static SysMsgFragment newInstance(){
        
        return new SysMsgFragment();
    }
    /**
     * Makes the automatic refresh in onResume run only on the first resume, so coming back to the
     * fragment keeps the list and page already loaded.
     */
    private boolean isFirst = true;

    @Override
    protected SysMsgPresenter createPresenter() {
        return new SysMsgPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mPageConfig = new PageConfig();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));

        mAdapter = new SysMsgAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        // Only unread items cause a request; tapping a read row does nothing, and the row is
        // repainted later in onReadResult.
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            SysMsgEntity.SysMsg item = mAdapter.getItem(i);
            if (item != null) {
                if (!item.isRead()) {
                    mPresenter.requestRead(item, i);
                }
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        if (isFirst){
            isFirst = false;
            onRefresh();
        }

    }

    /**
     * Advances the counter before requesting, so the number sent is the new page; for example,
     * after page 1 has loaded this asks for page 2.
     */
    private void onLoadMore(){
        mPageConfig.nextPage();
        mPresenter.requestMsg(mPageConfig.getPage());
    }
    @Override
    protected void onRefresh() {
        // When logged out no request is sent, so this branch must stop the spinner itself and
        // turns the empty view into a login prompt.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMsg(mPageConfig.getPage());
        }else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(),mRecyclerView));
        }
    }

    @Override
    public void onMsgResult(SysMsgEntity result) {
        // 刷新
        if (mPageConfig.isFirstPage()){
            // A first-page result replaces the list: the spinner stops and the old rows are
            // dropped before the new rows are added below.
            mRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        // 加载更多
        if (result.getList() == null || result.getList().isEmpty()){
            // A null or empty list ends paging; after a refresh the list stays empty, so the empty
            // view with its retry to onRefresh is what shows, while rows from earlier pages remain
            // after a later empty page.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, view -> onRefresh()));
        }else { // 数据不为空
            // A short page ends paging but its rows are still added; for example, 7 items when
            // getPageSize returns 10 turn load-more off after adding the 7.
            if (result.getList().size() < mPageConfig.getPageSize()){ // 已经加载完毕
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            }else {
                // A full page keeps load-more on, so reaching the end of the list calls onLoadMore
                // for the next page.
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }

        }

    }

    @Override
    public void onReadResult(Integer id, int position, MsgResult result) {
        mAdapter.notifyItemChanged(position);
        // The presenter has already set the item's state, so repainting the row shows the new
        // state; the MsgEvent tells EventBus subscribers that a message changed.
        EventBus.getDefault().post(new MsgEvent());
    }

    @Override
    public void onRefreshError() {
        // A page-1 failure stops the refresh spinner; a later-page failure marks load-more as
        // failed and steps the page back, so the retry asks for the same page.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            mPageConfig.setPage(mPageConfig.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onReadAllResult() {
        // Marks the rows read in the adapter instead of reloading them from the server.
        mAdapter.setAllMsgRead();
        EventBus.getDefault().post(new MsgEvent());
    }

    //   全部标为已读
    public void  readAllMessage(){
        // Public entry point for read-all; the outcome arrives in onReadAllResult.
        mPresenter.requestReadAll();
    }
}
