/*
 * Binds the my_resume_item_project_en layout: its root ConstraintLayout and four text views become
 * final public fields, found once by id. Either inflate overload builds the view tree and calls
 * bind on the root. bind looks up each required child in turn and returns the holder only when all
 * four exist; otherwise it throws with the resource name of the first one it could not find. The
 * holder keeps no other state, so every later access reads the same view objects.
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

public final class MyResumeItemProjectEnBinding implements ViewBinding {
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

  private MyResumeItemProjectEnBinding(@NonNull ConstraintLayout rootView,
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
  public static MyResumeItemProjectEnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemProjectEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, even when a parent is given for layout params,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.my_resume_item_project_en, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemProjectEnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with content_view present and work_term_view
      // absent, id ends as R.id.work_term_view after three earlier lookups succeed.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MyResumeItemProjectEnBinding((ConstraintLayout) rootView, contentView, nameView,
          postView, workTermView);
    }
    // The message carries the full package:id/entry name, for example one ending in
    // "id/content_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
