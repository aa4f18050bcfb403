/*
 * Binds the home_dialog_screen layout, a ConstraintLayout holding an image view, a RecyclerView
 * and two buttons, and exposes them as public final fields. The inflate overloads pass the root to
 * bind. bind resolves the four children by ID and creates the binding, or throws on the first
 * child that is missing.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class HomeDialogScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  /**
   * The binding only holds this reference and sets no adapter or layout manager. The caller must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView filterView;

  @NonNull
  public final AppCompatButton resetView;

  @NonNull
  public final AppCompatButton sureView;

  private HomeDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull RecyclerView filterView,
      @NonNull AppCompatButton resetView, @NonNull AppCompatButton sureView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.filterView = filterView;
    this.resetView = resetView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The block exits on the first null lookup. For example, if reset_view is absent, close_view
    // and filter_view are found, sure_view is never searched, and the message names reset_view.
    missingId: {
      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      // The lookup result is unchecked, so a view with this ID that is not a RecyclerView throws
      // ClassCastException at this assignment.
      RecyclerView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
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

      // Casting the root throws ClassCastException unless the layout root is a ConstraintLayout.
      return new HomeDialogScreenBinding((ConstraintLayout) rootView, closeView, filterView,
          resetView, sureView);
    }
    // Reports the ID that failed by its resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
