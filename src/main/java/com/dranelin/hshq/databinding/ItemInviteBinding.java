/*
 * Binds the item_invite layout, whose root is a ConstraintLayout, to six required child views, one
 * of which is held as BadgeTextView rather than AppCompatTextView. The inflate overloads create
 * the root and call bind. bind looks each id up in order and either builds the binding with all
 * six views or throws, naming the first id that was missing.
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

public final class ItemInviteBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final BadgeTextView entNameView;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatTextView linkView;

  @NonNull
  public final AppCompatTextView remarksView;

  @NonNull
  public final AppCompatTextView timeView;

  /**
   * Only bind constructs instances, and only after all six lookups have found a view.
   */
  private ItemInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull BadgeTextView entNameView,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatTextView linkView,
      @NonNull AppCompatTextView remarksView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.entNameView = entNameView;
    this.jobNameView = jobNameView;
    this.linkView = linkView;
    this.remarksView = remarksView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; if attachToParent is true, parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.address_view;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.ent_name_view;
      // The view found under ent_name_view must be a BadgeTextView; a view of another class throws
      // ClassCastException at this assignment.
      BadgeTextView entNameView = ViewBindings.findChildViewById(rootView, id);
      if (entNameView == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.link_view;
      AppCompatTextView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.remarks_view;
      AppCompatTextView remarksView = ViewBindings.findChildViewById(rootView, id);
      if (remarksView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast fails even though every child was
      // found.
      return new ItemInviteBinding((ConstraintLayout) rootView, addressView, entNameView,
          jobNameView, linkView, remarksView, timeView);
    }
    // The numeric id is turned into its resource name so the exception reads as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups decides which id is reported: with both link_view and time_view
    // absent, link_view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
