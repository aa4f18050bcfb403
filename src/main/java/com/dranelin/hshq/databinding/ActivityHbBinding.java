/*
 * Binds the activity_hb layout to typed fields: a ConstraintLayout root, a TranTitleBarView, a
 * ViewPager2 and a TabLayout. inflate creates the tree from the layout, and bind then resolves the
 * three children by id in a fixed order. An instance exists only when all three are present, so a
 * caller never sees a null field. The binding only holds references; any pairing of the tab layout
 * with the pager is left to its callers.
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
import com.dranelin.common.view.TranTitleBarView;
import com.dranelin.hshq.R;

public final class ActivityHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranTitleBarView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout walletTab;

  private ActivityHbBinding(@NonNull ConstraintLayout rootView, @NonNull TranTitleBarView titleBar,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout walletTab) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.walletTab = walletTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attachment happens separately, so attachToParent
    // set to true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.title_bar;
      // findChildViewById returns a generic type, so the assignment casts. A view with this id
      // that is not a TranTitleBarView throws ClassCastException rather than being reported as
      // missing.
      TranTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallet_tab;
      TabLayout walletTab = ViewBindings.findChildViewById(rootView, id);
      if (walletTab == null) {
        break missingId;
      }

      // The root is cast, so this binding only accepts a ConstraintLayout as the layout's root
      // view.
      return new ActivityHbBinding((ConstraintLayout) rootView, titleBar, viewPager, walletTab);
    }
    // When several views are absent, only the first in lookup order is named, because each failure
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
