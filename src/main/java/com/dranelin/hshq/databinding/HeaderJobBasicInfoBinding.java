/*
 * Binds the header_job_basic_info layout, a ConstraintLayout whose five AppCompatTextView children
 * are exposed as public final fields. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by ID and creates the binding through the private constructor, or
 * throws naming the first child it cannot find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * Every field is set once in the constructor and never reassigned, so a binding refers to the same
 * five views for its whole lifetime.
 */
public final class HeaderJobBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView educationView;

  @NonNull
  public final AppCompatTextView experienceView;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView tvJobName;

  private HeaderJobBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView educationView, @NonNull AppCompatTextView experienceView,
      @NonNull AppCompatTextView placeView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView tvJobName) {
    this.rootView = rootView;
    this.educationView = educationView;
    this.experienceView = experienceView;
    this.placeView = placeView;
    this.salaryView = salaryView;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJobBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJobBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the return value as the inflated root rather
    // than parent. parent, when given, still supplies LayoutParams, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_job_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJobBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The block ends early on a failed lookup and leaves id at that child's ID. For example, with
    // place_view absent, education_view and experience_view are found, the block exits at
    // place_view, and salary_view and tv_job_name are never searched.
    missingId: {
      id = R.id.education_view;
      AppCompatTextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.experience_view;
      AppCompatTextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.place_view;
      AppCompatTextView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      // findChildViewById returns an unchecked generic type, so if a view with this ID is not an
      // AppCompatTextView, the assignment throws ClassCastException instead of yielding null.
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is any
      // other type.
      return new HeaderJobBasicInfoBinding((ConstraintLayout) rootView, educationView,
          experienceView, placeView, salaryView, tvJobName);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
