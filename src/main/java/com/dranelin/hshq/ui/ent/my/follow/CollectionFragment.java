/*
 * Fragment version of the follower list, with the same PageConfig paging as BeFollowActivity.
 * onRefresh and onLoadMore send requests through FollowPresenter, and onBeFollowResult clears,
 * appends and toggles load-more. Its rows come from an inner BeFollowAdapter that uses
 * item_received_resume and shows a résumé-style summary. Tapping a row opens ResumeDetailsActivity
 * for that uid. The list reloads from page one on every onResume.
 */
package com.dranelin.hshq.ui.ent.my.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.RefreshableFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.BeFollowResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.message.IMessageView;
import com.dranelin.hshq.utils.PortraitUtil;
import com.dranelin.hshq.widget.CommonItemDecoration;

public class CollectionFragment extends RefreshableFragment<FollowPresenter> implements FollowContract.View, IMessageView {

    private PageConfig mPageConfig;
    /**
     * The simple name resolves to the inner BeFollowAdapter below, which shadows the package-level
     * class of the same name.
     */
    private BeFollowAdapter mAdapter;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    protected FollowPresenter createPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mPageConfig = new PageConfig();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new BeFollowAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.setEnableLoadMore(false);
        // Along with setEnableLoadMore(false), keeps pull-up loading off until a first full page
        // has arrived.
        mAdapter.disableLoadMoreIfNotFullPage(); // 不整页加载数,关闭上拉加载
        // Tapping the empty view retries by refreshing from page one.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            BeFollowResponse.BeFollow beFollow = mAdapter.getItem(position);
            if (beFollow != null) {
                // 打开求职者详情
                ResumeDetailsActivity.toActivity(getActivity(),beFollow.getUid());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page one whenever the fragment resumes.
        onRefresh();
    }

    private View createEmptyView() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mRecyclerView, false);
        binding.getRoot().setOnClickListener(v -> onRefresh());
        return binding.getRoot();
    }


    @Override
    protected void onRefresh() {
        mPageConfig.refresh();
        mPresenter.requestBeFollow(mPageConfig);
    }

    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestBeFollow(mPageConfig);
    }


    /**
     * Same paging rules as BeFollowActivity: the first page clears the rows, an empty or null page
     * ends paging, and a short page ends paging and disables load-more.
     */
    @Override
    public void onBeFollowResult(BeFollowResponse result) {
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(null);
        }
        if (result.getList() == null || result.getList().isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }
        if (result.getList().size() < mPageConfig.getPageSize()) {
            //第一次显示不全一页就屏蔽上滑事件
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.addData(result.getList());
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(result.getList());
        }
    }

    @Override
    public void markAllMessageRead() {

    }

    /**
     * Non-static, so each row binding can reach the fragment; it uses item_received_resume, not
     * item_be_follow.
     */
    class BeFollowAdapter extends BaseQuickAdapter<BeFollowResponse.BeFollow, BaseViewHolder> {

        public BeFollowAdapter() {
            super(R.layout.item_received_resume);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeFollowResponse.BeFollow item) {
            helper.setText(R.id.name_view, item.getUname());

            final Context context = helper.itemView.getContext();
            // Joins city, experience, education and salary, putting " | " only between parts that
            // are present, e.g. city "A" and salary "8k" alone give "A | 8k".
            StringBuilder stringBuilder = new StringBuilder();
            if (item.getLive_city_name() != null && !item.getLive_city_name().equals("")) {
                stringBuilder.append(item.getLive_city_name());
            }

            if (item.getExp_name() != null && !item.getExp_name().equals("")) {
                if (stringBuilder.length() > 0) stringBuilder.append(" | ");
                stringBuilder.append(item.getExp_name());
            }
            if (item.getEdu_name() != null && !item.getEdu_name().equals("")) {
                if (stringBuilder.length() > 0) stringBuilder.append(" | ");
                stringBuilder.append(item.getEdu_name());
            }
            if (item.getSalary_text() != null && !item.getSalary_text().equals("")) {
                if (stringBuilder.length() > 0) stringBuilder.append(" | ");
                stringBuilder.append(item.getSalary_text());
            }
            helper.setText(R.id.info_view, stringBuilder.toString());
            // The work line shows only when both company and title are non-empty; it is set to
            // GONE otherwise, so a recycled row does not keep a previous item's text.
            if (!TextUtils.isEmpty(item.getResume_work().getCom_name()) && !TextUtils.isEmpty(item.getResume_work().getTitle())) {
                helper.setText(R.id.resume_work_view, item.getResume_work().getCom_name() + " · " + item.getResume_work().getTitle());
                helper.getView(R.id.resume_work_view).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
            }


            // The expectation label takes the item's name field.
            helper.setText(R.id.job_view, "求职期望：" + item.getName());
            PortraitUtil.loadPersonal(context, item.getPhoto(), (ImageView) helper.getView(R.id.portrait_view));
            // 男1
            if (item.getSex() == 1) {
                GlideUtils.loadImage(context, R.drawable.icon_sex_man, (ImageView) helper.getView(R.id.sex_view));
            } else {
                GlideUtils.loadImage(context, R.drawable.icon_sex_woman, (ImageView) helper.getView(R.id.sex_view));
            }
        }
    }
}
