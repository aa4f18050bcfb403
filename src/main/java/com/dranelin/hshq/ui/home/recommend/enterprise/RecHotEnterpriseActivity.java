/*
 * Lists enterprises for the search action given in the launching Intent, with pull-to-refresh,
 * paged loading and a tap-through to the enterprise detail screen. One SearchEntParams is reset by
 * onRefresh or advanced by onLoadMore and passed to RecEnterprisePresenter.requestSearch. The
 * presenter answers through onSearchResult, which checks the same params to choose between
 * replacing and appending rows, and treats a null list as a failure. Each row's description line
 * joins enterprise type, industry and location, then adds the hot job count.
 */
package com.dranelin.hshq.ui.home.recommend.enterprise;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.RefreshablesActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.utils.StatusBarUtils;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

/**
 * 热门企业
 */
public class RecHotEnterpriseActivity extends RefreshablesActivity<RecEnterprisePresenter> implements RecEnterpriseContract.View {

    private EntAdapter mAdapter;
    /**
     * Handed by reference to the presenter; its current page, read when the response comes back,
     * decides whether rows are replaced.
     */
    private SearchEntParams mSearchParams;

    private final static String PARAMS_ACTION = "params_action";
    private final static String PARAMS_TITLE = "params_title";

    /**
     * The action extra selects which enterprises are searched; the title is shown in the title
     * bar.
     */
    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, RecHotEnterpriseActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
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
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        setTitle(title);
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));

        mBinding.schoolBanner.setVisibility(View.VISIBLE);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));

        mAdapter = new EntAdapter(ContextCompat.getColor(this, R.color.blue));
        // Tapping the empty view calls onRefresh, which retries from the first page.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, view -> onRefresh()));
        mAdapter.bindToRecyclerView(mBinding.recyclerView);

        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);

        // Items lacking a uid cannot open EnterpriseActivity, so the click is dropped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Enterprise ent = mAdapter.getItem(position);
            if (ent != null && ent.getUid() != null) {
                EnterpriseActivity.toActivity(this, ent.getUid());
            }
        });

        // The first load runs only after mSearchParams exists and the adapter is bound, because
        // onSearchResult writes straight into the adapter.
        onRefresh();
        fillToStatusBar();
    }

    private void fillToStatusBar() {
        StatusBarUtils.setTranslucentForImageView(this, 0, mBinding.titleBar);
    }

    /**
     * Moves to the next page first; because the params are shared, the response then appends
     * rather than replacing the list.
     */
    private void onLoadMore() {
        mSearchParams.nextPage();
        mPresenter.requestSearch(mSearchParams);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected RecEnterprisePresenter createPresenter() {
        return new RecEnterprisePresenter(this);
    }

    @Override
    protected void onRefresh() {
        mSearchParams.refresh();
        mPresenter.requestSearch(mSearchParams);
    }

    @Override
    public void onSearchResult(List<Enterprise> list) {

        // First-page responses, including failures, stop the refresh spinner and drop the old rows
        // before any new ones are added.
        if (mSearchParams.isFirstPage()) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }

        // Null comes from the presenter's error path and goes to the else branch.
        if (list != null) {
            mAdapter.addData(list);
            //不够一页
            if (list.size() < mSearchParams.getPageSize()) {
                // Fewer rows than the page size mean there are no more pages: with a page size of
                // 20 and 13 rows, the end footer shows and paging stops.
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else
                //够一页
                if (list.size() == mSearchParams.getPageSize()) {
                    // A full page leaves paging on, so the next scroll calls onLoadMore.
                    mAdapter.loadMoreComplete();
                }

        } else {
            //error
            mAdapter.loadMoreFail();
            // After a failed load the fail state is shown and paging is switched off.
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Binds one Enterprise per row; the builder is shared by all rows and rebuilt on each bind.
     */
    class EntAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {

        private ForegroundColorSpan colorSpan;
        private SpannableStringBuilder builder = new SpannableStringBuilder();

        public EntAdapter(int color) {
            super(R.layout.item_enterprise_hot_one);
            colorSpan = new ForegroundColorSpan(color);
        }

        @Override
        protected void convert(BaseViewHolder holder, Enterprise item) {
            Context context = holder.itemView.getContext();

            GlideUtils.loadImage(context, item.getLogo(), holder.getView(R.id.portrait_view));
            holder.setText(R.id.content_view, item.getName());
            holder.setText(R.id.describe_view, item.getInfo());

            // Builds the description from the non-empty parts, adding " | " only between parts:
            // with an empty type, industry "IT" and location "X" it reads "IT | X".
            builder.clear();
            //   添加企业类型
            if (!item.getPrName().equals(""))
                builder.append(item.getPrName());
            //  添加所属行业
            if (!item.getHyName().equals("")) {
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(item.getHyName());
            }
            //  企业地址
            if (!item.getMunName().equals("")) {
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(item.getMunName());
            }
            // A positive job count is appended after two spaces, so a count of 3 adds "  等3" and
            // then the ent_has_count_of_hot_job string; a count of 0 adds nothing.
            if (item.getJobCount() > 0) {
                builder.append("  等" + item.getJobCount());
                builder.append(context.getString(R.string.ent_has_count_of_hot_job));
            }
            holder.setText(R.id.describe_view, builder);

            // Recycled rows need both branches: the first job's name, its salary and the divider
            // are shown, or all three are hidden when there is no job.
            if (item.getJobList() != null && item.getJobList().size() > 0) {
                holder.setText(R.id.job_name_view, item.getJobList().get(0).getName());
                holder.setText(R.id.salary_view, item.getJobList().get(0).getSalary_text());
                holder.getView(R.id.job_name_view).setVisibility(View.VISIBLE);
                holder.getView(R.id.salary_view).setVisibility(View.VISIBLE);
                holder.getView(R.id.switch_means_line).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.job_name_view).setVisibility(View.GONE);
                holder.getView(R.id.salary_view).setVisibility(View.GONE);
                holder.getView(R.id.switch_means_line).setVisibility(View.GONE);
            }
        }
    }
}
