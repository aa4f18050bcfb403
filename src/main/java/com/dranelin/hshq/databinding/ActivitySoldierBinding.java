/*
 * Binds seven required views of R.layout.activity_soldier to typed fields. They include start and
 * end time rows of type OptionInfoNewView, a save button and a RelativeLayout work-time container.
 * inflate creates the layout and passes the root to bind. bind looks up each id in order, throws
 * at the first absence, and otherwise builds an instance whose fields are all non-null.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoNewView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivitySoldierBinding implements ViewBinding {
  /**
   * The exact view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton eduSaveView;

  @NonNull
  public final OptionInfoNewView endTimeView;

  @NonNull
  public final AppCompatTextView introduceCode;

  /**
   * Container bound as a RelativeLayout; a layout element of another class under ll_work_time
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llWorkTime;

  @NonNull
  public final OptionInfoNewView startTimeView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView worktimeTitleView;

  /**
   * Reached only from bind, after every lookup returned a view.
   */
  private ActivitySoldierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton eduSaveView, @NonNull OptionInfoNewView endTimeView,
      @NonNull AppCompatTextView introduceCode, @NonNull RelativeLayout llWorkTime,
      @NonNull OptionInfoNewView startTimeView, @NonNull TitleBarView titleBar,
      @NonNull TextView worktimeTitleView) {
    this.rootView = rootView;
    this.eduSaveView = eduSaveView;
    this.endTimeView = endTimeView;
    this.introduceCode = introduceCode;
    this.llWorkTime = llWorkTime;
    this.startTimeView = startTimeView;
    this.titleBar = titleBar;
    this.worktimeTitleView = worktimeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoldierBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root built without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoldierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets its layout params apply to the root. The false flag keeps the
    // returned view the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_soldier, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id, or with ClassCastException for a
   * wrong class.
   */
  @NonNull
  public static ActivitySoldierBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If end_time_view is the first one missing, id is R.id.end_time_view at the break. The
      // message names it, and the five later ids are never checked.
      id = R.id.edu_save_view;
      AppCompatButton eduSaveView = ViewBindings.findChildViewById(rootView, id);
      if (eduSaveView == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      OptionInfoNewView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.introduce_code;
      AppCompatTextView introduceCode = ViewBindings.findChildViewById(rootView, id);
      if (introduceCode == null) {
        break missingId;
      }

      id = R.id.ll_work_time;
      RelativeLayout llWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      OptionInfoNewView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.worktime_title_view;
      TextView worktimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (worktimeTitleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top view.
      return new ActivitySoldierBinding((ConstraintLayout) rootView, eduSaveView, endTimeView,
          introduceCode, llWorkTime, startTimeView, titleBar, worktimeTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
