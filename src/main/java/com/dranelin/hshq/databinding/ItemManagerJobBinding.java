/*
 * Binds the item_manager_job layout's six text views to final fields under a ConstraintLayout
 * root. inflate creates the view tree and delegates to bind. bind finds each view by ID in order
 * and throws for the first one that is missing, so a returned binding has every field set to a
 * found view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemManagerJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteView;

  @NonNull
  public final AppCompatTextView editView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView previewView;

  @NonNull
  public final AppCompatTextView salaryView;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private ItemManagerJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteView, @NonNull AppCompatTextView editView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView previewView, @NonNull AppCompatTextView salaryView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.previewView = previewView;
    this.salaryView = salaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, even when a parent is
    // given. The parent supplies only layout params.
    View root = inflater.inflate(R.layout.item_manager_job, parent, false);
    // attachToParent true requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerJobBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup means that, after a break, id names the first view that
    // failed, such as delete_view if that one is missing.
    missingId: {
      id = R.id.delete_view;
      AppCompatTextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      AppCompatTextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      AppCompatTextView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new ItemManagerJobBinding((ConstraintLayout) rootView, deleteView, editView, infoView,
          nameView, previewView, salaryView);
    }
    // The name, such as "com.dranelin.hshq:id/delete_view", is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call, the earliest in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
