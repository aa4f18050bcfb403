/*
 * Wallet screen with two tabs, bean records and hongbao, held in a ViewPager2 and linked to a
 * TabLayout. Content is drawn under a transparent status bar. toNewTaskActivity lets callers start
 * the screen from a context that is not an Activity.
 */
package com.dranelin.hshq.ui.my.envelopes;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityHbBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.my.envelopes.bean.BeanFragment;
import com.dranelin.hshq.ui.my.envelopes.hongbao.HongBaoFragment;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity<ActivityHbBinding> {
    private TabLayoutMediator mMediator;

    public static void toNewTaskActivity(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected ActivityHbBinding getViewBinding() {
        return ActivityHbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        fillToStatusBar();
        mBinding.titleBar.setTitle(R.string.app_my_wallet);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());

        String[] tabs = getResources().getStringArray(R.array.wallet_tabs);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new BeanFragment());
        fragmentList.add(new HongBaoFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, fragmentList);

        // Swiping is off, so pages change only through tab taps.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        // The two true arguments make the tabs follow adapter changes and scroll smoothly on
        // selection. Tab labels come from the string array, and the length check leaves a tab
        // unlabeled instead of throwing when the array is shorter than the fragment list.
        mMediator = new TabLayoutMediator(mBinding.walletTab, mBinding.viewPager, true, true, (tab, position) -> {
            if (position < tabs.length) {
                tab.setText(tabs[position]);
            }
            // Turning off long-click and clearing the tooltip (available on API 26 and above)
            // stops a long press from showing a tooltip on the tab.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText("");
            }
        });
        mMediator.attach();
    }

    @Override
    protected void initData() {

    }

    private void fillToStatusBar() {
        // Clearing the translucent flag and drawing system bar backgrounds are both needed before
        // setStatusBarColor takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets content extend under the status bar. LIGHT_STATUS_BAR,
            // available on API 23 and above, switches the status icons to dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
