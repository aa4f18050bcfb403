/*
 * Shows a paged list of the people who viewed the user's resume, and lets the user open one or
 * clear them all. The activity asks LookPresenter for pages through onRefresh and onLoadMore.
 * mPageConfig carries the current page, so onMessagesResult knows whether to replace or append the
 * rows LookAdapter binds. Opening a row starts ResumeDetailsActivity and asks the presenter to
 * mark it read. A successful read, or the title bar's clear action, comes back through
 * onLookJobRead, which reloads from the first page, and every onResume reloads as well.
 */
package com.dranelin.hshq.ui.ent.message.look;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.LookEntMsgResponse;
import com.dranelin.hshq.data.bean.LookEntMsgResponses;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.utils.PortraitUtil;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class LookMeActivity extends RefreshableActivity<LookPresenter> implements LookContract.View {
    public static final String PARAMS_NEARBY = "params_nearby";
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    /**
     * Paging cursor: onRefresh resets it, onLoadMore advances it before requesting, and
     * onMessagesResult checks isFirstPage to choose between replacing and appending rows.
     */
    private PageConfig mPageConfig;
    private LookAdapter mAdapter;
    private boolean isFirst = true;
    private boolean isALL = false;

    /**
     * Starts this screen, putting the action and title as string extras under PARAMS_ACTION and
     * PARAMS_TITLE.
     */
    public static void toActivity(Context activity, String action, String title) {
        Intent starter = new Intent(activity, LookMeActivity.class);
        starter.putExtra(PARAMS_ACTION, action);
        starter.putExtra(PARAMS_TITLE, title);
        activity.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText("谁看过我");
        mPageConfig = new PageConfig();
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getRightText().setText("一键清除");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        // The right-hand title text acts as the clear-all button; its click runs onClearClick.
        mBinding.titleBar.setOnRightTextClickListener(this::onClearClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mAdapter = new LookAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LookEntMsgResponses.LookEntMsg item = mAdapter.getItem(position);
            if (item != null) {
                ResumeDetailsActivity.toActivity(this, item.getUid());

                // The detail screen is started first and the read request follows. When the
                // request succeeds, the presenter flags the item read and calls onLookJobRead,
                // which reloads the list behind the detail screen.
                mPresenter.requestReadMsg(item, position);
            }

        });
        // When the list is empty, tapping the empty view retries the first-page load.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, v -> onRefresh()));
        fillToStatusBar();
    }

    /**
     * Gives the window an opaque white status bar in place of a translucent one, so the white
     * title bar continues up into it.
     */
    private void fillToStatusBar() {
        Window window = getWindow();
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 取消设置透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so the dark-icon request is
        // limited to those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0
            // 内容延伸到状态栏下，并使用深色状态栏图标
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected LookPresenter createPresenter() {
        return new LookPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData loads nothing, so the list is fetched here. Reloading on every resume also
        // picks up read changes made while the detail screen was open.
        onRefresh();
    }

    // ====================================== 逻辑处理 ======================================

    private void onClearClick(View view) {
        // Sends message id 0 through the read request. On success the presenter calls
        // onLookJobRead, so the list is reloaded from the server rather than marked read locally.
        isALL = true;
        mPresenter.requestReadMsgAll(0, 0);
    }

    private void onLoadMore() {
        // The page is advanced before the request, so when the reply arrives isFirstPage is false
        // and the rows are appended instead of replacing the list.
        mPageConfig.nextPage();
        mPresenter.requestMessages(mPageConfig.getPage());
    }

    @Override
    protected void onRefresh() {
        // When logged out, nothing is requested and the current list stays as it is.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMessages(mPageConfig.getPage());
        }
    }

    // ====================================== 显示数据处理 ======================================


    @Override
    public void onMessageResult(LookEntMsgResponse result) {

    }

    @Override
    public void onMessagesResult(LookEntMsgResponses result) {
        // On the first page the old rows are dropped and load-more is switched back on, since an
        // earlier short page may have disabled it.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // 第一页时，要替换老数据
            mAdapter.setNewData(null);
        }
        // 处理返回的所有消息
        if (result.getList() == null || result.getList().isEmpty()) {
            // An empty or missing list ends paging. After a first-page reply the adapter now holds
            // no rows, so its empty view shows.
            mAdapter.loadMoreEnd();
        } else {
            // A short page is taken as the last one. With a page size of 10, a reply of 7 rows is
            // appended and load-more is turned off, while a full 10 rows keeps it on for the next
            // scroll.
            if (result.getList().size() < mPageConfig.getPageSize()) {
                // 如果少于一页的数据，加载完成，并禁用加载更多
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        }
    }

    @Override
    public void onReadResult(LookEntMsgResponses.LookEntMsg item, int position) {
        // Rebinds just this row so its unread badge follows the item's read flag, posts a MsgEvent
        // for EventBus subscribers, then opens the viewer's resume.
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
        ResumeDetailsActivity.toActivity(this, item.getUid());
    }

    @Override
    public void onMarkAllMessageReadResult() {
        // Marks every loaded row read in place instead of reloading, then posts a MsgEvent so
        // other subscribers can react.
        mAdapter.notifyMsgStateChanged();
        EventBus.getDefault().post(new MsgEvent());
    }

    @Override
    public void onLookJobRead(Object result) {
        // Both single reads and clear-all reads end here, and the list is reloaded from page one
        // to show the server's read state.
        onRefresh();
    }

    /**
     * Binds each viewer record into item_looke_me_resume: portrait, name, job wish, look date,
     * info, last job, sex icon and an unread badge.
     */
    class LookAdapter extends BaseQuickAdapter<LookEntMsgResponses.LookEntMsg, BaseViewHolder> {
        public LookAdapter() {
            super(R.layout.item_looke_me_resume);
        }

        @Override
        protected void convert(BaseViewHolder helper, LookEntMsgResponses.LookEntMsg item) {
            Context context = helper.itemView.getContext();
            PortraitUtil.loadPersonal(context, item.getPhoto(), helper.getView(R.id.portrait_view));
            helper.setText(R.id.name_view, item.getUname());
            helper.setText(R.id.job_view, "求职期望： " + item.getName());
            if (!item.isRead()) {
                //未读
                helper.getView(R.id.seen_count).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.seen_count).setVisibility(View.GONE);
            }
            if (item.getLook_date() != null) {
                helper.setText(R.id.tv_look_date, item.getLook_date() + "查看了你");
            }

            helper.setText(R.id.info_view, item.getInfo());
            // The work line is "company.title". For example, "Acme" and "Engineer" give
            // "Acme.Engineer". A company or a title alone is shown as is. Both missing hides the line.
            if (item.getResume_work() != null) {
                if (item.getResume_work().getCom_name() == null && item.getResume_work().getTitle() == null) {
                    helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
                } else {
                    String com_name = "";
                    String title = "";
                    if (item.getResume_work().getCom_name() != null) {
                        com_name = item.getResume_work().getCom_name();
                    }
                    if (item.getResume_work().getTitle() != null) {
                        title = com_name.isEmpty() ? item.getResume_work().getTitle() : com_name + "." + item.getResume_work().getTitle();
                    } else {
                        title = com_name;
                    }
                    helper.setText(R.id.resume_work_view, title);
                    helper.getView(R.id.resume_work_view).setVisibility(View.VISIBLE);
                }

            } else {
                helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
            }

            // Only sex 1 gets the male icon; every other value, including an unset 0, gets the
            // female icon.
            if (item.getSex() == 1) {
                GlideUtils.loadImage(context, R.drawable.icon_sex_man, helper.getView(R.id.sex_view));
            } else {
                GlideUtils.loadImage(context, R.drawable.icon_sex_woman, helper.getView(R.id.sex_view));
            }
        }

        public void notifyMsgStateChanged() {
            // Only rows already loaded are changed; an empty list skips the redraw.
            if (getData().isEmpty()) return;
            for (LookEntMsgResponses.LookEntMsg msg : getData()) {
                msg.setIsRead(1);
            }
            notifyDataSetChanged();
        }
    }
}
