/*
 * Binds dialog_code, a ConstraintLayout layout with seven required views: two AppCompatButtons,
 * one AppCompatEditText and four AppCompatTextViews. inflate creates the tree and passes its root
 * to bind, which finds the seven views one by one and constructs the binding only after all are
 * present. The first absent view aborts the remaining lookups and is reported by resource name.
 * The binding holds references only and sets no text, listeners or state.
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

public final class DialogCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatEditText codeText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatButton sureBtn;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Each argument is stored as given; bind passes them in the same order in which it looks them
   * up.
   */
  private DialogCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatEditText codeText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatButton sureBtn,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.codeText = codeText;
    this.phoneText = phoneText;
    this.sureBtn = sureBtn;
    this.timeText = timeText;
    this.tipsText = tipsText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the ConstraintLayout even when a parent supplies
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById is generic, so the target type comes from this local. A view of another
      // class under this ID fails with ClassCastException at the assignment instead of returning
      // null.
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.code_text;
      AppCompatEditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tips_text;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogCodeBinding((ConstraintLayout) rootView, cancelBtn, codeText, phoneText,
          sureBtn, timeText, tipsText, titleView);
    }
    // Example: with cancel_btn, code_text and phone_text found but sure_btn missing, id is
    // R.id.sure_btn at the break. The last three lookups never run, and the message ends with that
    // ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
