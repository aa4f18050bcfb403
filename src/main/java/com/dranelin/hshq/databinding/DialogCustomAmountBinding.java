/*
 * Binds dialog_custom_amount, a ConstraintLayout holding an AppCompatEditText, an
 * AppCompatTextView, a LinearLayout and an AppCompatButton. inflate builds the tree and returns
 * bind's result. bind resolves amount_et, bean_amount_tv, input_layout and sure_btn in order and
 * only then constructs the binding, so all four public fields are non-null. No input handling or
 * text formatting happens here; callers attach that to the exposed views.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogCustomAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText amountEt;

  @NonNull
  public final AppCompatTextView beanAmountTv;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatButton sureBtn;

  /**
   * Only bind calls this, once all four lookups have returned non-null views.
   */
  private DialogCustomAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText amountEt, @NonNull AppCompatTextView beanAmountTv,
      @NonNull LinearLayout inputLayout, @NonNull AppCompatButton sureBtn) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.beanAmountTv = beanAmountTv;
    this.inputLayout = inputLayout;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned View is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_custom_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amount_et;
      AppCompatEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.bean_amount_tv;
      AppCompatTextView beanAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (beanAmountTv == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // input_layout may sit at any depth below the root, but it cannot be the root itself, since
      // the lookup searches beneath rootView.
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new DialogCustomAmountBinding((ConstraintLayout) rootView, amountEt, beanAmountTv,
          inputLayout, sureBtn);
    }
    // Example: if only sure_btn is missing, the first three views are found and dropped, id holds
    // R.id.sure_btn, and getResourceName produces its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
