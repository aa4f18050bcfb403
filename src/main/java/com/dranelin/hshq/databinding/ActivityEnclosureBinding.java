/*
 * Gives typed access to two required children of a layout whose root is a ConstraintLayout.
 * inflate builds the tree and passes its root to bind, which finds both children by id, in order.
 * It either constructs the binding or throws, naming the first absent id.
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

public final class ActivityEnclosureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uploadView;

  @NonNull
  public final AppCompatTextView viewFile;

  private ActivityEnclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uploadView, @NonNull AppCompatTextView viewFile) {
    this.rootView = rootView;
    this.uploadView = uploadView;
    this.viewFile = viewFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enclosure, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnclosureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.upload_view;
      // Found among the root's children by id, so it is a different view from rootView even though
      // both are ConstraintLayout.
      ConstraintLayout uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      id = R.id.view_file;
      AppCompatTextView viewFile = ViewBindings.findChildViewById(rootView, id);
      if (viewFile == null) {
        break missingId;
      }

      return new ActivityEnclosureBinding((ConstraintLayout) rootView, uploadView, viewFile);
    }
    // id is whichever of the two lookups failed; upload_view is checked first, so if both are
    // absent only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
