/*
 * Binds the item_recruit_ent layout: an AppCompatTextView for the name and a plain TextView for
 * the time under a ConstraintLayout root. inflate inflates the layout and then calls bind, which
 * resolves the two ids in order, builds the binding when both exist and otherwise throws a
 * NullPointerException naming the absent one.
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

public final class ItemRecruitEntBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Typed as plain TextView, so the layout may use any TextView subclass for this id.
   */
  @NonNull
  public final TextView timeView;

  private ItemRecruitEntBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the item root; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_recruit_ent, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitEntBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If name_view is absent, id stays R.id.name_view and time_view is never looked up.
    missingId: {
      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.time_view;
      // Looked up as a plain TextView, so an AppCompatTextView with this id is accepted as well.
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemRecruitEntBinding((ConstraintLayout) rootView, nameView, timeView);
    }
    // The resource name, of the form package:id/entry, replaces the raw int in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
