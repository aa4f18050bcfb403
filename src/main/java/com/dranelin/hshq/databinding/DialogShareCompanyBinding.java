/*
 * Binds the dialog_share_company layout, a ConstraintLayout root with twelve required children
 * including a NestedScrollView, image views, text views and a button, to public final fields.
 * Calls flow from either inflate overload into bind, which walks the IDs in a fixed order and
 * either builds the binding through the private constructor or throws a NullPointerException for
 * the first ID not found. Every field is therefore non-null once an instance exists, and none is
 * reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogShareCompanyBinding implements ViewBinding {
  /**
   * The view bind was given, held privately and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final AppCompatTextView locationView;

  @NonNull
  public final NestedScrollView nevView;

  @NonNull
  public final AppCompatImageView qrCodeView;

  @NonNull
  public final AppCompatButton saveView;

  /**
   * Found by R.id.share_view among the root's children; a separate lookup from rootView, which is
   * cast rather than searched for.
   */
  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvHrName;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvWelfare;

  @NonNull
  public final AppCompatTextView tvXuwei;

  /**
   * Reachable only through bind, after every lookup has returned a non-null view.
   */
  private DialogShareCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivText,
      @NonNull AppCompatTextView locationView, @NonNull NestedScrollView nevView,
      @NonNull AppCompatImageView qrCodeView, @NonNull AppCompatButton saveView,
      @NonNull ConstraintLayout shareView, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvHrName, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvWelfare, @NonNull AppCompatTextView tvXuwei) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivText = ivText;
    this.locationView = locationView;
    this.nevView = nevView;
    this.qrCodeView = qrCodeView;
    this.saveView = saveView;
    this.shareView = shareView;
    this.tvAction = tvAction;
    this.tvHrName = tvHrName;
    this.tvJobName = tvJobName;
    this.tvWelfare = tvWelfare;
    this.tvXuwei = tvXuwei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static DialogShareCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point; attaching, when requested, is done by the addView
    // below so the result is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_share_company, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    // Each break jumps past the return to the throw, so reaching the code after this block means
    // one lookup failed.
    missingId: {
      // Setting id ahead of the lookup lets the throw report exactly this ID if it is missing.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_text;
      AppCompatImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.location_view;
      AppCompatTextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.nev_view;
      NestedScrollView nevView = ViewBindings.findChildViewById(rootView, id);
      if (nevView == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      AppCompatImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.share_view;
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_hr_name;
      AppCompatTextView tvHrName = ViewBindings.findChildViewById(rootView, id);
      if (tvHrName == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      AppCompatTextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_xuwei;
      AppCompatTextView tvXuwei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuwei == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which bypasses the
      // missing-view message.
      return new DialogShareCompanyBinding((ConstraintLayout) rootView, ivLogo, ivText, locationView,
          nevView, qrCodeView, saveView, shareView, tvAction, tvHrName, tvJobName, tvWelfare,
          tvXuwei);
    }
    // Only the first missing ID is named, in the form "com.dranelin.hshq:id/iv_text". Callers see a
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
