/*
 * Hosts three interview-invitation lists as swipeable tabs under a white title bar and status bar.
 * initView builds the fragments in a fixed order and hands them to a FragmentAdapter on the
 * ViewPager. It then binds the TabLayout with a TabLayoutMediator that titles each tab by position
 * from the interview_tab string array.
 */
package com.dranelin.hshq.ui.my.interview;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.databinding.ActivityInterviewsBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.my.interview.notice.InterviewAllFragment;
import com.dranelin.hshq.ui.my.interview.notice.InterviewedFinishFragment;
import com.dranelin.hshq.ui.my.interview.notice.InterviewedFragment;

import java.util.ArrayList;
import java.util.List;

public class InterviewsActivity extends BaseMvpActivity<ActivityInterviewsBinding, InterviewPresenter> implements InterviewContract.View{
    private FragmentAdapter mAdapter;
    private List<Fragment> mFragments;
    private TabLayoutMediator mMediator;

    @Override
    protected ActivityInterviewsBinding getViewBinding() {
        return ActivityInterviewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected InterviewPresenter createPresenter() {
        return new InterviewPresenter(this);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("我的面试邀请");

        // List order fixes tab positions: 0 is InterviewedFragment, 1 InterviewedFinishFragment, 2
        // InterviewAllFragment, and each takes the title at the same index of interview_tab.
        mFragments = new ArrayList<>();
        mFragments.add(InterviewedFragment.newInstance());
        mFragments.add(InterviewedFinishFragment.newInstance());
        mFragments.add(InterviewAllFragment.newInstance());
        mAdapter = new FragmentAdapter(this, mFragments);
        mBinding.viewPager.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive; from the middle tab all three
        // fragments stay created.
        mBinding.viewPager.setOffscreenPageLimit(1);

        String[] tabs = getResources().getStringArray(R.array.interview_tab);
        // The two true arguments make the tabs rebuild when the adapter's data changes and make
        // tab taps scroll the pager smoothly.
        mMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true, true, (tab, position) -> {
            // Guards against a title array shorter than the fragment list: with two titles the
            // third tab stays blank instead of throwing ArrayIndexOutOfBoundsException.
            if (position < tabs.length) {
                tab.setText(tabs[position]);
            }
            // Long press is turned off. From API 26 the tooltip text is also cleared so no tooltip
            // pops up.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
        });
        // attach must come after setAdapter, because the mediator needs the pager's adapter to
        // create the tabs.
        mMediator.attach();
// 全屏显示状态栏
        fillToStatusBar();
    }
    /**
     * 全屏显示状态栏
     */
    private void fillToStatusBar(){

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
    protected void initData() {

    }

    @Override
    public void onMsgResult(InviteMsgResponse response) {

    }
}
