/*
 * Binds the activity_pay_result layout: a finish button, message and order-info texts, a state
 * icon and text, and two nested ConstraintLayouts, all under a ConstraintLayout root. Construction
 * goes through bind, directly or via inflate. bind looks the seven children up by id one after
 * another and builds the instance only when every one is present. A missing child aborts with a
 * NullPointerException carrying the resource name of that id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton finishBtn;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final AppCompatTextView orderInfoTv;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final AppCompatImageView payStateIv;

  @NonNull
  public final AppCompatTextView payStateTv;

  @NonNull
  public final ConstraintLayout stateLayout;

  /**
   * Takes the root and all seven children already resolved; it stores them unchanged and does no
   * checks of its own, relying on bind for non-null values.
   */
  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton finishBtn, @NonNull AppCompatTextView msgTv,
      @NonNull AppCompatTextView orderInfoTv, @NonNull ConstraintLayout orderLayout,
      @NonNull AppCompatImageView payStateIv, @NonNull AppCompatTextView payStateTv,
      @NonNull ConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.msgTv = msgTv;
    this.orderInfoTv = orderInfoTv;
    this.orderLayout = orderLayout;
    this.payStateIv = payStateIv;
    this.payStateTv = payStateTv;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller then has to place
    // getRoot into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // Each failed check jumps past the return to the error code below; when all seven pass, the
    // return inside the block means the code after it never runs.
    missingId: {
      id = R.id.finish_btn;
      AppCompatButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      AppCompatTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      AppCompatTextView orderInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTv == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.pay_state_iv;
      AppCompatImageView payStateIv = ViewBindings.findChildViewById(rootView, id);
      if (payStateIv == null) {
        break missingId;
      }

      id = R.id.pay_state_tv;
      AppCompatTextView payStateTv = ViewBindings.findChildViewById(rootView, id);
      if (payStateTv == null) {
        break missingId;
      }

      id = R.id.state_layout;
      ConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Example: a layout holding all seven children but rooted in a FrameLayout passes every
      // lookup and then fails here with a ClassCastException, not the missing-view error.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, finishBtn, msgTv,
          orderInfoTv, orderLayout, payStateIv, payStateTv, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
