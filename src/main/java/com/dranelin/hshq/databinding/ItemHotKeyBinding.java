/*
 * Binds the item_hot_key layout, whose root is itself the single AppCompatTextView, so bind does
 * no child lookup and only casts the root.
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

public final class ItemHotKeyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView keyView;

  private ItemHotKeyBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView keyView) {
    this.rootView = rootView;
    this.keyView = keyView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotKeyBinding bind(@NonNull View rootView) {
    // There is no missing-id path here; a null root is the one failure bind checks for, reported
    // by its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the key view.
    AppCompatTextView keyView = (AppCompatTextView) rootView;
    // Both fields hold the same object, so keyView and getRoot() return one view; a root of
    // another class throws ClassCastException at the cast above.
    return new ItemHotKeyBinding((AppCompatTextView) rootView, keyView);
  }
}
