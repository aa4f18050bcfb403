/*
 * Binds the views of the activity_jobfair_detail layout to typed fields, so callers reach them
 * without repeated id lookups. Control enters through either inflate overload or directly through
 * bind. inflate builds the view tree from the layout resource, adds it to a parent only when
 * asked, and hands the root to bind. bind looks up sixteen required child views by id in a fixed
 * order, then either passes them all to the private constructor or throws an exception naming the
 * first missing id. Once built, the object never changes: every field and getRoot keep pointing at
 * the same views.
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

public final class ActivityJobfairDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to ConstraintLayout,
   * so the layout's top-level element must be one.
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
   * Declared as plain View, so callers must cast it before using anything beyond View methods.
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

  /**
   * Also typed as plain View, like bottomView.
   */
  @NonNull
  public final View otherJobNumView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final TranTitleBarView titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityJobfairDetailBinding(@NonNull ConstraintLayout rootView,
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
   * Narrows the ViewBinding return type from View to ConstraintLayout. This is the top of the
   * inflated tree, the view to hand to setContentView or to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityJobfairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobfairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so that the root's layout_ attributes become LayoutParams for that parent's type, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_jobfair_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any tree that contains every id below, including one inflated elsewhere. Each lookup
   * result is assigned to a typed local, so a view that has the right id but the wrong class fails
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityJobfairDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in `id`.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are absent. For example, if
      // both address_view and title_bar are missing, only address_view appears in the message.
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

      // Reached only when all sixteen lookups found a view. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityJobfairDetailBinding((ConstraintLayout) rootView, addressView, appBarLayout,
          applyView, bottomView, collapseView, ctlJobfairInfo, interviewResultInfoView,
          interviewView, jobLayout, jobsView, linkNameView, llApply, npApplyView, otherJobNumView,
          timeView, titleBar);
    }
    // The message gives the full resource name, such as "com.dranelin.hshq:id/title_bar", rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a mismatch between layout and binding show up at once, rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
