/*
 * Binds the integral_item_detail layout, a ConstraintLayout holding seven text views and one plain
 * View. inflate builds the layout and passes its root to bind. bind looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first missing one; otherwise it calls
 * the private constructor. The resulting object only keeps these references, with getRoot
 * returning the ConstraintLayout.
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

public final class IntegralItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView integralView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final AppCompatTextView remarksView;

  /**
   * Typed as a plain View, so no widget behaviour can be assumed for it; bind stores it without a
   * more specific type.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView tvSuggest;

  @NonNull
  public final AppCompatTextView typeView;

  private IntegralItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView integralView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView phoneView, @NonNull AppCompatTextView remarksView,
      @NonNull View switchMeansLine, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView tvSuggest, @NonNull AppCompatTextView typeView) {
    this.rootView = rootView;
    this.integralView = integralView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.remarksView = remarksView;
    this.switchMeansLine = switchMeansLine;
    this.timeView = timeView;
    this.tvSuggest = tvSuggest;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent.
    // Attachment, if asked for, is a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.integral_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both name_view
      // and time_view are absent, the message names name_view, since the block breaks at the first
      // null.
      id = R.id.integral_view;
      AppCompatTextView integralView = ViewBindings.findChildViewById(rootView, id);
      if (integralView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      AppCompatTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.remarks_view;
      AppCompatTextView remarksView = ViewBindings.findChildViewById(rootView, id);
      if (remarksView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      AppCompatTextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.type_view;
      AppCompatTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // even when all children were found.
      return new IntegralItemDetailBinding((ConstraintLayout) rootView, integralView, nameView,
          phoneView, remarksView, switchMeansLine, timeView, tvSuggest, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
