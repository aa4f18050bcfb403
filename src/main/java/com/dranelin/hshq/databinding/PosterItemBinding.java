/*
 * Inflates or wraps the poster_item layout and holds typed references to its ConstraintLayout
 * root, one text view and one image view. Callers either call inflate, which builds the view tree
 * and then hands it to bind, or call bind directly on a tree they already have. bind does every
 * lookup and is the only path to the private constructor, so each instance holds non-null views.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class PosterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView posterItemText;

  @NonNull
  public final ImageView posterItemView;

  private PosterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView posterItemText,
      @NonNull ImageView posterItemView) {
    this.rootView = rootView;
    this.posterItemText = posterItemText;
    this.posterItemView = posterItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. A non-null parent only supplies layout params here, and attaching is done below with
    // addView.
    View root = inflater.inflate(R.layout.poster_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that failed. For example, if poster_item_text is found
    // but poster_item_view is not, the message carries the resource name of poster_item_view.
    int id;
    missingId: {
      id = R.id.poster_item_text;
      TextView posterItemText = ViewBindings.findChildViewById(rootView, id);
      if (posterItemText == null) {
        break missingId;
      }

      id = R.id.poster_item_view;
      ImageView posterItemView = ViewBindings.findChildViewById(rootView, id);
      if (posterItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PosterItemBinding((ConstraintLayout) rootView, posterItemText, posterItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
