/*
 * Binds the my_resume_item_project_new layout so its root ConstraintLayout and four text views are
 * reachable through final public fields. Both inflate overloads produce the view tree and pass the
 * root to bind. bind searches for each required child by id in a fixed order; it returns a holder
 * only when all four are found and otherwise throws naming the first missing id. Fields are set
 * once in the private constructor and never change.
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

public final class MyResumeItemProjectNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView postView;

  @NonNull
  public final AppCompatTextView workTermView;

  private MyResumeItemProjectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView postView, @NonNull AppCompatTextView workTermView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.nameView = nameView;
    this.postView = postView;
    this.workTermView = workTermView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyResumeItemProjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemProjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind then searches, while
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_resume_item_project_new, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemProjectNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before the null check, so the block exits with the id of
      // whichever view was missing first; with only post_view absent, the error names post_view.
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.post_view;
      AppCompatTextView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.work_term_view;
      AppCompatTextView workTermView = ViewBindings.findChildViewById(rootView, id);
      if (workTermView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new MyResumeItemProjectNewBinding((ConstraintLayout) rootView, contentView, nameView,
          postView, workTermView);
    }
    // Produces a package:type/entry name, so the message ends in a form like "id/name_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
