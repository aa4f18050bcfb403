/*
 * Shows three recruitment-record lists (received, collection, invite) as swipeable pages under a
 * tab bar. The tab labels come from a string array, and the starting page is picked from an action
 * string passed by toActivity. The window is also set up for a white status bar with dark icons.
 */
package com.dranelin.hshq.ui.ent.my.records;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityInterviewsBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.ent.message.invite.InviteFragment;
import com.dranelin.hshq.ui.ent.message.received.ReceivedFragment;
import com.dranelin.hshq.ui.ent.my.follow.CollectionFragment;

import java.util.ArrayList;
import java.util.List;

public class InterviewRecordEnActivity extends BaseMvpActivity<ActivityInterviewsBinding, InterviewRecordEnPresenter> implements InterviewRecordEnContract.View{

    /**
     * Keys for the intent extras written by toActivity.
     */
    private static final String PARAMS_ACTION = "params_action";
    private static final String PARAMS_TITLE = "params_title";

    private FragmentAdapter mAdapter;
    private List<Fragment> mFragments;

    private TabLayoutMediator mMediator;

    @Override
    protected ActivityInterviewsBinding getViewBinding() {
        return  ActivityInterviewsBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts this screen from any Context. The action must be one of the values matched in
     * initView to open a specific page.
     */
    public static void toActivity(Context mContext, String action, String title) {
        Intent intent = new Intent(mContext, InterviewRecordEnActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {

        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("招聘记录");
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        // fragment
        mFragments = new ArrayList<>();
        // The order of adding defines the page indices 0, 1 and 2 that the action mapping below
        // relies on.
        mFragments.add(ReceivedFragment.newInstance());
        mFragments.add(CollectionFragment.newInstance());
        mFragments.add(InviteFragment.newInstance());


        mAdapter = new FragmentAdapter(this, mFragments);
        mBinding.viewPager.setAdapter(mAdapter);
        // With three pages, a limit of three keeps every page within the retained range, so
        // switching tabs does not rebuild fragments.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());

        //tab
        String[] tabStr = getResources().getStringArray(R.array.en_interview_records_tab);
        // The two true flags are autoRefresh and smoothScroll. Tabs are created only after the
        // adapter is set, which is why attach comes after setAdapter.
        mMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true, true,
                (tab, position) -> {
                    // Positions beyond the array length get a tab with no text instead of an index
                    // error.
                    if (position < tabStr.length) {
                        tab.setText(tabStr[position]);
                    }
                    tab.view.setLongClickable(false);
                    // Tooltips exist only from API 26, and an empty tooltip suppresses the
                    // long-press popup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tab.view.setTooltipText("");
                    }
                });
        mMediator.attach();

        String action = getIntent().getStringExtra(PARAMS_ACTION);

        // "received_view" maps to 0, "collect_view" to 1 and "interview_schedule_view" to 2. Any
        // other value leaves the pager on its default first page.
        if (action.equals("received_view")) {
            mBinding.viewPager.setCurrentItem(0);
        }else if (action.equals("collect_view")){
            mBinding.viewPager.setCurrentItem(1);
        }else if (action.equals("interview_schedule_view")){
            mBinding.viewPager.setCurrentItem(2);
        }

        //白色状态栏
        fillToStatusBar();
    }

    /**
     * 布局延伸到状态栏，白色状态栏 & 深色状态栏图标
     */
    private void fillToStatusBar() {
        // Drawing system bar backgrounds and clearing translucency are both needed for
        // setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag, which gives dark icons, exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected InterviewRecordEnPresenter createPresenter() {
        return new InterviewRecordEnPresenter(this);
    }

    @Override
    protected void initData() {

    }
}
