/*
 * Binds the views of the activity_jobfair_detail_en layout. It has the same sixteen field names,
 * types and ids as ActivityJobfairDetailBinding, although the two classes share no type beyond
 * ViewBinding. inflate loads this layout, adds the root to a parent only on request, and forwards
 * it to bind. bind resolves each required id in a fixed order and either builds the object or
 * throws with the first id it could not find. The fields are final and set once in the private
 * constructor.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranelin.common.view.TranTitleBarView;
import com.dranelin.hshq.R;

public final class ActivityJobfairDetailEnBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is only valid because bind casts the layout's root to
   * ConstraintLayout, so this layout's top element must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton applyView;

  /**
   * Held as a plain View, and otherJobNumView below likewise, so widget-specific calls on either
   * need a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  @NonNull
  public final ConstraintLayout ctlJobfairInfo;

  @NonNull
  public final AppCompatTextView interviewResultInfoView;

  @NonNull
  public final AppCompatTextView interviewView;

  @NonNull
  public final ConstraintLayout jobLayout;

  @NonNull
  public final RecyclerView jobsView;

  @NonNull
  public final AppCompatTextView linkNameView;

  @NonNull
  public final LinearLayoutCompat llApply;

  @NonNull
  public final AppCompatButton npApplyView;

  @NonNull
  public final View otherJobNumView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final TranTitleBarView titleBar;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityJobfairDetailEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatButton applyView, @NonNull View bottomView,
      @NonNull CollapsingToolbarLayout collapseView, @NonNull ConstraintLayout ctlJobfairInfo,
      @NonNull AppCompatTextView interviewResultInfoView,
      @NonNull AppCompatTextView interviewView, @NonNull ConstraintLayout jobLayout,
      @NonNull RecyclerView jobsView, @NonNull AppCompatTextView linkNameView,
      @NonNull LinearLayoutCompat llApply, @NonNull AppCompatButton npApplyView,
      @NonNull View otherJobNumView, @NonNull AppCompatTextView timeView,
      @NonNull TranTitleBarView titleBar) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.appBarLayout = appBarLayout;
    this.applyView = applyView;
    this.bottomView = bottomView;
    this.collapseView = collapseView;
    this.ctlJobfairInfo = ctlJobfairInfo;
    this.interviewResultInfoView = interviewResultInfoView;
    this.interviewView = interviewView;
    this.jobLayout = jobLayout;
    this.jobsView = jobsView;
    this.linkNameView = linkNameView;
    this.llApply = llApply;
    this.npApplyView = npApplyView;
    this.otherJobNumView = otherJobNumView;
    this.timeView = timeView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root as a ConstraintLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root comes back detached and without container
   * LayoutParams.
   */
  @NonNull
  public static ActivityJobfairDetailEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobfairDetailEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, only supplies LayoutParams, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_jobfair_detail_en, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided it holds every id below with matching classes. A
   * view whose id matches but whose class differs fails with ClassCastException when it is
   * assigned to its typed local.
   */
  @NonNull
  public static ActivityJobfairDetailEnBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in `id`.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing, the exception names only the
      // earliest one checked.
      id = R.id.address_view;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_view;
      AppCompatButton applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      CollapsingToolbarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.ctl_jobfair_info;
      ConstraintLayout ctlJobfairInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlJobfairInfo == null) {
        break missingId;
      }

      id = R.id.interview_result_info_view;
      AppCompatTextView interviewResultInfoView = ViewBindings.findChildViewById(rootView, id);
      if (interviewResultInfoView == null) {
        break missingId;
      }

      id = R.id.interview_view;
      AppCompatTextView interviewView = ViewBindings.findChildViewById(rootView, id);
      if (interviewView == null) {
        break missingId;
      }

      id = R.id.job_layout;
      ConstraintLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.jobsView;
      RecyclerView jobsView = ViewBindings.findChildViewById(rootView, id);
      if (jobsView == null) {
        break missingId;
      }

      id = R.id.link_name_view;
      AppCompatTextView linkNameView = ViewBindings.findChildViewById(rootView, id);
      if (linkNameView == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayoutCompat llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.np_apply_view;
      AppCompatButton npApplyView = ViewBindings.findChildViewById(rootView, id);
      if (npApplyView == null) {
        break missingId;
      }

      id = R.id.other_job_num_view;
      View otherJobNumView = ViewBindings.findChildViewById(rootView, id);
      if (otherJobNumView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TranTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityJobfairDetailEnBinding((ConstraintLayout) rootView, addressView,
          appBarLayout, applyView, bottomView, collapseView, ctlJobfairInfo,
          interviewResultInfoView, interviewView, jobLayout, jobsView, linkNameView, llApply,
          npApplyView, otherJobNumView, timeView, titleBar);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens here, when bind runs, instead of later as a null field in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
