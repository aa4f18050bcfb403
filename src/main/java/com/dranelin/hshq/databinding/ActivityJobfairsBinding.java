/*
 * Binds the views of the activity_jobfairs layout to fifteen typed public fields plus a private
 * root. inflate turns the layout resource into a view tree, adds it to a parent only when asked,
 * and passes the root to bind. bind resolves each required id in a fixed order, then either
 * constructs the binding or throws an exception naming the first id it could not find. Unlike the
 * two job fair detail bindings, its title bar field is a TitleBarView rather than a
 * TranTitleBarView.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityJobfairsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the layout's root to ConstraintLayout, so that root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  @NonNull
  public final ConstraintLayout ctlSearch;

  @NonNull
  public final ConstraintLayout ctlSearchView;

  @NonNull
  public final ConstraintLayout ctlType;

  @NonNull
  public final AppCompatButton goView;

  @NonNull
  public final AppCompatRadioButton nearbyView;

  /**
   * The group and the two radio buttons below are bound as separate fields. This binding does not
   * record how they relate.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton tvAllView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityJobfairsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView clearView,
      @NonNull CollapsingToolbarLayout collapseView, @NonNull ConstraintLayout ctlSearch,
      @NonNull ConstraintLayout ctlSearchView, @NonNull ConstraintLayout ctlType,
      @NonNull AppCompatButton goView, @NonNull AppCompatRadioButton nearbyView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView schoolBanner, @NonNull AppCompatEditText searchView,
      @NonNull View switchMeansLine, @NonNull TitleBarView titleBar,
      @NonNull AppCompatRadioButton tvAllView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearView = clearView;
    this.collapseView = collapseView;
    this.ctlSearch = ctlSearch;
    this.ctlSearchView = ctlSearchView;
    this.ctlType = ctlType;
    this.goView = goView;
    this.nearbyView = nearbyView;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.schoolBanner = schoolBanner;
    this.searchView = searchView;
    this.switchMeansLine = switchMeansLine;
    this.titleBar = titleBar;
    this.tvAllView = tvAllView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout for callers that need the concrete
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and gets no LayoutParams from a container.
   */
  @NonNull
  public static ActivityJobfairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobfairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, when present, is used only to build LayoutParams
    // for the root, and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_jobfairs, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the root in both the attached and the detached case.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere that contains every id below. A view found under the
   * right id but of another class fails with ClassCastException when it is assigned, not with the
   * missing-view error.
   */
  @NonNull
  public static ActivityJobfairsBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in `id`.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If clear_view and tv_all_view were
      // both missing, the message would name clear_view.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_view;
      AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      CollapsingToolbarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.ctl_search;
      ConstraintLayout ctlSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearch == null) {
        break missingId;
      }

      id = R.id.ctl_search_view;
      ConstraintLayout ctlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearchView == null) {
        break missingId;
      }

      id = R.id.ctl_type;
      ConstraintLayout ctlType = ViewBindings.findChildViewById(rootView, id);
      if (ctlType == null) {
        break missingId;
      }

      id = R.id.go_view;
      AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      AppCompatRadioButton nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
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

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_view;
      AppCompatRadioButton tvAllView = ViewBindings.findChildViewById(rootView, id);
      if (tvAllView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityJobfairsBinding((ConstraintLayout) rootView, appBarLayout, clearView,
          collapseView, ctlSearch, ctlSearchView, ctlType, goView, nearbyView, radioGroup,
          recyclerView, schoolBanner, searchView, switchMeansLine, titleBar, tvAllView);
    }
    // The message carries a readable name such as "com.dranelin.hshq:id/go_view" instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, when bind runs, surfaces a mismatch between layout and binding immediately
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
