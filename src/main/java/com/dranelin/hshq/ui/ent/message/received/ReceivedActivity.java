/*
 * Shows the received-resume messages as a paged list that is rebuilt each time the screen resumes.
 * onRefresh checks login, resets PageConfig and asks ReceivedPresenter for the first page, and
 * onLoadMore asks for the next page. The presenter reports back through onMessageResult, which
 * either replaces or appends rows and decides whether load more stays open. Tapping an unread row
 * sends it to requestRead, and onReadResult then redraws that row, posts MsgEvent and opens
 * ResumeDetailsActivity. A member adapter class binds each message to a row and can flip every
 * loaded message to read.
 */
package com.dranelin.hshq.ui.ent.message.received;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.RecMsgResponse;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.utils.PortraitUtil;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class ReceivedActivity extends RefreshableActivity<ReceivedPresenter> implements ReceivedContract.View {
    /**
     * Intent extra keys: toActivity fills PARAMS_ACTION and PARAMS_TITLE, while initView sets a
     * fixed title text of its own.
     */
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";

    /**
     * Holds the paging position: refresh() resets it, nextPage() advances it, and isFirstPage()
     * tells onMessageResult whether to replace rows or append them.
     */
    private PageConfig mPageConfig;
    /**
     * Inside this class the simple name resolves to the member ReceivedAdapter declared at the
     * bottom, which shadows the package-level class of the same name.
     */
    private ReceivedAdapter mAdapter;
    private boolean isFirst = true;

    /**
     * Starts this screen from any Context and passes the caller's action and title along as
     * extras.
     */
    public static void toActivity(Context context, String param, String title) {
        Intent intent = new Intent(context, ReceivedActivity.class);
        intent.putExtra(PARAMS_ACTION, param);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mPageConfig = new PageConfig();

        mBinding.titleBar.setTitle("收到简历");
        // 标题设置背景、样式
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        // The blue color is resolved through ContextCompat and handed to the adapter, which wraps
        // it in a ForegroundColorSpan.
        mAdapter = new ReceivedAdapter(ContextCompat.getColor(this, R.color.blue));
        // Binding attaches the adapter to mRecyclerView. Load more starts switched off here, so
        // the first page comes only from onRefresh.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEnableLoadMore(false);
        // 条目点击
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            RecMsgResponse.RecMsg item = mAdapter.getItem(i);
            if (item != null) {
                if (item.isRead()) {
                    ResumeDetailsActivity.toActivity(this, item.getUid(), item.getJobId());
                } else {
                    mPresenter.requestRead(item, i);
                }
            }
        });
    }
    // 状态栏设置
    private void fillToStatusBar() {
        // 取消透明状态栏，由窗口绘制状态栏背景
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.white));   //状态栏颜色
        // Light-status-bar mode exists only from API 23 on. It draws dark icons so they stay
        // visible on the white bar, and LAYOUT_FULLSCREEN lets content lay out beneath the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected ReceivedPresenter createPresenter() {
        return new ReceivedPresenter(this);
    }

    @Override
    protected void initData() {
        fillToStatusBar(); // 状态栏颜色
    }

    @Override
    public void onResume() {
        // Every return to the foreground reloads from the first page.
        super.onResume();
        onRefresh();
    }

    /**
     * The page is advanced before the request, so the call asks for the following page rather than
     * repeating the current one.
     */
    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestMessage(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        // Without a login no request is made: the spinner is stopped and the login prompt becomes
        // the empty view.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessage(mPageConfig.getPage());
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMessageResult(RecMsgResponse result) {
        // On the first page the old rows are dropped, so a refresh replaces the list instead of
        // appending to it.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);

        }
        if (result.getList() != null && !result.getList().isEmpty()) {
            // A page shorter than the page size is treated as the last one. With a page size of
            // 10, a page of 7 rows ends loading for good, while a page of 10 leaves it open for
            // onLoadMore.
            if (result.getList().size() < mPageConfig.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        } else {
            // A null or empty list ends loading and installs an empty view whose tap runs
            // onRefresh again.
            mAdapter.loadMoreEnd();
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView,
                    view -> onRefresh()));
        }

    }

    @Override
    public void onReadResult(RecMsgResponse.RecMsg msg, int position) {
        // Redraws the tapped row and posts MsgEvent on the default EventBus so its subscribers can
        // react, then opens the details.
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
        // 查看简历详情
        ResumeDetailsActivity.toActivity(this, msg.getUid(), msg.getJobId());
    }

    @Override
    public void onMarkAllMessageReadResult() {
        // Updates the read state of the loaded rows in place rather than requesting them again.
        mAdapter.notifyStateChanged();
    }

    /**
     * As a non-static member class, each instance holds a reference to this activity. It binds one
     * message to each item_received_resume row.
     */
    class ReceivedAdapter extends BaseQuickAdapter<RecMsgResponse.RecMsg, BaseViewHolder> {
        private ForegroundColorSpan colorSpan;
        private SpannableStringBuilder builder;

        public ReceivedAdapter(int color) {
            super(R.layout.item_received_resume);
            colorSpan = new ForegroundColorSpan(color); // 设置颜色
            builder = new SpannableStringBuilder();
        }

        @Override
        protected void convert(BaseViewHolder helper, RecMsgResponse.RecMsg item) {
            Context context = helper.itemView.getContext();
            // 头像
            PortraitUtil.loadPersonal(context, item.getPhoto(), helper.getView(R.id.portrait_view));
            // 人才名称
            helper.setText(R.id.name_view, item.getUname());
            // 求职期望
            helper.setText(R.id.job_view, "求职期望： " + item.getName());
            // 个人信息
            helper.setText(R.id.info_view, item.getInfo());
            // 最近工作
            if (item.getResume_work() != null) {
                // The work line is hidden when there is no work record, and also when both its
                // company and title are null.
                if (item.getResume_work().getCom_name() == null && item.getResume_work().getTitle() == null) {
                    helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.resume_work_view).setVisibility(View.VISIBLE);
                    // Text is company, then title, joined by "." only when both exist. For example,
                    // "Acme" and "Dev" give "Acme.Dev", and "Acme" alone gives "Acme".
                    String com_name = "";
                    if (item.getResume_work().getCom_name() != null) {
                        com_name = item.getResume_work().getCom_name();
                    }
                    String title = "";
                    if (item.getResume_work().getTitle() != null) {
                        if (!com_name.isEmpty()) {
                            com_name += ".";
                        }
                        title = item.getResume_work().getTitle();
                    }
                    helper.setText(R.id.resume_work_view, com_name + title);
                }
            } else {
                helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
            }
            // 性别图层
            if (item.getSex() != null && item.getSex() == 1) { // 男
                // Only a sex value of 1 reaches this branch. Null or any other value falls through
                // to the woman icon below.
                GlideUtils.loadImage(context, R.drawable.icon_sex_man, helper.getView(R.id.sex_view));
            } else {
                GlideUtils.loadImage(context, R.drawable.icon_sex_woman, helper.getView(R.id.sex_view));
            }

        }
        // 切换已读、未读图标
        public void notifyStateChanged() {
            // An empty list returns early. Otherwise each loaded message is set to read and all
            // rows are redrawn at once, because any of them may change.
            if (getData().isEmpty()) {
                return;
            }
            for (RecMsgResponse.RecMsg msg : getData()) {
                msg.setIsRead(1);
            }
            notifyDataSetChanged();
        }
    }
}
