/*
 * Gives typed, non-null access to the eleven child views of the item_interview layout, whose root
 * is a LinearLayout. Callers either inflate the layout with one of the two inflate overloads,
 * which pass the new root to bind, or call bind on a root they already hold. bind looks up every
 * child by id before the private constructor runs. An instance therefore exists only when all
 * eleven views were found; otherwise an exception names the id that was missing.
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

public final class ItemInterviewBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is kept private and reached only through getRoot, whose return
   * type narrows the ViewBinding contract to LinearLayout.
   */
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
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView tvJobTimeName;

  @NonNull
  public final AppCompatTextView workPlaceView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the constructor just stores the references and checks nothing.
   */
  private ItemInterviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView countView,
      @NonNull AppCompatTextView dateTimeView, @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView entNameView, @NonNull AppCompatTextView jobNameView,
      @NonNull LinearLayout llDate, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView tvJobTimeName, @NonNull AppCompatTextView workPlaceView) {
    this.rootView = rootView;
    this.countView = countView;
    this.dateTimeView = dateTimeView;
    this.deleteTv = deleteTv;
    this.entNameView = entNameView;
    this.jobNameView = jobNameView;
    this.llDate = llDate;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.timeView = timeView;
    this.tvJobTimeName = tvJobTimeName;
    this.workPlaceView = workPlaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is left detached and the caller decides where it
   * goes.
   */
  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can use parent to build the root's layout
    // params while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_interview, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both count_view and
      // work_place_view are absent, only count_view is reported.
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

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_job_time_name;
      AppCompatTextView tvJobTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTimeName == null) {
        break missingId;
      }

      id = R.id.work_place_view;
      AppCompatTextView workPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new ItemInterviewBinding((LinearLayout) rootView, countView, dateTimeView, deleteTv,
          entNameView, jobNameView, llDate, portraitView, salaryView, timeView, tvJobTimeName,
          workPlaceView);
    }
    // The numeric id is turned into its full resource name, in package:type/entry form, so the
    // message points at the layout entry and not at a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once means a caller never receives a binding with some fields unset; every public
    // field is non-null by construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
