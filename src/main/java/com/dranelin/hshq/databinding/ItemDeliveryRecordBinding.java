/*
 * Binds the item_delivery_record layout: bind fetches a BadgeTextView for the content and two text
 * views for the ent and time fields from beneath the root, and inflate is a thin wrapper that
 * creates the layout first. The resulting holder keeps direct references, so later code reaches
 * these views without further ID searches. A layout lacking any of the three IDs makes bind throw.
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

import com.dranelin.base.widget.BadgeTextView;
import com.dranelin.hshq.R;

public final class ItemDeliveryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BadgeTextView, so the view under content_view must be that class for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final BadgeTextView contentView;

  @NonNull
  public final AppCompatTextView entView;

  @NonNull
  public final AppCompatTextView timeView;

  private ItemDeliveryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView contentView, @NonNull AppCompatTextView entView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.entView = entView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root instead of parent, which bind needs; the
    // optional addView does the attaching.
    View root = inflater.inflate(R.layout.item_delivery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content, ent, time, and id tracks the current one, so the error below names
    // exactly the view that was missing.
    missingId: {
      id = R.id.content_view;
      BadgeTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ent_view;
      AppCompatTextView entView = ViewBindings.findChildViewById(rootView, id);
      if (entView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemDeliveryRecordBinding((ConstraintLayout) rootView, contentView, entView,
          timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
