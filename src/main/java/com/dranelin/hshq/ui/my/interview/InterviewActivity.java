/*
 * Shows a list of interview jobs in a RefreshableActivity under a white title bar, with the status
 * bar painted white and given dark icons. initView runs the inherited setup and styles the title.
 * It then attaches an empty sectioned InterviewAdapter with a vertical LinearLayoutManager and
 * recolours the status bar. The presenter comes from createPresenter and reports back to this
 * activity as its InterviewContract.View.
 */
package com.dranelin.hshq.ui.my.interview;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.RefreshableActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InviteMsgResponse;

import java.util.ArrayList;

public class InterviewActivity extends RefreshableActivity<InterviewPresenter> implements InterviewContract.View {

    private InterviewAdapter mAdapter;

    @Override
    protected InterviewPresenter createPresenter() {
        return new InterviewPresenter(this);
    }

    @Override
    protected void initView() {
        // Base setup runs first; mBinding and mRecyclerView are inherited from
        // RefreshableActivity.
        super.initView();
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        // The adapter starts from an empty, mutable list, so no rows show until data reaches the
        // adapter.
        mAdapter = new InterviewAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // 全屏显示状态栏
        fillToStatusBar();
    }

    /**
     * 全屏显示状态栏
     */
    private void fillToStatusBar(){

        // The system-bar-backgrounds flag must be on and translucent status off, or
        // setStatusBarColor has no visible effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {//6.0以上
            //设置Activity所在的view编程浅色系
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onMsgResult(InviteMsgResponse response) {

    }
}
