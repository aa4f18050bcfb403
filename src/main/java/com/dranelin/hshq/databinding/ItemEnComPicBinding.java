/*
 * Binds the item_en_com_pic layout, which needs just one child: bind finds the portrait image view
 * by ID under the ConstraintLayout root and wraps both. inflate creates the layout before calling
 * bind. If the portrait view is absent, bind throws with its resource name.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemEnComPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView portraitView;

  private ItemEnComPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnComPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnComPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the item root itself for bind. addView runs afterwards
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_en_com_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnComPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-ID error.
      return new ItemEnComPicBinding((ConstraintLayout) rootView, portraitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
