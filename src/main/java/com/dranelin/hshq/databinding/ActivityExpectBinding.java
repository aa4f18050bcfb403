/*
 * Binds the ten required child views of the activity_expect layout to final fields. inflate builds
 * the tree from R.layout.activity_expect and hands the root to bind. bind looks up each ID in
 * turn, casts the root to ConstraintLayout and passes everything to the private constructor. A
 * missing view stops bind with an exception that names its ID.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoStartView;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityExpectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionInfoView arrivalTimeView;

  /**
   * Five fields use OptionInfoStartView and two use OptionInfoView. The view under each ID must be
   * castable to the type declared here, so changing a widget's class in the layout breaks bind.
   */
  @NonNull
  public final OptionInfoStartView cityView;

  /**
   * Both buttons are required, so a layout that omits either one cannot be bound.
   */
  @NonNull
  public final AppCompatButton deleteView;

  @NonNull
  public final AppCompatButton expectSaveView;

  @NonNull
  public final OptionInfoStartView industryView;

  @NonNull
  public final OptionInfoView jobStateView;

  @NonNull
  public final OptionInfoStartView natureView;

  @NonNull
  public final OptionInfoStartView postView;

  @NonNull
  public final OptionInfoStartView salaryView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Parameters of the same type sit side by side, such as the two AppCompatButton ones. An order
   * mismatch with the call in bind would compile and swap those fields.
   */
  private ActivityExpectBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionInfoView arrivalTimeView, @NonNull OptionInfoStartView cityView,
      @NonNull AppCompatButton deleteView, @NonNull AppCompatButton expectSaveView,
      @NonNull OptionInfoStartView industryView, @NonNull OptionInfoView jobStateView,
      @NonNull OptionInfoStartView natureView, @NonNull OptionInfoStartView postView,
      @NonNull OptionInfoStartView salaryView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.arrivalTimeView = arrivalTimeView;
    this.cityView = cityView;
    this.deleteView = deleteView;
    this.expectSaveView = expectSaveView;
    this.industryView = industryView;
    this.jobStateView = jobStateView;
    this.natureView = natureView;
    this.postView = postView;
    this.salaryView = salaryView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_expect, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Leaving this block by break means a lookup returned null. When every lookup succeeds, the
    // return inside the block means the lines after it never run.
    missingId: {
      // Setting id before the lookup lets the code after the block report which ID was missing,
      // namely the first missing one in this order.
      id = R.id.arrival_time_view;
      OptionInfoView arrivalTimeView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeView == null) {
        break missingId;
      }

      id = R.id.city_view;
      OptionInfoStartView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.delete_view;
      AppCompatButton deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.expect_save_view;
      AppCompatButton expectSaveView = ViewBindings.findChildViewById(rootView, id);
      if (expectSaveView == null) {
        break missingId;
      }

      id = R.id.industry_view;
      OptionInfoStartView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.job_state_view;
      OptionInfoView jobStateView = ViewBindings.findChildViewById(rootView, id);
      if (jobStateView == null) {
        break missingId;
      }

      id = R.id.nature_view;
      OptionInfoStartView natureView = ViewBindings.findChildViewById(rootView, id);
      if (natureView == null) {
        break missingId;
      }

      id = R.id.post_view;
      OptionInfoStartView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      OptionInfoStartView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_expect is a ConstraintLayout; any other class
      // throws ClassCastException.
      return new ActivityExpectBinding((ConstraintLayout) rootView, arrivalTimeView, cityView,
          deleteView, expectSaveView, industryView, jobStateView, natureView, postView, salaryView,
          titleBar);
    }
    // For a missing salary_view, id holds R.id.salary_view, and the message ends with
    // id/salary_view, because getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
