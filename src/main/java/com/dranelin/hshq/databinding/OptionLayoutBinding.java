/*
 * Binds the option_layout layout, exposing its root ConstraintLayout and two text views,
 * album_view and photograph_view, as final fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds album_view and then photograph_view by id and returns the
 * holder only when both exist; otherwise it throws with the resource name of the first one absent.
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

public final class OptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView albumView;

  @NonNull
  public final AppCompatTextView photographView;

  private OptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView albumView, @NonNull AppCompatTextView photographView) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.photographView = photographView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself, which bind then searches, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.option_layout, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_view;
      AppCompatTextView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      // If album_view exists but photograph_view does not, id holds R.id.photograph_view when the
      // block exits.
      id = R.id.photograph_view;
      AppCompatTextView photographView = ViewBindings.findChildViewById(rootView, id);
      if (photographView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new OptionLayoutBinding((ConstraintLayout) rootView, albumView, photographView);
    }
    // Yields a package:type/entry name such as one ending in "id/album_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
