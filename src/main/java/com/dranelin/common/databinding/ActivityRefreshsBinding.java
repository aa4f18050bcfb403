/*
 * Holds typed references into the activity_refreshs layout: a ConstraintLayout root with a
 * RecyclerView, a SwipeRefreshLayout, a banner AppCompatImageView and a TitleBarView. It has the
 * same fields and lookup order as ActivityRefreshBinding but inflates a different layout resource.
 * A binding is obtained from inflate, which always ends in bind, or from bind on an existing root.
 * bind returns only when all four ids resolve; otherwise it stops at the first missing one and
 * reports it by resource name.
 */
package com.dranelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.R;
import com.dranelin.common.view.TitleBarView;

public final class ActivityRefreshsBinding implements ViewBinding {
  /**
   * The root view handed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityRefreshsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatImageView schoolBanner, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.schoolBanner = schoolBanner;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller then places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards gives the same result as
    // attaching directly, but keeps the root in hand for bind; attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_refreshs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order; for example, if both refresh_layout and title_bar are
      // absent, the message names refresh_layout because it is checked first.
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

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityRefreshsBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          schoolBanner, titleBar);
    }
    // Reached only by a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
