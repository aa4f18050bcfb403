/*
 * Binds the seven required child views of the activity_expect_manager layout to final fields.
 * inflate builds the tree from R.layout.activity_expect_manager without attaching it, optionally
 * adds it to the parent, then calls bind. bind looks up each ID under the root, casts the root to
 * ConstraintLayout and builds the binding through the private constructor. A missing view makes
 * bind throw, naming that view's ID.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityExpectManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * Typed as plain RecyclerView, so any RecyclerView subclass placed under expect_view satisfies
   * the cast in bind.
   */
  @NonNull
  public final RecyclerView expectView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvInfoOne;

  @NonNull
  public final AppCompatTextView tvJobSuggest;

  @NonNull
  public final AppCompatTextView tvLookingForJob;

  /**
   * The argument order must match the call in bind. The four AppCompatTextView parameters could be
   * swapped without a compile error.
   */
  private ActivityExpectManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView countView,
      @NonNull RecyclerView expectView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView tvInfoOne, @NonNull AppCompatTextView tvJobSuggest,
      @NonNull AppCompatTextView tvLookingForJob) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.countView = countView;
    this.expectView = expectView;
    this.titleBar = titleBar;
    this.tvInfoOne = tvInfoOne;
    this.tvJobSuggest = tvJobSuggest;
    this.tvLookingForJob = tvLookingForJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_expect_manager, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpectManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break from this labeled block jumps past the constructor call to the exception code, with
    // id holding the ID of the missing view.
    missingId: {
      // Lookups run in this fixed order, so if bottom_layout and count_view are both missing, only
      // bottom_layout is reported.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.expect_view;
      RecyclerView expectView = ViewBindings.findChildViewById(rootView, id);
      if (expectView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info_one;
      AppCompatTextView tvInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOne == null) {
        break missingId;
      }

      id = R.id.tv_job_suggest;
      AppCompatTextView tvJobSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSuggest == null) {
        break missingId;
      }

      id = R.id.tv_looking_for_job;
      AppCompatTextView tvLookingForJob = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingForJob == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityExpectManagerBinding((ConstraintLayout) rootView, bottomLayout, countView,
          expectView, titleBar, tvInfoOne, tvJobSuggest, tvLookingForJob);
    }
    // getResourceName turns the numeric ID into a package:id/entry name; for a missing
    // tv_info_one, the name ends in id/tv_info_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
