/*
 * Binds the dialog_salary layout, the largest of these bindings, with eight children under a
 * ConstraintLayout root. Beside six AppCompatTextView children it holds a MaterialCheckBox and two
 * pickers of the project's own NumberPicker class. inflate builds the tree from the layout and
 * hands it to bind. bind looks each child up in declaration order and constructs the binding only
 * once all eight are found. Callers reach every view through the public final fields and the root
 * through getRoot.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dranelin.base.widget.NumberPicker;
import com.dranelin.hshq.R;

public final class DialogSalaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  /**
   * A MaterialCheckBox, so its checked state is read from this field; a plain CheckBox with this
   * id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox discussionView;

  @NonNull
  public final AppCompatTextView salary;

  /**
   * Both pickers use com.dranelin.base.widget.NumberPicker, as the import shows, rather than the
   * platform class of the same simple name.
   */
  @NonNull
  public final NumberPicker salaryMaxView;

  @NonNull
  public final NumberPicker salaryMinView;

  @NonNull
  public final AppCompatTextView spaceView;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull MaterialCheckBox discussionView,
      @NonNull AppCompatTextView salary, @NonNull NumberPicker salaryMaxView,
      @NonNull NumberPicker salaryMinView, @NonNull AppCompatTextView spaceView,
      @NonNull AppCompatTextView sureView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.discussionView = discussionView;
    this.salary = salary;
    this.salaryMaxView = salaryMaxView;
    this.salaryMinView = salaryMinView;
    this.spaceView = spaceView;
    this.sureView = sureView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; with false it may be null and the root stays detached.
    View root = inflater.inflate(R.layout.dialog_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Eight lookups run in the order the fields are declared; the first one returning null ends
    // the block with id set to that child, so only one missing id is ever reported.
    missingId: {
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.discussion_view;
      // The generic lookup returns the declared type, so the checkbox needs no explicit cast but
      // must really be a MaterialCheckBox.
      MaterialCheckBox discussionView = ViewBindings.findChildViewById(rootView, id);
      if (discussionView == null) {
        break missingId;
      }

      id = R.id.salary;
      AppCompatTextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.salary_max_view;
      // The declared type is com.dranelin.base.widget.NumberPicker, not android.widget.NumberPicker. A
      // view of another class with this id fails with ClassCastException here.
      NumberPicker salaryMaxView = ViewBindings.findChildViewById(rootView, id);
      if (salaryMaxView == null) {
        break missingId;
      }

      id = R.id.salary_min_view;
      // Checked after salary_max_view, so when both pickers are absent the message names
      // salary_max_view.
      NumberPicker salaryMinView = ViewBindings.findChildViewById(rootView, id);
      if (salaryMinView == null) {
        break missingId;
      }

      id = R.id.space_view;
      AppCompatTextView spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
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

      // The constructor takes the children in the same order as the fields; the root cast to
      // ConstraintLayout throws ClassCastException for any other root class.
      return new DialogSalaryBinding((ConstraintLayout) rootView, cancelView, discussionView,
          salary, salaryMaxView, salaryMinView, spaceView, sureView, titleView);
    }
    // getResourceName converts the id to its resource name for the message; the
    // NullPointerException therefore names which of the eight children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
