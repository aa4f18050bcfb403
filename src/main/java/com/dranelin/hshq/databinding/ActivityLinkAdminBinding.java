/*
 * Gives typed access to ten views of activity_link_admin, among them three buttons and a
 * RecyclerView, so an activity can wire clicks and adapters without looking views up. Creation
 * always goes through bind: the inflate overloads build the tree first, then bind resolves all ten
 * ids in a fixed order. bind either constructs the binding with every field set or throws
 * NullPointerException naming the first unresolved id. The id set is that of
 * ActivityLicenseWithAccountBinding plus rejuect_view and unbinding_view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityLinkAdminBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other fields are descendants found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyView;

  @NonNull
  public final AppCompatTextView licenseTips;

  @NonNull
  public final LinearLayoutCompat llApply;

  @NonNull
  public final LinearLayoutCompat llLicenseTips;

  @NonNull
  public final AppCompatTextView logoutDescribe;

  @NonNull
  public final AppCompatTextView logoutDescribeDetail;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like every other field: bind throws if rejuect_view is missing, so the layout has to
   * keep this view even when the screen hides it.
   */
  @NonNull
  public final AppCompatButton rejuectView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Also mandatory, and looked up last of the ten, so a layout that lacks only unbinding_view
   * still runs all nine earlier searches before failing.
   */
  @NonNull
  public final AppCompatButton unbindingView;

  /**
   * Takes every view already resolved and non-null; bind is the only caller.
   */
  private ActivityLinkAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyView, @NonNull AppCompatTextView licenseTips,
      @NonNull LinearLayoutCompat llApply, @NonNull LinearLayoutCompat llLicenseTips,
      @NonNull AppCompatTextView logoutDescribe, @NonNull AppCompatTextView logoutDescribeDetail,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton rejuectView,
      @NonNull TitleBarView titleBar, @NonNull AppCompatButton unbindingView) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.licenseTips = licenseTips;
    this.llApply = llApply;
    this.llLicenseTips = llLicenseTips;
    this.logoutDescribe = logoutDescribe;
    this.logoutDescribeDetail = logoutDescribeDetail;
    this.recyclerView = recyclerView;
    this.rejuectView = rejuectView;
    this.titleBar = titleBar;
    this.unbindingView = unbindingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityLinkAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always this
    // layout's root and never parent, which keeps bind working on the right tree.
    View root = inflater.inflate(R.layout.activity_link_admin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root; a root that is not a ViewGroup makes the first lookup return null, so it
   * fails on apply_view.
   */
  @NonNull
  public static ActivityLinkAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup control leaves this block with id holding the failing resource,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.apply_view;
      // Searches the descendants of rootView but not rootView itself, so the root cannot satisfy
      // any of these ids.
      AppCompatButton applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.license_tips;
      AppCompatTextView licenseTips = ViewBindings.findChildViewById(rootView, id);
      if (licenseTips == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayoutCompat llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_license_tips;
      LinearLayoutCompat llLicenseTips = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseTips == null) {
        break missingId;
      }

      id = R.id.logout_describe;
      AppCompatTextView logoutDescribe = ViewBindings.findChildViewById(rootView, id);
      if (logoutDescribe == null) {
        break missingId;
      }

      id = R.id.logout_describe_detail;
      AppCompatTextView logoutDescribeDetail = ViewBindings.findChildViewById(rootView, id);
      if (logoutDescribeDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rejuect_view;
      AppCompatButton rejuectView = ViewBindings.findChildViewById(rootView, id);
      if (rejuectView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unbinding_view;
      AppCompatButton unbindingView = ViewBindings.findChildViewById(rootView, id);
      if (unbindingView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all ten views are found; any other root type throws
      // ClassCastException here.
      return new ActivityLinkAdminBinding((ConstraintLayout) rootView, applyView, licenseTips,
          llApply, llLicenseTips, logoutDescribe, logoutDescribeDetail, recyclerView, rejuectView,
          titleBar, unbindingView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
