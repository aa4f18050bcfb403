/*
 * Binds the item_chat_image layout: a ConstraintLayout root with two image views and two text
 * views. inflate builds the layout and passes its root to bind, which looks up face_view,
 * image_view, state_view and time_view in that order. The first one not found stops the search,
 * and its resource name goes into a NullPointerException. If all four are found, the private
 * constructor stores them with the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faceView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView stateView;

  @NonNull
  public final AppCompatTextView timeView;

  private ItemChatImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView faceView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView stateView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.faceView = faceView;
    this.imageView = imageView;
    this.stateView = stateView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; attaching is a separate addView that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it on the ID that failed. For example, with
    // image_view absent the search stops there, and state_view and time_view are never looked up.
    int id;
    missingId: {
      id = R.id.face_view;
      AppCompatImageView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AppCompatTextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Every argument here has been checked for null by the steps above.
      return new ItemChatImageBinding((ConstraintLayout) rootView, faceView, imageView, stateView,
          timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
