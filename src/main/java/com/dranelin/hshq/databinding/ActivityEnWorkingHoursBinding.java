/*
 * Gives typed, non-null access to eleven children of a layout whose root is a ConstraintLayout.
 * Either inflate builds the view tree from the layout resource and passes its root to bind, or a
 * caller hands bind a root it already has. bind looks up each child by id in a fixed order. Only
 * when all are present does it call the private constructor, which stores them in final fields;
 * otherwise it throws, naming the first absent id. No state is shared between instances or calls.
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

public final class ActivityEnWorkingHoursBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the very view passed to bind, narrowed by a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView workOvertimeTitleView;

  @NonNull
  public final RecyclerView workOvertimeView;

  @NonNull
  public final AppCompatTextView workRestTitleView;

  @NonNull
  public final RecyclerView workRestView;

  @NonNull
  public final AppCompatTextView workTitleView;

  @NonNull
  public final View workingHoursLine;

  @NonNull
  public final AppCompatTextView workingHoursView;

  private ActivityEnWorkingHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull View switchMeansLine,
      @NonNull TitleBarView titleBar, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView workOvertimeTitleView,
      @NonNull RecyclerView workOvertimeView, @NonNull AppCompatTextView workRestTitleView,
      @NonNull RecyclerView workRestView, @NonNull AppCompatTextView workTitleView,
      @NonNull View workingHoursLine, @NonNull AppCompatTextView workingHoursView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.switchMeansLine = switchMeansLine;
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.workOvertimeTitleView = workOvertimeTitleView;
    this.workOvertimeView = workOvertimeView;
    this.workRestTitleView = workRestTitleView;
    this.workRestView = workRestView;
    this.workTitleView = workTitleView;
    this.workingHoursLine = workingHoursLine;
    this.workingHoursView = workingHoursView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still passed so the inflater can
    // give root layout params that suit it, and any attaching is done explicitly next.
    View root = inflater.inflate(R.layout.activity_en_working_hours, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id, so when several views are missing only the earliest in this
   * order is reported.
   */
  @NonNull
  public static ActivityEnWorkingHoursBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.work_overtime_title_view;
      AppCompatTextView workOvertimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workOvertimeTitleView == null) {
        break missingId;
      }

      id = R.id.work_overtime_view;
      RecyclerView workOvertimeView = ViewBindings.findChildViewById(rootView, id);
      if (workOvertimeView == null) {
        break missingId;
      }

      id = R.id.work_rest_title_view;
      AppCompatTextView workRestTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workRestTitleView == null) {
        break missingId;
      }

      id = R.id.work_rest_view;
      RecyclerView workRestView = ViewBindings.findChildViewById(rootView, id);
      if (workRestView == null) {
        break missingId;
      }

      id = R.id.work_title_view;
      AppCompatTextView workTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workTitleView == null) {
        break missingId;
      }

      id = R.id.working_hours_line;
      View workingHoursLine = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursLine == null) {
        break missingId;
      }

      id = R.id.working_hours_view;
      AppCompatTextView workingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, and it runs
      // only after all eleven lookups succeed.
      return new ActivityEnWorkingHoursBinding((ConstraintLayout) rootView, contentView,
          switchMeansLine, titleBar, titleView, workOvertimeTitleView, workOvertimeView,
          workRestTitleView, workRestView, workTitleView, workingHoursLine, workingHoursView);
    }
    // Reached only through a break, so id still holds the failing lookup. For example, with
    // work_rest_view absent, getResourceName yields a name of the form package:id/work_rest_view,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
