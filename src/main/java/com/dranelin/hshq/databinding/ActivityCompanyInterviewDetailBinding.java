/*
 * Binds the views of the company interview detail layout to typed fields. Both inflate overloads
 * lead to bind, which fetches twenty-three required child views by id and passes them to the
 * private constructor, together with the root cast to ConstraintLayout. A missing view stops
 * binding with a NullPointerException naming the first absent id, so a returned binding has every
 * field set. The instance holds nothing but these final view references into the inflated
 * hierarchy.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Every view field is final and assigned once in the private constructor, so instances come only
 * from bind or inflate.
 */
public final class ActivityCompanyInterviewDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is not looked up by id like the other
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatButton applyView;

  @NonNull
  public final ConstraintLayout ctlInfo;

  @NonNull
  public final AppCompatTextView dateTimeView;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatImageView hrPortraitView;

  @NonNull
  public final AppCompatTextView interviewAddressView;

  @NonNull
  public final AppCompatTextView interviewJobName;

  @NonNull
  public final AppCompatTextView interviewJobNameView;

  @NonNull
  public final AppCompatTextView interviewResultInfoView;

  @NonNull
  public final AppCompatTextView interviewTimeView;

  @NonNull
  public final AppCompatImageView ivMapView;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatTextView linkNameView;

  @NonNull
  public final AppCompatTextView linkView;

  @NonNull
  public final LinearLayoutCompat llApply;

  @NonNull
  public final MaterialCardView locationView;

  @NonNull
  public final AppCompatButton npApplyView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private so that an instance exists only after bind has found every view; the arguments are
   * stored as given, with no further checks.
   */
  private ActivityCompanyInterviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull AppCompatButton applyView,
      @NonNull ConstraintLayout ctlInfo, @NonNull AppCompatTextView dateTimeView,
      @NonNull AppCompatTextView entNameView, @NonNull AppCompatImageView hrPortraitView,
      @NonNull AppCompatTextView interviewAddressView, @NonNull AppCompatTextView interviewJobName,
      @NonNull AppCompatTextView interviewJobNameView,
      @NonNull AppCompatTextView interviewResultInfoView,
      @NonNull AppCompatTextView interviewTimeView, @NonNull AppCompatImageView ivMapView,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatTextView linkNameView,
      @NonNull AppCompatTextView linkView, @NonNull LinearLayoutCompat llApply,
      @NonNull MaterialCardView locationView, @NonNull AppCompatButton npApplyView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatImageView schoolBanner,
      @NonNull View switchMeansLine, @NonNull AppCompatTextView timeView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.applyView = applyView;
    this.ctlInfo = ctlInfo;
    this.dateTimeView = dateTimeView;
    this.entNameView = entNameView;
    this.hrPortraitView = hrPortraitView;
    this.interviewAddressView = interviewAddressView;
    this.interviewJobName = interviewJobName;
    this.interviewJobNameView = interviewJobNameView;
    this.interviewResultInfoView = interviewResultInfoView;
    this.interviewTimeView = interviewTimeView;
    this.ivMapView = ivMapView;
    this.jobNameView = jobNameView;
    this.linkNameView = linkNameView;
    this.linkView = linkView;
    this.llApply = llApply;
    this.locationView = locationView;
    this.npApplyView = npApplyView;
    this.portraitView = portraitView;
    this.schoolBanner = schoolBanner;
    this.switchMeansLine = switchMeansLine;
    this.timeView = timeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCompanyInterviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityCompanyInterviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_company_interview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * any of the listed ids has no matching view under it.
   */
  @NonNull
  public static ActivityCompanyInterviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if address_view and
    // apply_view resolve but ctl_info does not, id still holds R.id.ctl_info at the break, later
    // ids are never searched, and the message names ctl_info even if other views are also absent.
    missingId: {
      id = R.id.address_view;
      // findChildViewById returns null rather than throwing when nothing matches the id, which is
      // what lets each check branch to the error path.
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.apply_view;
      AppCompatButton applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.ctl_info;
      ConstraintLayout ctlInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlInfo == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      AppCompatTextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.ent_name_view;
      AppCompatTextView entNameView = ViewBindings.findChildViewById(rootView, id);
      if (entNameView == null) {
        break missingId;
      }

      id = R.id.hr_portrait_view;
      AppCompatImageView hrPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (hrPortraitView == null) {
        break missingId;
      }

      id = R.id.interview_address_view;
      AppCompatTextView interviewAddressView = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddressView == null) {
        break missingId;
      }

      id = R.id.interview_job_name;
      AppCompatTextView interviewJobName = ViewBindings.findChildViewById(rootView, id);
      if (interviewJobName == null) {
        break missingId;
      }

      id = R.id.interview_job_name_view;
      AppCompatTextView interviewJobNameView = ViewBindings.findChildViewById(rootView, id);
      if (interviewJobNameView == null) {
        break missingId;
      }

      id = R.id.interview_result_info_view;
      AppCompatTextView interviewResultInfoView = ViewBindings.findChildViewById(rootView, id);
      if (interviewResultInfoView == null) {
        break missingId;
      }

      id = R.id.interview_time_view;
      AppCompatTextView interviewTimeView = ViewBindings.findChildViewById(rootView, id);
      if (interviewTimeView == null) {
        break missingId;
      }

      id = R.id.iv_map_view;
      AppCompatImageView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.link_name_view;
      AppCompatTextView linkNameView = ViewBindings.findChildViewById(rootView, id);
      if (linkNameView == null) {
        break missingId;
      }

      id = R.id.link_view;
      AppCompatTextView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayoutCompat llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.location_view;
      MaterialCardView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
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

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order, since many parameters share the type AppCompatTextView and a swapped pair
      // would still compile.
      return new ActivityCompanyInterviewDetailBinding((ConstraintLayout) rootView, addressView,
          applyView, ctlInfo, dateTimeView, entNameView, hrPortraitView, interviewAddressView,
          interviewJobName, interviewJobNameView, interviewResultInfoView, interviewTimeView,
          ivMapView, jobNameView, linkNameView, linkView, llApply, locationView, npApplyView,
          portraitView, schoolBanner, switchMeansLine, timeView, titleBar);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
