/*
 * Binds twelve views of the activity_search_ent layout to typed, final fields, so screen code
 * reads fields instead of searching the tree. Each inflate method builds the tree and passes its
 * root to bind, and bind can also be called directly on an existing tree. In both cases bind finds
 * every view first and only then calls the private constructor. If any of the twelve ids is not
 * found under the root, nothing is constructed and a NullPointerException names that id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Search View Binding
 */
public final class ActivitySearchEntBinding implements ViewBinding {
  /**
   * getRoot is the only accessor for this field. bind's cast requires the bound root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final AppCompatButton goView;

  @NonNull
  public final AppCompatTextView intelligentSortTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView jobsView;

  /**
   * Typed as RelativeLayout, as is rlSearchView, so bind throws a ClassCastException if the view
   * under either id is of another class.
   */
  @NonNull
  public final RelativeLayout llCondition;

  @NonNull
  public final AppCompatTextView moreFilterTv;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvAdress;

  @NonNull
  public final AppCompatTextView workExperienceTv;

  /**
   * Only bind calls this constructor, and it does so after every argument has been checked for
   * null. The constructor itself checks nothing.
   */
  private ActivitySearchEntBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearView, @NonNull AppCompatButton goView,
      @NonNull AppCompatTextView intelligentSortTv, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView jobsView, @NonNull RelativeLayout llCondition,
      @NonNull AppCompatTextView moreFilterTv, @NonNull RelativeLayout rlSearchView,
      @NonNull AppCompatEditText searchView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView tvAdress, @NonNull AppCompatTextView workExperienceTv) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.goView = goView;
    this.intelligentSortTv = intelligentSortTv;
    this.ivBack = ivBack;
    this.jobsView = jobsView;
    this.llCondition = llCondition;
    this.moreFilterTv = moreFilterTv;
    this.rlSearchView = rlSearchView;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvAdress = tvAdress;
    this.workExperienceTv = workExperienceTv;
  }

  /**
   * Gives back the root view passed to bind, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with attaching off, so the inflated root receives no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivitySearchEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, since addView is called on it. Without attaching, parent
   * only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivitySearchEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_search_ent, parent, false);
    if (attachToParent) {
      // The add happens before bind runs, so a missing view is reported only after the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids. Lookups run in the written order, and the first one
   * that fails decides which id appears in the error.
   */
  @NonNull
  public static ActivitySearchEntBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves id set to the id that failed and jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.clear_view;
      // findChildViewById returns null when no descendant has this id. A found view of the wrong
      // class fails the typed assignment with a ClassCastException instead.
      AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.go_view;
      AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.intelligent_sort_tv;
      AppCompatTextView intelligentSortTv = ViewBindings.findChildViewById(rootView, id);
      if (intelligentSortTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jobsView;
      RecyclerView jobsView = ViewBindings.findChildViewById(rootView, id);
      if (jobsView == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      RelativeLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.more_filter_tv;
      AppCompatTextView moreFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (moreFilterTv == null) {
        break missingId;
      }

      id = R.id.rl_search_view;
      RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      AppCompatTextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.work_experience_tv;
      AppCompatTextView workExperienceTv = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceTv == null) {
        break missingId;
      }

      // Reached only once all twelve lookups are non-null. rootView must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivitySearchEntBinding((ConstraintLayout) rootView, clearView, goView,
          intelligentSortTv, ivBack, jobsView, llCondition, moreFilterTv, rlSearchView, searchView,
          titleBar, tvAdress, workExperienceTv);
    }
    // Example: if both tv_adress and work_experience_tv are absent, the search stops at tv_adress,
    // the eleventh lookup, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: " followed by the name from
    // getResourceName, which is how the failing view can be told apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
