/*
 * Wraps one inflated item_invite_en_feedback_all layout and exposes its root plus five child views
 * as typed final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and builds the object only if every lookup
 * succeeds. Otherwise it throws an exception that names the first id it could not find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemInviteEnFeedbackAllBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the passed root to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatTextView intvitedPassType;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView timeView;

  /**
   * Private, so bind is the only caller. That guarantees each field holds a view that was actually
   * found.
   */
  private ItemInviteEnFeedbackAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView entNameView, @NonNull AppCompatTextView intvitedPassType,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.entNameView = entNameView;
    this.intvitedPassType = intvitedPassType;
    this.jobNameView = jobNameView;
    this.portraitView = portraitView;
    this.timeView = timeView;
  }

  /**
   * Returns the same root that bind received. Callers use it as the item view while the fields
   * point into its subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item: no parent means no parent layout params are applied and nothing is
   * added anywhere.
   */
  @NonNull
  public static ItemInviteEnFeedbackAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteEnFeedbackAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params. Attaching is then done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_en_feedback_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteEnFeedbackAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed.
    // Only when all five succeed is the return reached.
    missingId: {
      id = R.id.ent_name_view;
      AppCompatTextView entNameView = ViewBindings.findChildViewById(rootView, id);
      if (entNameView == null) {
        break missingId;
      }

      id = R.id.intvited_pass_type;
      AppCompatTextView intvitedPassType = ViewBindings.findChildViewById(rootView, id);
      if (intvitedPassType == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // every child was found.
      return new ItemInviteEnFeedbackAllBinding((ConstraintLayout) rootView, entNameView,
          intvitedPassType, jobNameView, portraitView, timeView);
    }
    // Converts the numeric id to its full resource name, e.g. a missing time_view is reported as
    // package:id/time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
