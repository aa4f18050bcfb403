/*
 * Wraps the item_playbill layout, whose root is itself the one AppCompatImageView, so getRoot and
 * playbillCover return the same view. inflate builds the view, taking layout params from an
 * optional parent, and then hands it to bind, which only checks for null and casts.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dranelin.hshq.R;

public final class ItemPlaybillBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView playbillCover;

  private ItemPlaybillBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView playbillCover) {
    this.rootView = rootView;
    this.playbillCover = playbillCover;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playbill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybillBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller from passing null, so this check fails early with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the cover is the root; a root of any other type throws
    // ClassCastException here.
    AppCompatImageView playbillCover = (AppCompatImageView) rootView;

    return new ItemPlaybillBinding((AppCompatImageView) rootView, playbillCover);
  }
}
