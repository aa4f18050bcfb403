/*
 * Binds the my_resume_item_education_en layout to final fields for its ConstraintLayout root and
 * four text views. It uses the same ids and lookup order as the binding for
 * my_resume_item_education, so code written against one of these bindings can read the same four
 * fields from the other. The two classes share no type beyond ViewBinding. inflate feeds the
 * inflated root into bind, which throws on the first missing id and otherwise constructs the
 * binding.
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

public final class MyResumeItemEducationEnBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot.
   */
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

  private MyResumeItemEducationEnBinding(@NonNull ConstraintLayout rootView,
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
  public static MyResumeItemEducationEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemEducationEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_resume_item_education_en, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemEducationEnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, with hobby_view absent, id equals R.id.hobby_view when the break runs, so the
    // thrown message names hobby_view even if post_view is absent too.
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

      id = R.id.year_view;
      AppCompatTextView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      return new MyResumeItemEducationEnBinding((ConstraintLayout) rootView, contentView, hobbyView,
          postView, yearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
