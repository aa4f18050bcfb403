/*
 * Binds the item_intelligent_sort_selected layout, a ConstraintLayout with one AppCompatCheckBox,
 * to a typed field. inflate hands the detached root to bind, which looks up that single child and
 * throws if it is missing.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemIntelligentSortSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatCheckBox, looked up under R.id.text_view.
   */
  @NonNull
  public final AppCompatCheckBox textView;

  private ItemIntelligentSortSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentSortSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentSortSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligent_sort_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentSortSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // With a single lookup, the only id the exception can name is R.id.text_view.
    missingId: {
      id = R.id.text_view;
      AppCompatCheckBox textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class fails with
      // ClassCastException.
      return new ItemIntelligentSortSelectedBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
