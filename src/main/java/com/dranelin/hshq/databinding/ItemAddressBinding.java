/*
 * Binds the item_address layout, whose root is itself an AppCompatTextView. Because there are no
 * children to look up, bind only checks for null and casts, and inflate passes the inflated root
 * straight to it.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranelin.hshq.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView addressName;

  private ItemAddressBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView addressName) {
    this.rootView = rootView;
    this.addressName = addressName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // addressName and rootView are the same object; a root of any other type throws
    // ClassCastException.
    AppCompatTextView addressName = (AppCompatTextView) rootView;

    return new ItemAddressBinding((AppCompatTextView) rootView, addressName);
  }
}
