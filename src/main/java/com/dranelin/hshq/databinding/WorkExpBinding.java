/*
 * Binds the work_exp layout: a ConstraintLayout root with an image view, a RecyclerView, a
 * LinearLayoutCompat and two buttons. inflate creates the tree and passes it to bind, or bind
 * wraps an existing tree. bind finds the five children in order and builds the binding only when
 * all exist; otherwise it throws, naming the first missing one.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class WorkExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final RecyclerView filterView;

  @NonNull
  public final LinearLayoutCompat llSure;

  @NonNull
  public final AppCompatButton resetView;

  @NonNull
  public final AppCompatButton sureView;

  private WorkExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull RecyclerView filterView,
      @NonNull LinearLayoutCompat llSure, @NonNull AppCompatButton resetView,
      @NonNull AppCompatButton sureView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.filterView = filterView;
    this.llSure = llSure;
    this.resetView = resetView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.work_exp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkExpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups follow field order. For example, if ll_sure and sure_view are both missing, id
      // stops at ll_sure and the message names it.
      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RecyclerView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayoutCompat llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.reset_view;
      AppCompatButton resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatButton sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WorkExpBinding((ConstraintLayout) rootView, closeView, filterView, llSure,
          resetView, sureView);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
