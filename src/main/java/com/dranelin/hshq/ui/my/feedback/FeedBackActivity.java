/*
 * Hosts the feedback screen as two swipeable pages: the suggestion form and the submission record.
 * initView builds both fragments and puts them in the pager through an adapter. It then attaches a
 * mediator that titles each tab from a string array and keeps tabs and pages in step, and finally
 * paints a white status bar with dark icons.
 */
package com.dranelin.hshq.ui.my.feedback;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityFeedbackBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.my.feedback.opinnion.OpinionFragment;
import com.dranelin.hshq.ui.my.feedback.record.RecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 建议反馈主界面
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

   /**
    * Links the tab bar to the pager; built and attached once in initView.
    */
   private TabLayoutMediator mMediator;

   @Override
   protected ActivityFeedbackBinding getViewBinding() {
      return ActivityFeedbackBinding.inflate(getLayoutInflater());
   }

   @Override
   protected void initView() {
      initHeader(R.id.left_icon, R.id.title_view);

      // With only two pages, a limit of 2 keeps the hidden page built, so switching tabs does not
      // recreate it.
      mBinding.viewPager.setOffscreenPageLimit(2);
      List<Fragment> list = new ArrayList<>();
      list.add(OpinionFragment.newInstance());
      list.add(RecordFragment.newInstance());
      FragmentAdapter adapter = new FragmentAdapter(this, list);
      mBinding.viewPager.setAdapter(adapter);
      String[] tabs=getResources().getStringArray(R.array.feedback_tab);
      // The guard on position leaves a tab untitled instead of throwing when the string array has
      // fewer entries than pages.
      mMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, true, true, (tab, position) -> {
         if (position < tabs.length) {
            tab.setText(tabs[position]);
         }
         // Long press is turned off, and from API 26, where setTooltipText exists, the tooltip is
         // cleared, so pressing a tab shows no popup.
         tab.view.setLongClickable(false);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.setTooltipText("");
         }
      });
      mMediator.attach();
      fillToStatusBar();
   }

   /**
    * 设置状态栏颜色
    */
   private void fillToStatusBar() {
      // setStatusBarColor only takes effect with DRAWS_SYSTEM_BAR_BACKGROUNDS set and
      // TRANSLUCENT_STATUS cleared.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().setStatusBarColor(getResources().getColor(R.color.white));
      // From API 23 the light-status-bar flag turns the icons dark so they show on the white bar,
      // and LAYOUT_FULLSCREEN lets content draw under it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
   }

   @Override
   protected void initData() {
      mHeaderTitleTv.setText(R.string.my_suggestion_feedback);
   }
}
