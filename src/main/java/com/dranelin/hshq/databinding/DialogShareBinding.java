/*
 * Binds the dialog_share layout: a ConstraintLayout root with three AppCompatTextView children,
 * cancel_view, moments_view and wechat_view. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three children in that order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView momentsView;

  @NonNull
  public final AppCompatTextView wechatView;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelView,
      @NonNull AppCompatTextView momentsView, @NonNull AppCompatTextView wechatView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.momentsView = momentsView;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be built for it without attaching;
    // attachment happens below only when requested, and then a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup first stores its id, so a break leaves id on the child that was not found; with
    // both moments_view and wechat_view absent, moments_view is reported.
    missingId: {
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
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

      // All three children were found; the ConstraintLayout cast still throws ClassCastException
      // for another root class.
      return new DialogShareBinding((ConstraintLayout) rootView, cancelView, momentsView,
          wechatView);
    }
    // The resource name rather than the raw int goes into the message, naming the absent child
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
