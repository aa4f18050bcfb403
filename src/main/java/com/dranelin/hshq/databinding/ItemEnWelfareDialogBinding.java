/*
 * Binds the item_en_welfare_dialog layout, resolving a content text view and a portrait image view
 * beneath its ConstraintLayout root into final fields. inflate creates the layout and forwards its
 * root to bind. bind also works on a root inflated elsewhere, and it throws rather than returning
 * a holder when either child ID is missing.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemEnWelfareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView portraitView;

  private ItemEnWelfareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnWelfareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnWelfareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root itself, which is what bind needs.
    // parent only informs the layout params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.item_en_welfare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnWelfareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so after a break it is the missing view's ID; it can be
    // portrait_view only if content_view was found.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      return new ItemEnWelfareDialogBinding((ConstraintLayout) rootView, contentView, portraitView);
    }
    // The numeric ID is turned into its resource name, in package:type/name form, so the exception
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
