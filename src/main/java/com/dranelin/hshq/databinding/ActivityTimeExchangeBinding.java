/*
 * Binds the activity_time_exchange layout, exposing eleven children: six text views, an editable
 * input, a button, a title bar, a nested ConstraintLayout and a plain View. Creation runs from
 * inflate to bind to the private constructor. bind looks the children up one by one under the root
 * and stops at the first that is absent, throwing with that child's resource name. An instance
 * therefore exists only when all eleven children are present, and its fields never change after
 * construction.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityTimeExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView desView;

  /**
   * Typed as AppCompatTextView, so only text view methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView exchangeAllBtn;

  @NonNull
  public final AppCompatTextView exchangeAmountTv;

  /**
   * A ConstraintLayout nested inside the root. bind finds it by ID like any other child, and it is
   * distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final AppCompatTextView exchangeView;

  @NonNull
  public final AppCompatEditText inputView;

  /**
   * Held as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View integralBg;

  @NonNull
  public final AppCompatButton sureBtn;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView usageTimeTv;

  private ActivityTimeExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceTv, @NonNull AppCompatTextView desView,
      @NonNull AppCompatTextView exchangeAllBtn, @NonNull AppCompatTextView exchangeAmountTv,
      @NonNull ConstraintLayout exchangeLayout, @NonNull AppCompatTextView exchangeView,
      @NonNull AppCompatEditText inputView, @NonNull View integralBg,
      @NonNull AppCompatButton sureBtn, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView usageTimeTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.desView = desView;
    this.exchangeAllBtn = exchangeAllBtn;
    this.exchangeAmountTv = exchangeAmountTv;
    this.exchangeLayout = exchangeLayout;
    this.exchangeView = exchangeView;
    this.inputView = inputView;
    this.integralBg = integralBg;
    this.sureBtn = sureBtn;
    this.titleBar = titleBar;
    this.usageTimeTv = usageTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params while the root is inflated detached. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_time_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.balance_tv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.des_view;
      AppCompatTextView desView = ViewBindings.findChildViewById(rootView, id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.exchange_all_btn;
      AppCompatTextView exchangeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAllBtn == null) {
        break missingId;
      }

      id = R.id.exchange_amount_tv;
      AppCompatTextView exchangeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAmountTv == null) {
        break missingId;
      }

      // The generic lookup takes its target type from the variable, so a view of another class
      // under this ID fails here with a ClassCastException rather than returning null.
      id = R.id.exchange_layout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchange_view;
      AppCompatTextView exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }

      id = R.id.input_view;
      AppCompatEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.integral_bg;
      // A plain View lookup, so any view carrying integral_bg passes whatever its class.
      View integralBg = ViewBindings.findChildViewById(rootView, id);
      if (integralBg == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.usage_time_tv;
      AppCompatTextView usageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (usageTimeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list, which is in alphabetical field order.
      // Six of them share the AppCompatTextView type, so a swap would still compile but bind the
      // wrong views.
      return new ActivityTimeExchangeBinding((ConstraintLayout) rootView, balanceTv, desView,
          exchangeAllBtn, exchangeAmountTv, exchangeLayout, exchangeView, inputView, integralBg,
          sureBtn, titleBar, usageTimeTv);
    }
    // Example: if the first six lookups succeed and input_view is missing, id equals
    // R.id.input_view here and the message names that resource. Later views such as sure_btn are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
