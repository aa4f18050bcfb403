/*
 * Gives typed access to the views of the activity_works layout. Either inflate overload builds the
 * tree from that layout and passes its root to bind. bind looks up each of the seventeen required
 * children by id, in a fixed order, and hands them all to the private constructor. An instance
 * therefore exists only when every one of those views was found; otherwise bind throws and nothing
 * is returned. getRoot exposes the ConstraintLayout root for whoever displays the layout.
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

public final class ActivityWorksBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so it is reached only through getRoot as ViewBinding
   * requires; bind casts the given root view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText descriptionView;

  @NonNull
  public final AppCompatEditText enterpriseName;

  @NonNull
  public final OptionInfoNewView entryTimeView;

  @NonNull
  public final OptionInfoNewView exitView;

  @NonNull
  public final OptionInfoNewView industryView;

  @NonNull
  public final TextView industryViewTitleView;

  @NonNull
  public final AppCompatTextView introduceCode;

  @NonNull
  public final AppCompatEditText jobView;

  @NonNull
  public final TextView jobViewNameView;

  @NonNull
  public final RelativeLayout llWorkTime;

  @NonNull
  public final TextView postTitleView;

  @NonNull
  public final OptionInfoNewView postView;

  @NonNull
  public final TextView resumeEnterpriseNameView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatButton workSaveView;

  @NonNull
  public final TextView worktimeTitleView;

  /**
   * Private, so every instance comes from bind, whose lookups guarantee no argument is null; it
   * only stores the references and does no lookups of its own.
   */
  private ActivityWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText descriptionView, @NonNull AppCompatEditText enterpriseName,
      @NonNull OptionInfoNewView entryTimeView, @NonNull OptionInfoNewView exitView,
      @NonNull OptionInfoNewView industryView, @NonNull TextView industryViewTitleView,
      @NonNull AppCompatTextView introduceCode, @NonNull AppCompatEditText jobView,
      @NonNull TextView jobViewNameView, @NonNull RelativeLayout llWorkTime,
      @NonNull TextView postTitleView, @NonNull OptionInfoNewView postView,
      @NonNull TextView resumeEnterpriseNameView, @NonNull TextView tipsView,
      @NonNull TitleBarView titleBar, @NonNull AppCompatButton workSaveView,
      @NonNull TextView worktimeTitleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.enterpriseName = enterpriseName;
    this.entryTimeView = entryTimeView;
    this.exitView = exitView;
    this.industryView = industryView;
    this.industryViewTitleView = industryViewTitleView;
    this.introduceCode = introduceCode;
    this.jobView = jobView;
    this.jobViewNameView = jobViewNameView;
    this.llWorkTime = llWorkTime;
    this.postTitleView = postTitleView;
    this.postView = postView;
    this.resumeEnterpriseNameView = resumeEnterpriseNameView;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
    this.workSaveView = workSaveView;
    this.worktimeTitleView = worktimeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the new root is attached nowhere and its XML layout parameters are not turned
   * into LayoutParams; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind must receive; parent, if given, still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_works, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a required view is missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; it must be a ConstraintLayout holding all seventeen
   * ids, or the final cast or the missing-view exception ends the call.
   */
  @NonNull
  public static ActivityWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the lookup yields null, the break leaves
      // it naming exactly that view.
      id = R.id.description_view;
      // The search covers descendants of rootView, not rootView itself, and gives null when no
      // view carries this id.
      AppCompatEditText descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // Example: if description_view is found and enterprise_name is absent, the break leaves id
      // equal to R.id.enterprise_name, so the message ends in id/enterprise_name and no later id
      // is checked.
      id = R.id.enterprise_name;
      AppCompatEditText enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.entry_time_view;
      OptionInfoNewView entryTimeView = ViewBindings.findChildViewById(rootView, id);
      if (entryTimeView == null) {
        break missingId;
      }

      id = R.id.exit_view;
      OptionInfoNewView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.industry_view;
      OptionInfoNewView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.industry_view_title_view;
      TextView industryViewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (industryViewTitleView == null) {
        break missingId;
      }

      id = R.id.introduce_code;
      AppCompatTextView introduceCode = ViewBindings.findChildViewById(rootView, id);
      if (introduceCode == null) {
        break missingId;
      }

      id = R.id.job_view;
      AppCompatEditText jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.job_view_name_view;
      TextView jobViewNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobViewNameView == null) {
        break missingId;
      }

      id = R.id.ll_work_time;
      RelativeLayout llWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = R.id.post_title_view;
      TextView postTitleView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleView == null) {
        break missingId;
      }

      id = R.id.post_view;
      OptionInfoNewView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.resume_enterprise_name_view;
      TextView resumeEnterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEnterpriseNameView == null) {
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

      id = R.id.work_save_view;
      AppCompatButton workSaveView = ViewBindings.findChildViewById(rootView, id);
      if (workSaveView == null) {
        break missingId;
      }

      id = R.id.worktime_title_view;
      TextView worktimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (worktimeTitleView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view; a root of any type other than
      // ConstraintLayout fails this cast with ClassCastException.
      return new ActivityWorksBinding((ConstraintLayout) rootView, descriptionView, enterpriseName,
          entryTimeView, exitView, industryView, industryViewTitleView, introduceCode, jobView,
          jobViewNameView, llWorkTime, postTitleView, postView, resumeEnterpriseNameView, tipsView,
          titleBar, workSaveView, worktimeTitleView);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:type/name
    // string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even if later ones are also absent; the exception is
    // unchecked, so callers of inflate see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
