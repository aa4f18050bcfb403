/*
 * Binds the app_item_integral_detail layout, whose ConstraintLayout root holds four
 * AppCompatTextView children: balance_tv, date_tv, name_tv and value_tv. inflate turns the layout
 * into views, and bind looks the four up in that order. bind returns a binding only when each one
 * exists; otherwise it throws with the first missing id.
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

import com.dranelin.hshq.R;

public final class AppItemIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView valueTv;

  private AppItemIntegralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceTv, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView valueTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, since the parent is used directly.
   */
  @NonNull
  public static AppItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the layout's own root comes back for bind
    // to inspect.
    View root = inflater.inflate(R.layout.app_item_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemIntegralDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // balance_tv is resolved first; a layout lacking it fails here before the remaining three
      // are searched.
      id = R.id.balance_tv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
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

      id = R.id.value_tv;
      AppCompatTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only after value_tv, the fourth lookup, succeeds; the root must be a
      // ConstraintLayout for the cast.
      return new AppItemIntegralDetailBinding((ConstraintLayout) rootView, balanceTv, dateTv,
          nameTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates through both inflate overloads to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
