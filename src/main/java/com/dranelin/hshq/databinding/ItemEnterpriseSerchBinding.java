/*
 * Binds the item_enterprise_serch layout: a LinearLayout root with three text views, two image
 * views and an untyped View, all required. inflate makes the root and routes it to bind. bind
 * looks up content_view, delete_tv, describe_view, line, my_arrow_right and portrait_view in that
 * order, stopping at the first one absent. If all six are found, the root is cast and the binding
 * returned; otherwise a NullPointerException names the missing id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemEnterpriseSerchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView describeView;

  /**
   * Declared as plain View, so the lookup succeeds for whatever view type carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView myArrowRight;

  @NonNull
  public final AppCompatImageView portraitView;

  private ItemEnterpriseSerchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView describeView, @NonNull View line,
      @NonNull AppCompatImageView myArrowRight, @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deleteTv = deleteTv;
    this.describeView = describeView;
    this.line = line;
    this.myArrowRight = myArrowRight;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseSerchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, and its layout params were not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseSerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields params suited to parent, and the addView below
    // attaches it; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_serch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseSerchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out immediately, so only the first missing view in this order is
    // named; if describe_view and line are both absent, the message names describe_view.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_arrow_right;
      AppCompatImageView myArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (myArrowRight == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than a missing-id message.
      return new ItemEnterpriseSerchBinding((LinearLayout) rootView, contentView, deleteTv,
          describeView, line, myArrowRight, portraitView);
    }
    // id still holds the value of the failed lookup, and it is expanded into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
