/*
 * Wraps one inflated item_invite_en_feedback layout and exposes its root and six child views, two
 * of them buttons, as typed final fields. Either inflate overload creates the tree and hands its
 * root to bind. bind resolves each child in a fixed order and constructs the binding only when all
 * are present.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemInviteEnFeedbackBinding implements ViewBinding {
  /**
   * Held privately as a ConstraintLayout. Callers reach it only through getRoot, and bind's cast
   * fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyView;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatButton npApplyView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView timeView;

  /**
   * Only bind calls this constructor, after each of the six lookups has returned a non-null view.
   */
  private ItemInviteEnFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyView, @NonNull AppCompatTextView entNameView,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatButton npApplyView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.entNameView = entNameView;
    this.jobNameView = jobNameView;
    this.npApplyView = npApplyView;
    this.portraitView = portraitView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The returned root has no parent layout params until a
   * container adds it.
   */
  @NonNull
  public static ItemInviteEnFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteEnFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the item root, not the parent, while a given parent
    // still supplies layout params. The addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_invite_en_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing a child fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ItemInviteEnFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are missing the first one wins. If
    // both apply_view and np_apply_view are absent, apply_view is reported.
    missingId: {
      id = R.id.apply_view;
      // findChildViewById is generic, so the AppCompatButton type comes from this assignment. A
      // view with this id of another type would throw ClassCastException here.
      AppCompatButton applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.ent_name_view;
      AppCompatTextView entNameView = ViewBindings.findChildViewById(rootView, id);
      if (entNameView == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.np_apply_view;
      AppCompatButton npApplyView = ViewBindings.findChildViewById(rootView, id);
      if (npApplyView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // All six children are non-null at this point. The root must still be a ConstraintLayout for
      // the cast to succeed.
      return new ItemInviteEnFeedbackBinding((ConstraintLayout) rootView, applyView, entNameView,
          jobNameView, npApplyView, portraitView, timeView);
    }
    // getResourceName yields the package:type/entry form of the last id tried, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
