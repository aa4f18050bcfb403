/*
 * Gives typed access to eleven required views of R.layout.activity_social_talents. These include a
 * title bar, a tab strip inside its own ConstraintLayout, a ViewPager2, three radio buttons with a
 * RadioGroup, and area and filter labels. inflate builds the layout and forwards the root to bind.
 * bind finds each child by id in alphabetical field order and throws at the first that is missing,
 * so a returned binding has every field set.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivitySocialTalentsBinding implements ViewBinding {
  /**
   * Top view of the layout; a different object from ctlTab even though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addExpectView;

  @NonNull
  public final AppCompatTextView areaTv;

  /**
   * Nested ConstraintLayout found by the ctl_tab lookup. It is separate from rootView, which comes
   * from casting bind's argument.
   */
  @NonNull
  public final ConstraintLayout ctlTab;

  @NonNull
  public final TabLayout expectTab;

  @NonNull
  public final AppCompatTextView filterTv;

  /**
   * Each radio button is bound by its own id rather than reached through radioGroup, so all three
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatRadioButton nearbyView;

  @NonNull
  public final AppCompatRadioButton newestView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton tvRecommendView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, with eleven non-null views plus the root.
   */
  private ActivitySocialTalentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addExpectView, @NonNull AppCompatTextView areaTv,
      @NonNull ConstraintLayout ctlTab, @NonNull TabLayout expectTab,
      @NonNull AppCompatTextView filterTv, @NonNull AppCompatRadioButton nearbyView,
      @NonNull AppCompatRadioButton newestView, @NonNull RadioGroup radioGroup,
      @NonNull TitleBarView titleBar, @NonNull AppCompatRadioButton tvRecommendView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addExpectView = addExpectView;
    this.areaTv = areaTv;
    this.ctlTab = ctlTab;
    this.expectTab = expectTab;
    this.filterTv = filterTv;
    this.nearbyView = nearbyView;
    this.newestView = newestView;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
    this.tvRecommendView = tvRecommendView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialTalentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root skips container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialTalentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent.
    // addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_social_talents, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. A ClassCastException comes instead
   * when a found view or the root is of another class.
   */
  @NonNull
  public static ActivitySocialTalentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If add_expect_view and area_tv exist but ctl_tab does not, the break leaves id at
      // R.id.ctl_tab and the eight remaining ids are not looked up.
      id = R.id.add_expect_view;
      AppCompatButton addExpectView = ViewBindings.findChildViewById(rootView, id);
      if (addExpectView == null) {
        break missingId;
      }

      id = R.id.area_tv;
      AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.ctl_tab;
      ConstraintLayout ctlTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab == null) {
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

      id = R.id.nearby_view;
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

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_recommend_view;
      AppCompatRadioButton tvRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout.
      return new ActivitySocialTalentsBinding((ConstraintLayout) rootView, addExpectView, areaTv,
          ctlTab, expectTab, filterTv, nearbyView, newestView, radioGroup, titleBar,
          tvRecommendView, viewPager);
    }
    // Converts the failed id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
