/*
 * Shows the school-recruitment screen as a sectioned list of enterprise and job rows under
 * headers, filled by whatever RecruitMultiItem list reaches onResult. initView sets the title,
 * turns off pull-to-refresh, installs the adapter with an empty list and asks SchoolPresenter for
 * its data once. Taps on a row, and taps on a header's more_view, both go to onAdapterClick, which
 * picks the next screen by item type and header flag.
 */
package com.dranelin.hshq.ui.home.school;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.data.bean.RecruitMultiItem;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.recommend.RecommendActivity;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecEnterpriseActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolRecruitActivity extends RefreshableActivity<SchoolPresenter> implements SchoolContract.View {

    private RecruitAdapter mAdapter;

    @Override
    protected SchoolPresenter createPresenter() {
        return new SchoolPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.titleBar.setTitle(R.string.school_recruit);
        // With pull-to-refresh disabled, the only load is the requestInfo call at the end of
        // initView.
        mBinding.refreshLayout.setEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecruitAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
        initListener();
        mPresenter.requestInfo();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecruitMultiItem item = mAdapter.getItem(position);
            if (item != null) {
                onAdapterClick(item);
            }
        });
        // Child clicks come from the header's more_view, which is registered in convertHead, and
        // they take the same route as a tap on the header.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecruitMultiItem item = mAdapter.getItem(position);
            if (item != null) {
                onAdapterClick(item);
            }
        });
    }

    /**
     * A header opens the full list for its type, with the school action and a title made of two
     * strings joined by "-". Any other row opens the job details by id or the enterprise page by
     * uid.
     */
    private void onAdapterClick(RecruitMultiItem item) {
        // A payload whose class does not match its item type makes the cast throw; the exception
        // is printed and the tap does nothing.
        try {
            if (item.getItemType() == RecruitMultiItem.TYPE_JOB) {
                if (item.isHeader) {
                    RecommendActivity.toActivity(this, "is_xiaozhao=1",getString(R.string.school_recruit)+"-"+getString(R.string.hot_job));
                } else {
                    JobDetailsActivity.toActivity(this, ((Job) item.t).getId());
                }
            } else if (item.getItemType() == RecruitMultiItem.TYPE_ENTERPRISE) {
                if (item.isHeader) {
                    RecEnterpriseActivity.toActivity(this, "is_xiaozhao=1",getString(R.string.school_recruit)+"-"+getString(R.string.hot_school_ent));
                } else {
                    EnterpriseActivity.toActivity(this, ((Enterprise) item.t).getUid());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    public void onEnterpriseResult(List<Enterprise> ent) {

    }

    @Override
    public void onJobResult(List<Job> job) {

    }

    @Override
    public void onResult(List<RecruitMultiItem> items) {
        mAdapter.setNewData(items);
    }

    @Override
    public void error() {

    }

    class RecruitAdapter extends BaseSectionMultiItemQuickAdapter<RecruitMultiItem, BaseViewHolder> {

        public RecruitAdapter(List<RecruitMultiItem> data) {
            // The header layout goes to the section base class, and each of the two item types
            // maps to its own row layout.
            super(R.layout.item_recruit_header, data);
            addItemType(RecruitMultiItem.TYPE_ENTERPRISE, R.layout.item_recruit_ent);
            addItemType(RecruitMultiItem.TYPE_JOB, R.layout.item_recruit_job);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, RecruitMultiItem item) {
            helper.setText(R.id.item_title, item.header);
            helper.addOnClickListener(R.id.more_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitMultiItem item) {
            // Rows are bound by payload class rather than item type. A job shows only its name,
            // while an enterprise shows its name and, when getLastupdate returns an Integer, a
            // date formatted as yyyy-MM-dd.
            if (item.t instanceof Job) {
                helper.setText(R.id.name_view, ((Job) item.t).getName());
            } else if (item.t instanceof Enterprise) {
                helper.setText(R.id.name_view, ((Enterprise) item.t).getName());
                if (((Enterprise) item.t).getLastupdate() instanceof Integer) {
                    helper.setText(R.id.time_view, DateUtils.toDate("yyyy-MM-dd", (Integer) ((Enterprise) item.t).getLastupdate()));
                }
            }
        }
    }
}
