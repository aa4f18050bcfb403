/*
 * Wraps the item_en_welfare_grid layout so callers reach its text view, image view and
 * ConstraintLayout root through typed fields instead of repeated id lookups. Callers either
 * inflate the layout, which hands the new root to bind, or call bind on a view already inflated
 * from that layout. bind resolves content_view and then portrait_view, and builds an instance only
 * when both are found. The root is exposed twice, through getRoot and the ctlWelfare field, and
 * both hold the same object.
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

public final class ItemEnWelfareGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout ctlWelfare;

  @NonNull
  public final AppCompatImageView portraitView;

  private ItemEnWelfareGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull ConstraintLayout ctlWelfare,
      @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ctlWelfare = ctlWelfare;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnWelfareGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout params are not resolved against any container, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnWelfareGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets the inflater build params for
    // parent without adding the view, so attaching is done by hand; attachToParent true therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_en_welfare_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnWelfareGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout ctlWelfare = (ConstraintLayout) rootView;

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      return new ItemEnWelfareGridBinding((ConstraintLayout) rootView, contentView, ctlWelfare,
          portraitView);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if
    // portrait_view is absent, the message ends in id/portrait_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
