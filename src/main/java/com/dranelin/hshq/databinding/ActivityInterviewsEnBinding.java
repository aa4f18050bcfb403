/*
 * Binds the activity_interviews_en layout the same way ActivityInterviewsBinding binds its own.
 * Three public final views, a TabLayout, a TitleBarView and a ViewPager2, are resolved by bind
 * with the same id constants, behind a private ConstraintLayout root. The two classes differ only
 * in which layout resource inflate loads, so each layout must define all three ids. inflate always
 * ends in bind, which throws rather than return a binding with a missing view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityInterviewsEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only caller, and it passes the views only after every lookup
   * succeeded.
   */
  private ActivityInterviewsEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewsEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewsEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads activity_interviews_en without attaching it, so the returned view is the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_interviews_en, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewsEnBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id set to the first missing view.
    int id;
    // For example, a layout lacking tab_layout exits at the first check with id still
    // R.id.tab_layout, before title_bar is searched.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast here, so a root of any other class throws ClassCastException even when
      // all three views were found.
      return new ActivityInterviewsEnBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    // The message carries the full resource name, such as "com.dranelin.hshq:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
