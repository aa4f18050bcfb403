/*
 * Binds the item_en_work_exp_search layout, which has a ConstraintLayout root and one required
 * text view, content_view. inflate builds the root and sends it to bind. bind either returns a
 * binding holding the root, content_view and the root again as ctlWelfare, or throws
 * NullPointerException with the missing view's resource name.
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

public final class ItemEnWorkExpSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * Holds the same ConstraintLayout as rootView, taken by casting the root.
   */
  @NonNull
  public final ConstraintLayout ctlWelfare;

  private ItemEnWorkExpSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull ConstraintLayout ctlWelfare) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ctlWelfare = ctlWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnWorkExpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not generated
    // for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnWorkExpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after an unattached inflate, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_en_work_exp_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnWorkExpSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout ctlWelfare = (ConstraintLayout) rootView;

      return new ItemEnWorkExpSearchBinding((ConstraintLayout) rootView, contentView, ctlWelfare);
    }
    // Only content_view can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
