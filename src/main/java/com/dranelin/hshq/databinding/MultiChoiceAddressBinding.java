/*
 * Binds the multi_choice_address layout, a ConstraintLayout root holding four RecyclerViews, a
 * text view and a TitleBarView, to final fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the six children in a fixed order, stops at the first one that
 * is missing and throws, and otherwise builds the binding through the private constructor. A
 * returned binding therefore has every field set and holds no other state.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class MultiChoiceAddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final RecyclerView districtView;

  @NonNull
  public final RecyclerView provinceView;

  @NonNull
  public final RecyclerView selectedView;

  @NonNull
  public final TitleBarView titleBar;

  private MultiChoiceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityView, @NonNull AppCompatTextView countView,
      @NonNull RecyclerView districtView, @NonNull RecyclerView provinceView,
      @NonNull RecyclerView selectedView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.countView = countView;
    this.districtView = districtView;
    this.provinceView = provinceView;
    this.selectedView = selectedView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiChoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attach set to false, so the root is added at most once, by the
   * addView below; a true flag with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static MultiChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_choice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiChoiceAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order city_view, count_view, district_view, province_view,
    // selected_view, title_bar; if both district_view and title_bar are absent, the message names
    // district_view because it is checked first.
    missingId: {
      id = R.id.city_view;
      RecyclerView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.district_view;
      RecyclerView districtView = ViewBindings.findChildViewById(rootView, id);
      if (districtView == null) {
        break missingId;
      }

      id = R.id.province_view;
      RecyclerView provinceView = ViewBindings.findChildViewById(rootView, id);
      if (provinceView == null) {
        break missingId;
      }

      id = R.id.selected_view;
      RecyclerView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBarView comes from the com.dranelin.common package. A view with this id of another class
      // makes the assignment throw ClassCastException.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the root view has
      // another class.
      return new MultiChoiceAddressBinding((ConstraintLayout) rootView, cityView, countView,
          districtView, provinceView, selectedView, titleBar);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
