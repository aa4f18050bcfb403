/*
 * Gives typed access to the views of the dialog_edit_personal_en_describe layout. Inflation hands
 * the new root to bind. bind searches for et_value, the_tips_view, tips_view and title_bar in that
 * order and stops at the first one that is absent. Only a complete set of four views produces a
 * binding; any gap ends in a NullPointerException carrying that view's resource name.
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

import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class DialogEditPersonalEnDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayableLengthEditText etValue;

  @NonNull
  public final AppCompatTextView theTipsView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private DialogEditPersonalEnDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayableLengthEditText etValue, @NonNull AppCompatTextView theTipsView,
      @NonNull AppCompatTextView tipsView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.theTipsView = theTipsView;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPersonalEnDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPersonalEnDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; adding to it happens in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_personal_en_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPersonalEnDescribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_value;
      DisplayableLengthEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.the_tips_view;
      AppCompatTextView theTipsView = ViewBindings.findChildViewById(rootView, id);
      if (theTipsView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so the root's type is checked only after all
      // four children exist.
      return new DialogEditPersonalEnDescribeBinding((ConstraintLayout) rootView, etValue,
          theTipsView, tipsView, titleBar);
    }
    // Example: if only title_bar is missing, the three earlier lookups succeed, id holds
    // R.id.title_bar, and the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
