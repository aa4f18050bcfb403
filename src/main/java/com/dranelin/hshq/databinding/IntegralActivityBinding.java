/*
 * Holds typed references to the views of the integral_activity layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build that layout and hand its root to bind. bind
 * looks up each required child by ID, stops at the first one that is absent, and throws a
 * NullPointerException naming that ID. When all are found, it passes them to the private
 * constructor. The header section is wrapped in its own HeaderIntegralBinding built from that
 * view, and once built the binding only stores references, with getRoot returning the layout root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranelin.hshq.R;

public final class IntegralActivityBinding implements ViewBinding {
  /**
   * Same object as refreshView, because bind passes the root cast to SwipeRefreshLayout for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView coinTv;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  @NonNull
  public final TextView contactServicer;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView detailTv;

  /**
   * Wraps the header view in its own binding object rather than a plain View, so its children are
   * reached through this field.
   */
  @NonNull
  public final HeaderIntegralBinding integralLayout;

  @NonNull
  public final LinearLayoutCompat llcResumeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final AppCompatImageView ruleView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final AppCompatTextView tipDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IntegralActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView coinTv,
      @NonNull CollapsingToolbarLayout collapseView, @NonNull TextView contactServicer,
      @NonNull AppCompatTextView countView, @NonNull AppCompatTextView detailTv,
      @NonNull HeaderIntegralBinding integralLayout, @NonNull LinearLayoutCompat llcResumeView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull AppCompatImageView ruleView, @NonNull AppCompatImageView schoolBanner,
      @NonNull AppCompatTextView tipDetail, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topCl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coinTv = coinTv;
    this.collapseView = collapseView;
    this.contactServicer = contactServicer;
    this.countView = countView;
    this.detailTv = detailTv;
    this.integralLayout = integralLayout;
    this.llcResumeView = llcResumeView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.ruleView = ruleView;
    this.schoolBanner = schoolBanner;
    this.tipDetail = tipDetail;
    this.toolbar = toolbar;
    this.topCl = topCl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than parent. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.integral_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being sought. Each step assigns it before its lookup, so after a break it names
    // the first view that was not found.
    int id;
    // Every break leaves this block and falls through to the throw below; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView, not rootView itself, so the root is
      // never matched here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      AppCompatTextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      CollapsingToolbarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.contact_servicer;
      TextView contactServicer = ViewBindings.findChildViewById(rootView, id);
      if (contactServicer == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      AppCompatTextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      // Looked up as a plain View and then handed to HeaderIntegralBinding.bind, which builds the
      // nested binding from it.
      View integralView = ViewBindings.findChildViewById(rootView, id);
      if (integralView == null) {
        break missingId;
      }
      HeaderIntegralBinding integralLayout = HeaderIntegralBinding.bind(integralView);

      id = R.id.llc_resume_view;
      LinearLayoutCompat llcResumeView = ViewBindings.findChildViewById(rootView, id);
      if (llcResumeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh view is the root itself, so it is cast instead of searched for. A root of any
      // other type throws ClassCastException here.
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView;

      id = R.id.rule_view;
      AppCompatImageView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.tip_detail;
      AppCompatTextView tipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tipDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      return new IntegralActivityBinding((SwipeRefreshLayout) rootView, appBarLayout, coinTv,
          collapseView, contactServicer, countView, detailTv, integralLayout, llcResumeView,
          recyclerView, refreshView, ruleView, schoolBanner, tipDetail, toolbar, topCl);
    }
    // Example: if coin_tv is absent, id still holds R.id.coin_tv, getResourceName turns it into a
    // name of the form package:id/coin_tv, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
