/*
 * Holds typed references to the seven required child views of the R.layout.activity_project
 * layout, next to its ConstraintLayout root. Both inflate overloads end in bind, and bind can also
 * be called on a root that was inflated elsewhere. bind resolves every child by ID and builds the
 * object only when all seven are found; one missing child makes it throw, so a caller never
 * receives a partly filled binding.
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

public final class ActivityProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteView;

  @NonNull
  public final DisplayableLengthEditText descriptionView;

  @NonNull
  public final OptionInfoView endTimeView;

  @NonNull
  public final OptionInfoView nameView;

  @NonNull
  public final OptionInfoView projectNameView;

  @NonNull
  public final OptionInfoView startTimeView;

  @NonNull
  public final AppCompatTextView tipsView;

  private ActivityProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteView, @NonNull DisplayableLengthEditText descriptionView,
      @NonNull OptionInfoView endTimeView, @NonNull OptionInfoView nameView,
      @NonNull OptionInfoView projectNameView, @NonNull OptionInfoView startTimeView,
      @NonNull AppCompatTextView tipsView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.descriptionView = descriptionView;
    this.endTimeView = endTimeView;
    this.nameView = nameView;
    this.projectNameView = projectNameView;
    this.startTimeView = startTimeView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no container layout params for the root and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment is left to the addView below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first child that was
    // not found, and the children after it go unchecked. If delete_view resolves but
    // description_view does not, the block exits with id equal to R.id.description_view.
    missingId: {
      id = R.id.delete_view;
      // findChildViewById yields null when no view under rootView has the ID; the result is cast
      // to the declared type, so a view of another class throws ClassCastException instead.
      AppCompatButton deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.description_view;
      DisplayableLengthEditText descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      OptionInfoView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.name_view;
      OptionInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.project_name_view;
      OptionInfoView projectNameView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameView == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      OptionInfoView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityProjectBinding((ConstraintLayout) rootView, deleteView, descriptionView,
          endTimeView, nameView, projectNameView, startTimeView, tipsView);
    }
    // Reached only through break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
