/*
 * Binds the dialog_share_jobfair layout, a ConstraintLayout root with four required text views, to
 * public final fields. inflate creates the layout and calls bind, which checks the four IDs in
 * order and builds the binding only if all exist, otherwise throwing a NullPointerException for
 * the first absent ID.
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

public final class DialogShareJobfairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView clipdataView;

  @NonNull
  public final AppCompatTextView momentsView;

  @NonNull
  public final AppCompatTextView wechatView;

  /**
   * Private, so instances come only from bind with all four views already found.
   */
  private DialogShareJobfairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull AppCompatTextView clipdataView,
      @NonNull AppCompatTextView momentsView, @NonNull AppCompatTextView wechatView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.clipdataView = clipdataView;
    this.momentsView = momentsView;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogShareJobfairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareJobfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_jobfair, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareJobfairBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    // Success returns inside this block; a break is the only path to the throw below.
    missingId: {
      // id is updated before each lookup so the thrown message names the failing one.
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.clipdata_view;
      AppCompatTextView clipdataView = ViewBindings.findChildViewById(rootView, id);
      if (clipdataView == null) {
        break missingId;
      }

      id = R.id.moments_view;
      AppCompatTextView momentsView = ViewBindings.findChildViewById(rootView, id);
      if (momentsView == null) {
        break missingId;
      }

      id = R.id.wechat_view;
      AppCompatTextView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new DialogShareJobfairBinding((ConstraintLayout) rootView, cancelView, clipdataView,
          momentsView, wechatView);
    }
    // e.g. "Missing required view with ID: com.dranelin.hshq:id/cancel_view" when the first check
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
