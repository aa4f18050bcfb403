/*
 * Binds the layout dialog_tips to typed fields: inflate creates the tree, bind checks that five
 * children exist with their expected classes, and the private constructor stores them with the
 * root. A caller that already has the tree can call bind directly and skip inflate.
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

/**
 * Holds only view references; it keeps no other state and every field is set exactly once.
 */
public final class DialogTipsBinding implements ViewBinding {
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

  private DialogTipsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind runs on the layout's own root rather than on parent;
   * with attachToParent true the root is appended as the last child of parent, which must then be
   * non-null.
   */
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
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

      // tipsViewTitle is checked last, so a layout missing both tips_view and tips_view_title
      // reports tips_view.
      id = R.id.tips_view_title;
      AppCompatTextView tipsViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsViewTitle == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null; the cast still throws if the root
      // view is not a ConstraintLayout.
      return new DialogTipsBinding((ConstraintLayout) rootView, cancelView, lineView, sureView,
          tipsView, tipsViewTitle);
    }
    // Runs only after a break, when id holds the first absent child; getResourceName itself throws
    // if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
