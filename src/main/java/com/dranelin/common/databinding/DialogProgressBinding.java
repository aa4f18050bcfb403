/*
 * Binds the dialog_progress layout, a ConstraintLayout holding a ContentLoadingProgressBar and a
 * text view, to two typed fields. inflate creates the view tree and passes it to bind, and bind
 * also works on a root inflated elsewhere. bind checks common_progress first and common_tv second,
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.dranelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar commonProgress;

  @NonNull
  public final AppCompatTextView commonTv;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar commonProgress, @NonNull AppCompatTextView commonTv) {
    this.rootView = rootView;
    this.commonProgress = commonProgress;
    this.commonTv = commonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView here, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the exception below reports the right view; if both are
      // absent, common_progress is the one named.
      id = R.id.common_progress;
      ContentLoadingProgressBar commonProgress = ViewBindings.findChildViewById(rootView, id);
      if (commonProgress == null) {
        break missingId;
      }

      id = R.id.common_tv;
      AppCompatTextView commonTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new DialogProgressBinding((ConstraintLayout) rootView, commonProgress, commonTv);
    }
    // The id is converted to a name such as package:id/common_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
