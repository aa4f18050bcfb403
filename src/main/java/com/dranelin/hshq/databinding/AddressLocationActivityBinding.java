/*
 * Binds the address_location_activity layout under a ConstraintLayout root, exposing a nested
 * ConstraintLayout, two text views, an image view and the title bar. inflate creates the tree and
 * bind resolves the five children in declaration order, stopping at the first absent one. Because
 * the constructor is private, a binding always holds all five views. getRoot returns the outer
 * root, which is a different object from addressInfo.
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

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class AddressLocationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and looked up by id like the other children; it is
   * not the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout addressInfo;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatImageView locationView;

  @NonNull
  public final AppCompatTextView placeName;

  @NonNull
  public final TitleBarView titleBar;

  private AddressLocationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressInfo, @NonNull AppCompatTextView addressView,
      @NonNull AppCompatImageView locationView, @NonNull AppCompatTextView placeName,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressView = addressView;
    this.locationView = locationView;
    this.placeName = placeName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching is left to the addView below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.address_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLocationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // address_info is checked first, so if both it and a later view are missing, the message
      // names address_info.
      id = R.id.address_info;
      ConstraintLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_view;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.location_view;
      AppCompatImageView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.place_name;
      AppCompatTextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // title_bar is the last lookup; failing here means the four earlier views were all found.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // findChildViewById is generic, so each result is cast to its local variable's type at
      // assignment; a view of another class under the same id would throw ClassCastException
      // there.
      return new AddressLocationActivityBinding((ConstraintLayout) rootView, addressInfo,
          addressView, locationView, placeName, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
