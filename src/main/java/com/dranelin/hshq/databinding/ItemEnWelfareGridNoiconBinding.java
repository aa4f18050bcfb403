/*
 * Binds the item_en_welfare_grid_noicon layout, which needs a single child, content_view, under a
 * ConstraintLayout root. inflate produces the root and passes it to bind. bind checks for
 * content_view, reuses the root as ctlWelfare and returns the binding, or throws
 * NullPointerException naming the missing id.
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

public final class ItemEnWelfareGridNoiconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * Aliases rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ctlWelfare;

  private ItemEnWelfareGridNoiconBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEnWelfareGridNoiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnWelfareGridNoiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attachToParent is applied afterwards, so passing true
    // with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.item_en_welfare_grid_noicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnWelfareGridNoiconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, before the binding is built.
      ConstraintLayout ctlWelfare = (ConstraintLayout) rootView;

      return new ItemEnWelfareGridNoiconBinding((ConstraintLayout) rootView, contentView,
          ctlWelfare);
    }
    // content_view is the only lookup, so reaching this line means it was absent; the message
    // carries its full resource name, ending in id/content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
