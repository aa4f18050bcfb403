/*
 * Binds the app_item_coin_records layout, a LinearLayout root holding five AppCompatTextView
 * children and one AppCompatImageView. The two inflate overloads create that tree and funnel into
 * bind, which resolves amount_tv, date_tv, name_tv, pay_name_view, pay_tv and portrait_view in
 * that order. The private constructor is reached only when all six lookups succeed, so every
 * public field is non-null in any instance. A missing view ends in an exception naming it.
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

public final class AppItemCoinRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView payNameView;

  @NonNull
  public final AppCompatTextView payTv;

  @NonNull
  public final AppCompatImageView portraitView;

  private AppItemCoinRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView payNameView,
      @NonNull AppCompatTextView payTv, @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.payNameView = payNameView;
    this.payTv = payTv;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCoinRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and its XML layout_width and layout_height are not
    // turned into LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCoinRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_coin_records, parent, false);
    // Honoured only with a non-null parent; attachment precedes bind, so a failing bind leaves
    // root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCoinRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_tv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Lookups after name_tv run only when the first three were found, so a layout missing both
      // date_tv and pay_tv reports date_tv.
      id = R.id.pay_name_view;
      AppCompatTextView payNameView = ViewBindings.findChildViewById(rootView, id);
      if (payNameView == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      AppCompatTextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new AppItemCoinRecordsBinding((LinearLayout) rootView, amountTv, dateTv, nameTv,
          payNameView, payTv, portraitView);
    }
    // getResourceName renders the failed id as package:type/name, for example ending in
    // id/portrait_view when only the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
