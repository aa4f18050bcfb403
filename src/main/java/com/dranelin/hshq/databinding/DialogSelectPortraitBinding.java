/*
 * Binds the dialog_select_portrait layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout. It holds three AppCompatTextView children, tv_by_album, tv_by_photograph and
 * tv_cancel. inflate inflates the layout and passes its root to bind, which finds the three
 * children in that order and builds the binding, or throws naming the first missing id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranelin.hshq.R;

public final class DialogSelectPortraitBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives callers the card's own methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvByAlbum;

  @NonNull
  public final AppCompatTextView tvByPhotograph;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogSelectPortraitBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvByAlbum, @NonNull AppCompatTextView tvByPhotograph,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.tvByAlbum = tvByAlbum;
    this.tvByPhotograph = tvByPhotograph;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it happens next, and only when
    // attachToParent is true, in which case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPortraitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break skips the constructor and leaves id on the failed lookup; if tv_by_photograph is
    // absent, the message names tv_by_photograph.
    missingId: {
      id = R.id.tv_by_album;
      AppCompatTextView tvByAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvByAlbum == null) {
        break missingId;
      }

      id = R.id.tv_by_photograph;
      AppCompatTextView tvByPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvByPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root class throws ClassCastException here
      // despite all three children being found.
      return new DialogSelectPortraitBinding((MaterialCardView) rootView, tvByAlbum, tvByPhotograph,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
