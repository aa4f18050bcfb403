/*
 * Binds the item_expect layout, which has a ConstraintLayout root and two required text views,
 * info_view and post_view. inflate builds the root and hands it to bind. bind checks info_view and
 * then post_view, and returns a binding only if both are found; otherwise it throws
 * NullPointerException naming the first one missing.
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

public final class ItemExpectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView postView;

  private ItemExpectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView postView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.postView = postView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_expect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // info_view is checked first, so if both views are missing, the message names info_view.
    missingId: {
      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.post_view;
      AppCompatTextView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemExpectBinding((ConstraintLayout) rootView, infoView, postView);
    }
    // id identifies the lookup that broke out, and it is expanded into a package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
