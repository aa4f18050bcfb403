/*
 * Shows one released job's recommended resumes in a paged list. initView reads the job from the
 * arguments, seeds a SearchResumeParam with it and calls onRefresh, which asks the presenter for
 * the first page. The presenter answers through onJobResult, which fills the adapter and sets its
 * load-more state. Scrolling advances the same param and requests again, and a SearchEnEvent for
 * this job's id replaces the param and refreshes.
 */
package com.dranelin.hshq.ui.ent.home.job;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.Constants;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.data.bean.SearchResumeParam;
import com.dranelin.hshq.data.bean.event.SearchEnEvent;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.databinding.FragmentJobsEnBinding;
import com.dranelin.hshq.ui.ent.home.HomeFragment;
import com.dranelin.hshq.ui.ent.home.ResumeAdapter;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobsEnFragment extends BaseMvpFragment<FragmentJobsEnBinding,
        JobseEnPresenter> implements JobsContract.View {

    private static final String PARAMS_EXPECT = "params_expect";

    private ResumeAdapter mResumeAdapter;

    private PageConfig mPageConfig;

    /**
     * Single mutable query shared with the presenter. Paging mutates it in place, and onSearch
     * swaps it for the event's object.
     */
    private SearchResumeParam mSearchParam;

    private ReleaseJob mExpectInfo;

    /**
     * The job is stored as Serializable. initView falls back to an empty ReleaseJob when the
     * argument is of another type.
     */
    public static JobsEnFragment newInstance(ReleaseJob expectInfo) {
        JobsEnFragment fragment = new JobsEnFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS_EXPECT, expectInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentJobsEnBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJobsEnBinding.inflate(inflater, container, false);
    }

    @Override
    protected JobseEnPresenter createPresenter() {
        return new JobseEnPresenter(this);
    }

    @Override
    protected void initView(View view) {
        mPageConfig = new PageConfig(Constants.PAGE_COUNT);
        mSearchParam = new SearchResumeParam();

        mResumeAdapter = new ResumeAdapter(
                ContextCompat.getColor(requireContext(), R.color.text_color_dark));

        mBinding.jobsView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.jobsView.addItemDecoration(
                new CustomItemDecoration(
                        getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        GlideUtils.bindRecyclerView(mBinding.jobsView);

        mResumeAdapter = new ResumeAdapter(
                ContextCompat.getColor(requireContext(), R.color.text_color_dark));
        mResumeAdapter.bindToRecyclerView(mBinding.jobsView);
        mResumeAdapter.disableLoadMoreIfNotFullPage();
        // Tapping the empty view retries by running onRefresh with the current search param.
        mResumeAdapter.setEmptyView(
                ViewUtils.getEmptyView(getLayoutInflater(), mBinding.jobsView, v -> onRefresh()));

        initListener();

        // 这是企业的，所以这里是职位信息
        Serializable serializable = getArguments().getSerializable(PARAMS_EXPECT);
        if (serializable instanceof ReleaseJob) {
            mExpectInfo = (ReleaseJob) serializable;
        } else {
            mExpectInfo = new ReleaseJob();
        }

        mSearchParam = new SearchResumeParam();
        // Start with a recommendation search scoped to this job (and the social screen's action),
        // then load the first page.
        mSearchParam.setIs_recommend(1);
        mSearchParam.setAction(mExpectInfo.getAction());
        mSearchParam.officeIds = "" + mExpectInfo.getId();
        onRefresh();

        // Registered only after the first request is sent. onDestroyView unregisters, which keeps
        // the bus from delivering events to a destroyed view.
        EventBus.getDefault().register(this);
    }

    private View createEmpty() {
        EmptyViewBinding emptyView = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.jobsView, false);
        emptyView.getRoot().setOnClickListener(v -> onRefresh());
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.getRoot().setLayoutParams(layoutParams);
        return emptyView.getRoot();
    }

    private void initListener() {
        mResumeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Resume resume = mResumeAdapter.getItem(position);
            if (resume != null) {
                // A missing name or company falls back to an empty string so the details screen
                // gets non-null text; a null item is ignored.
                String name = resume.getName() != null ? resume.getName() : "";
                String companyName = resume.getResume_work() != null && resume.getResume_work().getCom_name() != null ?
                        resume.getResume_work().getCom_name() : "";
                ResumeDetailsActivity.toActivity(requireContext(), resume.getUid(), name, companyName);
            }
        });

        mResumeAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced on the shared param before requesting, so onJobResult sees
            // isFirstPage false and appends instead of clearing.
            mSearchParam.nextPage();
            mPresenter.requestJob(mSearchParam);
        }, mBinding.jobsView);
    }

    @Override
    public void onJobResult(List<Resume> result, String message) {
        // On the first page the parent's pull-to-refresh is ended and the old rows are cleared
        // before the new ones are added.
        if (mSearchParam.isFirstPage()) {
            // 子Fragment随父Fragment创建，注意可能为空
            if (getParentFragment() instanceof HomeFragment)
                ((HomeFragment) getParentFragment()).onRefreshEnd();
            mResumeAdapter.setNewData(null);
        }

        if (result != null) {
            mResumeAdapter.addData(result);
            // With a page size of 10, 7 results mean this is the last page: the footer shows the
            // end and load-more is turned off. Exactly 10 means more may follow, so loading is
            // marked complete and the next scroll fires again.
            if (result.size() < mSearchParam.getPageSize()) {
                mResumeAdapter.loadMoreEnd();
                mResumeAdapter.setEnableLoadMore(false);
            } else if (result.size() == mSearchParam.getPageSize()) {
                mResumeAdapter.loadMoreComplete();
            }
        } else {
            // A null list is treated as a failed load, and further paging is switched off.
            mResumeAdapter.loadMoreFail();
            mResumeAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration in initView; without it the bus would keep calling onSearch on
        // this fragment after its view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(SearchEnEvent event) {
        Log.v("resumeEntity", "SearchEnEvent: event：" + event.id);
        // Drops events for other jobs, events without params, and the case where the fragment has
        // no job. Objects.equals also treats two null ids as a match.
        if (mExpectInfo == null || event.params == null || !Objects.equals(mExpectInfo.getId(), event.id)) {
            return;
        }


        mSearchParam = event.params;
        // The event's filters replace the recommendation action, and when the job has an id,
        // officeIds is forced back to it so the search stays on this job.
        mSearchParam.setAction("");
        Log.v("resumeEntity", "event.params.cityIds: event：" + event.params.getCityIds());
        Log.v("resumeEntity", "event.params.districtIds: event：" + event.params.getDistrictIds());
        if (mExpectInfo.getId() != null) {
            mSearchParam.setOfficeIds("" + mExpectInfo.getId());
        }
        Log.v("resumeEntity", "mSearchParam.cityIds: event：" + mSearchParam.getCityIds());
        Log.v("resumeEntity", "mSearchParam.districtIds: event：" + mSearchParam.getDistrictIds());
        onRefresh();
    }


    public void onRefresh() {
        Log.v("resumeEntity", "onRefresh: 企业首页简历请求");
        // Calling refresh before the request is what lets the presenter and onJobResult treat it
        // as the first page, so loading is shown and the list is cleared.
        mSearchParam.refresh();
        mPresenter.requestJob(mSearchParam);
    }


    // Half-margin gaps between items, full margin below the last one
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin, mItemDivider;

        public CustomItemDecoration(int margin) {
            this.mMargin = margin;
            // Integer division: a 16 px margin gives 8 px gaps, and a 15 px margin gives 7.
            this.mItemDivider = margin / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                int position = parent.getChildAdapterPosition(view);

                // Position 0 is checked first, so a single item gets only a bottom half-gap. With
                // a 16 px margin, middle items get 8 above and 8 below, and the last gets 8 above
                // and 16 below.
                if (position == 0) {
                    outRect.bottom = mItemDivider;
                } else if (position == llm.getItemCount() - 1) {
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
