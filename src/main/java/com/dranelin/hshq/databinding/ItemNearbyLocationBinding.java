/*
 * Gives typed access to the address, state and title views of the item_nearby_location layout,
 * whose root is a ConstraintLayout. Either inflate overload leads into bind, and a caller that
 * already holds an inflated root can call bind directly. bind returns a binding only when all
 * three ids resolve; otherwise it throws a NullPointerException that names the first absent id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemNearbyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatImageView stateView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemNearbyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull AppCompatImageView stateView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root rather than the parent,
    // while the parent still supplies layout params; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.item_nearby_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if state_view is absent, id already holds R.id.state_view when the block is
    // left, so the error names that view and title_view is never searched.
    missingId: {
      id = R.id.address_view;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AppCompatImageView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemNearbyLocationBinding((ConstraintLayout) rootView, addressView, stateView,
          titleView);
    }
    // getResourceName turns the int into a full name of the form package:id/entry, so the message
    // is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
