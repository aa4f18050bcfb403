/*
 * Binds the school-recruits layout to typed view references. The inflate methods create the tree
 * from R.layout.activity_school_recruits and pass its root to bind. bind treats the root as
 * ctlView, resolves nine child views by id and passes them to the private constructor. It either
 * returns an instance with every field non-null or throws an exception naming the first id it
 * could not find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.scroll.ScrollRecyclerView;

public final class ActivitySchoolRecruitsBinding implements ViewBinding {
  /**
   * The same object as ctlView, since bind passes the root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlView;

  @NonNull
  public final ScrollRecyclerView hotRecyclerView;

  @NonNull
  public final AppCompatTextView moreEnHotView;

  @NonNull
  public final AppCompatTextView moreJobHotView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHotEnTil;

  @NonNull
  public final RelativeLayout rlHotJobTil;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Reached only through bind; rootView and ctlView arrive as the same ConstraintLayout.
   */
  private ActivitySchoolRecruitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlView, @NonNull ScrollRecyclerView hotRecyclerView,
      @NonNull AppCompatTextView moreEnHotView, @NonNull AppCompatTextView moreJobHotView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHotEnTil, @NonNull RelativeLayout rlHotJobTil,
      @NonNull AppCompatImageView schoolBanner, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.ctlView = ctlView;
    this.hotRecyclerView = hotRecyclerView;
    this.moreEnHotView = moreEnHotView;
    this.moreJobHotView = moreJobHotView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHotEnTil = rlHotEnTil;
    this.rlHotJobTil = rlHotJobTil;
    this.schoolBanner = schoolBanner;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root, which is also the ctlView field, so either reference reaches the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are left for whoever adds it to a
   * container.
   */
  @NonNull
  public static ActivitySchoolRecruitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolRecruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is controlled by the check below; parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.activity_school_recruits, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolRecruitsBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that a failed lookup can be reported by name after
    // the block.
    int id;
    missingId: {
      // The root layout itself doubles as ctlView
      ConstraintLayout ctlView = (ConstraintLayout) rootView;

      id = R.id.hot_recycler_view;
      // findChildViewById searches only the root's descendants, which is why the root itself is
      // taken directly above instead of being looked up; a null result means no descendant has
      // this id.
      ScrollRecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_en_hot_view;
      AppCompatTextView moreEnHotView = ViewBindings.findChildViewById(rootView, id);
      if (moreEnHotView == null) {
        break missingId;
      }

      id = R.id.more_job_hot_view;
      AppCompatTextView moreJobHotView = ViewBindings.findChildViewById(rootView, id);
      if (moreJobHotView == null) {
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

      id = R.id.rl_hot_en_til;
      RelativeLayout rlHotEnTil = ViewBindings.findChildViewById(rootView, id);
      if (rlHotEnTil == null) {
        break missingId;
      }

      id = R.id.rl_hot_job_til;
      RelativeLayout rlHotJobTil = ViewBindings.findChildViewById(rootView, id);
      if (rlHotJobTil == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if refresh_layout and title_bar were both missing, only
      // refresh_layout would be reported.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySchoolRecruitsBinding((ConstraintLayout) rootView, ctlView,
          hotRecyclerView, moreEnHotView, moreJobHotView, recyclerView, refreshLayout, rlHotEnTil,
          rlHotJobTil, schoolBanner, titleBar);
    }
    // Reached only through a break, with id set to the id that returned null; getResourceName
    // turns it into a name such as one ending in id/title_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
