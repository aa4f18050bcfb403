/*
 * Binds the item_en_hr layout: bind resolves the content and count text views and the portrait
 * image view under a ConstraintLayout root and stores them in final fields, and inflate creates
 * that layout first. All three lookups must succeed before construction, so a holder always
 * carries non-null views. Otherwise bind throws, naming the first missing ID in the order content,
 * count, portrait.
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

public final class ItemEnHrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatImageView portraitView;

  private ItemEnHrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView countView,
      @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.countView = countView;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a standalone row: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attach false makes inflate return the item root that bind expects; attaching, if
    // wanted, is the explicit addView below.
    View root = inflater.inflate(R.layout.item_en_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnHrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id at the view that was
    // not found.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      // The root cast assumes item_en_hr has a ConstraintLayout root.
      return new ItemEnHrBinding((ConstraintLayout) rootView, contentView, countView, portraitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
