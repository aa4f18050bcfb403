/*
 * Hosts the job-fair screen: two tab pages, on-site and online fairs, in a ViewPager2 that only
 * changes page through tab taps, under one shared search box. The current search keyword lives in
 * this activity and is pushed to whichever page is current: when search is tapped, when the box is
 * cleared, and whenever a page is selected, where a non-empty keyword triggers markSearchByEdit
 * and an empty one triggers onClearRefresh. The field fragment holds the page that these calls
 * target, and the page-change callback keeps it current.
 */
package com.dranelin.hshq.ui.home.jobfair;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.util.SoftKeyboardUtils;
import com.dranelin.base.util.ToastUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.databinding.ActivityJobfairBinding;
import com.dranelin.hshq.ui.home.jobfair.online.OnlineJobFairsFragment;
import com.dranelin.hshq.ui.home.jobfair.onsite.OnSiteFecruitmentFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class JobfairActivity extends BaseMvpActivity<ActivityJobfairBinding, JobfairPresenter> implements JobfairContract.View {

    public static final String PARAMS_ACTION = "params_action";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_NEARBY = "params_nearby";
    /**
     * Empty string means no active search; the page-change callback and onClearClick rely on that
     * value.
     */
    private String keyword = "";
    private TabLayoutMediator mMediator;
    /**
     * Target of search, clear and refresh calls; updated by tab configuration and by every page
     * selection.
     */
    Fragment fragment;
    List<Fragment> fragments;
    /**
     * Reapplies the shared search state to each newly selected page, so switching tabs after a
     * search shows results for the same keyword on the other page too.
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            fragment = fragments.get(position);
            if (!keyword.equals("")) {
                if (fragment instanceof OnSiteFecruitmentFragment) {
                    ((OnSiteFecruitmentFragment) fragment).markSearchByEdit(keyword);
                } else if (fragment instanceof OnlineJobFairsFragment) {
                    ((OnlineJobFairsFragment) fragment).markSearchByEdit(keyword);
                }
            } else {
                if (fragment instanceof OnSiteFecruitmentFragment) {
                    ((OnSiteFecruitmentFragment) fragment).onClearRefresh();
                } else if (fragment instanceof OnlineJobFairsFragment) {
                    ((OnlineJobFairsFragment) fragment).onClearRefresh();
                }
            }
        }
    };

    public static void toActivity(Context context, String action, String title) {
        Intent intent = new Intent(context, JobfairActivity.class);
        intent.putExtra(PARAMS_ACTION, action);
        intent.putExtra(PARAMS_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with whatever extras the caller packed into the bundle.
     */
    public static void toActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, JobfairActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected JobfairPresenter createPresenter() {
        return new JobfairPresenter(this);
    }

    @Override
    protected ActivityJobfairBinding getViewBinding() {
        return ActivityJobfairBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.near_work));
        String action = getIntent().getStringExtra(PARAMS_ACTION);
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("招聘会");
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        String[] tabs = getResources().getStringArray(R.array.jobfair_tabs);
        fragments = new ArrayList<>();
        // Order here fixes tab order: index 0 is the on-site page and index 1 the online page,
        // matching the jobfair_tabs string array.
        fragments.add(OnSiteFecruitmentFragment.newInstance());
        fragments.add(OnlineJobFairsFragment.newInstance());

        FragmentAdapter adapter = new FragmentAdapter(this);
        // Swiping is disabled, so pages change only through the tabs.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.registerOnPageChangeCallback(changeCallback);
        // With two pages, a limit of 1 keeps the neighbouring page created alongside the visible
        // one.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // autoRefresh is true, so the mediator rebuilds the tabs when setNewData below notifies
        // the adapter; the bounds check leaves a tab without text if the array has fewer entries
        // than pages.
        mMediator = new TabLayoutMediator(
                mBinding.walletTab, mBinding.viewPager, true,
                true, (tab, position) -> {
            if (position < tabs.length) {
                tab.setText(tabs[position]);
            }
            // Long-press and, from API 26, the tooltip are turned off so pressing a tab only
            // selects it.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
            // Assigns the target page during tab setup, so fragment is set once tabs exist even
            // before any page selection.
            fragment = fragments.get(position);
        });
        mMediator.attach();
        adapter.setNewData(fragments);
        initListener();
        fillToStatusBar();

    }

    private void initListener() {
        mBinding.clearView.setOnClickListener(this::onClearClick);
        mBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                mBinding.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mBinding.goView.setOnClickListener(this::onSearchClick);
    }

    /**
     * Empty input shows a toast and changes nothing; otherwise the text becomes the shared
     * keyword, so later tab switches repeat the same search.
     */
    private void onSearchClick(View view) {
        String content = mBinding.searchView.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, getString(R.string.please_enter_search_content));
        } else {
            //搜索
            keyword = content;
            SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
            mBinding.searchView.clearFocus();
            if (fragment != null) {
                if (fragment instanceof OnSiteFecruitmentFragment) {
                    ((OnSiteFecruitmentFragment) fragment).markSearchByEdit(keyword);
                } else if (fragment instanceof OnlineJobFairsFragment) {
                    ((OnlineJobFairsFragment) fragment).markSearchByEdit(keyword);
                }
            }
        }
    }

    /**
     * Clearing resets both the box and the keyword to empty, which the page-change callback then
     * treats as no active search.
     */
    private void onClearClick(View view) {
        mBinding.searchView.setText("");
        SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
        mBinding.searchView.clearFocus();
        keyword = "";
        if (fragment instanceof OnSiteFecruitmentFragment) {
            ((OnSiteFecruitmentFragment) fragment).onClearRefresh();
        } else if (fragment instanceof OnlineJobFairsFragment) {
            ((OnlineJobFairsFragment) fragment).onClearRefresh();
        }
    }

    private void onSearchClick() {
        if (TextUtils.isEmpty(mBinding.searchView.getText().toString())) {
            ToastUtils.show(this, getString(R.string.please_enter_search_content));
        } else {
            //搜索
            SoftKeyboardUtils.closeKeyboard(mBinding.searchView);
            mBinding.searchView.clearFocus();
            if (fragment != null) {
                if (fragment instanceof OnSiteFecruitmentFragment) {
                    ((OnSiteFecruitmentFragment) fragment).markSearchByEdit(keyword);
                } else if (fragment instanceof OnlineJobFairsFragment) {
                    ((OnlineJobFairsFragment) fragment).markSearchByEdit(keyword);
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Draws the status bar in the screen's colour; from API 23 it also asks for dark status-bar
     * icons and lets the layout extend under the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.near_work));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    public void onRefreshEnd() {

    }

    /**
     * Forwards a refresh to whichever page is current.
     */
    protected void onRefresh() {
        if (fragment instanceof OnSiteFecruitmentFragment) {
            ((OnSiteFecruitmentFragment) fragment).onRefresh();
        } else if (fragment instanceof OnlineJobFairsFragment) {
            ((OnlineJobFairsFragment) fragment).onRefresh();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions with this activity as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void onLoadMore() {

    }

    /**
     * Serves the page instances built in initView instead of creating new ones, so the activity's
     * list and the pages shown are the same objects.
     */
    static class FragmentAdapter extends FragmentStateAdapter {

        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(FragmentActivity fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }

        /**
         * A null list is treated as empty; the adapter copies the elements into its own list and
         * then redraws all pages.
         */
        public void setNewData(List<Fragment> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
            mFragments.clear();
            mFragments.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestJobfairListResult(JobfairListResp result, String msg) {

    }
}
