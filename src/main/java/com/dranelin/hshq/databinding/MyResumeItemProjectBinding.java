/*
 * Wraps the my_resume_item_project layout in a holder that exposes its root ConstraintLayout and
 * four text views as typed, final fields, so callers avoid repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by id and
 * either builds the holder or throws with the name of the first id it could not find. Callers
 * inflate once, or bind a view that already exists, then read the public fields.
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

public final class MyResumeItemProjectBinding implements ViewBinding {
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

  private MyResumeItemProjectBinding(@NonNull ConstraintLayout rootView,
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
  public static MyResumeItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and the call then returns
    // the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.my_resume_item_project, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this fixed order, so if name_view and post_view are both absent only
      // name_view is reported.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MyResumeItemProjectBinding((ConstraintLayout) rootView, contentView, nameView,
          postView, workTermView);
    }
    // getResourceName gives the package:type/entry form, so a missing post_view yields a message
    // ending in "id/post_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
