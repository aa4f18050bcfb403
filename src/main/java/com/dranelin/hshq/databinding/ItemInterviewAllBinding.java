/*
 * Binds the item_interview_all layout, a LinearLayout root holding eight text views and one image
 * view, to typed public fields. Both inflate overloads create the layout detached and forward its
 * root to bind, which resolves the nine children in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first missing child stops the lookups and is
 * reported by resource name in a NullPointerException, so callers never get a binding with null
 * fields.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemInterviewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView dateTimeView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView theTimeView;

  @NonNull
  public final AppCompatTextView timeView;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemInterviewAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countView, @NonNull AppCompatTextView dateTimeView,
      @NonNull AppCompatTextView deleteTv, @NonNull AppCompatTextView entNameView,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatTextView theTimeView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.countView = countView;
    this.dateTimeView = dateTimeView;
    this.deleteTv = deleteTv;
    this.entNameView = entNameView;
    this.jobNameView = jobNameView;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.theTimeView = theTimeView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params suit it, while attach false keeps the layout
    // root as the value handed to bind.
    View root = inflater.inflate(R.layout.item_interview_all, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one: if both
    // the_time_view and time_view are absent, the checks through salary_view pass, the_time_view
    // breaks out with id set to R.id.the_time_view, and time_view is never searched for.
    missingId: {
      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      AppCompatTextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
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

      id = R.id.portrait_view;
      // The only image view here; since the generic lookup casts at this assignment, a view of
      // another class under portrait_view throws ClassCastException rather than breaking out.
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.the_time_view;
      AppCompatTextView theTimeView = ViewBindings.findChildViewById(rootView, id);
      if (theTimeView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, else this cast throws ClassCastException.
      return new ItemInterviewAllBinding((LinearLayout) rootView, countView, dateTimeView,
          deleteTv, entNameView, jobNameView, portraitView, salaryView, theTimeView, timeView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
