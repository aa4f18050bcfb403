/*
 * Binds the item_enterprise layout, a LinearLayout root holding four text views and two image
 * views, all required. inflate creates the root and hands it to bind. bind looks up content_view,
 * count_view, delete_tv, describe_view, my_arrow_right and portrait_view in that order, and stops
 * at the first one absent. Only when all six are found does it cast the root and build the
 * binding; otherwise it throws NullPointerException naming the missing id.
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

public final class ItemEnterpriseBinding implements ViewBinding {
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

  private ItemEnterpriseBinding(@NonNull LinearLayout rootView,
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
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root params suited to parent; the later
    // addView attaches it, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block at once, so when several views are missing only the
    // first in lookup order is reported; with both delete_tv and portrait_view absent, the message
    // names delete_tv.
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

      // The LinearLayout cast comes only after all six lookups succeed, so a root of another class
      // raises ClassCastException rather than a missing-id message.
      return new ItemEnterpriseBinding((LinearLayout) rootView, contentView, countView, deleteTv,
          describeView, myArrowRight, portraitView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
