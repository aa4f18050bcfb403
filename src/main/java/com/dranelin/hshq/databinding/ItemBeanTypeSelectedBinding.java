/*
 * Binds the item_bean_type_selected layout, whose ConstraintLayout root is exposed twice, through
 * getRoot and as beanType, alongside one child text view. inflate builds the layout and passes its
 * root to bind. bind casts the root, finds text_view among its children, and throws a
 * NullPointerException naming text_view if that child is absent.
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

public final class ItemBeanTypeSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout beanType;

  @NonNull
  public final AppCompatTextView textView;

  private ItemBeanTypeSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beanType, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.beanType = beanType;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeanTypeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeanTypeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bean_type_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeanTypeSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // beanType is the root itself, so it is cast rather than searched for, since
      // findChildViewById would not match the root. A root of another type throws
      // ClassCastException before any lookup.
      ConstraintLayout beanType = (ConstraintLayout) rootView;

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBeanTypeSelectedBinding((ConstraintLayout) rootView, beanType, textView);
    }
    // Only a missing text_view can reach here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
