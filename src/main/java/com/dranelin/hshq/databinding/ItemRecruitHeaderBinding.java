/*
 * Binds the item_recruit_header layout, exposing an AppCompatTextView title and a plain TextView
 * for more under a ConstraintLayout root. inflate produces the view tree and passes its root to
 * bind, or a caller can bind an existing root directly. bind looks up item_title first and then
 * more_view, and returns only when both are found; otherwise it throws a NullPointerException with
 * the resource name of the first id that failed.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemRecruitHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final TextView moreView;

  private ItemRecruitHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTitle, @NonNull TextView moreView) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attach is false; any parent only contributes
    // layout params, and adding to it is handled below.
    View root = inflater.inflate(R.layout.item_recruit_header, parent, false);
    // Calling with attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With item_title absent, the block is left with id equal to R.id.item_title, so more_view is
    // not searched and is not mentioned in the error.
    missingId: {
      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.more_view;
      // The plain TextView type matches any TextView subclass under this id.
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemRecruitHeaderBinding((ConstraintLayout) rootView, itemTitle, moreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
