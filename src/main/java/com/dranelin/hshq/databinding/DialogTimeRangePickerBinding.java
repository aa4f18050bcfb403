/*
 * Collects the views of the layout dialog_time_range_picker: the inflate overloads build the view
 * tree and pass its root to bind, which finds two TextViews and two TimePickers by id and gives
 * them to the private constructor. Each lookup assigns through a generic return type, so a child
 * with the right id but another class fails with ClassCastException at that assignment.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * The root is private and reachable only through getRoot, while the four children are public final
 * references set once in the constructor.
 */
public final class DialogTimeRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TimePicker timePickerEnd;

  @NonNull
  public final TimePicker timePickerStart;

  private DialogTimeRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView submitBtn,
      @NonNull TimePicker timePickerEnd, @NonNull TimePicker timePickerStart) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRangePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timePickerEnd;
      TimePicker timePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEnd == null) {
        break missingId;
      }

      // Lookups run in field order; for example, if both timePickerEnd and timePickerStart are
      // absent, id still holds R.id.timePickerEnd when the block is left, so only that one is
      // named in the error.
      id = R.id.timePickerStart;
      TimePicker timePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerStart == null) {
        break missingId;
      }

      return new DialogTimeRangePickerBinding((LinearLayout) rootView, cancelBtn, submitBtn,
          timePickerEnd, timePickerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
