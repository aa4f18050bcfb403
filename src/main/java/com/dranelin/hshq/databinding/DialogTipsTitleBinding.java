/*
 * Binds the layout dialog_tips_title, looking up the same five ids as the dialog_tips binding.
 * inflate produces the tree and passes its root to bind; bind walks the five ids in a fixed order,
 * leaves the labeled block on the first absent one, and otherwise returns a new binding built by
 * the private constructor. Callers get the children through public final fields and the root
 * through getRoot.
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

public final class DialogTipsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final AppCompatTextView tipsViewTitle;

  /**
   * Takes the root and children in the order bind found them; it does no checks of its own,
   * relying on bind for non-null arguments.
   */
  private DialogTipsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull View lineView,
      @NonNull AppCompatTextView sureView, @NonNull AppCompatTextView tipsView,
      @NonNull AppCompatTextView tipsViewTitle) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.lineView = lineView;
    this.sureView = sureView;
    this.tipsView = tipsView;
    this.tipsViewTitle = tipsViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true; with false, parent only shapes the
   * root's layout parameters and may be null.
   */
  @NonNull
  public static DialogTipsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tips_view_title;
      AppCompatTextView tipsViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsViewTitle == null) {
        break missingId;
      }

      // Example: if only tips_view_title is absent, the four earlier lookups succeed, id ends as
      // R.id.tips_view_title, and no binding is created.
      return new DialogTipsTitleBinding((ConstraintLayout) rootView, cancelView, lineView, sureView,
          tipsView, tipsViewTitle);
    }
    // getResourceName turns the int id into its name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
