/*
 * Binds the activity_nearby layout, exposing its address, holder and location child views as typed
 * fields next to the root ConstraintLayout. The inflate overloads inflate the layout and funnel
 * into bind, which finds all three children by id before building the instance, throwing on the
 * first one absent.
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

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionInfoView addressView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatTextView locationView;

  private ActivityNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionInfoView addressView, @NonNull AppCompatTextView holderView,
      @NonNull AppCompatTextView locationView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.holderView = holderView;
    this.locationView = locationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root is inflated standalone and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    // A true flag with a null parent fails at addView, so the flag is only meaningful alongside a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.address_view;
      // Lookup order here decides which id an error reports: address_view is checked first, so a
      // layout lacking every child names address_view.
      OptionInfoView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.location_view;
      AppCompatTextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      return new ActivityNearbyBinding((ConstraintLayout) rootView, addressView, holderView,
          locationView);
    }
    // Turns the numeric id left by the failed lookup into its full package:type/entry resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
