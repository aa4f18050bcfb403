/*
 * Binds the red_envelopes_item_task layout: a ConstraintLayout root with a button and a text view.
 * inflate builds the tree and hands it to bind, which can also wrap an existing tree. bind finds
 * both children or throws, so a binding is never created with a missing view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class RedEnvelopesItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDoTask;

  @NonNull
  public final AppCompatTextView tvTaskName;

  private RedEnvelopesItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDoTask, @NonNull AppCompatTextView tvTaskName) {
    this.rootView = rootView;
    this.btnDoTask = btnDoTask;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedEnvelopesItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedEnvelopesItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root; parent, if non-null, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.red_envelopes_item_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedEnvelopesItemTaskBinding bind(@NonNull View rootView) {
    // Left at the id being searched when a lookup fails. For example, a missing tv_task_name after
    // a found btn_do_task puts tv_task_name in the message.
    int id;
    missingId: {
      id = R.id.btn_do_task;
      AppCompatButton btnDoTask = ViewBindings.findChildViewById(rootView, id);
      if (btnDoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new RedEnvelopesItemTaskBinding((ConstraintLayout) rootView, btnDoTask, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
