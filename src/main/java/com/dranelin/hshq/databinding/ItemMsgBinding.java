/*
 * Binds item_msg, whose root is a LinearLayout, to eight fields: six text views, an image view and
 * a nested ConstraintLayout. inflate creates the tree and passes it to bind, which may also be
 * used on a tree that already exists. bind resolves each ID in a fixed order and throws on the
 * first one missing. Otherwise it builds a binding whose fields are all non-null, and getRoot
 * returns the LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * A ConstraintLayout inside the root, bound as a container rather than as a text or image view.
   */
  @NonNull
  public final ConstraintLayout ctlPortraitView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatTextView hbCount;

  @NonNull
  public final AppCompatTextView hrContentView;

  @NonNull
  public final AppCompatImageView portraitView;

  /**
   * Private, so only bind creates instances, and only after all eight lookups succeed.
   */
  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView contentView,
      @NonNull AppCompatTextView countView, @NonNull ConstraintLayout ctlPortraitView,
      @NonNull AppCompatTextView deleteTv, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatTextView hbCount, @NonNull AppCompatTextView hrContentView,
      @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.countView = countView;
    this.ctlPortraitView = ctlPortraitView;
    this.deleteTv = deleteTv;
    this.describeView = describeView;
    this.hbCount = hbCount;
    this.hrContentView = hrContentView;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return item_msg's root instead of the parent. Attaching is done by
    // the step below.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a break leaves it naming the first missing view.
    // For example, if ctl_portrait_view is absent, content_view and count_view have already been
    // found, and id is R.id.ctl_portrait_view.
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

      id = R.id.ctl_portrait_view;
      ConstraintLayout ctlPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (ctlPortraitView == null) {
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

      id = R.id.hb_count;
      AppCompatTextView hbCount = ViewBindings.findChildViewById(rootView, id);
      if (hbCount == null) {
        break missingId;
      }

      id = R.id.hr_content_view;
      AppCompatTextView hrContentView = ViewBindings.findChildViewById(rootView, id);
      if (hrContentView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      // The root of the tree passed to bind must be a LinearLayout; a ConstraintLayout root, for
      // example, would throw ClassCastException here.
      return new ItemMsgBinding((LinearLayout) rootView, contentView, countView, ctlPortraitView,
          deleteTv, describeView, hbCount, hrContentView, portraitView);
    }
    // Gives a readable name, for example "com.dranelin.hshq:id/hb_count", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
