/*
 * Wraps the screen_item_title layout, whose root is itself a text view. inflate builds it and
 * passes it to bind, which casts the root and stores it twice, as the root and as tvTitle, so both
 * fields refer to one view.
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

public final class ScreenItemTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ScreenItemTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the text view, not the parent.
    View root = inflater.inflate(R.layout.screen_item_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemTitleBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null check is the only validation; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ScreenItemTitleBinding((AppCompatTextView) rootView, tvTitle);
  }
}
