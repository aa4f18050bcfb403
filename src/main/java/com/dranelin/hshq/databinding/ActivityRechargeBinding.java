/*
 * Gathers the twenty required children of R.layout.activity_recharge into final fields beside the
 * ConstraintLayout root. The children include text views, three AppCompatRadioButtons, a
 * RadioGroup, a RecyclerView, two nested ConstraintLayouts and a TitleBarView. The inflate
 * overloads create the tree and pass it to bind, which is the only caller of the private
 * constructor, so every instance comes from a full set of successful lookups. If any lookup fails,
 * bind throws and reports only the first absent ID.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * The binding exposes views and nothing more: it registers no listeners, sets no adapter or layout
 * manager on rechargePlanRv and checks no radio button.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountHolderView;

  @NonNull
  public final AppCompatTextView balanceHolderView;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView choosePaymentHolderView;

  @NonNull
  public final AppCompatRadioButton hbRadio;

  @NonNull
  public final AppCompatRadioButton integralRadio;

  @NonNull
  public final AppCompatTextView orderAmountView;

  @NonNull
  public final AppCompatTextView payAmountTv;

  /**
   * payLayout and planInfoLayout share the root's ConstraintLayout type but are found by their own
   * IDs, whereas the root is never looked up and comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final ConstraintLayout planInfoLayout;

  @NonNull
  public final AppCompatTextView ratioHolderView;

  @NonNull
  public final AppCompatTextView rechargeAmountTv;

  @NonNull
  public final AppCompatButton rechargeBtn;

  @NonNull
  public final RecyclerView rechargePlanRv;

  @NonNull
  public final AppCompatTextView rechargeRatioTv;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView usageHolderView;

  @NonNull
  public final AppCompatTextView usageTv;

  @NonNull
  public final AppCompatRadioButton wechatRadio;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountHolderView, @NonNull AppCompatTextView balanceHolderView,
      @NonNull AppCompatTextView balanceTv, @NonNull AppCompatTextView choosePaymentHolderView,
      @NonNull AppCompatRadioButton hbRadio, @NonNull AppCompatRadioButton integralRadio,
      @NonNull AppCompatTextView orderAmountView, @NonNull AppCompatTextView payAmountTv,
      @NonNull ConstraintLayout payLayout, @NonNull RadioGroup paymentGroup,
      @NonNull ConstraintLayout planInfoLayout, @NonNull AppCompatTextView ratioHolderView,
      @NonNull AppCompatTextView rechargeAmountTv, @NonNull AppCompatButton rechargeBtn,
      @NonNull RecyclerView rechargePlanRv, @NonNull AppCompatTextView rechargeRatioTv,
      @NonNull TitleBarView titleBar, @NonNull AppCompatTextView usageHolderView,
      @NonNull AppCompatTextView usageTv, @NonNull AppCompatRadioButton wechatRadio) {
    this.rootView = rootView;
    this.amountHolderView = amountHolderView;
    this.balanceHolderView = balanceHolderView;
    this.balanceTv = balanceTv;
    this.choosePaymentHolderView = choosePaymentHolderView;
    this.hbRadio = hbRadio;
    this.integralRadio = integralRadio;
    this.orderAmountView = orderAmountView;
    this.payAmountTv = payAmountTv;
    this.payLayout = payLayout;
    this.paymentGroup = paymentGroup;
    this.planInfoLayout = planInfoLayout;
    this.ratioHolderView = ratioHolderView;
    this.rechargeAmountTv = rechargeAmountTv;
    this.rechargeBtn = rechargeBtn;
    this.rechargePlanRv = rechargePlanRv;
    this.rechargeRatioTv = rechargeRatioTv;
    this.titleBar = titleBar;
    this.usageHolderView = usageHolderView;
    this.usageTv = usageTv;
    this.wechatRadio = wechatRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so placing the returned root is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // when attachment is requested, addView adds the root after parent's existing children.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent set to true, this call throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in alphabetical order of ID name, and each stores its ID in id first,
    // so breaking out reports exactly the failing one. For example, with hb_radio missing, the
    // four earlier lookups succeed and the fifth breaks; the message names hb_radio even if
    // wechat_radio is missing too.
    missingId: {
      id = R.id.amount_holder_view;
      AppCompatTextView amountHolderView = ViewBindings.findChildViewById(rootView, id);
      if (amountHolderView == null) {
        break missingId;
      }

      id = R.id.balance_holder_view;
      AppCompatTextView balanceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (balanceHolderView == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.choose_payment_holder_view;
      AppCompatTextView choosePaymentHolderView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentHolderView == null) {
        break missingId;
      }

      id = R.id.hb_radio;
      // Each of the three radio buttons is found on its own by ID, and this lookup does not check
      // whether it sits inside paymentGroup.
      AppCompatRadioButton hbRadio = ViewBindings.findChildViewById(rootView, id);
      if (hbRadio == null) {
        break missingId;
      }

      id = R.id.integral_radio;
      AppCompatRadioButton integralRadio = ViewBindings.findChildViewById(rootView, id);
      if (integralRadio == null) {
        break missingId;
      }

      id = R.id.order_amount_view;
      AppCompatTextView orderAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountView == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      AppCompatTextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payment_group;
      // Because the variable's type is RadioGroup, the found view is cast on assignment; an ID
      // placed on another view class throws ClassCastException rather than reaching the null
      // check.
      RadioGroup paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.plan_info_layout;
      ConstraintLayout planInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInfoLayout == null) {
        break missingId;
      }

      id = R.id.ratio_holder_view;
      AppCompatTextView ratioHolderView = ViewBindings.findChildViewById(rootView, id);
      if (ratioHolderView == null) {
        break missingId;
      }

      id = R.id.recharge_amount_tv;
      AppCompatTextView rechargeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      AppCompatButton rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_plan_rv;
      RecyclerView rechargePlanRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargePlanRv == null) {
        break missingId;
      }

      id = R.id.recharge_ratio_tv;
      AppCompatTextView rechargeRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRatioTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.usage_holder_view;
      AppCompatTextView usageHolderView = ViewBindings.findChildViewById(rootView, id);
      if (usageHolderView == null) {
        break missingId;
      }

      id = R.id.usage_tv;
      AppCompatTextView usageTv = ViewBindings.findChildViewById(rootView, id);
      if (usageTv == null) {
        break missingId;
      }

      id = R.id.wechat_radio;
      AppCompatRadioButton wechatRadio = ViewBindings.findChildViewById(rootView, id);
      if (wechatRadio == null) {
        break missingId;
      }

      // Eleven of the twenty arguments are AppCompatTextView, so swapping two of them would
      // compile yet bind a field to the wrong view; argument order must stay aligned with the
      // constructor's parameters.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, amountHolderView,
          balanceHolderView, balanceTv, choosePaymentHolderView, hbRadio, integralRadio,
          orderAmountView, payAmountTv, payLayout, paymentGroup, planInfoLayout, ratioHolderView,
          rechargeAmountTv, rechargeBtn, rechargePlanRv, rechargeRatioTv, titleBar, usageHolderView,
          usageTv, wechatRadio);
    }
    // The numeric id is resolved through the root's Resources, so the message shows a name, for
    // example one ending in :id/recharge_btn, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
