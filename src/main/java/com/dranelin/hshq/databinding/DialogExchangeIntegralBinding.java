/*
 * Gives typed access to the five required views of the dialog_exchange_integral layout: a nested
 * ConstraintLayout, two text views, a button and an image view. Inflation hands the root to bind,
 * which checks content_bg, state_tv, sure_btn, tips_tv and top_view in that order. A binding is
 * built only when every lookup succeeds; the first failure stops the search and is reported by
 * resource name.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogExchangeIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from the root: this ConstraintLayout is found by id inside the tree, while the root
   * itself is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final AppCompatTextView stateTv;

  @NonNull
  public final AppCompatButton sureBtn;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatImageView topView;

  private DialogExchangeIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentBg, @NonNull AppCompatTextView stateTv,
      @NonNull AppCompatButton sureBtn, @NonNull AppCompatTextView tipsTv,
      @NonNull AppCompatImageView topView) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.stateTv = stateTv;
    this.sureBtn = sureBtn;
    this.tipsTv = tipsTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it afterwards, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_exchange_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_bg;
      ConstraintLayout contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.state_tv;
      AppCompatTextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      AppCompatImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast only now, so a missing child is always reported ahead of a root of the
      // wrong type.
      return new DialogExchangeIntegralBinding((ConstraintLayout) rootView, contentBg, stateTv,
          sureBtn, tipsTv, topView);
    }
    // Example: if content_bg and state_tv exist but sure_btn does not, the search stops there,
    // tips_tv and top_view are never looked up, and the message names sure_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
