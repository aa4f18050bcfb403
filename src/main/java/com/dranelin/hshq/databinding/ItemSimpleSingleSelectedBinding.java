/*
 * Binds the item_simple_single_selected layout: a ConstraintLayout root holding one
 * AppCompatCheckBox under the text_view id, exposed as the textView field. inflate builds the tree
 * without attaching and passes its root to bind. bind looks the check box up and throws a
 * NullPointerException naming the id if it is absent.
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

public final class ItemSimpleSingleSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a check box, so callers get checked-state methods as well as text; the element under
   * text_view must be an AppCompatCheckBox or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox textView;

  private ItemSimpleSingleSelectedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSimpleSingleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the returned view; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_single_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSingleSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With a single lookup, a break here always reports text_view.
    missingId: {
      id = R.id.text_view;
      AppCompatCheckBox textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemSimpleSingleSelectedBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
