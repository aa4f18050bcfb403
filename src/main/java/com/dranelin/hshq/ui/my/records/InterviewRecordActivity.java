/*
 * Shows four record lists as tabs of a view pager: deliveries, collections, chatted contacts and
 * received interview invitations. toActivity starts the screen with an action key and an optional
 * title. initView builds the pages, labels the tabs from a string array and attaches them to the
 * pager. It then applies a non-empty title over the default and uses the action to choose the
 * starting page. It also paints the status bar white with dark icons.
 */
package com.dranelin.hshq.ui.my.records;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityInterviewsBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.message.delivery.DeliveryFragment;
import com.dranelin.hshq.ui.my.chatted.ChattedListFragment;

import java.util.ArrayList;
import java.util.List;

public class InterviewRecordActivity extends BaseMvpActivity<ActivityInterviewsBinding, InterviewRecordPresenter> implements InterviewRecordContract.View {


    private TabLayoutMediator mMediator;
    private static final String PARAMS_ACTION = "params_action";
    private static final String PARAMS_TITLE = "params_title";

    @Override
    protected ActivityInterviewsBinding getViewBinding() {
        return ActivityInterviewsBinding.inflate(getLayoutInflater());
    }

    private List<Fragment> mFragments;
    private FragmentAdapter mAdapter;

    /**
     * action must not be null, because initView calls equals on it and a null extra throws
     * NullPointerException. An unrecognised value leaves the first tab selected.
     */
    public static void toActivity(Context context,String param,String title) {
        Intent intent = new Intent(context, InterviewRecordActivity.class);
        intent.putExtra(PARAMS_ACTION, param);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("我的面试邀请");
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));

        mFragments = new ArrayList<>();
        mFragments.add(DeliveryFragment.newInstance());
        mFragments.add(CollectionFragment.newInstance());
        mFragments.add(ChattedListFragment.newInstance());
        mFragments.add(InterviewedRecordFragment.newInstance());

        mAdapter = new FragmentAdapter(this, mFragments);
        mBinding.viewPager.setAdapter(mAdapter);
        // A limit of 4, equal to the page count, keeps every tab's fragment alive once created.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());

        String[] tabName = getResources().getStringArray(R.array.records_tab);
        // The two true flags turn on auto-refresh and smooth scrolling. Positions past the end of
        // the array get no label, and long-click is turned off on every tab view.
        mMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true, true, (tab, position) -> {
            if (position < tabName.length) {
                tab.setText(tabName[position]);
            }
            tab.view.setLongClickable(false);
            // setTooltipText exists from API 26. This check applies it from 26 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The empty tooltip stops a long-press from popping up a label on newer devices.
                tab.view.setTooltipText("");
            }
        });
        // attach must run after setAdapter, because TabLayoutMediator throws IllegalStateException
        // if the pager has no adapter yet.
        mMediator.attach();

        //界面选择
       String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        if (!TextUtils.isEmpty(title)) {
            mBinding.titleBar.setTitle(title);
        }
       // Each action selects a page by its index in mFragments. For example, "follow" selects
       // index 2, which is the ChattedListFragment page.
       if(action.equals("delivery_view")){
           mBinding.viewPager.setCurrentItem(0);
       }else if(action.equals("collection")){
           mBinding.viewPager.setCurrentItem(1);
       }else if(action.equals("follow")){
           mBinding.viewPager.setCurrentItem(2);
       }else if(action.equals("see_me")){
           mBinding.viewPager.setCurrentItem(3);
       }

        fillToStatusBar();
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
     * setStatusBarColor to take effect. LIGHT_STATUS_BAR, available from API 23, draws dark icons
     * so they stay visible on the white bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //清除透明状态栏
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    protected InterviewRecordPresenter createPresenter() {
        return new InterviewRecordPresenter(this);
    }
}
