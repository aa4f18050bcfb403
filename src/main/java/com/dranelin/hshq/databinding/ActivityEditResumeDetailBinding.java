/*
 * Inflates the resume detail screen and holds direct references to its title bar, account header
 * views, and the containers, titles and lists of the base, education, expect, project, skill,
 * strengths and work sections. Callers either inflate through one of the two inflate overloads,
 * which both end in bind, or call bind on a root that is already inflated. bind resolves all
 * twenty-five children by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first absent id. The references are final and set once, so
 * callers read views from the fields and the root from getRoot.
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

/**
 * Every public field is filled once, in the constructor, from a lookup in bind. bind calls the
 * constructor only after each lookup returned non-null, so no field is null in a built instance.
 */
public final class ActivityEditResumeDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id _my_resume_layout, whose spelling differs from the field name. Search
   * the layout by the id, not by the field name, when changing it.
   */
  @NonNull
  public final ConstraintLayout MyResumeLayout;

  @NonNull
  public final AppCompatTextView accountNameView;

  @NonNull
  public final AppCompatImageView accountPortraitView;

  @NonNull
  public final AppCompatTextView accountResumeView;

  @NonNull
  public final ConstraintLayout baseInfoView;

  /**
   * Only the list view is held. This class sets no adapter or layout manager on it, so nothing is
   * listed until the caller attaches them; the same holds for the other RecyclerView fields.
   */
  @NonNull
  public final RecyclerView educationsInfoRecyclerView;

  @NonNull
  public final AppCompatTextView educationsInfoTitle;

  @NonNull
  public final ConstraintLayout educationsInfoView;

  @NonNull
  public final RecyclerView expectInfoRecyclerView;

  @NonNull
  public final AppCompatTextView expectInfoTitle;

  @NonNull
  public final ConstraintLayout expectInfoView;

  @NonNull
  public final RecyclerView projectInfoRecyclerView;

  @NonNull
  public final AppCompatTextView projectInfoTitle;

  @NonNull
  public final ConstraintLayout projectInfoView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final AppCompatImageView sexView;

  @NonNull
  public final ConstraintLayout skillInfoInfoView;

  @NonNull
  public final RecyclerView skillInfoRecyclerView;

  @NonNull
  public final AppCompatTextView skillInfoTitle;

  @NonNull
  public final AppCompatTextView strengthsInfoTitle;

  @NonNull
  public final ConstraintLayout strengthsInfoView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final RecyclerView workInfoRecyclerView;

  @NonNull
  public final AppCompatTextView workInfoTitle;

  @NonNull
  public final ConstraintLayout workInfoView;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the lookups
   * in bind and are stored without further checks.
   */
  private ActivityEditResumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MyResumeLayout, @NonNull AppCompatTextView accountNameView,
      @NonNull AppCompatImageView accountPortraitView, @NonNull AppCompatTextView accountResumeView,
      @NonNull ConstraintLayout baseInfoView, @NonNull RecyclerView educationsInfoRecyclerView,
      @NonNull AppCompatTextView educationsInfoTitle,
      @NonNull ConstraintLayout educationsInfoView, @NonNull RecyclerView expectInfoRecyclerView,
      @NonNull AppCompatTextView expectInfoTitle, @NonNull ConstraintLayout expectInfoView,
      @NonNull RecyclerView projectInfoRecyclerView, @NonNull AppCompatTextView projectInfoTitle,
      @NonNull ConstraintLayout projectInfoView, @NonNull AppCompatImageView schoolBanner,
      @NonNull AppCompatImageView sexView, @NonNull ConstraintLayout skillInfoInfoView,
      @NonNull RecyclerView skillInfoRecyclerView, @NonNull AppCompatTextView skillInfoTitle,
      @NonNull AppCompatTextView strengthsInfoTitle,
      @NonNull ConstraintLayout strengthsInfoView, @NonNull TitleBarView titleBar,
      @NonNull RecyclerView workInfoRecyclerView, @NonNull AppCompatTextView workInfoTitle,
      @NonNull ConstraintLayout workInfoView) {
    this.rootView = rootView;
    this.MyResumeLayout = MyResumeLayout;
    this.accountNameView = accountNameView;
    this.accountPortraitView = accountPortraitView;
    this.accountResumeView = accountResumeView;
    this.baseInfoView = baseInfoView;
    this.educationsInfoRecyclerView = educationsInfoRecyclerView;
    this.educationsInfoTitle = educationsInfoTitle;
    this.educationsInfoView = educationsInfoView;
    this.expectInfoRecyclerView = expectInfoRecyclerView;
    this.expectInfoTitle = expectInfoTitle;
    this.expectInfoView = expectInfoView;
    this.projectInfoRecyclerView = projectInfoRecyclerView;
    this.projectInfoTitle = projectInfoTitle;
    this.projectInfoView = projectInfoView;
    this.schoolBanner = schoolBanner;
    this.sexView = sexView;
    this.skillInfoInfoView = skillInfoInfoView;
    this.skillInfoRecyclerView = skillInfoRecyclerView;
    this.skillInfoTitle = skillInfoTitle;
    this.strengthsInfoTitle = strengthsInfoTitle;
    this.strengthsInfoView = strengthsInfoView;
    this.titleBar = titleBar;
    this.workInfoRecyclerView = workInfoRecyclerView;
    this.workInfoTitle = workInfoTitle;
    this.workInfoView = workInfoView;
  }

  /**
   * Returns the top-level ConstraintLayout that bind received. This is the view a caller shows or
   * adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any container, and the result is attached nowhere.
   */
  @NonNull
  public static ActivityEditResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityEditResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_edit_resume_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout, which bind
      // needs as its ConstraintLayout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout holding all twenty-five ids below.
   * A root of another ViewGroup type can pass every lookup and then fail the cast at construction
   * with a ClassCastException.
   */
  @NonNull
  public static ActivityEditResumeDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return at the end of this block and falls through to the throw, with id
    // still holding the id that was just tried.
    missingId: {
      id = R.id._my_resume_layout;
      // findChildViewById searches the views below rootView, so an id set on rootView itself would
      // not match here.
      ConstraintLayout MyResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (MyResumeLayout == null) {
        break missingId;
      }

      // Order matters only for the message. If both account_name_view and sex_view are absent, the
      // break here fires first and the exception names account_name_view alone.
      id = R.id.account_name_view;
      // The generic result is assigned to the declared type. A view with this id but of an
      // unrelated class fails with a ClassCastException instead of breaking out to the missing-id
      // message.
      AppCompatTextView accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.account_portrait_view;
      AppCompatImageView accountPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (accountPortraitView == null) {
        break missingId;
      }

      id = R.id.account_resume_view;
      AppCompatTextView accountResumeView = ViewBindings.findChildViewById(rootView, id);
      if (accountResumeView == null) {
        break missingId;
      }

      id = R.id.base_info_view;
      ConstraintLayout baseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoView == null) {
        break missingId;
      }

      id = R.id.educations_info_recycler_view;
      RecyclerView educationsInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (educationsInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.educations_info_title;
      AppCompatTextView educationsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationsInfoTitle == null) {
        break missingId;
      }

      id = R.id.educations_info_view;
      ConstraintLayout educationsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (educationsInfoView == null) {
        break missingId;
      }

      id = R.id.expect_info_recycler_view;
      RecyclerView expectInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expectInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.expect_info_title;
      AppCompatTextView expectInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (expectInfoTitle == null) {
        break missingId;
      }

      id = R.id.expect_info_view;
      ConstraintLayout expectInfoView = ViewBindings.findChildViewById(rootView, id);
      if (expectInfoView == null) {
        break missingId;
      }

      id = R.id.project_info_recycler_view;
      RecyclerView projectInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.project_info_title;
      AppCompatTextView projectInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTitle == null) {
        break missingId;
      }

      id = R.id.project_info_view;
      ConstraintLayout projectInfoView = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoView == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.sex_view;
      AppCompatImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.skill_info_info_view;
      ConstraintLayout skillInfoInfoView = ViewBindings.findChildViewById(rootView, id);
      if (skillInfoInfoView == null) {
        break missingId;
      }

      id = R.id.skill_info_recycler_view;
      RecyclerView skillInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skillInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.skill_info_title;
      AppCompatTextView skillInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillInfoTitle == null) {
        break missingId;
      }

      id = R.id.strengths_info_title;
      AppCompatTextView strengthsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (strengthsInfoTitle == null) {
        break missingId;
      }

      id = R.id.strengths_info_view;
      ConstraintLayout strengthsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (strengthsInfoView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.work_info_recycler_view;
      RecyclerView workInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.work_info_title;
      AppCompatTextView workInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (workInfoTitle == null) {
        break missingId;
      }

      // Last of the twenty-five lookups. Getting past it means every constructor argument is
      // non-null.
      id = R.id.work_info_view;
      ConstraintLayout workInfoView = ViewBindings.findChildViewById(rootView, id);
      if (workInfoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. The rootView passed in
      // is stored as the root; it is not looked up again.
      return new ActivityEditResumeDetailBinding((ConstraintLayout) rootView, MyResumeLayout,
          accountNameView, accountPortraitView, accountResumeView, baseInfoView,
          educationsInfoRecyclerView, educationsInfoTitle, educationsInfoView,
          expectInfoRecyclerView, expectInfoTitle, expectInfoView, projectInfoRecyclerView,
          projectInfoTitle, projectInfoView, schoolBanner, sexView, skillInfoInfoView,
          skillInfoRecyclerView, skillInfoTitle, strengthsInfoTitle, strengthsInfoView, titleBar,
          workInfoRecyclerView, workInfoTitle, workInfoView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks any required view fail
    // at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
