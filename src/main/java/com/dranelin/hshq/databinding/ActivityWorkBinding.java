/*
 * Binds the activity_work layout, holding nine children under a ConstraintLayout root: a button, a
 * text view, a DisplayableLengthEditText and six OptionInfoView rows. The two inflate overloads
 * end in bind. bind resolves each child by ID in alphabetical order of field names and passes them
 * to the private constructor. If any child is missing, bind stops at that one and throws, so a
 * returned instance has every field set.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteView;

  /**
   * A widget from the com.dranelin.base.widget package, found by ID in bind like the AndroidX
   * views.
   */
  @NonNull
  public final DisplayableLengthEditText descriptionView;

  /**
   * The six OptionInfoView fields share one type, so the compiler cannot catch two of them being
   * swapped in the constructor call. Their order there must match the parameter list.
   */
  @NonNull
  public final OptionInfoView dutiesView;

  @NonNull
  public final OptionInfoView enterpriseName;

  @NonNull
  public final OptionInfoView entryTimeView;

  @NonNull
  public final OptionInfoView exitView;

  @NonNull
  public final OptionInfoView honorView;

  @NonNull
  public final OptionInfoView jobView;

  @NonNull
  public final AppCompatTextView tipsView;

  private ActivityWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteView, @NonNull DisplayableLengthEditText descriptionView,
      @NonNull OptionInfoView dutiesView, @NonNull OptionInfoView enterpriseName,
      @NonNull OptionInfoView entryTimeView, @NonNull OptionInfoView exitView,
      @NonNull OptionInfoView honorView, @NonNull OptionInfoView jobView,
      @NonNull AppCompatTextView tipsView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.descriptionView = descriptionView;
    this.dutiesView = dutiesView;
    this.enterpriseName = enterpriseName;
    this.entryTimeView = entryTimeView;
    this.exitView = exitView;
    this.honorView = honorView;
    this.jobView = jobView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while the root is inflated detached. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order follows field order, starting at delete_view, and a failure ends the search
      // before any later ID is tried.
      id = R.id.delete_view;
      AppCompatButton deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.description_view;
      DisplayableLengthEditText descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.duties_view;
      OptionInfoView dutiesView = ViewBindings.findChildViewById(rootView, id);
      if (dutiesView == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      OptionInfoView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.entry_time_view;
      OptionInfoView entryTimeView = ViewBindings.findChildViewById(rootView, id);
      if (entryTimeView == null) {
        break missingId;
      }

      id = R.id.exit_view;
      OptionInfoView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.honor_view;
      OptionInfoView honorView = ViewBindings.findChildViewById(rootView, id);
      if (honorView == null) {
        break missingId;
      }

      id = R.id.job_view;
      OptionInfoView jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The root is cast rather than found, so bind on a view of any other class throws
      // ClassCastException here, after all nine lookups have passed.
      return new ActivityWorkBinding((ConstraintLayout) rootView, deleteView, descriptionView,
          dutiesView, enterpriseName, entryTimeView, exitView, honorView, jobView, tipsView);
    }
    // Example: with delete_view and description_view present but duties_view absent, id is
    // R.id.duties_view here. getResourceName then returns its full name, in the package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
