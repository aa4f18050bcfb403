/*
 * Runs the first-launch introduction: a ViewPager2 of intro fragments with a tab indicator, and a
 * skip button that appears only on the last page. Tapping skip clears the first-launch flag, opens
 * LoginActivity and finishes this screen. The tab mediator is created in initView and detached in
 * onDestroy, so onDestroy depends on initView having run.
 */
package com.dranelin.hshq.ui.welcome;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.databinding.ActivityWelcomeBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {
    private TabLayoutMediator mMediator;

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // From Android 9 on, lets the window extend into the display cutout along the short edges.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Keeps up to three pages on either side of the current one alive offscreen.
        mBinding.viewPager.setOffscreenPageLimit(3);

        List<Fragment> fragments = new ArrayList<>();
        // With this single fragment, page 0 is also the last page, so the skip rule below treats
        // it as the final page.
        fragments.add(new  OneFragment());
        FragmentAdapter adapter = new FragmentAdapter(this, fragments);
        mBinding.viewPager.setAdapter(adapter);
        //绑定tabLayout和viewPager2
        mMediator = new  TabLayoutMediator(mBinding.tabIndicator,
                mBinding.viewPager,
                true,
                true,
                (tab, position) -> {

                });
        // The empty tab strategy gives each page a tab with no text or icon, so the tab layout
        // acts only as a position indicator.
        mMediator.attach();

        //滑到最后一页时显示跳过按钮，其他页隐藏
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (position == adapter.getItemCount() - 1) {
                    mBinding.skipView.setVisibility(View.VISIBLE);
                } else {
                    // Hides only when currently visible, so page changes before the last page
                    // leave an already hidden button alone.
                    if (mBinding.skipView.getVisibility() == View.VISIBLE) {
                        mBinding.skipView.setVisibility(View.GONE);
                    }
                }

            }
        });

        //点击跳过按钮，跳到LoginActivity
        mBinding.skipView.setOnClickListener(v -> {
            AppDataManager.getInstance().putIsFirst(false);
            IntentUtils.startActivity(this, LoginActivity.class);
            finish();
        });

    }

    @Override
    protected void initData() {

    }

    //销毁的时候记得解绑
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMediator.detach();
    }

}
