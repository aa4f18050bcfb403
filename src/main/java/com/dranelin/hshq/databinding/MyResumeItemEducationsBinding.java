/*
 * Binds the my_resume_item_educations layout, a ConstraintLayout root with six text views, to
 * final fields. It uses the four ids of the single education item, content_view, hobby_view,
 * post_view and year_view, plus education_view and experience_view. inflate passes the inflated
 * root to bind, which searches the six ids in a fixed order and throws naming the first one
 * missing. Otherwise bind builds the binding through the private constructor, so a built binding
 * has all six fields set.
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

public final class MyResumeItemEducationsBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView educationView;

  @NonNull
  public final AppCompatTextView experienceView;

  @NonNull
  public final AppCompatTextView hobbyView;

  @NonNull
  public final AppCompatTextView postView;

  @NonNull
  public final AppCompatTextView yearView;

  /**
   * Parameters follow the alphabetical order of the field names, matching the order of the lookups
   * in bind.
   */
  private MyResumeItemEducationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView educationView,
      @NonNull AppCompatTextView experienceView, @NonNull AppCompatTextView hobbyView,
      @NonNull AppCompatTextView postView, @NonNull AppCompatTextView yearView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.educationView = educationView;
    this.experienceView = experienceView;
    this.hobbyView = hobbyView;
    this.postView = postView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyResumeItemEducationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemEducationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; when attachToParent is true the root is added once
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_resume_item_educations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemEducationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With education_view missing, the break leaves id at R.id.education_view; content_view was
    // found, and experience_view through year_view are never searched.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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

      id = R.id.hobby_view;
      AppCompatTextView hobbyView = ViewBindings.findChildViewById(rootView, id);
      if (hobbyView == null) {
        break missingId;
      }

      id = R.id.post_view;
      AppCompatTextView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.year_view;
      AppCompatTextView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MyResumeItemEducationsBinding((ConstraintLayout) rootView, contentView,
          educationView, experienceView, hobbyView, postView, yearView);
    }
    // Only reached by a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
