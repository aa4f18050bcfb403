/*
 * Displays a refreshable list of hot companies, opened through toActivity, whose extras initView
 * reads to set the page title and the search action. Refreshing asks the presenter for hot
 * companies with a count of 100. The reply comes back through onHotCompanyResult, which swaps in
 * the new rows and stops the spinner. Tapping a row opens the company page by its uid, and
 * EntAdapter builds each row's one-line description with the count highlighted.
 */
package com.dranelin.hshq.ui.home.hot_enterprise;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.RefreshablesActivity;
import com.dranelin.common.databinding.ActivityRefreshsBinding;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.HotCompany;
import com.dranelin.hshq.data.bean.HotCompanyResp;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.utils.StatusBarUtils;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class HotEnterpriseActivity extends RefreshablesActivity<HotEnterprisePresenter> implements HotEnterpriseContract.View {

    private static final String PARAMS_ACTION = "params_action";
    private static final String PARAMS_TITLE = "params_title";

    private EntAdapter mAdapter;

    private SearchEntParams mSearchParams;

    /**
     * Both extras are read back in initView, where a missing extra arrives as null.
     */
    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, HotEnterpriseActivity.class);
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
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp)));

        mAdapter = new EntAdapter(
                ContextCompat.getColor(this, R.color.blue)
        );

        // Tapping the empty view retries by calling onRefresh.
        mAdapter.setEmptyView(
                ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, v -> onRefresh())
        );

        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotCompany item = mAdapter.getItem(position);
            // Rows without a uid have no page to open, so the tap is ignored.
            if (item == null || item.getUid() == null) return;
            EnterpriseActivity.toActivity(this, item.getUid());
        });

        // The first load is started by calling onRefresh directly rather than through the pull
        // gesture.
        mRefreshLayout.setRefreshing(false);
        onRefresh();

        fillToStatusBar();
    }

    private void fillToStatusBar() {
        StatusBarUtils.setTranslucentForImageView(this, 0, mBinding.titleBar);

    }

    @Override
    protected void initData() {
    }

    private void onLoadMore() {
        mSearchParams.nextPage();
        mPresenter.requestSearch(mSearchParams);
    }

    @Override
    protected HotEnterprisePresenter createPresenter() {
        return new HotEnterprisePresenter(this);
    }

    @Override
    protected void onRefresh() {
        // The count 100 is passed through the presenter to AppDataManager.requestHotCompany.
        mPresenter.requestHotCompany(100);
    }

    /**
     * On success the returned list replaces the rows already shown. On failure info is null
     * and the list stays as it was. The spinner stops either way.
     */
    @Override
    public void onHotCompanyResult(HotCompanyResp info, String errorMsg) {
        // 请求失败时 info 为 null
        if (info != null) {
            mAdapter.setNewData(info.getList());
        }
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSearchResult(List<HotCompany> list, String errorMsg) {
    }

    /**
     * One builder and one span object are reused for every row, so the builder is cleared at the
     * start of each bind.
     */
    class EntAdapter extends BaseQuickAdapter<HotCompany, BaseViewHolder> {

        private SpannableStringBuilder builder = new SpannableStringBuilder();
        private ForegroundColorSpan colorSpan;

        public EntAdapter(@ColorInt int tipColor) {
            super(R.layout.item_enterprise_hot_one);
            colorSpan = new ForegroundColorSpan(tipColor);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotCompany item) {
            Context context = helper.itemView.getContext();
            GlideUtils.loadImage(context, item.getLogo(), helper.getView(R.id.portrait_view));
            helper.setText(R.id.content_view, item.getName());
            builder.clear();

            // Each name getter must return non-null, since equals is called on its result; empty
            // names are skipped and the rest are joined with " | ". Example: names "X", "" and "Y"
            // with a count of 5 give "X | Y | 等5" followed by the ent_has_count_of_hot_job text,
            // with only "等5" colored.
            if (!item.getPr_name().equals("")) {
                builder.append(item.getPr_name());
            }

            if (!item.getHy_name().equals("")) {
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(item.getHy_name());
            }

            if (!item.getMun_name().equals("")) {
                if (builder.length() > 0) builder.append(" | ");
                builder.append(item.getMun_name());
            }

            if (item.getMun() > 0) {
                if (builder.length() > 0) builder.append(" | ");
                // start marks where the colored run begins, so the span covers just the prefix and
                // the number, not the resource text appended after it.
                int start = builder.length();
                builder.append("等" + item.getMun());
                builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(context.getString(R.string.ent_has_count_of_hot_job));
            }
            helper.setText(R.id.describe_view, builder);

            item.getMun();
        }
    }
}
