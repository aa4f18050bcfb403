/*
 * Binds the activity_resume layout, whose root is a CoordinatorLayout, and holds five of its
 * children as final fields, among them a collapsing toolbar layout, a toolbar and a list. inflate
 * creates the tree and passes it to bind. bind searches for each id in order and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first id it did not find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranelin.hshq.R;

public final class ActivityResumeBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the other views here, because this layout's root is cast to
   * that class in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final RecyclerView otherView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityResumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapseView, @NonNull AppCompatTextView infoView,
      @NonNull RecyclerView otherView, @NonNull AppCompatImageView portraitView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapseView = collapseView;
    this.infoView = infoView;
    this.otherView = otherView;
    this.portraitView = portraitView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the layout root is returned and can be given to bind; the addView
    // below attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still known after a break.
    int id;
    missingId: {
      // Order of lookup: collapse_view, info_view, other_view, portrait_view, toolbar. If both
      // info_view and toolbar were absent, the error would name info_view.
      id = R.id.collapse_view;
      CollapsingToolbarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.other_view;
      RecyclerView otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityResumeBinding((CoordinatorLayout) rootView, collapseView, infoView,
          otherView, portraitView, toolbar);
    }
    // Gives the readable resource name of the missing view, making the failure easy to trace to
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
