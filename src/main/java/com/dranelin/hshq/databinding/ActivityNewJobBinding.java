/*
 * Binds the activity_new_job layout: a title bar, a radio group with two radio buttons, a
 * RecyclerView and a SwipeRefreshLayout, plus the root ConstraintLayout. inflate creates the tree
 * from that layout and hands it to bind. bind resolves all six children by id in a fixed order and
 * either returns a fully populated instance or throws naming the first id it could not find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Holds only view references and no other state; every field is final, so one instance stays tied
 * to one inflated tree.
 */
public final class ActivityNewJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton nearbyView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Looked up under the same R.id.title_bar value that ActivityMyResumeBinding uses for a
   * RelativeLayout, but typed as TitleBarView here; each binding searches only its own root, so
   * the shared id does not clash.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton tvAllView;

  private ActivityNewJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton nearbyView, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull AppCompatRadioButton tvAllView) {
    this.rootView = rootView;
    this.nearbyView = nearbyView;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAllView = tvAllView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from the parent
    // when one is given, while keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_new_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewJobBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // If the view under title_bar is not a TitleBarView, this assignment fails with a
      // ClassCastException; a null here means no view under the root carries the id.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_view;
      AppCompatRadioButton tvAllView = ViewBindings.findChildViewById(rootView, id);
      if (tvAllView == null) {
        break missingId;
      }

      return new ActivityNewJobBinding((ConstraintLayout) rootView, nearbyView, radioGroup,
          recyclerView, refreshLayout, titleBar, tvAllView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
