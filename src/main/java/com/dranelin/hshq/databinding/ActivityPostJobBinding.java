/*
 * Binds the views of the activity_post_job layout to typed final fields, so callers reach them
 * without doing their own id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which hand the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up thirty-one views by id in a fixed order and builds the binding only when
 * every one is found; the first absent view stops the process with an exception that names its id.
 * An instance holds no mutable state, since every field is assigned exactly once in the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.base.widget.OptionInfoNewView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot without knowing
 * the concrete field set.
 */
public final class ActivityPostJobBinding implements ViewBinding {
  /**
   * The inflated layout root itself; it is private and exposed only through getRoot, unlike the
   * child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTitleView;

  /**
   * Like every public view field, this is non-null because bind only constructs the binding after
   * its lookup succeeded.
   */
  @NonNull
  public final OptionInfoNewView addressView;

  @NonNull
  public final TextView ageTitleView;

  @NonNull
  public final OptionInfoNewView ageView;

  @NonNull
  public final TextView arrivalTitleView;

  @NonNull
  public final OptionInfoNewView arrivalView;

  @NonNull
  public final OptionInfoNewView categoryView;

  @NonNull
  public final TextView countTitleView;

  @NonNull
  public final OptionInfoNewView countView;

  @NonNull
  public final DisplayableLengthEditText describeView;

  @NonNull
  public final TextView educationTitleView;

  @NonNull
  public final OptionInfoNewView educationView;

  @NonNull
  public final AppCompatTextView entDescribeView;

  @NonNull
  public final TextView experienceTitleView;

  @NonNull
  public final OptionInfoNewView experienceView;

  @NonNull
  public final TextView marriageTitleView;

  @NonNull
  public final OptionInfoNewView marriageView;

  @NonNull
  public final AppCompatEditText nameView;

  @NonNull
  public final TextView placeTitleView;

  @NonNull
  public final OptionInfoNewView placeView;

  @NonNull
  public final AppCompatButton releaseView;

  @NonNull
  public final TextView resumeEducationTitleView;

  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final TextView salaryTitleView;

  @NonNull
  public final OptionInfoNewView salaryView;

  /**
   * A separate child found under the root, not the root itself, so scrolling content and the root
   * ConstraintLayout are distinct objects.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sexTitleView;

  @NonNull
  public final OptionInfoNewView sexView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView welfareTitleView;

  @NonNull
  public final OptionInfoNewView welfareView;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees that each
   * argument is a view actually found in the tree; the parameter order must match the argument
   * order of the single call in bind exactly.
   */
  private ActivityPostJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTitleView, @NonNull OptionInfoNewView addressView,
      @NonNull TextView ageTitleView, @NonNull OptionInfoNewView ageView,
      @NonNull TextView arrivalTitleView, @NonNull OptionInfoNewView arrivalView,
      @NonNull OptionInfoNewView categoryView, @NonNull TextView countTitleView,
      @NonNull OptionInfoNewView countView, @NonNull DisplayableLengthEditText describeView,
      @NonNull TextView educationTitleView, @NonNull OptionInfoNewView educationView,
      @NonNull AppCompatTextView entDescribeView, @NonNull TextView experienceTitleView,
      @NonNull OptionInfoNewView experienceView, @NonNull TextView marriageTitleView,
      @NonNull OptionInfoNewView marriageView, @NonNull AppCompatEditText nameView,
      @NonNull TextView placeTitleView, @NonNull OptionInfoNewView placeView,
      @NonNull AppCompatButton releaseView, @NonNull TextView resumeEducationTitleView,
      @NonNull TextView resumeTvNameView, @NonNull TextView salaryTitleView,
      @NonNull OptionInfoNewView salaryView,
      @NonNull NestedScrollView scrollView, @NonNull TextView sexTitleView,
      @NonNull OptionInfoNewView sexView, @NonNull TitleBarView titleBar,
      @NonNull TextView welfareTitleView, @NonNull OptionInfoNewView welfareView) {
    this.rootView = rootView;
    this.addressTitleView = addressTitleView;
    this.addressView = addressView;
    this.ageTitleView = ageTitleView;
    this.ageView = ageView;
    this.arrivalTitleView = arrivalTitleView;
    this.arrivalView = arrivalView;
    this.categoryView = categoryView;
    this.countTitleView = countTitleView;
    this.countView = countView;
    this.describeView = describeView;
    this.educationTitleView = educationTitleView;
    this.educationView = educationView;
    this.entDescribeView = entDescribeView;
    this.experienceTitleView = experienceTitleView;
    this.experienceView = experienceView;
    this.marriageTitleView = marriageTitleView;
    this.marriageView = marriageView;
    this.nameView = nameView;
    this.placeTitleView = placeTitleView;
    this.placeView = placeView;
    this.releaseView = releaseView;
    this.resumeEducationTitleView = resumeEducationTitleView;
    this.resumeTvNameView = resumeTvNameView;
    this.salaryTitleView = salaryTitleView;
    this.salaryView = salaryView;
    this.scrollView = scrollView;
    this.sexTitleView = sexTitleView;
    this.sexView = sexView;
    this.titleBar = titleBar;
    this.welfareTitleView = welfareTitleView;
    this.welfareView = welfareView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed narrower than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root receives no layout params from a
   * container and is not attached anywhere; the caller must place it, typically via
   * setContentView.
   */
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still supplies layout params for the root, and attaching is done by hand below so
    // that the returned root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_post_job, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root is
      // already in the parent.
      parent.addView(root);
    }
    // Binding runs on the fresh root, so every id lookup below runs against this inflation only.
    return bind(root);
  }

  /**
   * Can also be called directly with a root that was inflated elsewhere; that root must be a
   * ConstraintLayout and must contain every id listed below, or the call fails.
   */
  @NonNull
  public static ActivityPostJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path; since id is reassigned before each lookup, it still holds the id that failed when the
    // break happens, for example welfare_view if only the last lookup fails.
    missingId: {
      id = R.id.address_title_view;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent, and the generic return type adapts to the variable's declared type.
      TextView addressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleView == null) {
        break missingId;
      }

      id = R.id.address_view;
      OptionInfoNewView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.age_title_view;
      TextView ageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ageTitleView == null) {
        break missingId;
      }

      id = R.id.age_view;
      OptionInfoNewView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.arrival_title_view;
      TextView arrivalTitleView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTitleView == null) {
        break missingId;
      }

      id = R.id.arrival_view;
      OptionInfoNewView arrivalView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalView == null) {
        break missingId;
      }

      id = R.id.category_view;
      OptionInfoNewView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.count_title_view;
      TextView countTitleView = ViewBindings.findChildViewById(rootView, id);
      if (countTitleView == null) {
        break missingId;
      }

      id = R.id.count_view;
      OptionInfoNewView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.describe_view;
      // If a view with this id exists but is not the declared type, the assignment fails with a
      // ClassCastException instead of taking the null path, so the layout's widget types must
      // match these declarations.
      DisplayableLengthEditText describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.education_title_view;
      TextView educationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (educationTitleView == null) {
        break missingId;
      }

      id = R.id.education_view;
      OptionInfoNewView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.ent_describe_view;
      AppCompatTextView entDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (entDescribeView == null) {
        break missingId;
      }

      id = R.id.experience_title_view;
      TextView experienceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (experienceTitleView == null) {
        break missingId;
      }

      id = R.id.experience_view;
      OptionInfoNewView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.marriage_title_view;
      TextView marriageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (marriageTitleView == null) {
        break missingId;
      }

      id = R.id.marriage_view;
      OptionInfoNewView marriageView = ViewBindings.findChildViewById(rootView, id);
      if (marriageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.place_title_view;
      TextView placeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleView == null) {
        break missingId;
      }

      id = R.id.place_view;
      OptionInfoNewView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.release_view;
      AppCompatButton releaseView = ViewBindings.findChildViewById(rootView, id);
      if (releaseView == null) {
        break missingId;
      }

      id = R.id.resume_education_title_view;
      TextView resumeEducationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducationTitleView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
        break missingId;
      }

      id = R.id.salary_title_view;
      TextView salaryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitleView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      OptionInfoNewView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_title_view;
      TextView sexTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sexTitleView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      OptionInfoNewView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.welfare_title_view;
      TextView welfareTitleView = ViewBindings.findChildViewById(rootView, id);
      if (welfareTitleView == null) {
        break missingId;
      }

      id = R.id.welfare_view;
      OptionInfoNewView welfareView = ViewBindings.findChildViewById(rootView, id);
      if (welfareView == null) {
        break missingId;
      }

      // The unchecked cast means bind also requires the root itself to be a ConstraintLayout; any
      // other root type throws ClassCastException here even after all thirty-one lookups have
      // succeeded.
      return new ActivityPostJobBinding((ConstraintLayout) rootView, addressTitleView, addressView,
          ageTitleView, ageView, arrivalTitleView, arrivalView, categoryView, countTitleView,
          countView, describeView, educationTitleView, educationView, entDescribeView,
          experienceTitleView, experienceView, marriageTitleView, marriageView, nameView,
          placeTitleView, placeView, releaseView, resumeEducationTitleView, resumeTvNameView,
          salaryTitleView, salaryView, scrollView,
          sexTitleView, sexView, titleBar, welfareTitleView, welfareView);
    }
    // Converts the numeric id of the first missing view into its resource name, so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This line runs only after a break from the labeled block, because a full pass returns from
    // inside it; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
