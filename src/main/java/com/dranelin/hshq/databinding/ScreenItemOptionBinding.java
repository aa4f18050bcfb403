/*
 * Wraps the screen_item_option layout, whose root is itself a text view. inflate builds it and
 * passes it to bind, which casts the root and stores it twice, as the root and as tvOption, so
 * both fields point at the same view.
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

public final class ScreenItemOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvOption;

  private ScreenItemOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the text view, not the parent.
    View root = inflater.inflate(R.layout.screen_item_option, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemOptionBinding bind(@NonNull View rootView) {
    // The root has no children to search, so the only check is for null; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root view isn't an AppCompatTextView.
    AppCompatTextView tvOption = (AppCompatTextView) rootView;

    return new ScreenItemOptionBinding((AppCompatTextView) rootView, tvOption);
  }
}
