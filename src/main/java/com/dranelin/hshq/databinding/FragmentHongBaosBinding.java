/*
 * Gives typed access to the views of the fragment_hong_baos layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload builds the tree from that layout and passes the new
 * root to bind. bind looks up twelve children by id in a fixed order and builds the holder through
 * the private constructor only when every lookup succeeds. Otherwise it throws with the resource
 * name of the id that failed. The fields are final and set once, so each holder stays tied to the
 * one tree it was bound to, and inflating again yields a new holder over a new tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.dranelin.hshq.R;

public final class FragmentHongBaosBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView balanceView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final AppCompatRadioButton cashRadio;

  @NonNull
  public final AppCompatTextView cashView;

  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final AppCompatTextView coinTv;

  @NonNull
  public final AppCompatRadioButton describeRadio;

  /**
   * Declared as AppCompatButton, not a radio button, so it has no checked state, and the lookup
   * for detail_radio needs a Button-compatible view there or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton detailRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot() return the
   * same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView takeView;

  @NonNull
  public final AppCompatRadioButton taskRadio;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHongBaosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView balanceView, @NonNull MaterialCardView cardLayout,
      @NonNull AppCompatRadioButton cashRadio, @NonNull AppCompatTextView cashView,
      @NonNull ConstraintLayout coinLayout, @NonNull AppCompatTextView coinTv,
      @NonNull AppCompatRadioButton describeRadio, @NonNull AppCompatButton detailRadio,
      @NonNull RadioGroup radioGroup, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView takeView, @NonNull AppCompatRadioButton taskRadio,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.cardLayout = cardLayout;
    this.cashRadio = cashRadio;
    this.cashView = cashView;
    this.coinLayout = coinLayout;
    this.coinTv = coinTv;
    this.describeRadio = describeRadio;
    this.detailRadio = detailRadio;
    this.radioGroup = radioGroup;
    this.refreshLayout = refreshLayout;
    this.takeView = takeView;
    this.taskRadio = taskRadio;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHongBaosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout parameters from a parent and is left detached;
    // whoever uses getRoot() must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHongBaosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters for the
    // root. Attaching here would make inflate return the parent instead, and bind would then
    // search under the wrong view.
    View root = inflater.inflate(R.layout.fragment_hong_baos, parent, false);
    // Attachment is done by hand after inflating, so a true flag needs a non-null parent or the
    // addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHongBaosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id still holding that lookup's id.
    missingId: {
      // Lookups run in alphabetical order of id name. If both coin_tv and take_view are absent,
      // only coin_tv is reported.
      id = R.id.balance_view;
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

      id = R.id.coin_layout;
      ConstraintLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      AppCompatTextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.describe_radio;
      AppCompatRadioButton describeRadio = ViewBindings.findChildViewById(rootView, id);
      if (describeRadio == null) {
        break missingId;
      }

      id = R.id.detail_radio;
      AppCompatButton detailRadio = ViewBindings.findChildViewById(rootView, id);
      if (detailRadio == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The lookups search beneath the root, so the refresh layout, which is the root itself, is
      // taken by a cast instead of by id. A root of another type throws ClassCastException here
      // rather than the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.take_view;
      AppCompatTextView takeView = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentHongBaosBinding((SwipeRefreshLayout) rootView, balanceView, cardLayout,
          cashRadio, cashView, coinLayout, coinTv, describeRadio, detailRadio, radioGroup,
          refreshLayout, takeView, taskRadio, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // view_pager gives a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
