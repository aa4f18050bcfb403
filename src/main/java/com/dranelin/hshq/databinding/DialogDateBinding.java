/*
 * Resolves the dialog_date layout's ConstraintLayout root and five children into final fields, so
 * callers reach the two pickers and three text views without findViewById. inflate builds the tree
 * and passes it to bind. bind checks the views in alphabetical ID order, cancel_view through
 * year_view, and constructs the binding only after every one is found.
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

import com.dranelin.base.widget.NumberPicker;
import com.dranelin.hshq.R;

/**
 * Binds dialog_date: two NumberPicker fields of the com.dranelin.base.widget type plus three text
 * views, all required.
 */
public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  /**
   * The type is the project's own NumberPicker, not android.widget.NumberPicker. The layout must
   * use the same class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberPicker monthView;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final NumberPicker yearView;

  private DialogDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull NumberPicker monthView,
      @NonNull AppCompatTextView sureView, @NonNull AppCompatTextView titleView,
      @NonNull NumberPicker yearView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.monthView = monthView;
    this.sureView = sureView;
    this.titleView = titleView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.month_view;
      NumberPicker monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.year_view;
      NumberPicker yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The ConstraintLayout cast matches getRoot's return type; another root type throws
      // ClassCastException.
      return new DialogDateBinding((ConstraintLayout) rootView, cancelView, monthView, sureView,
          titleView, yearView);
    }
    // Example: with cancel_view and month_view found but sure_view missing, id is R.id.sure_view
    // at the break. title_view and year_view are never searched, and the exception names
    // sure_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
