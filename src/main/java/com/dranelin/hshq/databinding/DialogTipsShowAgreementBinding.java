/*
 * Gives typed access to the views of the layout dialog_tips_show_agreement. inflate builds the
 * tree from that layout and calls bind; bind resolves four required children by id, stops at the
 * first one absent, and only when all are present builds the object through the private
 * constructor. The result exposes the children as public fields and the root through getRoot.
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

public final class DialogTipsShowAgreementBinding implements ViewBinding {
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

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private DialogTipsShowAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTipsShowAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsShowAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so the inflater returns the layout root itself; passing
    // parent still gives that root layout parameters suited to the container.
    View root = inflater.inflate(R.layout.dialog_tips_show_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsShowAgreementBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // lineView is kept as a plain View, so any view class carrying line_view passes this lookup.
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

      return new DialogTipsShowAgreementBinding((ConstraintLayout) rootView, cancelView, lineView,
          sureView, tipsView);
    }
    // The message uses the resource name of id, not its number, to show which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
