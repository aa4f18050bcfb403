/*
 * Shows a paged list of recommended jobs for one job expectation taken from the fragment
 * arguments. initView turns that expectation into one SearchJobParams object, which refresh, the
 * adapter's load-more callback and onSearch all change and pass to JobsPresenter. Results come
 * back through onJobResult, which clears the list when the params report the first page and
 * appends otherwise. A SearchEvent with a matching id swaps in new params and reloads. The
 * EventBus registration made at the end of initView is undone in onDestroyView.
 */
package com.dranelin.hshq.ui.home.job;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.event.SearchEvent;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.databinding.FragmentJobsBinding;
import com.dranelin.hshq.ui.adapter.JobAdapter;
import com.dranelin.hshq.ui.home.HomeFragment;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobsFragment extends BaseMvpFragment<FragmentJobsBinding, JobsPresenter> implements JobsContract.View {

    private static final String PARAMS_EXPECT = "params_expect";
    private JobAdapter mJobAdapter;
    /**
     * Single params object shared by refresh, load-more and onJobResult; its page state decides
     * whether a result replaces or extends the list.
     */
    private SearchJobParams mParams;
    private ResumeInfo.ExpectInfo mExpectInfo;

    public static JobsFragment newInstance(ResumeInfo.ExpectInfo expect) {
        JobsFragment fragment = new JobsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS_EXPECT, expect);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentJobsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJobsBinding.inflate(inflater, container, false);
    }

    @Override
    protected JobsPresenter createPresenter() {
        return new JobsPresenter(this);
    }

    @Override
    protected void initView(View root) {
        mJobAdapter = new JobAdapter();
        int margin = getResources().getDimensionPixelOffset(R.dimen.dimen_8dp);
        mBinding.jobsView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.jobsView.addItemDecoration(new CustomItemDecoration(margin));
        mJobAdapter.setEmptyView(createEmpty());
        mBinding.jobsView.setAdapter(mJobAdapter);
        initListener();
        // A missing argument or anything other than an ExpectInfo falls back to an empty
        // expectation, so the lines below never dereference null.
        Serializable serializable = getArguments().getSerializable(PARAMS_EXPECT);
        if (serializable instanceof ResumeInfo.ExpectInfo) {
            mExpectInfo = (ResumeInfo.ExpectInfo) serializable;
        } else {
            mExpectInfo = new ResumeInfo.ExpectInfo();
        }
        // Params must exist before onRefresh below and before any load-more callback fires, since
        // both dereference mParams.
        mParams = new SearchJobParams();
        mParams.setJobId(mExpectInfo.getJobId());
        mParams.setIs_recommend(1);

        // is_xiaozhao is set to 1 only when the expectation's value equals "xiaozhao"; otherwise
        // the params keep their default.
        if (mExpectInfo != null && mExpectInfo.getIs_xiaozhao() != null && mExpectInfo.getIs_xiaozhao().equals("xiaozhao")) {
            mParams.setIs_xiaozhao(1);
        }
        onRefresh();
        EventBus.getDefault().register(this);
    }

    private View createEmpty() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.jobsView, false);
        binding.getRoot().setOnClickListener(view -> onRefresh());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        return binding.getRoot();
    }

    private void initListener() {
        mJobAdapter.setOnItemClickListener((adapter, view, position) -> {
            Job item = mJobAdapter.getItem(position);
            if (item != null) {
                JobDetailsActivity.toActivity(requireContext(), item.getId());
            }
        });
        // Each load-more advances the shared params by one page and requests it; onJobResult
        // appends unless isFirstPage() reports the first page.
        mJobAdapter.setOnLoadMoreListener(() -> {
            mParams.nextPage();
            mPresenter.requestJob(mParams);
        }, mBinding.jobsView);
    }

    /**
     * Resets the shared params through refresh() and requests again; called on first show, on
     * empty-view taps and after a matching search.
     */
    public void onRefresh() {
        mParams.refresh();
        mPresenter.requestJob(mParams);
    }

    @Override
    public void onJobResult(List<Job> result, String errorMsg) {
        // On the first page the parent HomeFragment is told the refresh ended and the old items
        // are dropped, so a refresh replaces the list instead of extending it.
        if (mParams.isFirstPage()) {
            if (getParentFragment() instanceof HomeFragment) {
                ((HomeFragment) getParentFragment()).onRefreshEnd();
            }
            mJobAdapter.setNewData(null);
        }
        if (result != null) {
            mJobAdapter.addData(result);
            // With a page size of 10, 7 results end paging and switch load-more off, exactly 10
            // keeps it open for the next page, and more than 10 triggers neither branch.
            if (result.size() < mParams.getPageSize()) {
                mJobAdapter.loadMoreEnd();
                mJobAdapter.setEnableLoadMore(false);
            } else if (result.size() == mParams.getPageSize()) {
                mJobAdapter.loadMoreComplete();
            }
        } else {
            // A null result means the request failed: load-more is marked failed and disabled, and
            // errorMsg is not shown here.
            mJobAdapter.loadMoreFail();
            mJobAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(SearchEvent event) {
        // Only the fragment whose expectation id equals the event id reacts, so several instances
        // can listen at once; Objects.equals also lets two null ids match.
        if (mExpectInfo != null && event.params != null && Objects.equals(mExpectInfo.getId(), event.id)) {
            // The event's params replace the old object outright, so is_recommend and is_xiaozhao
            // set in initView are not carried over; only jobId is copied back when present.
            mParams = event.params;
            if (mExpectInfo.getJobId() != null) {
                mParams.setJobId(mExpectInfo.getJobId());
            }
            onRefresh();
        }
    }

    /**
     * Vertical spacing only: with a 16px margin the divider is 8px, so the first item gets 0 top
     * and 8 bottom, middle items 8 and 8 (16px between neighbours), and the last 8 top and 16
     * bottom.
     */
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin, mItemDivider;

        public CustomItemDecoration(int paddingLR) {
            mMargin = paddingLR;
            mItemDivider = paddingLR / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int pos = parent.getChildAdapterPosition(view);
                // Position 0 is tested first, so a single-item list takes the first-item offsets
                // rather than the last-item ones.
                if (pos == 0) {
                    outRect.bottom = mItemDivider;
                } else {
                    if (pos == linearLayoutManager.getItemCount() - 1) {
                        outRect.top = mItemDivider;
                        outRect.bottom = mMargin;
                    } else {
                        outRect.top = mItemDivider;
                        outRect.bottom = mItemDivider;
                    }
                }

            }
        }
    }

}
