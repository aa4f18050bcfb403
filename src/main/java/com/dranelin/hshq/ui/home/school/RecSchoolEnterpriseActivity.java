/*
 * Lists enterprises page by page, for a search action and a title handed in through the launch
 * intent. initView builds the search params from the intent, sets up the adapter, then starts the
 * first request. onRefresh and onLoadMore both send the shared mSearchParams to
 * RecEnterprisePresenter, after resetting or advancing its page. onSearchResult then adds each
 * returned page, using the params' page state to decide whether to clear the list and whether more
 * pages can load.
 */
package com.dranelin.hshq.ui.home.school;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecEnterpriseContract;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecEnterprisePresenter;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class RecSchoolEnterpriseActivity extends RefreshableActivity<RecEnterprisePresenter> implements RecEnterpriseContract.View {

    private static final String PARAMS_ACTION = "params_action";
    private static final String PARAMS_TITLE = "params_title";

    private SearchEntParams mSearchParams;
    private EntAdapter mAdapter;

    /**
     * The two extras are read back in initView, so a caller that passes null leaves the action and
     * the title null.
     */
    public static void toActivity(Context context, String params, String title) {
        Intent intent = new Intent(context, RecSchoolEnterpriseActivity.class);
        intent.putExtra(PARAMS_ACTION, params);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mSearchParams = new SearchEntParams();
        String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        mSearchParams.setAction(action);
        setTitle(title);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new EntAdapter(ContextCompat.getColor(this, R.color.blue));
        // Tapping the empty view reruns onRefresh, which starts again from the first page.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, v -> onRefresh()));
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // This runs after bindToRecyclerView because it works on the bound RecyclerView. It keeps
        // load-more from firing while the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Enterprise ent = mAdapter.getItem(position);
            // Items with no uid open nothing.
            if (ent != null && ent.getUid() != null) {
                EnterpriseActivity.toActivity(this, ent.getUid());
            }
        });
        onRefresh();
    }

    /**
     * The page is advanced before the request, so onSearchResult sees a page other than the first
     * and appends to the list instead of clearing it.
     */
    private void onLoadMore() {
        mSearchParams.nextPage();
        mPresenter.requestSearch(mSearchParams);
    }

    @Override
    protected RecEnterprisePresenter createPresenter() {
        return new RecEnterprisePresenter(this);
    }

    @Override
    protected void onRefresh() {
        // Resetting the paging makes the response count as the first page, so onSearchResult
        // clears the list and stops the refresh spinner.
        mSearchParams.refresh();
        mPresenter.requestSearch(mSearchParams);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSearchResult(List<Enterprise> result) {
        if (mSearchParams.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        if (result != null) {
            mAdapter.addData(result);
            // With a page size of 20, a page of 7 marks the end and turns load-more off, while a
            // page of exactly 20 lets the next scroll load another page. A page larger than the
            // page size leaves the load-more state as it is.
            if (result.size() < mSearchParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (result.size() == mSearchParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }
        } else {
            // A null result is treated as a failed page load, and load-more is disabled as well.
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Renders each enterprise with its logo, name and description, plus a job count whose number
     * is coloured by a span built from the colour passed in.
     */
    class EntAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {

        private ForegroundColorSpan colorSpan;
        private SpannableStringBuilder builder = new SpannableStringBuilder();

        public EntAdapter(int color) {
            super(R.layout.item_enterprise);
            colorSpan = new ForegroundColorSpan(color);
        }

        @Override
        protected void convert(BaseViewHolder helper, Enterprise item) {
            Context context = helper.itemView.getContext();
            GlideUtils.loadImage(context, item.getLogo(), helper.getView(R.id.portrait_view));
            helper.setText(R.id.content_view, item.getName());
            helper.setText(R.id.describe_view, item.getInfo());
            // One builder is reused for every row, so it is emptied first; without this, text from
            // earlier rows would pile up.
            builder.clear();
            SpannedUtils.appendSpan(builder,String.valueOf(item.getJobCount()), colorSpan);
            builder.append(context.getString(R.string.ent_has_count_of_job));
            helper.setText(R.id.count_view, builder);
        }
    }
}
