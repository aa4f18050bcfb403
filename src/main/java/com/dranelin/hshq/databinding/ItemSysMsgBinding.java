/*
 * Binds the item_sys_msg layout, a ConstraintLayout root with two required children, to public
 * typed fields. inflate builds the tree without attaching and passes the root to bind. bind finds
 * content_view and then time_view, and throws a NullPointerException naming whichever is first
 * missing.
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

public final class ItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BadgeTextView from the com.dranelin.base.widget package, so the layout must declare
   * that class or a subclass under content_view, or bind throws a ClassCastException.
   */
  @NonNull
  public final BadgeTextView contentView;

  @NonNull
  public final AppCompatTextView timeView;

  private ItemSysMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView contentView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the returned view; attaching via addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each lookup; if content_view is found but time_view is not, id holds
    // time_view when the block is left, and the message names it.
    missingId: {
      id = R.id.content_view;
      BadgeTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemSysMsgBinding((ConstraintLayout) rootView, contentView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
