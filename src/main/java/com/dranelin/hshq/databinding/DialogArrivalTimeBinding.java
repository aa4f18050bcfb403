/*
 * Wraps the dialog_arrival_time layout: a ConstraintLayout root containing one RecyclerView,
 * arrival_time_view. The inflate overloads build the tree and hand it to bind, which returns the
 * binding or throws when the RecyclerView is absent.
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

public final class DialogArrivalTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the view reference; no adapter or layout manager is set here, so callers must
   * configure it.
   */
  @NonNull
  public final RecyclerView arrivalTimeView;

  private DialogArrivalTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView arrivalTimeView) {
    this.rootView = rootView;
    this.arrivalTimeView = arrivalTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArrivalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned View is the ConstraintLayout root
    // even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.dialog_arrival_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArrivalTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrival_time_view;
      // The search runs beneath rootView, so the ID must belong to a descendant in the inflated
      // layout.
      RecyclerView arrivalTimeView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeView == null) {
        break missingId;
      }

      return new DialogArrivalTimeBinding((ConstraintLayout) rootView, arrivalTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
