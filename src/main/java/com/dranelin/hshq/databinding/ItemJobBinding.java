/*
 * Wraps one inflated item_job layout, exposing its root and seven child views. One of them is the
 * app's own TagTextView, the rest are AppCompat text and image views. inflate creates the view
 * tree and delegates to bind. bind resolves the children in a fixed order and builds the binding
 * only when all seven are found. A missing id stops bind with an exception carrying that id's
 * resource name.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

public final class ItemJobBinding implements ViewBinding {
  /**
   * Private, typed as ConstraintLayout, and reachable through getRoot. bind enforces the type with
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseNameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView switchIdentityView;

  @NonNull
  public final AppCompatTextView tvJobName;

  /**
   * Typed as TagTextView. The lookup for tv_job_tag must find a view of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final TagTextView tvJobTag;

  @NonNull
  public final AppCompatTextView workPlaceView;

  /**
   * Private, so bind is the only caller. All eight references reach it non-null.
   */
  private ItemJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseNameView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatTextView switchIdentityView,
      @NonNull AppCompatTextView tvJobName, @NonNull TagTextView tvJobTag,
      @NonNull AppCompatTextView workPlaceView) {
    this.rootView = rootView;
    this.enterpriseNameView = enterpriseNameView;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchIdentityView = switchIdentityView;
    this.tvJobName = tvJobName;
    this.tvJobTag = tvJobTag;
    this.workPlaceView = workPlaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent. A non-null
    // parent still shapes the layout params. Attaching happens manually below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check leaves id set to the id just tried, e.g. if enterprise_name_view and
    // portrait_view exist but salary_view does not, id holds salary_view's id when the block is
    // exited.
    missingId: {
      id = R.id.enterprise_name_view;
      AppCompatTextView enterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.switch_identity_view;
      AppCompatTextView switchIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityView == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_tag;
      // The generic lookup infers TagTextView from this assignment. A different view class under
      // tv_job_tag throws ClassCastException here rather than returning null.
      TagTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      id = R.id.work_place_view;
      AppCompatTextView workPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemJobBinding((ConstraintLayout) rootView, enterpriseNameView, portraitView,
          salaryView, switchIdentityView, tvJobName, tvJobTag, workPlaceView);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
