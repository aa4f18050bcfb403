/*
 * Binds the dialog_permissions_tips layout, with the same five child ids as the reject-tips
 * binding: cancel_view, line_view, sure_view, tips_content_view and tips_view. The inflate
 * overloads inflate that layout and delegate to bind. bind resolves each child in a fixed order
 * and builds the instance, or throws at the first id it cannot find. Callers then reach the views
 * through the public final fields and the root through getRoot.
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

public final class DialogPermissionsTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  /**
   * Only this child is declared as plain View, so its lookup cannot fail on class; the text fields
   * need AppCompatTextView or larger subclasses.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView tipsContentView;

  @NonNull
  public final AppCompatTextView tipsView;

  private DialogPermissionsTipsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPermissionsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that addView below is the one place attaching
    // happens; with a null parent and attachToParent true, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permissions_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order, and each overwrites id before searching; when several children
    // are missing, only the first in this order, starting with cancel_view, is named.
    missingId: {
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

      // Reaching this line means all five lookups returned non-null views; the root must still be
      // a ConstraintLayout or the cast throws ClassCastException.
      return new DialogPermissionsTipsBinding((ConstraintLayout) rootView, cancelView, lineView,
          sureView, tipsContentView, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
