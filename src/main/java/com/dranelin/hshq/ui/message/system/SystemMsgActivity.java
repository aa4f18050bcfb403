/*
 * Activity form of the system-message list, running the same paging, refresh and read logic with
 * SysMsgPresenter under a white title bar whose right text marks all messages read. Tapping a row
 * opens a screen chosen by the message's jump type and then asks to mark the message read.
 * onResume refreshes on every resume, so coming back from an opened screen reloads page 1.
 * fillToStatusBar paints the status bar white with dark icons.
 */
package com.dranelin.hshq.ui.message.system;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.MsgResult;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.SysMsgEntity;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.ui.adapter.SysMsgAdapter;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.jobfair.detail.JobfairDetailActivity;
import com.dranelin.hshq.ui.home.jobfair.en_detail.JobfairDetailEnActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class SystemMsgActivity extends RefreshableActivity<SysMsgPresenter> implements SysMsgContract.View {
    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    private boolean isFirst = true;
    private SysMsgAdapter mAdapter;
    private PageConfig mPageConfig;


    /**
     * Puts the action and title strings into the intent under PARAMS_ACTION and PARAMS_TITLE, then
     * starts the activity from the given context.
     */
    public static void toActivity(Context context, String params_action, String params_title) {
        Intent intent = new Intent(context, SystemMsgActivity.class);
        intent.putExtra(PARAMS_ACTION, params_action);
        intent.putExtra(PARAMS_TITLE, params_title);
        context.startActivity(intent);
    }

    public static final String PARAMS_NEARBY = "params_nearby";

    @Override
    protected void initView() {
        super.initView();
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.titleBar.setTitle("系统消息");
        mBinding.titleBar.getRightText().setText("一键已读");
        mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));
        // The right text acts as the read-all button, routed through onClearClick to
        // readAllMessage.
        mBinding.titleBar.setOnRightTextClickListener(this::onClearClick);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mPageConfig = new PageConfig();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_2dp)));


        mAdapter = new SysMsgAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        //type = 1企业生信息，2职位，3简历，4招聘会
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            SysMsgEntity.SysMsg item = mAdapter.getItem(i);
            if (item != null) {
                // The jump type picks the target screen, each opened with getJump_var; any other
                // type opens nothing, but the row is still marked read below.
                if (item.getJump_type() ==1){
                    EnterpriseActivity.toActivity(this,item.getJump_var());
                }else if (item.getJump_type() ==2){
                    JobDetailsActivity.toActivity(this, item.getJump_var());
                }else if (item.getJump_type() ==3){

                    ResumeDetailsActivity.toActivity(this, item.getJump_var());
                }else if (item.getJump_type() ==4){
                    // For type 4 the user type picks the job fair screen: user type 1 opens
                    // JobfairDetailActivity, any other value opens JobfairDetailEnActivity, both
                    // with a fixed "0" third argument.
                    int userType = AppDataManager.getInstance().getUserType();
                    if (userType==1){
                        JobfairDetailActivity.toActivity(this, item.getJump_var(), "0");
                    }else {
                        JobfairDetailEnActivity.toActivity(this, item.getJump_var(), "0");
                    }
                }

                // Unlike the fragment, every tap sends a read request, even for a row already
                // read; the row is repainted now and again in onReadResult.
                mAdapter.notifyItemChanged(i);
                mPresenter.requestRead(item, i);
            }
        });
        // Runs after the list setup, so the window flags are in place before the first draw.
        fillToStatusBar();
    }

    private void fillToStatusBar() {
        // 使SystemBar区域可以绘制背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 取消状态栏半透明
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // setStatusBarColor takes effect only because the window draws system bar backgrounds and
        // the status bar is no longer translucent, as set by the two flags above.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // On API 23 (M) and later the light-status-bar flag gives dark icons that stay visible on
        // the white bar, and the layout flag lets content lay out beneath the status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Nothing is loaded here; the first request comes from onResume.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected SysMsgPresenter createPresenter() {
        return new SysMsgPresenter(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, not just the first as the fragment does, so returning from a
        // detail screen reloads page 1 and drops any later pages already loaded.
        onRefresh();

    }

    private void onLoadMore() {
        // Advances the counter before requesting, so the number sent is the new page; after page 1
        // has loaded this asks for page 2.
        mPageConfig.nextPage();
        mPresenter.requestMsg(mPageConfig.getPage());
    }

    private void onClearClick(View v) {
        readAllMessage();
    }


    @Override
    protected void onRefresh() {
        // When logged out no request is sent, so this branch must stop the spinner itself and
        // turns the empty view into a login prompt.
        if (mPresenter.isLogin()) {
            mPageConfig.refresh();
            mPresenter.requestMsg(mPageConfig.getPage());
        } else {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mRecyclerView));
        }
    }

    @Override
    public void onMsgResult(SysMsgEntity result) {
        // 刷新
        if (mPageConfig.isFirstPage()) {
            // A first-page result replaces the list: the spinner stops and the old rows are
            // dropped before the new rows are added.
            mRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(null);
        }
        // 加载更多
        if (result.getList() == null || result.getList().isEmpty()) {
            // A null or empty list ends paging; after a refresh the empty view with its retry to
            // onRefresh shows, while rows from earlier pages remain after a later empty page.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mRecyclerView, view -> onRefresh()));
        } else { // 数据不为空
            // A short page ends paging but its rows are still added; for example, 7 items when
            // getPageSize returns 10 turn load-more off after adding them.
            if (result.getList().size() < mPageConfig.getPageSize()) { // 已经加载完毕
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                // A full page keeps load-more on, so reaching the end of the list calls onLoadMore
                // for the next page.
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }

        }

    }

    @Override
    public void onReadResult(Integer id, int position, MsgResult result) {
        // The presenter has already set the item's state, so this repaint shows the new state; the
        // MsgEvent tells EventBus subscribers that a message changed.
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgEvent());
    }

    @Override
    public void onRefreshError() {
        // A page-1 failure stops the refresh spinner; a later-page failure marks load-more as
        // failed and steps the page back, so the retry asks for the same page.
        if (mPageConfig.isFirstPage()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            mPageConfig.setPage(mPageConfig.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onReadAllResult() {
        // Marks the rows read in the adapter instead of reloading, though the next onResume
        // refresh reloads them from the server anyway.
        mAdapter.setAllMsgRead();
        EventBus.getDefault().post(new MsgEvent());
    }

    //   全部标为已读
    public void  readAllMessage(){
        // Called from the title bar's right text; the outcome arrives in onReadAllResult.
        mPresenter.requestReadAll();
    }
}
