/*
 * Wraps the activity_interview_detail layout so that seventeen of its children are reachable as
 * public final fields: two image views, one plain View and fourteen text views. Either inflate
 * overload passes control to bind. bind resolves each id once, in the order the fields are
 * declared, and hands every result to the private constructor. A missing id stops bind with a
 * NullPointerException naming the resource, so callers never get a half-filled binding. The root
 * stays private behind getRoot.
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

public final class ActivityInterviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView holderInterviewAddress;

  @NonNull
  public final AppCompatTextView holderInterviewTime;

  @NonNull
  public final AppCompatTextView holderJob;

  @NonNull
  public final AppCompatTextView holderRecruiter;

  @NonNull
  public final AppCompatTextView holderRecruiterPhone;

  @NonNull
  public final AppCompatTextView holderRemarks;

  @NonNull
  public final AppCompatTextView interviewAddressTv;

  @NonNull
  public final AppCompatTextView interviewTimeTv;

  @NonNull
  public final AppCompatTextView jobInfoTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView portraitIv;

  @NonNull
  public final AppCompatTextView recruiterPhoneTv;

  @NonNull
  public final AppCompatTextView recruiterTv;

  @NonNull
  public final AppCompatTextView remarksTv;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * Private, so instances come only from bind. The argument order must match the order bind
   * passes. Fourteen parameters share the AppCompatTextView type, so swapping two of them would
   * still compile but wire the wrong views.
   */
  private ActivityInterviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView holderInterviewAddress,
      @NonNull AppCompatTextView holderInterviewTime, @NonNull AppCompatTextView holderJob,
      @NonNull AppCompatTextView holderRecruiter, @NonNull AppCompatTextView holderRecruiterPhone,
      @NonNull AppCompatTextView holderRemarks, @NonNull AppCompatTextView interviewAddressTv,
      @NonNull AppCompatTextView interviewTimeTv, @NonNull AppCompatTextView jobInfoTv,
      @NonNull View lineView, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatImageView portraitIv, @NonNull AppCompatTextView recruiterPhoneTv,
      @NonNull AppCompatTextView recruiterTv, @NonNull AppCompatTextView remarksTv,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.holderInterviewAddress = holderInterviewAddress;
    this.holderInterviewTime = holderInterviewTime;
    this.holderJob = holderJob;
    this.holderRecruiter = holderRecruiter;
    this.holderRecruiterPhone = holderRecruiterPhone;
    this.holderRemarks = holderRemarks;
    this.interviewAddressTv = interviewAddressTv;
    this.interviewTimeTv = interviewTimeTv;
    this.jobInfoTv = jobInfoTv;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.portraitIv = portraitIv;
    this.recruiterPhoneTv = recruiterPhoneTv;
    this.recruiterTv = recruiterTv;
    this.remarksTv = remarksTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching here instead
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_interview_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id set to the first missing view.
    int id;
    // For example, if holder_job is the first absent id, id ends as R.id.holder_job and the
    // thirteen lookups after it are skipped.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.holder_interview_address;
      AppCompatTextView holderInterviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (holderInterviewAddress == null) {
        break missingId;
      }

      id = R.id.holder_interview_time;
      AppCompatTextView holderInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (holderInterviewTime == null) {
        break missingId;
      }

      id = R.id.holder_job;
      AppCompatTextView holderJob = ViewBindings.findChildViewById(rootView, id);
      if (holderJob == null) {
        break missingId;
      }

      id = R.id.holder_recruiter;
      AppCompatTextView holderRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (holderRecruiter == null) {
        break missingId;
      }

      id = R.id.holder_recruiter_phone;
      AppCompatTextView holderRecruiterPhone = ViewBindings.findChildViewById(rootView, id);
      if (holderRecruiterPhone == null) {
        break missingId;
      }

      id = R.id.holder_remarks;
      AppCompatTextView holderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (holderRemarks == null) {
        break missingId;
      }

      id = R.id.interview_address_tv;
      AppCompatTextView interviewAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddressTv == null) {
        break missingId;
      }

      id = R.id.interview_time_tv;
      AppCompatTextView interviewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (interviewTimeTv == null) {
        break missingId;
      }

      id = R.id.job_info_tv;
      AppCompatTextView jobInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Only plain View is required here, so any widget type with this id passes. The typed
      // lookups around it throw ClassCastException on a class mismatch.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.portrait_iv;
      AppCompatImageView portraitIv = ViewBindings.findChildViewById(rootView, id);
      if (portraitIv == null) {
        break missingId;
      }

      id = R.id.recruiter_phone_tv;
      AppCompatTextView recruiterPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (recruiterPhoneTv == null) {
        break missingId;
      }

      id = R.id.recruiter_tv;
      AppCompatTextView recruiterTv = ViewBindings.findChildViewById(rootView, id);
      if (recruiterTv == null) {
        break missingId;
      }

      id = R.id.remarks_tv;
      AppCompatTextView remarksTv = ViewBindings.findChildViewById(rootView, id);
      if (remarksTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Every local here is non-null. rootView is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityInterviewDetailBinding((ConstraintLayout) rootView, backBtn,
          holderInterviewAddress, holderInterviewTime, holderJob, holderRecruiter,
          holderRecruiterPhone, holderRemarks, interviewAddressTv, interviewTimeTv, jobInfoTv,
          lineView, nameTv, portraitIv, recruiterPhoneTv, recruiterTv, remarksTv, timeTv);
    }
    // getResourceName yields the full name for the message, such as "com.dranelin.hshq:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // The error path ends in a throw, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
