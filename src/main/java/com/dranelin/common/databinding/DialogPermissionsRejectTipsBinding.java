/*
 * Binds the dialog_permissions_reject_tips layout to typed fields: a ConstraintLayout root with
 * four text views (cancel, sure, tips and tips content) and a plain View named lineView. Callers
 * create the binding through inflate, which inflates the layout and then calls bind, or through
 * bind on an already inflated root. bind resolves the five ids one by one and stops at the first
 * that is absent, throwing a NullPointerException with that id's resource name. A returned binding
 * therefore never has a null field.
 */
package com.dranelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.R;

public final class DialogPermissionsRejectTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  /**
   * Typed only as View, so bind accepts any widget with this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView tipsContentView;

  @NonNull
  public final AppCompatTextView tipsView;

  private DialogPermissionsRejectTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull View lineView,
      @NonNull AppCompatTextView sureView, @NonNull AppCompatTextView tipsContentView,
      @NonNull AppCompatTextView tipsView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.lineView = lineView;
    this.sureView = sureView;
    this.tipsContentView = tipsContentView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsRejectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsRejectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, and addView attaches it only when asked;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_permissions_reject_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsRejectTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so the failure message names exactly
      // the view that was not found.
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.tips_content_view;
      AppCompatTextView tipsContentView = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new DialogPermissionsRejectTipsBinding((ConstraintLayout) rootView, cancelView,
          lineView, sureView, tipsContentView, tipsView);
    }
    // The int id is turned into a name such as package:id/sure_view before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
