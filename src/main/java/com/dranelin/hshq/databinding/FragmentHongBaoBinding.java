/*
 * Inflates the fragment_hong_bao layout and resolves eleven id-bearing views under its
 * ConstraintLayout root into public final fields. Both inflate overloads end in bind. bind checks
 * each id in a fixed order and calls the private constructor only if all eleven are found;
 * otherwise it throws a NullPointerException naming the first missing id. Each binding keeps
 * references to one view tree and holds no other state.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.dranelin.hshq.R;

public final class FragmentHongBaoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout only after the lookups, so a
   * root of another class passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final AppCompatRadioButton cashRadio;

  @NonNull
  public final AppCompatTextView cashView;

  @NonNull
  public final AppCompatRadioButton describeRadio;

  @NonNull
  public final AppCompatRadioButton detailRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatImageView takeDescribe;

  @NonNull
  public final AppCompatButton takeView;

  @NonNull
  public final AppCompatRadioButton taskRadio;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind after every lookup has succeeded, so all eleven arguments are non-null.
   */
  private FragmentHongBaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceView, @NonNull MaterialCardView cardLayout,
      @NonNull AppCompatRadioButton cashRadio, @NonNull AppCompatTextView cashView,
      @NonNull AppCompatRadioButton describeRadio, @NonNull AppCompatRadioButton detailRadio,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatImageView takeDescribe,
      @NonNull AppCompatButton takeView, @NonNull AppCompatRadioButton taskRadio,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.cardLayout = cardLayout;
    this.cashRadio = cashRadio;
    this.cashView = cashView;
    this.describeRadio = describeRadio;
    this.detailRadio = detailRadio;
    this.radioGroup = radioGroup;
    this.takeDescribe = takeDescribe;
    this.takeView = takeView;
    this.taskRadio = taskRadio;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHongBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHongBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false. When attachToParent is true, the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hong_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root with all eleven ids beneath it. Each call builds a
   * fresh binding over the same views.
   */
  @NonNull
  public static FragmentHongBaoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id is declared before the block so the value from the failing step is still set after the
    // break.
    missingId: {
      id = R.id.balance_view;
      // The generic lookup casts on assignment, so a view that has this id but is of another class
      // throws ClassCastException instead of counting as missing.
      AppCompatTextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.card_layout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cash_radio;
      AppCompatRadioButton cashRadio = ViewBindings.findChildViewById(rootView, id);
      if (cashRadio == null) {
        break missingId;
      }

      id = R.id.cash_view;
      AppCompatTextView cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.describe_radio;
      AppCompatRadioButton describeRadio = ViewBindings.findChildViewById(rootView, id);
      if (describeRadio == null) {
        break missingId;
      }

      id = R.id.detail_radio;
      AppCompatRadioButton detailRadio = ViewBindings.findChildViewById(rootView, id);
      if (detailRadio == null) {
        break missingId;
      }

      // radio_group is checked after cash_radio, describe_radio and detail_radio. If detail_radio
      // and radio_group were both absent, the message would name detail_radio and radio_group
      // would never be searched.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.take_describe;
      AppCompatImageView takeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (takeDescribe == null) {
        break missingId;
      }

      id = R.id.take_view;
      AppCompatButton takeView = ViewBindings.findChildViewById(rootView, id);
      if (takeView == null) {
        break missingId;
      }

      id = R.id.task_radio;
      AppCompatRadioButton taskRadio = ViewBindings.findChildViewById(rootView, id);
      if (taskRadio == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null views.
      return new FragmentHongBaoBinding((ConstraintLayout) rootView, balanceView, cardLayout,
          cashRadio, cashView, describeRadio, detailRadio, radioGroup, takeDescribe, takeView,
          taskRadio, viewPager);
    }
    // Turns the failing id into its full resource name so the exception text says which view is
    // absent. For example, if take_view is the first one missing, the name ends in id/take_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
