/*
 * Shows a searchable, paged list of job fairs requested with typeid 2 and opens a detail screen
 * for a tapped row. One SearchJobfairParams object carries every request: the refresh paths call
 * refresh() on it and onLoadMore calls nextPage(). Results return through
 * onRequestJobfairListResult, which clears the rows on a first page, appends the new rows and sets
 * load-more from the page size. initView must run first, since it creates the params and the
 * adapter.
 */
package com.dranelin.hshq.ui.home.jobfair.online;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobfairBean;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.SearchJobfairParams;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.databinding.FragmentOnlineJobfairsBinding;
import com.dranelin.hshq.ui.dialog.BeanTypeDialog;
import com.dranelin.hshq.ui.home.jobfair.JobfairActivity;
import com.dranelin.hshq.ui.home.jobfair.detail.JobfairDetailActivity;
import com.dranelin.hshq.ui.home.jobfair.en_detail.JobfairDetailEnActivity;

public class OnlineJobFairsFragment extends BaseMvpFragment<FragmentOnlineJobfairsBinding, OnlineJobFairsPresenter> implements OnlineJobFairsContract.View {
    private OnlineJobFairsFragment.OnlineJobFairsAdapter mAdapter;
    private PageConfig mPageConfig;
    private int type = 0;
    /**
     * Mutated in place and sent as the same object each time, so the result handler sees the
     * latest paging state.
     */
    private SearchJobfairParams mSearchJobfairParams;
    private static final String PARAMS_EXPECT = "params_expect";
    private BeanTypeDialog mBeanTypeDialog;

    public static OnlineJobFairsFragment newInstance() {
        OnlineJobFairsFragment fragment = new OnlineJobFairsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentOnlineJobfairsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOnlineJobfairsBinding.inflate(inflater, container, false);
    }

    @Override
    protected OnlineJobFairsPresenter createPresenter() {
        return new OnlineJobFairsPresenter(this);
    }

    @Override
    protected void initView(View view) {

        mPageConfig = new PageConfig();
        mSearchJobfairParams = new SearchJobfairParams();
        // The typeid sent for this list; the on-site list sends 1.
        mSearchJobfairParams.setTypeid(2);
        mAdapter = new OnlineJobFairsAdapter();
        mBinding.recordRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recordRv.addItemDecoration(new CustomItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mAdapter.bindToRecyclerView(mBinding.recordRv);
        mAdapter.setEmptyView(createEmpty());
        // User type 1 opens JobfairDetailActivity and any other type opens
        // JobfairDetailEnActivity, each with the tapped row's id and "0".
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (AppDataManager.getInstance().getUserType() == 1) {
                JobfairDetailActivity.toActivity(requireContext(), mAdapter.getItem(position).getId(),"0");

            } else {
                JobfairDetailEnActivity.toActivity(requireContext(), mAdapter.getItem(position).getId(),"0");

            }
        });
        initListener();
        onRefresh();


    }

    /**
     * An empty string is ignored, so clearing a search goes through onClearRefresh; a null str
     * throws, because equals is called on it. Missing params are created to hold the title.
     */
    public void markSearchByEdit(String str) {
        if (!str.equals("")) {
            if (mSearchJobfairParams != null) {
                mSearchJobfairParams.setTitle(str);
            } else {
                mSearchJobfairParams = new SearchJobfairParams();
                mSearchJobfairParams.setTitle(str);
            }
            this.onRefresh();
        }
    }

    /**
     * Half the margin sits on each side of every gap, so rows end up one margin apart, plus a full
     * margin under the last row. A 16 px margin gives row 0 8 px below, middle rows 8 px above and
     * below, and the last row 8 px above and 16 px below; a 15 px margin gives a 7 px half.
     */
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin;
        private int mItemDivider;

        public CustomItemDecoration(int margin) {
            this.mMargin = margin;
            this.mItemDivider = margin / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

            if (layoutManager instanceof LinearLayoutManager) {

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                int position = parent.getChildAdapterPosition(view);

                // Position 0 is tested first, so a one-row list gets only the half divider below
                // that row, not the last-row margin.
                if (position == 0) {
                    outRect.bottom = mItemDivider;
                } else if (position == linearLayoutManager.getItemCount() - 1) {
                    outRect.top = mItemDivider;
                    outRect.bottom = mMargin;
                } else {
                    outRect.top = mItemDivider;
                    outRect.bottom = mItemDivider;
                }
            }
        }
    }

    /**
     * Tapping the empty view reloads from the start, which is the retry path after a first load
     * that failed or came back empty.
     */
    private View createEmpty() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recordRv, false);
        binding.getRoot().setOnClickListener(v -> {
            onRefresh();
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initListener() {
        // The adapter calls onLoadMore when the list reaches its end.
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recordRv);
    }


    /**
     * Keeps the current title; old rows are cleared only if isFirstPage() is true after refresh().
     */
    public void onRefresh() {
        mSearchJobfairParams.refresh();
        mPresenter.requestJobfairList(mSearchJobfairParams);
    }

    public void onClearRefresh() {
        mSearchJobfairParams.setTitle(null);
        mSearchJobfairParams.refresh();
        mPresenter.requestJobfairList(mSearchJobfairParams);
    }


    private void onLoadMore() {
        mSearchJobfairParams.nextPage();
        mPresenter.requestJobfairList(mSearchJobfairParams);
    }


    @Override
    public void onRequestJobfairListResult(JobfairListResp info, String message) {
        // Also runs on failure: it ends the activity's refresh, which needs a JobfairActivity
        // host, and empties the list, so a failed refresh shows the empty view.
        if (mSearchJobfairParams.isFirstPage()) {
            ((JobfairActivity) getActivity()).onRefreshEnd();
            mAdapter.setNewData(null);
        }
        // A failed request marks load-more as failed and reports the message.
        if (info != null) {
            mAdapter.addData(info.getList());
            // With page size 10, a reply of 7 rows ends and disables load-more, and exactly 10
            // re-arms it; a longer reply matches neither branch and leaves load-more as it was.
            if (info.getList().size() < mSearchJobfairParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (info.getList().size() == mSearchJobfairParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }

        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
            error(message);
        }
    }

    @Override
    public void error(String message) {
        super.error(message);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    class OnlineJobFairsAdapter extends BaseQuickAdapter<JobfairBean, BaseViewHolder> {
        private SpannableStringBuilder builder = new SpannableStringBuilder();

        public OnlineJobFairsAdapter() {
            super(R.layout.item_jobfair);
        }

        @Override
        protected void convert(BaseViewHolder helper, JobfairBean item) {
            helper.setText(R.id.content_view, item.getTitle())
                    .setText(R.id.time_view, item.getDate());
            // The builder is shared by all rows, so it is cleared first; plan_num 20 and booked 5
            // join as 预设20家已报名5家.
            builder.clear();
            builder.append("预设" + item.getPlan_num() + "家");
            builder.append("已报名" + item.getBooked() + "家");
            helper.setText(R.id.job_name_view, item.getTypeid_name());
            helper.setText(R.id.count_view, builder.toString());
            // Both views are hidden on every bind.
            helper.getView(R.id.address_view).setVisibility(View.GONE);
            helper.getView(R.id.adress_title_view).setVisibility(View.GONE);

        }

    }
}
