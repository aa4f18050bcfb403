/*
 * Binds the dialog_share_codes layout to a typed holder with eighteen public view fields, each set
 * once in the private constructor. inflate builds the layout and calls bind; bind finds each
 * required child by ID in a fixed order, stops at the first one that is absent and reports it in a
 * NullPointerException, otherwise casts the root to ConstraintLayout and creates the binding. The
 * field set repeats the single-code binding plus a NestedScrollView and one more text view, so the
 * two classes are not interchangeable. Since creation succeeds only with all children present,
 * callers may use every field without null checks.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class DialogShareCodesBinding implements ViewBinding {
  /**
   * Same object that bind received; returned by getRoot and never replaced, since the field is
   * final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatImageView ivComLogo;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatTextView joinNameView;

  @NonNull
  public final LinearLayout llJobDetail;

  /**
   * A NestedScrollView child, looked up seventh in bind, after ll_job_detail and before
   * place_view.
   */
  @NonNull
  public final NestedScrollView nevView;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatImageView qrCodeView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatButton saveView;

  /**
   * A ConstraintLayout child distinct in lookup from rootView; the root is cast, while this one is
   * found by R.id.share_view.
   */
  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvHrName;

  @NonNull
  public final AppCompatTextView tvJobWeb;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvXuwei;

  /**
   * Only bind calls this, and only after all eighteen lookups succeeded, so no argument reaches it
   * as null.
   */
  private DialogShareCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView entNameView, @NonNull AppCompatImageView ivComLogo,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView jobNameView,
      @NonNull AppCompatTextView joinNameView, @NonNull LinearLayout llJobDetail,
      @NonNull NestedScrollView nevView, @NonNull AppCompatTextView placeView,
      @NonNull AppCompatImageView qrCodeView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatButton saveView, @NonNull ConstraintLayout shareView,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvHrName,
      @NonNull AppCompatTextView tvJobWeb, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvXuwei) {
    this.rootView = rootView;
    this.entNameView = entNameView;
    this.ivComLogo = ivComLogo;
    this.ivLogo = ivLogo;
    this.jobNameView = jobNameView;
    this.joinNameView = joinNameView;
    this.llJobDetail = llJobDetail;
    this.nevView = nevView;
    this.placeView = placeView;
    this.qrCodeView = qrCodeView;
    this.salaryView = salaryView;
    this.saveView = saveView;
    this.shareView = shareView;
    this.tvAction = tvAction;
    this.tvHrName = tvHrName;
    this.tvJobWeb = tvJobWeb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXuwei = tvXuwei;
  }

  /**
   * Gives the ViewBinding contract its root view; the return type is narrowed to ConstraintLayout
   * because bind already cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach; the root then has no
   * layout params from a parent.
   */
  @NonNull
  public static DialogShareCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned root is always
    // the inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.dialog_share_codes, parent, false);
    // parent must be non-null here; calling addView on a null parent throws a NullPointerException
    // and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the root may already be attached, so a failure here leaves the root
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogShareCodesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    // A successful run returns from within this block; breaking out is the only way to reach the
    // throw after it.
    missingId: {
      // Assigning id first keeps the failing ID available after the break.
      id = R.id.ent_name_view;
      AppCompatTextView entNameView = ViewBindings.findChildViewById(rootView, id);
      if (entNameView == null) {
        break missingId;
      }

      id = R.id.iv_com_logo;
      AppCompatImageView ivComLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivComLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.join_name_view;
      AppCompatTextView joinNameView = ViewBindings.findChildViewById(rootView, id);
      if (joinNameView == null) {
        break missingId;
      }

      id = R.id.ll_job_detail;
      LinearLayout llJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (llJobDetail == null) {
        break missingId;
      }

      id = R.id.nev_view;
      // A view found under this ID that is not a NestedScrollView fails the cast on assignment
      // with ClassCastException, not the missing-view error.
      NestedScrollView nevView = ViewBindings.findChildViewById(rootView, id);
      if (nevView == null) {
        break missingId;
      }

      id = R.id.place_view;
      AppCompatTextView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      AppCompatImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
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

      id = R.id.tv_job_web;
      AppCompatTextView tvJobWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvJobWeb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if it alone is missing every earlier child was found and the message
      // names tv_xuwei.
      id = R.id.tv_xuwei;
      AppCompatTextView tvXuwei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuwei == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated or supplied root is not a
      // ConstraintLayout.
      return new DialogShareCodesBinding((ConstraintLayout) rootView, entNameView, ivComLogo,
          ivLogo, jobNameView, joinNameView, llJobDetail, nevView, placeView, qrCodeView,
          salaryView, saveView, shareView, tvAction, tvHrName, tvJobWeb, tvTime, tvTitle, tvXuwei);
    }
    // Reports the ID at which the lookup stopped, e.g. "Missing required view with ID:
    // com.dranelin.hshq:id/nev_view", and nothing about any views after it.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the root's Resources, so the message reads package:type/name
    // rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
