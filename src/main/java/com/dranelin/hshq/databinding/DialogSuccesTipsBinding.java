/*
 * Wraps the views of the layout dialog_succes_tips in one object: inflate turns the layout into a
 * view tree and hands its root to bind, which looks up five required children by id and passes
 * them with the root to the private constructor. A caller may also skip inflate and call bind on a
 * tree it already holds. Once built, the object only holds references and changes no view state.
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
 * Instances exist only through bind, so every field is non-null once an object is handed out.
 */
public final class DialogSuccesTipsBinding implements ViewBinding {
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

  private DialogSuccesTipsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSuccesTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build the root's layout
   * parameters from the parent without adding the root to it; the root is then added by hand when
   * asked. attachToParent true needs a non-null parent, as addView is called on it.
   */
  @NonNull
  public static DialogSuccesTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_succes_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccesTipsBinding bind(@NonNull View rootView) {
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSuccesTipsBinding((ConstraintLayout) rootView, cancelView, lineView,
          sureView, tipsContentView, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
