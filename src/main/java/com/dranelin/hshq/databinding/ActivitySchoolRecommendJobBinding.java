/*
 * Binds the school job-recommendation layout to typed view references in one pass. The inflate
 * methods create the tree from R.layout.activity_school_recommend_job and pass its root to bind.
 * bind resolves sixteen child views by id, including a RadioGroup with three radio buttons, a
 * TabLayout and a ViewPager2, and passes them to the private constructor. It returns only when
 * every view was found and otherwise throws, so each public field is non-null for the life of the
 * instance.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dranelin.hshq.R;

public final class ActivitySchoolRecommendJobBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; it is a different view from
   * ctlFilter, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addExpectView;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final ConstraintLayout ctlFilter;

  @NonNull
  public final TabLayout expectTab;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final AppCompatButton goView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatRadioButton nearbyView;

  @NonNull
  public final AppCompatRadioButton newestView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final AppCompatTextView tvAdress;

  @NonNull
  public final AppCompatRadioButton tvRecommendView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after each view has been found, so the constructor assigns its arguments
   * without checking them.
   */
  private ActivitySchoolRecommendJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addExpectView, @NonNull AppCompatTextView areaTv,
      @NonNull AppCompatImageView clearView, @NonNull ConstraintLayout ctlFilter,
      @NonNull TabLayout expectTab, @NonNull AppCompatTextView filterTv,
      @NonNull AppCompatButton goView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatRadioButton nearbyView, @NonNull AppCompatRadioButton newestView,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlSearchView,
      @NonNull AppCompatEditText searchView, @NonNull AppCompatTextView tvAdress,
      @NonNull AppCompatRadioButton tvRecommendView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addExpectView = addExpectView;
    this.areaTv = areaTv;
    this.clearView = clearView;
    this.ctlFilter = ctlFilter;
    this.expectTab = expectTab;
    this.filterTv = filterTv;
    this.goView = goView;
    this.ivBack = ivBack;
    this.nearbyView = nearbyView;
    this.newestView = newestView;
    this.radioGroup = radioGroup;
    this.rlSearchView = rlSearchView;
    this.searchView = searchView;
    this.tvAdress = tvAdress;
    this.tvRecommendView = tvRecommendView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root that bind was given, the view to display or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching; the root then gets no
   * layout params from a container until the caller adds it.
   */
  @NonNull
  public static ActivitySchoolRecommendJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolRecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_school_recommend_job, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolRecommendJobBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the block is left early, it names the view that
    // could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, landing on the
    // exception below; only a full run reaches the constructor.
    missingId: {
      id = R.id.add_expect_view;
      AppCompatImageView addExpectView = ViewBindings.findChildViewById(rootView, id);
      if (addExpectView == null) {
        break missingId;
      }

      id = R.id.area_tv;
      AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.clear_view;
      AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.ctl_filter;
      // ctl_filter is looked up like any other child, so it must be a descendant of the root and
      // cannot be the root itself, which findChildViewById does not examine.
      ConstraintLayout ctlFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctlFilter == null) {
        break missingId;
      }

      id = R.id.expect_tab;
      TabLayout expectTab = ViewBindings.findChildViewById(rootView, id);
      if (expectTab == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      AppCompatTextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.go_view;
      AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      // The three radio buttons are each required on their own; having the RadioGroup present does
      // not stand in for any of them.
      AppCompatRadioButton nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.newest_view;
      AppCompatRadioButton newestView = ViewBindings.findChildViewById(rootView, id);
      if (newestView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_search_view;
      RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      AppCompatTextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_recommend_view;
      AppCompatRadioButton tvRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup: if all fifteen earlier views were found and only view_pager is missing, id is
      // R.id.view_pager when the block is left, and that name goes into the exception.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a layout with
      // another root type passes every check and then fails with ClassCastException.
      return new ActivitySchoolRecommendJobBinding((ConstraintLayout) rootView, addExpectView,
          areaTv, clearView, ctlFilter, expectTab, filterTv, goView, ivBack, nearbyView, newestView,
          radioGroup, rlSearchView, searchView, tvAdress, tvRecommendView, viewPager);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message reads
    // Missing required view with ID: followed by a name ending in id/ and the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
