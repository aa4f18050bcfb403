/*
 * Binds R.layout.activity_rec_sys. Its root must be a ConstraintLayout that holds a FrameLayout
 * with the ID container_layout and a TitleBarView with the ID title_bar. inflate hands the new
 * tree to bind, which returns a binding only when both views are found.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityRecSysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityRecSysBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the addView below is the only place the
    // root gets attached.
    View root = inflater.inflate(R.layout.activity_rec_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecSysBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard construction. If container_layout resolves and title_bar does not, id
    // still holds R.id.title_bar at the break and the exception names it.
    missingId: {
      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRecSysBinding((ConstraintLayout) rootView, containerLayout, titleBar);
    }
    // getResourceName converts the stored integer ID into a readable resource name before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
