/*
 * Binds the activity_follow layout to typed fields: a ConstraintLayout root, a SwipeRefreshLayout
 * and a RecyclerView. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id and builds an instance only when all of them are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshEnterprise;

  @NonNull
  public final RecyclerView rvEnterprise;

  private ActivityFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshEnterprise, @NonNull RecyclerView rvEnterprise) {
    this.rootView = rootView;
    this.refreshEnterprise = refreshEnterprise;
    this.rvEnterprise = rvEnterprise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from it.
    // Attaching is done by hand below, and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.refresh_enterprise;
      SwipeRefreshLayout refreshEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (refreshEnterprise == null) {
        break missingId;
      }

      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterprise == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityFollowBinding((ConstraintLayout) rootView, refreshEnterprise, rvEnterprise);
    }
    // Only a break reaches this point, and id still holds the id that failed. If rv_enterprise is
    // absent, the message ends with com.dranelin.hshq:id/rv_enterprise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
