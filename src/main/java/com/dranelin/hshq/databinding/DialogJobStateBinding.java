/*
 * Gives typed access to the single RecyclerView, job_state_view, in the dialog_job_state layout.
 * Inflation passes the root to bind, which either wraps that view with the root or throws naming
 * job_state_view when it is missing.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogJobStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView jobStateView;

  private DialogJobStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView jobStateView) {
    this.rootView = rootView;
    this.jobStateView = jobStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; the separate addView attaches it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_job_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.job_state_view;
      RecyclerView jobStateView = ViewBindings.findChildViewById(rootView, id);
      if (jobStateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogJobStateBinding((ConstraintLayout) rootView, jobStateView);
    }
    // Only a missing job_state_view reaches this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
