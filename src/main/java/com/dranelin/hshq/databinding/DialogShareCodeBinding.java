/*
 * Binds the views of the dialog_share_code layout to typed, final fields so callers can reach them
 * without findViewById. Either inflate overload creates the layout and hands the root to bind,
 * which looks up sixteen required children, casts the root to ConstraintLayout and passes
 * everything to the private constructor; bind can also be called on a root inflated elsewhere. A
 * binding is built only when every child was found, so no field is ever null, while a missing
 * child makes bind throw a NullPointerException naming its ID. The binding keeps no state beyond
 * these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogShareCodeBinding implements ViewBinding {
  /**
   * The root that was passed to bind, kept private and reachable only through getRoot; it is the
   * same view object, not a copy.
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

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatImageView qrCodeView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatButton saveView;

  /**
   * Looked up among the root's children by R.id.share_view, separately from rootView, although
   * both are ConstraintLayouts.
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

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind passes
   * every argument only after checking it is non-null.
   */
  private DialogShareCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView entNameView, @NonNull AppCompatImageView ivComLogo,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView jobNameView,
      @NonNull AppCompatTextView joinNameView, @NonNull LinearLayout llJobDetail,
      @NonNull AppCompatTextView placeView, @NonNull AppCompatImageView qrCodeView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatButton saveView,
      @NonNull ConstraintLayout shareView, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvHrName, @NonNull AppCompatTextView tvJobWeb,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.entNameView = entNameView;
    this.ivComLogo = ivComLogo;
    this.ivLogo = ivLogo;
    this.jobNameView = jobNameView;
    this.joinNameView = joinNameView;
    this.llJobDetail = llJobDetail;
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
  }

  /**
   * Returns the exact view given to bind, so attaching or removing it moves the whole tree that
   * the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and is attached nowhere; the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that addView can follow; passing parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.dialog_share_code, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // and a null parent throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static DialogShareCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that, on a break, it holds the ID that failed.
      id = R.id.ent_name_view;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogShareCodeBinding((ConstraintLayout) rootView, entNameView, ivComLogo,
          ivLogo, jobNameView, joinNameView, llJobDetail, placeView, qrCodeView, salaryView,
          saveView, shareView, tvAction, tvHrName, tvJobWeb, tvTime, tvTitle);
    }
    // id still holds the first ID that was not found, so only that one is reported, e.g. "Missing
    // required view with ID: com.dranelin.hshq:id/tv_time", even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path; views already found in earlier lookups are simply
    // dropped with the locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
