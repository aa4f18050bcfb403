/*
 * Binds the item_enterprise_hot layout, which needs the same six views as item_enterprise: four
 * text views and two image views under a LinearLayout root. inflate builds the root and hands it
 * to bind. bind searches for content_view, count_view, delete_tv, describe_view, my_arrow_right
 * and portrait_view in that order, and aborts at the first one missing. If all six are present, it
 * casts the root and returns the binding; otherwise it throws NullPointerException with the
 * missing view's resource name.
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

public final class ItemEnterpriseHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatImageView myArrowRight;

  @NonNull
  public final AppCompatImageView portraitView;

  private ItemEnterpriseHotBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView countView,
      @NonNull AppCompatTextView deleteTv, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatImageView myArrowRight, @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.countView = countView;
    this.deleteTv = deleteTv;
    this.describeView = describeView;
    this.myArrowRight = myArrowRight;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout params were not generated for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so params can be built for it; attachment happens below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_enterprise_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips all later ones, so only the first absent view in this order is
    // reported; if count_view and my_arrow_right are both gone, the message names count_view.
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

      // The root is cast to LinearLayout only once every lookup has passed, so a wrong root class
      // gives ClassCastException instead of the missing-id error.
      return new ItemEnterpriseHotBinding((LinearLayout) rootView, contentView, countView,
          deleteTv, describeView, myArrowRight, portraitView);
    }
    // id is the id of the lookup that broke out, and it is turned into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
