/*
 * Resolves the fifteen required children of R.layout.activity_projects and keeps them in public
 * final fields beside the ConstraintLayout root. The children are edit texts, text views, a
 * button, a RelativeLayout, a TitleBarView and two OptionInfoNewView instances. Control runs one
 * way: inflate creates the tree, optionally attaches it and hands it to bind. bind then either
 * builds the object from all fifteen lookups or throws, naming the first ID it could not find. No
 * field is reassigned after construction.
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

/**
 * Each field carries the view's concrete type, so callers can use EditText or TitleBarView methods
 * without casting; the layout must declare matching view classes or bind fails.
 */
public final class ActivityProjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTitleView;

  @NonNull
  public final AppCompatEditText descriptionView;

  @NonNull
  public final OptionInfoNewView endTimeView;

  @NonNull
  public final AppCompatTextView introduceCode;

  @NonNull
  public final TextView jobViewNameView;

  @NonNull
  public final AppCompatEditText linkView;

  @NonNull
  public final RelativeLayout llWorkTime;

  @NonNull
  public final AppCompatEditText nameView;

  @NonNull
  public final AppCompatEditText projectNameView;

  @NonNull
  public final AppCompatButton projectSaveView;

  @NonNull
  public final TextView resumeEnterpriseNameView;

  @NonNull
  public final OptionInfoNewView startTimeView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView worktimeTitleView;

  private ActivityProjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTitleView, @NonNull AppCompatEditText descriptionView,
      @NonNull OptionInfoNewView endTimeView, @NonNull AppCompatTextView introduceCode,
      @NonNull TextView jobViewNameView, @NonNull AppCompatEditText linkView,
      @NonNull RelativeLayout llWorkTime, @NonNull AppCompatEditText nameView,
      @NonNull AppCompatEditText projectNameView, @NonNull AppCompatButton projectSaveView,
      @NonNull TextView resumeEnterpriseNameView, @NonNull OptionInfoNewView startTimeView,
      @NonNull TextView tipsView, @NonNull TitleBarView titleBar,
      @NonNull TextView worktimeTitleView) {
    this.rootView = rootView;
    this.descriptionTitleView = descriptionTitleView;
    this.descriptionView = descriptionView;
    this.endTimeView = endTimeView;
    this.introduceCode = introduceCode;
    this.jobViewNameView = jobViewNameView;
    this.linkView = linkView;
    this.llWorkTime = llWorkTime;
    this.nameView = nameView;
    this.projectNameView = projectNameView;
    this.projectSaveView = projectSaveView;
    this.resumeEnterpriseNameView = resumeEnterpriseNameView;
    this.startTimeView = startTimeView;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
    this.worktimeTitleView = worktimeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is neither given a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply the root's layout
    // params; because addView is called explicitly below, passing attachToParent as true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ID names and stop at the first miss. When both
    // link_view and title_bar are absent, the exception names only link_view.
    missingId: {
      id = R.id.description_title_view;
      // The search covers views at any depth below rootView, not only its direct children, so
      // views nested in intermediate layouts are found too.
      TextView descriptionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleView == null) {
        break missingId;
      }

      id = R.id.description_view;
      AppCompatEditText descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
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

      id = R.id.job_view_name_view;
      TextView jobViewNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobViewNameView == null) {
        break missingId;
      }

      id = R.id.link_view;
      AppCompatEditText linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.ll_work_time;
      // llWorkTime is assigned to a RelativeLayout variable, so the view carrying ll_work_time
      // must be a RelativeLayout or a subclass of it.
      RelativeLayout llWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.project_name_view;
      AppCompatEditText projectNameView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameView == null) {
        break missingId;
      }

      id = R.id.project_save_view;
      AppCompatButton projectSaveView = ViewBindings.findChildViewById(rootView, id);
      if (projectSaveView == null) {
        break missingId;
      }

      id = R.id.resume_enterprise_name_view;
      TextView resumeEnterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEnterpriseNameView == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      OptionInfoNewView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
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

      // Several arguments share a type (six AppCompatEditText and TextView pairs sit side by
      // side), so swapping two of them would still compile but wire a field to the wrong view. The
      // argument order must match the constructor's parameter order exactly.
      return new ActivityProjectsBinding((ConstraintLayout) rootView, descriptionTitleView,
          descriptionView, endTimeView, introduceCode, jobViewNameView, linkView, llWorkTime,
          nameView, projectNameView, projectSaveView, resumeEnterpriseNameView, startTimeView,
          tipsView, titleBar, worktimeTitleView);
    }
    // The message carries the resource entry name from getResourceName, for example one ending in
    // :id/link_view, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
