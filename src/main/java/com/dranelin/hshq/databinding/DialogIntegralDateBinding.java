/*
 * Gives typed access to the dialog_integral_date layout: a close image, a DateWheelLayout date
 * picker, a confirm button and a title text view. Inflation sends the root to bind, which looks
 * these up by id in the order close_iv, date_picker, sure_btn, title_tv. The first lookup that
 * fails ends the search, and its id's resource name is thrown. Otherwise all four are held in
 * final fields beside the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dranelin.hshq.R;

public final class DialogIntegralDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final AppCompatButton sureBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogIntegralDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull DateWheelLayout datePicker,
      @NonNull AppCompatButton sureBtn, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.datePicker = datePicker;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, inflation does not attach; the parent shapes layout params only.
    // Attaching is the addView step, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_integral_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DateWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root's ConstraintLayout cast comes after all four lookups, so a missing child is
      // always reported first.
      return new DialogIntegralDateBinding((ConstraintLayout) rootView, closeIv, datePicker,
          sureBtn, titleTv);
    }
    // Example: if close_iv is found but date_picker is not, id is R.id.date_picker, sure_btn and
    // title_tv are skipped, and the message names date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
