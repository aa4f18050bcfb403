/*
 * Gives typed access to the dialog_permissions_tips layout: a ConstraintLayout root holding
 * cancel, sure, tips and tips content text views and a View called lineView. Its fields and lookup
 * order match DialogPermissionsRejectTipsBinding, but it inflates a different layout resource.
 * inflate builds the view tree and hands it to bind, and bind can also wrap a root the caller
 * already has. bind throws a NullPointerException for the first of the five ids that is not found,
 * so a binding either comes back complete or is not created.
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

public final class DialogPermissionsTipsBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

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
    // No parent: the root's layout attributes get no container LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_permissions_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: cancel, line, sure, tips content, tips; for example, if only tips_view is
      // missing, the first four succeed and the message names tips_view.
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

      // This cast fails if the root is not a ConstraintLayout.
      return new DialogPermissionsTipsBinding((ConstraintLayout) rootView, cancelView, lineView,
          sureView, tipsContentView, tipsView);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
