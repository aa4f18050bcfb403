/*
 * Binds the more_filter_dialog_screen layout, a ConstraintLayout with a close image, a
 * RecyclerView and two buttons, to typed fields. inflate produces the tree and passes it to bind,
 * which looks up the four children by ID in a fixed order. It constructs the binding only when all
 * four are found; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class MoreFilterDialogScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  /**
   * Typed as RecyclerView, so the filter_view element must be one or the lookup assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView filterView;

  @NonNull
  public final AppCompatButton resetView;

  @NonNull
  public final AppCompatButton sureView;

  private MoreFilterDialogScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static MoreFilterDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFilterDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the dialog's ConstraintLayout for bind; parent
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.more_filter_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFilterDialogScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is close_view, filter_view, reset_view, sure_view; if reset_view and sure_view are
    // both absent, the two earlier lookups succeed and the message names reset_view.
    missingId: {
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

      // The root is cast here, so a root that is not a ConstraintLayout fails even after all four
      // children are found.
      return new MoreFilterDialogScreenBinding((ConstraintLayout) rootView, closeView, filterView,
          resetView, sureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
