/*
 * Provides typed references to the twelve views of the activity_my_hr_info layout, among them two
 * editable text fields, a portrait image, option rows for company and phone, and a save button.
 * inflate produces the hierarchy and forwards its root to bind, which may also receive a root from
 * elsewhere. bind searches the ids in declaration order and throws at the first that is missing,
 * naming it, so a binding either has all twelve views or is never created. The fields are the
 * views in the tree, so changes made through them act on those views.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityMyHrInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountPortraitView;

  @NonNull
  public final OptionInfoView companyNameView;

  @NonNull
  public final ConstraintLayout ctlHrInfo;

  @NonNull
  public final TextView myJobTitleView;

  @NonNull
  public final AppCompatEditText myJobView;

  @NonNull
  public final TextView resumeAuthView;

  @NonNull
  public final AppCompatEditText resumeNameView;

  @NonNull
  public final OptionInfoView resumePhoneView;

  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final AppCompatTextView resumeTvPortrait;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Several arguments share a type: three are TextView, two AppCompatEditText and two
   * OptionInfoView, so only their position keeps, for example, myJobView apart from
   * resumeNameView.
   */
  private ActivityMyHrInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountPortraitView,
      @NonNull OptionInfoView companyNameView, @NonNull ConstraintLayout ctlHrInfo,
      @NonNull TextView myJobTitleView, @NonNull AppCompatEditText myJobView,
      @NonNull TextView resumeAuthView, @NonNull AppCompatEditText resumeNameView,
      @NonNull OptionInfoView resumePhoneView, @NonNull TextView resumeTvNameView,
      @NonNull AppCompatTextView resumeTvPortrait, @NonNull AppCompatButton saveView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.accountPortraitView = accountPortraitView;
    this.companyNameView = companyNameView;
    this.ctlHrInfo = ctlHrInfo;
    this.myJobTitleView = myJobTitleView;
    this.myJobView = myJobView;
    this.resumeAuthView = resumeAuthView;
    this.resumeNameView = resumeNameView;
    this.resumePhoneView = resumePhoneView;
    this.resumeTvNameView = resumeTvNameView;
    this.resumeTvPortrait = resumeTvPortrait;
    this.saveView = saveView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is left for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here, and adding to it is left to the
    // check below, so parent can be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_hr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHrInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_portrait_view;
      AppCompatImageView accountPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (accountPortraitView == null) {
        break missingId;
      }

      id = R.id.company_name_view;
      OptionInfoView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      // ctl_hr_info is found among the descendants, so it is a nested ConstraintLayout distinct
      // from the root even though both have the same type.
      id = R.id.ctl_hr_info;
      ConstraintLayout ctlHrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlHrInfo == null) {
        break missingId;
      }

      id = R.id.my_job_title_view;
      TextView myJobTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myJobTitleView == null) {
        break missingId;
      }

      id = R.id.my_job_view;
      AppCompatEditText myJobView = ViewBindings.findChildViewById(rootView, id);
      if (myJobView == null) {
        break missingId;
      }

      id = R.id.resume_auth_view;
      TextView resumeAuthView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAuthView == null) {
        break missingId;
      }

      id = R.id.resume_name_view;
      AppCompatEditText resumeNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameView == null) {
        break missingId;
      }

      id = R.id.resumePhoneView;
      OptionInfoView resumePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
        break missingId;
      }

      id = R.id.resume_tv_portrait;
      AppCompatTextView resumeTvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvPortrait == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups succeeded; the root cast still throws
      // ClassCastException when the root is not a ConstraintLayout, after all the searches have
      // run.
      return new ActivityMyHrInfoBinding((ConstraintLayout) rootView, accountPortraitView,
          companyNameView, ctlHrInfo, myJobTitleView, myJobView, resumeAuthView, resumeNameView,
          resumePhoneView, resumeTvNameView, resumeTvPortrait, saveView, titleBar);
    }
    // With save_view and title_bar both absent, id was last set to R.id.save_view before the
    // break, so only save_view is named in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
