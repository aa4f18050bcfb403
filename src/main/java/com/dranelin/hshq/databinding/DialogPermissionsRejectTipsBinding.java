/*
 * Binds the dialog_permissions_reject_tips layout to typed fields. Either inflate overload builds
 * the view tree from that layout and passes its root to bind. bind looks up five required children
 * by id and hands them, with the root, to the private constructor. The result exposes the root
 * through getRoot and each child as a public final field, so callers read the views once instead
 * of searching the tree again. Every instance comes from bind, which is the only caller of the
 * constructor.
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

public final class DialogPermissionsRejectTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  /**
   * Typed as plain View, so any view class with this id is accepted; the four other children must
   * be AppCompatTextView or the assignment in bind throws ClassCastException.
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
    // Passing a null parent with attachToParent false gives a detached root whose layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsRejectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are built for it, and attaching is
    // done separately below; with attachToParent true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_permissions_reject_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsRejectTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labelled block skips the return and falls to the error path with id still
    // holding the failed lookup; if sure_view is absent, id equals R.id.sure_view when the block
    // ends.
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

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException
      // here even when every child was found.
      return new DialogPermissionsRejectTipsBinding((ConstraintLayout) rootView, cancelView,
          lineView, sureView, tipsContentView, tipsView);
    }
    // getResourceName turns the int id into its resource name, so the message shows the entry name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
