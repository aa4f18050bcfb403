/*
 * Binds the item_add_expect layout: a ConstraintLayout root containing one AppCompatTextView with
 * ID tv_info_one. inflate builds the layout and hands its root to bind. bind finds that text view
 * among the root's children and returns a binding, or throws a NullPointerException whose message
 * names the missing ID.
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

import com.dranelin.hshq.R;

public final class ItemAddExpectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvInfoOne;

  private ItemAddExpectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvInfoOne) {
    this.rootView = rootView;
    this.tvInfoOne = tvInfoOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the optional addView that follows
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_expect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddExpectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_info_one;
      AppCompatTextView tvInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOne == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemAddExpectBinding((ConstraintLayout) rootView, tvInfoOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
