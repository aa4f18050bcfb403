/*
 * Binds the activity_release_job layout, holding its ConstraintLayout root and seventeen children
 * as final fields: option views, text views, an edit text, a scroll view and a button. inflate
 * creates the view tree from the layout and calls bind. bind searches for the seventeen ids in
 * alphabetical field order, and any missing one stops the whole bind with a NullPointerException.
 * The constructor is private, so bind is the only way an instance is made, and every field it
 * receives has already been checked for null.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

public final class ActivityReleaseJobBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionInfoView ageView;

  @NonNull
  public final OptionInfoView arrivalView;

  @NonNull
  public final AppCompatTextView basicView;

  @NonNull
  public final OptionInfoView categoryView;

  @NonNull
  public final OptionInfoView countView;

  @NonNull
  public final DisplayableLengthEditText describeView;

  @NonNull
  public final OptionInfoView educationView;

  @NonNull
  public final AppCompatTextView entDescribeView;

  @NonNull
  public final OptionInfoView experienceView;

  @NonNull
  public final OptionInfoView marriageView;

  @NonNull
  public final OptionInfoView nameView;

  @NonNull
  public final OptionInfoView placeView;

  @NonNull
  public final AppCompatButton releaseView;

  @NonNull
  public final OptionInfoView salaryView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OptionInfoView sexView;

  @NonNull
  public final OptionInfoView welfareView;

  /**
   * Only assigns the fields. All lookups and null checks happen in bind before this is called, so
   * the constructor itself cannot fail.
   */
  private ActivityReleaseJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionInfoView ageView, @NonNull OptionInfoView arrivalView,
      @NonNull AppCompatTextView basicView, @NonNull OptionInfoView categoryView,
      @NonNull OptionInfoView countView, @NonNull DisplayableLengthEditText describeView,
      @NonNull OptionInfoView educationView, @NonNull AppCompatTextView entDescribeView,
      @NonNull OptionInfoView experienceView, @NonNull OptionInfoView marriageView,
      @NonNull OptionInfoView nameView, @NonNull OptionInfoView placeView,
      @NonNull AppCompatButton releaseView, @NonNull OptionInfoView salaryView,
      @NonNull NestedScrollView scrollView, @NonNull OptionInfoView sexView,
      @NonNull OptionInfoView welfareView) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.arrivalView = arrivalView;
    this.basicView = basicView;
    this.categoryView = categoryView;
    this.countView = countView;
    this.describeView = describeView;
    this.educationView = educationView;
    this.entDescribeView = entDescribeView;
    this.experienceView = experienceView;
    this.marriageView = marriageView;
    this.nameView = nameView;
    this.placeView = placeView;
    this.releaseView = releaseView;
    this.salaryView = salaryView;
    this.scrollView = scrollView;
    this.sexView = sexView;
    this.welfareView = welfareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, leaving the caller to place the returned
    // root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent while leaving it detached, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_release_job, parent, false);
    // Requires a non-null parent when true. The addView happens before bind, so a view left
    // attached to parent can still make bind throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseJobBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a break happens it holds exactly the id that was not found.
    int id;
    missingId: {
      // The checks form a chain of seventeen steps that stops at the first failure. If
      // welfare_view alone were absent, all sixteen earlier lookups would succeed and the throw
      // would still name welfare_view. The order of these blocks decides which missing id gets
      // reported when several are absent.
      id = R.id.age_view;
      OptionInfoView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.arrival_view;
      OptionInfoView arrivalView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalView == null) {
        break missingId;
      }

      id = R.id.basic_view;
      AppCompatTextView basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.category_view;
      OptionInfoView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.count_view;
      OptionInfoView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.describe_view;
      DisplayableLengthEditText describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.education_view;
      OptionInfoView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.ent_describe_view;
      AppCompatTextView entDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (entDescribeView == null) {
        break missingId;
      }

      id = R.id.experience_view;
      OptionInfoView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.marriage_view;
      OptionInfoView marriageView = ViewBindings.findChildViewById(rootView, id);
      if (marriageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      OptionInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.place_view;
      OptionInfoView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.release_view;
      AppCompatButton releaseView = ViewBindings.findChildViewById(rootView, id);
      if (releaseView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      OptionInfoView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      OptionInfoView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.welfare_view;
      OptionInfoView welfareView = ViewBindings.findChildViewById(rootView, id);
      if (welfareView == null) {
        break missingId;
      }

      // Reached only after all seventeen views are found. The cast needs the layout's root element
      // to be a ConstraintLayout, or a ClassCastException is thrown instead of the
      // NullPointerException used for missing ids.
      return new ActivityReleaseJobBinding((ConstraintLayout) rootView, ageView, arrivalView,
          basicView, categoryView, countView, describeView, educationView, entDescribeView,
          experienceView, marriageView, nameView, placeView, releaseView, salaryView, scrollView,
          sexView, welfareView);
    }
    // getResourceName turns the integer id into its resource name for the message. It is called
    // only on this failure path, so successful binds do no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing, and a layout without a required
    // view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
