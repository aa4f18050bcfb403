/*
 * Binds dialog_bean_pay_type, whose ConstraintLayout root holds a cancel AppCompatTextView, a
 * RecyclerView list and a LinearLayout named ll_line. Callers get an instance from inflate or
 * bind. bind resolves cancel_view, list_view and ll_line in that order, and construction happens
 * only once all three exist, so no public field is ever null.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogBeanPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Private constructor; instances come only from bind after its null checks.
   */
  private DialogBeanPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull RecyclerView listView,
      @NonNull LinearLayout llLine) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.listView = listView;
    this.llLine = llLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeanPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bean_pay_type, parent, false);
    // Adding the root after inflation, instead of asking the inflater to attach it, keeps the
    // returned root as the layout's own view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeanPayTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // three lookups have passed.
      return new DialogBeanPayTypeBinding((ConstraintLayout) rootView, cancelView, listView,
          llLine);
    }
    // If list_view is missing, the break leaves id at R.id.list_view, ll_line is skipped, and the
    // exception text names list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
