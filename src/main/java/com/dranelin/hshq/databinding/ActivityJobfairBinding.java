/*
 * Holds typed references to the twelve views of the activity_jobfair layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each view in declaration order and builds the object only when all
 * are present; otherwise it throws with the first absent id. Fields are final and set once, and
 * getRoot returns the root container.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Follows the same pattern as ActivityJobDetailsBinding: a private constructor, final fields, and
 * creation only through bind or inflate.
 */
public final class ActivityJobfairBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final ConstraintLayout ctlSearch;

  @NonNull
  public final ConstraintLayout ctlSearchView;

  @NonNull
  public final ConstraintLayout ctlType;

  @NonNull
  public final AppCompatButton goView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Typed as plain View, so a view of any class under switch_means_line is accepted.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * TabLayout and ViewPager2 are stored side by side, but nothing here links them; the binding
   * only hands out both references.
   */
  @NonNull
  public final TabLayout walletTab;

  /**
   * Parameters follow the field order and are assigned without checks. bind supplies them by
   * position, so the three ConstraintLayout arguments in a row could be swapped without a compile
   * error.
   */
  private ActivityJobfairBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView clearView,
      @NonNull ConstraintLayout ctlSearch, @NonNull ConstraintLayout ctlSearchView,
      @NonNull ConstraintLayout ctlType, @NonNull AppCompatButton goView,
      @NonNull AppCompatImageView schoolBanner, @NonNull AppCompatEditText searchView,
      @NonNull View switchMeansLine, @NonNull TitleBarView titleBar, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout walletTab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearView = clearView;
    this.ctlSearch = ctlSearch;
    this.ctlSearchView = ctlSearchView;
    this.ctlType = ctlType;
    this.goView = goView;
    this.schoolBanner = schoolBanner;
    this.searchView = searchView;
    this.switchMeansLine = switchMeansLine;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.walletTab = walletTab;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobfairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams and is told not to attach, so bind receives
    // the LinearLayoutCompat root rather than parent.
    View root = inflater.inflate(R.layout.activity_jobfair, parent, false);
    // Attaching after inflation needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobfairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable carries the failing id out of the block. Checks run in field order, so only
    // the first absent view is named.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_view;
      AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.ctl_search;
      ConstraintLayout ctlSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearch == null) {
        break missingId;
      }

      id = R.id.ctl_search_view;
      ConstraintLayout ctlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearchView == null) {
        break missingId;
      }

      id = R.id.ctl_type;
      ConstraintLayout ctlType = ViewBindings.findChildViewById(rootView, id);
      if (ctlType == null) {
        break missingId;
      }

      id = R.id.go_view;
      AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The assignment casts to AppCompatEditText, so a view of another class under search_view
      // throws ClassCastException rather than the missing-id exception.
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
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

      id = R.id.wallet_tab;
      TabLayout walletTab = ViewBindings.findChildViewById(rootView, id);
      if (walletTab == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires the view passed to bind to be that class or a
      // subclass.
      return new ActivityJobfairBinding((LinearLayoutCompat) rootView, appBarLayout, clearView,
          ctlSearch, ctlSearchView, ctlType, goView, schoolBanner, searchView, switchMeansLine,
          titleBar, viewPager, walletTab);
    }
    // For example, a missing view_pager yields "Missing required view with ID:
    // com.dranelin.hshq:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // When any lookup fails, no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
