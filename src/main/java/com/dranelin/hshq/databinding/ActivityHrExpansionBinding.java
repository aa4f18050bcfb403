/*
 * Binds the activity_hr_expansion layout under a ConstraintLayout root to twelve typed child
 * views. These include six AppCompatTextView fields, a nested ConstraintLayout, a RecyclerView,
 * two image views, a plain View and a TitleBarView. inflate produces the tree and hands its root
 * to bind. bind resolves the children in alphabetical order of field name and stops at the first
 * one it cannot find. Callers get either a fully populated, immutable binding or a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityHrExpansionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNameView;

  @NonNull
  public final AppCompatTextView accountResumeView;

  @NonNull
  public final AppCompatTextView comView;

  @NonNull
  public final AppCompatTextView compInfoView;

  @NonNull
  public final AppCompatTextView compNameView;

  /**
   * A nested ConstraintLayout; it is found by id like any other child, but the root stays the
   * outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ctlHrInfo;

  @NonNull
  public final AppCompatTextView haveJoinView;

  @NonNull
  public final RecyclerView industryView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup; only its absence can
   * make binding fail.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Six parameters share the AppCompatTextView type, so swapping two of them at the call site
   * would still compile but bind the wrong views.
   */
  private ActivityHrExpansionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNameView, @NonNull AppCompatTextView accountResumeView,
      @NonNull AppCompatTextView comView, @NonNull AppCompatTextView compInfoView,
      @NonNull AppCompatTextView compNameView, @NonNull ConstraintLayout ctlHrInfo,
      @NonNull AppCompatTextView haveJoinView, @NonNull RecyclerView industryView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatImageView schoolBanner,
      @NonNull View switchMeansLine, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.accountNameView = accountNameView;
    this.accountResumeView = accountResumeView;
    this.comView = comView;
    this.compInfoView = compInfoView;
    this.compNameView = compNameView;
    this.ctlHrInfo = ctlHrInfo;
    this.haveJoinView = haveJoinView;
    this.industryView = industryView;
    this.portraitView = portraitView;
    this.schoolBanner = schoolBanner;
    this.switchMeansLine = switchMeansLine;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attachment is explicit below; the inflater still takes layout
    // params from parent when one is given.
    View root = inflater.inflate(R.layout.activity_hr_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrExpansionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.account_name_view;
      AppCompatTextView accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.account_resume_view;
      AppCompatTextView accountResumeView = ViewBindings.findChildViewById(rootView, id);
      if (accountResumeView == null) {
        break missingId;
      }

      id = R.id.com_view;
      AppCompatTextView comView = ViewBindings.findChildViewById(rootView, id);
      if (comView == null) {
        break missingId;
      }

      id = R.id.comp_info_view;
      AppCompatTextView compInfoView = ViewBindings.findChildViewById(rootView, id);
      if (compInfoView == null) {
        break missingId;
      }

      id = R.id.comp_name_view;
      AppCompatTextView compNameView = ViewBindings.findChildViewById(rootView, id);
      if (compNameView == null) {
        break missingId;
      }

      id = R.id.ctl_hr_info;
      // The generic lookup casts on assignment, so a view under ctl_hr_info that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout ctlHrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlHrInfo == null) {
        break missingId;
      }

      id = R.id.have_join_view;
      AppCompatTextView haveJoinView = ViewBindings.findChildViewById(rootView, id);
      if (haveJoinView == null) {
        break missingId;
      }

      id = R.id.industry_view;
      // In this layout, industry_view is expected to be a RecyclerView; other bindings may give
      // the same id name a different type, because each layout's ids are resolved only within its
      // own tree.
      RecyclerView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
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

      // Reached only after all twelve lookups succeed, and the root cast requires a
      // ConstraintLayout.
      return new ActivityHrExpansionBinding((ConstraintLayout) rootView, accountNameView,
          accountResumeView, comView, compInfoView, compNameView, ctlHrInfo, haveJoinView,
          industryView, portraitView, schoolBanner, switchMeansLine, titleBar);
    }
    // Each failed check breaks out at once, so only one id is named. If title_bar alone is absent,
    // the other eleven were found and the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
