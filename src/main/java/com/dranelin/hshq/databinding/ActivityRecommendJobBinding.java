/*
 * Binds the activity_recommend_job layout, holding its root and eight child views as final fields
 * that are filled once. inflate builds the view tree and passes it to bind. bind looks up each
 * required id in turn and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. No partly filled binding ever reaches the caller.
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

public final class ActivityRecommendJobBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below are the children found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatTextView filterTv;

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

  private ActivityRecommendJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areaTv, @NonNull AppCompatTextView filterTv,
      @NonNull AppCompatRadioButton newestView, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull AppCompatRadioButton tvRecommendView) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.filterTv = filterTv;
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
  public static ActivityRecommendJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // container. Callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself, and any
    // attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_recommend_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendJobBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for; it outlives the labeled block so the error path
    // knows which lookup failed.
    int id;
    missingId: {
      // Each null result breaks out of the block. If radio_group were absent, for instance,
      // areaTv, filterTv and newestView would already be found, but the method would still throw,
      // naming radio_group.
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

      // Only this return leaves the block normally. The constructor is private, so bind is the
      // single place instances are created, and every field has been checked for null first.
      return new ActivityRecommendJobBinding((ConstraintLayout) rootView, areaTv, filterTv,
          newestView, radioGroup, recyclerView, refreshLayout, titleBar, tvRecommendView);
    }
    // The name comes from the root's resources, so it matches the package that defined the id, as
    // in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
