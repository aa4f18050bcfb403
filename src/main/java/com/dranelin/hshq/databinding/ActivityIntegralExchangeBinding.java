/*
 * Binds the activity_integral_exchange layout into an object whose public final fields point at
 * twelve of its child views, so callers skip repeated lookups. Both inflate overloads end in bind.
 * bind resolves every id once and passes the results to the private constructor, which is the only
 * place the fields are set. bind throws if any expected id is absent, so a returned binding has
 * every view field set. The layout root must be a ConstraintLayout, because bind casts it.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView desView;

  @NonNull
  public final AppCompatTextView exchangeAllBtn;

  @NonNull
  public final AppCompatTextView exchangeAmountTv;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final AppCompatTextView exchangeView;

  @NonNull
  public final AppCompatEditText inputView;

  @NonNull
  public final View integralBg;

  @NonNull
  public final AppCompatButton sureBtn;

  @NonNull
  public final AppCompatImageView tipsIv;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all twelve
   * lookups succeeded.
   */
  private ActivityIntegralExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceTv, @NonNull AppCompatTextView desView,
      @NonNull AppCompatTextView exchangeAllBtn, @NonNull AppCompatTextView exchangeAmountTv,
      @NonNull ConstraintLayout exchangeLayout, @NonNull AppCompatTextView exchangeView,
      @NonNull AppCompatEditText inputView, @NonNull View integralBg,
      @NonNull AppCompatButton sureBtn, @NonNull AppCompatImageView tipsIv,
      @NonNull AppCompatTextView tipsTv, @NonNull TitleBarView titleBar) {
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
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params.
    // Attaching is done separately below so that bind receives the layout's own root rather than
    // parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_integral_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id set to the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If both des_view and tips_tv are
    // absent, only des_view is reported and the later ids are never searched.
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
      // Only plain View is required here, so any widget with this id passes. The typed lookups
      // above throw ClassCastException when the id belongs to a view of another class.
      View integralBg = ViewBindings.findChildViewById(rootView, id);
      if (integralBg == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      AppCompatImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityIntegralExchangeBinding((ConstraintLayout) rootView, balanceTv, desView,
          exchangeAllBtn, exchangeAmountTv, exchangeLayout, exchangeView, inputView, integralBg,
          sureBtn, tipsIv, tipsTv, titleBar);
    }
    // Turns the numeric id into its full resource name, such as "com.dranelin.hshq:id/balance_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the absent view, and its message holds the resource name rather
    // than the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
