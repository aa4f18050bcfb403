/*
 * Binds the activity_take_cash layout by inflating it or accepting an existing root, then looking
 * up six children: four text views, one button and one editable field. Each child goes into a
 * final public field. inflate always ends in bind, and bind either returns a complete binding or
 * throws, so code holding an instance can read any field without null checks.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ActivityTakeCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allView;

  @NonNull
  public final AppCompatTextView balanceView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatEditText moneyView;

  @NonNull
  public final AppCompatButton sureView;

  @NonNull
  public final AppCompatTextView tipsView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityTakeCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allView, @NonNull AppCompatTextView balanceView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatEditText moneyView,
      @NonNull AppCompatButton sureView, @NonNull AppCompatTextView tipsView) {
    this.rootView = rootView;
    this.allView = allView;
    this.balanceView = balanceView;
    this.holderView = holderView;
    this.moneyView = moneyView;
    this.sureView = sureView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params while the root is inflated detached.
    // Attachment is done by addView afterwards, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_take_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, from all_view through tips_view, and the first null ends the
      // search before any later ID is tried.
      id = R.id.all_view;
      AppCompatTextView allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.balance_view;
      AppCompatTextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.money_view;
      AppCompatEditText moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatButton sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout. A root of another type
      // fails here with a ClassCastException even when all six children were found.
      return new ActivityTakeCashBinding((ConstraintLayout) rootView, allView, balanceView,
          holderView, moneyView, sureView, tipsView);
    }
    // Example: if all_view, balance_view and holder_view are found but money_view is not, id is
    // R.id.money_view here and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
