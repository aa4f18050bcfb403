/*
 * View binding for the dialog_tips layout: a ConstraintLayout root holding tipsView, cancelView,
 * sureView and lineView. inflate builds the view and hands it to bind. bind finds the four
 * children by id in the order cancel, line, sure, tips, and throws an exception naming the first
 * one missing, so a returned binding has all fields set.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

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

  private DialogTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull View lineView,
      @NonNull AppCompatTextView sureView, @NonNull AppCompatTextView tipsView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.lineView = lineView;
    this.sureView = sureView;
    this.tipsView = tipsView;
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

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand afterwards. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out while id holds the id searched for, and the code
    // after the block reports that id.
    missingId: {
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id passes the lookup. The other
      // three must be AppCompatTextView or a subclass, or the generic assignment throws
      // ClassCastException.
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogTipsBinding((ConstraintLayout) rootView, cancelView, lineView, sureView,
          tipsView);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
