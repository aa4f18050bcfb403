/*
 * Inflates the fragment_hong_bao_detail_list layout and resolves thirteen id-bearing views under
 * its ConstraintLayout root into public final fields. inflate creates the tree and passes it to
 * bind. bind stops at the first id it cannot find and throws a NullPointerException naming it, so
 * only a tree with all thirteen views reaches the private constructor. The binding holds nothing
 * but these references and the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TranTitleBarView;
import com.dranelin.hshq.R;

public final class FragmentHongBaoDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton allRadio;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatRadioButton canTakeCashRadio;

  @NonNull
  public final AppCompatTextView cashTv;

  @NonNull
  public final AppCompatTextView cashView;

  @NonNull
  public final AppCompatTextView desView;

  /**
   * A ConstraintLayout nested inside the tree, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final AppCompatTextView historyCashView;

  /**
   * Declared as plain View, so a view of any class carrying integral_bg satisfies the lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View integralBg;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind requires the title_bar view to be a TranTitleBarView or a subclass. A view of another
   * class throws ClassCastException at the lookup.
   */
  @NonNull
  public final TranTitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton waitTakeCashRadio;

  /**
   * Called only from bind, once all thirteen lookups have succeeded.
   */
  private FragmentHongBaoDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton allRadio, @NonNull AppCompatTextView balanceTv,
      @NonNull AppCompatRadioButton canTakeCashRadio, @NonNull AppCompatTextView cashTv,
      @NonNull AppCompatTextView cashView, @NonNull AppCompatTextView desView,
      @NonNull ConstraintLayout exchangeLayout, @NonNull AppCompatTextView historyCashView,
      @NonNull View integralBg, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull TranTitleBarView titleBar, @NonNull AppCompatRadioButton waitTakeCashRadio) {
    this.rootView = rootView;
    this.allRadio = allRadio;
    this.balanceTv = balanceTv;
    this.canTakeCashRadio = canTakeCashRadio;
    this.cashTv = cashTv;
    this.cashView = cashView;
    this.desView = desView;
    this.exchangeLayout = exchangeLayout;
    this.historyCashView = historyCashView;
    this.integralBg = integralBg;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.waitTakeCashRadio = waitTakeCashRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHongBaoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHongBaoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the same root object reaches bind whether or not it is
    // added. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hong_bao_detail_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHongBaoDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The lookups run in the fixed order below. If cash_tv and title_bar are both missing, the
    // break at cash_tv comes first and title_bar is never searched.
    missingId: {
      id = R.id.all_radio;
      // The found view is cast to the declared type on assignment, so a view that has this id but
      // is of another class throws ClassCastException instead of breaking out.
      AppCompatRadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.can_take_cash_radio;
      AppCompatRadioButton canTakeCashRadio = ViewBindings.findChildViewById(rootView, id);
      if (canTakeCashRadio == null) {
        break missingId;
      }

      id = R.id.cash_tv;
      AppCompatTextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.cash_view;
      AppCompatTextView cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.des_view;
      AppCompatTextView desView = ViewBindings.findChildViewById(rootView, id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.exchange_layout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.history_cash_view;
      AppCompatTextView historyCashView = ViewBindings.findChildViewById(rootView, id);
      if (historyCashView == null) {
        break missingId;
      }

      id = R.id.integral_bg;
      View integralBg = ViewBindings.findChildViewById(rootView, id);
      if (integralBg == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TranTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wait_take_cash_radio;
      AppCompatRadioButton waitTakeCashRadio = ViewBindings.findChildViewById(rootView, id);
      if (waitTakeCashRadio == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check: a root of another class passes all lookups
      // and then throws ClassCastException.
      return new FragmentHongBaoDetailListBinding((ConstraintLayout) rootView, allRadio, balanceTv,
          canTakeCashRadio, cashTv, cashView, desView, exchangeLayout, historyCashView, integralBg,
          radioGroup, recyclerView, titleBar, waitTakeCashRadio);
    }
    // Only reachable after a break. The resource name, such as "com.dranelin.hshq:id/title_bar",
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of the required ids fails here inside bind, instead of at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
