/*
 * Wraps the inflated activity_recommend_household_job layout and holds nine of its child views as
 * typed final fields, so callers can reach them without looking them up again. An instance comes
 * either from inflate, which builds the tree and hands it to bind, or from bind called on a tree
 * the caller already has. bind finds every view before the private constructor runs, so a returned
 * binding never holds a null field.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityRecommendHouseholdJobBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final AppCompatRadioButton nearbyView;

  @NonNull
  public final AppCompatRadioButton newestView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton tvRecommendView;

  private ActivityRecommendHouseholdJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areaTv, @NonNull AppCompatTextView filterTv,
      @NonNull AppCompatRadioButton nearbyView, @NonNull AppCompatRadioButton newestView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TitleBarView titleBar,
      @NonNull AppCompatRadioButton tvRecommendView) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.filterTv = filterTv;
    this.nearbyView = nearbyView;
    this.newestView = newestView;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvRecommendView = tvRecommendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendHouseholdJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendHouseholdJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. The view is added only below, and only when asked. The inflater
    // then returns the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_recommend_household_job, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendHouseholdJobBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if area_tv is found
      // but filter_tv is not, the block is left with id equal to R.id.filter_tv, and the seven
      // later views are never searched.
      id = R.id.area_tv;
      AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type fails here with a ClassCastException.
      return new ActivityRecommendHouseholdJobBinding((ConstraintLayout) rootView, areaTv, filterTv,
          nearbyView, newestView, radioGroup, recyclerView, refreshLayout, titleBar,
          tvRecommendView);
    }
    // Converts the numeric id into its full resource name, so the exception message names the
    // first absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
