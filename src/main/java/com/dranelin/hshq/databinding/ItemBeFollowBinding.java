/*
 * Binds the item_be_follow layout, whose root is an AppCompatTextView. bind checks the root for
 * null and casts it, exposing it both through getRoot and as nameView; inflate builds the layout
 * and delegates to bind.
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

public final class ItemBeFollowBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView nameView;

  private ItemBeFollowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the text view root. addView then runs only when
    // attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_be_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as nameView, so nothing is searched for; any other root type throws
    // ClassCastException.
    AppCompatTextView nameView = (AppCompatTextView) rootView;

    return new ItemBeFollowBinding((AppCompatTextView) rootView, nameView);
  }
}
