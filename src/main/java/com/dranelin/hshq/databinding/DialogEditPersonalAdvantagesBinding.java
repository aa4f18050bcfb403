/*
 * Gives typed access to the views of the dialog_edit_personal_advantages layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the edit field, two tip
 * text views and the title bar by id, in that order. A binding exists only if all four were found;
 * otherwise bind throws, naming the first id it could not find.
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

public final class DialogEditPersonalAdvantagesBinding implements ViewBinding {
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

  private DialogEditPersonalAdvantagesBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogEditPersonalAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPersonalAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root's layout attributes can
    // become layout params for it. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_edit_personal_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPersonalAdvantagesBinding bind(@NonNull View rootView) {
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

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a root of the wrong type raises ClassCastException.
      return new DialogEditPersonalAdvantagesBinding((ConstraintLayout) rootView, etValue,
          theTipsView, tipsView, titleBar);
    }
    // Example: if et_value and the_tips_view are found but tips_view is not, id still holds
    // R.id.tips_view, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
