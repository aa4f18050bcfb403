/*
 * Binds the my_resume_item_education layout, a ConstraintLayout root with four text views, to
 * final fields. The inflate overloads inflate the layout and call bind on its root. bind looks up
 * content_view, hobby_view, post_view and year_view in that order and throws naming the first one
 * missing; otherwise it passes all four to the private constructor. The resulting binding holds no
 * state beyond these references.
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

public final class MyResumeItemEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView hobbyView;

  @NonNull
  public final AppCompatTextView postView;

  @NonNull
  public final AppCompatTextView yearView;

  /**
   * Every argument comes from a successful lookup in bind, the only caller.
   */
  private MyResumeItemEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView hobbyView,
      @NonNull AppCompatTextView postView, @NonNull AppCompatTextView yearView) {
    this.rootView = rootView;
    this.contentView = contentView;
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
  public static MyResumeItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets inflate build layout params for that parent
    // without adding the root; the addView below does the adding when asked.
    View root = inflater.inflate(R.layout.my_resume_item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemEducationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      // year_view is checked last, so it is reported only when the other three were found.
      id = R.id.year_view;
      AppCompatTextView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MyResumeItemEducationBinding((ConstraintLayout) rootView, contentView, hobbyView,
          postView, yearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
