/*
 * Inflates an education entry form and exposes its save button, title bar, start and end time
 * rows, an education row, two editable fields for school name and major with their TextViews, a
 * work time container with its title, and an AppCompatTextView held as introduceCode. Callers
 * reach bind through either inflate overload or call it directly on an inflated root. bind
 * resolves all thirteen children in a fixed order and throws naming the first absent id. The
 * fields are final and set once, so a built instance never changes which views it points to.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoNewView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityEducationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton eduSaveView;

  @NonNull
  public final OptionInfoNewView endTimeView;

  @NonNull
  public final AppCompatTextView introduceCode;

  /**
   * Held as RelativeLayout. The layout must declare this id with that class or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llWorkTime;

  @NonNull
  public final TextView resumeEducationTitleView;

  @NonNull
  public final OptionInfoNewView resumeEducationView;

  /**
   * Here resume_school_major and resume_school_name are read as AppCompatEditText, while
   * ActivityEducationBinding reads the same ids as OptionInfoView. Each binding casts to its own
   * layout's type, so each layout must keep the class its binding expects.
   */
  @NonNull
  public final AppCompatEditText resumeSchoolMajor;

  @NonNull
  public final TextView resumeSchoolMajorTitleView;

  @NonNull
  public final AppCompatEditText resumeSchoolName;

  @NonNull
  public final TextView resumeSchoolNameView;

  @NonNull
  public final OptionInfoNewView startTimeView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView worktimeTitleView;

  /**
   * Private and called only from bind once all thirteen lookups succeed. Arguments are stored in
   * parameter order without checks.
   */
  private ActivityEducationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton eduSaveView, @NonNull OptionInfoNewView endTimeView,
      @NonNull AppCompatTextView introduceCode, @NonNull RelativeLayout llWorkTime,
      @NonNull TextView resumeEducationTitleView,
      @NonNull OptionInfoNewView resumeEducationView,
      @NonNull AppCompatEditText resumeSchoolMajor,
      @NonNull TextView resumeSchoolMajorTitleView, @NonNull AppCompatEditText resumeSchoolName,
      @NonNull TextView resumeSchoolNameView, @NonNull OptionInfoNewView startTimeView,
      @NonNull TitleBarView titleBar, @NonNull TextView worktimeTitleView) {
    this.rootView = rootView;
    this.eduSaveView = eduSaveView;
    this.endTimeView = endTimeView;
    this.introduceCode = introduceCode;
    this.llWorkTime = llWorkTime;
    this.resumeEducationTitleView = resumeEducationTitleView;
    this.resumeEducationView = resumeEducationView;
    this.resumeSchoolMajor = resumeSchoolMajor;
    this.resumeSchoolMajorTitleView = resumeSchoolMajorTitleView;
    this.resumeSchoolName = resumeSchoolName;
    this.resumeSchoolNameView = resumeSchoolNameView;
    this.startTimeView = startTimeView;
    this.titleBar = titleBar;
    this.worktimeTitleView = worktimeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so root layout params are not resolved against any container and the view is
   * attached nowhere.
   */
  @NonNull
  public static ActivityEducationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView. Otherwise parent only shapes the
   * root's layout params.
   */
  @NonNull
  public static ActivityEducationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root view rather than
    // parent. bind depends on that, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_educations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing every id below. A non-ViewGroup root makes the
   * first lookup return null, so the exception names edu_save_view.
   */
  @NonNull
  public static ActivityEducationsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves this block with id set to the lookup that failed and skips the constructor
    // call.
    missingId: {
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

      // Among these lookups, a view of an unrelated class under its id fails with a
      // ClassCastException rather than the missing-id message.
      id = R.id.ll_work_time;
      RelativeLayout llWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = R.id.resume_education_title_view;
      TextView resumeEducationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducationTitleView == null) {
        break missingId;
      }

      id = R.id.resume_education_view;
      OptionInfoNewView resumeEducationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducationView == null) {
        break missingId;
      }

      id = R.id.resume_school_major;
      AppCompatEditText resumeSchoolMajor = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolMajor == null) {
        break missingId;
      }

      id = R.id.resume_school_major_title_view;
      TextView resumeSchoolMajorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolMajorTitleView == null) {
        break missingId;
      }

      id = R.id.resume_school_name;
      AppCompatEditText resumeSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolName == null) {
        break missingId;
      }

      id = R.id.resume_school_name_view;
      TextView resumeSchoolNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolNameView == null) {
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

      // Last of the thirteen lookups. Passing it means every constructor argument has a non-null
      // value.
      id = R.id.worktime_title_view;
      TextView worktimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (worktimeTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of another
      // ViewGroup type fails here after all lookups succeed.
      return new ActivityEducationsBinding((ConstraintLayout) rootView, eduSaveView, endTimeView,
          introduceCode, llWorkTime, resumeEducationTitleView, resumeEducationView,
          resumeSchoolMajor, resumeSchoolMajorTitleView, resumeSchoolName, resumeSchoolNameView,
          startTimeView, titleBar, worktimeTitleView);
    }
    // Reached only through a break. The numeric id becomes its full resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout that lacks any required view fails immediately, not on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
