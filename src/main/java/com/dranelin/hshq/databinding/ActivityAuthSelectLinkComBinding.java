/*
 * Binds the views of the activity_auth_select_link_com layout in the same way as
 * ActivityAuthBinding, but with 19 required child views: it has no authView, creatCompanyView,
 * ctlSearchView, llAuth, llImUpload or titleBar. Both inflate overloads inflate the layout and
 * hand the root to bind, which checks each id in a fixed order and throws, naming the first one
 * missing. Only when every lookup succeeds does bind call the private constructor, so each field
 * of an instance is non-null and belongs to the same tree.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * Immutable: all fields are final and set once by the private constructor.
 */
public final class ActivityAuthSelectLinkComBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind obtains it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found for its matching id, for example btLineResumeView for
   * R.id.bt_line_resume_view.
   */
  @NonNull
  public final AppCompatTextView btLineResumeView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatTextView describeViewSe;

  @NonNull
  public final AppCompatTextView describeViewT;

  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final AppCompatImageView licenseView;

  /**
   * Plain View type, so any view class at this id is accepted.
   */
  @NonNull
  public final View lineEnName;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout llLicense;

  @NonNull
  public final AppCompatTextView nameTipView;

  @NonNull
  public final AppCompatEditText nameView;

  @NonNull
  public final AppCompatTextView noticeView;

  /**
   * Platform TextView type, so any TextView subclass placed at this id binds.
   */
  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final AppCompatButton sureView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView tvSerch;

  @NonNull
  public final AppCompatTextView uploadImTipView;

  private ActivityAuthSelectLinkComBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btLineResumeView, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatImageView clearView, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatTextView describeViewSe, @NonNull AppCompatTextView describeViewT,
      @NonNull AppCompatTextView errorView, @NonNull AppCompatImageView licenseView,
      @NonNull View lineEnName, @NonNull RecyclerView listView,
      @NonNull ConstraintLayout llLicense, @NonNull AppCompatTextView nameTipView,
      @NonNull AppCompatEditText nameView, @NonNull AppCompatTextView noticeView,
      @NonNull TextView resumeTvNameView, @NonNull AppCompatButton sureView,
      @NonNull AppCompatTextView tipView, @NonNull AppCompatTextView tvSerch,
      @NonNull AppCompatTextView uploadImTipView) {
    this.rootView = rootView;
    this.btLineResumeView = btLineResumeView;
    this.checkbox = checkbox;
    this.clearView = clearView;
    this.describeView = describeView;
    this.describeViewSe = describeViewSe;
    this.describeViewT = describeViewT;
    this.errorView = errorView;
    this.licenseView = licenseView;
    this.lineEnName = lineEnName;
    this.listView = listView;
    this.llLicense = llLicense;
    this.nameTipView = nameTipView;
    this.nameView = nameView;
    this.noticeView = noticeView;
    this.resumeTvNameView = resumeTvNameView;
    this.sureView = sureView;
    this.tipView = tipView;
    this.tvSerch = tvSerch;
    this.uploadImTipView = uploadImTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same instance; the ConstraintLayout return type avoids a cast at the call site.
    return rootView;
  }

  @NonNull
  public static ActivityAuthSelectLinkComBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller later places the root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthSelectLinkComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_auth_select_link_com, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view still leaves the root added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout; otherwise the cast in the constructor call throws
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  public static ActivityAuthSelectLinkComBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so that its id is reported below.
    int id;
    missingId: {
      // Assigning id before each lookup means a break leaves it naming the failed view; if
      // R.id.list_view is missing, the search stops at the tenth step and the last nine lookups
      // never run.
      id = R.id.bt_line_resume_view;
      // The generic lookup is cast to the declared type on assignment, so a view of the wrong
      // class at this id throws ClassCastException here.
      AppCompatTextView btLineResumeView = ViewBindings.findChildViewById(rootView, id);
      if (btLineResumeView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clear_view;
      AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.describe_view_se;
      AppCompatTextView describeViewSe = ViewBindings.findChildViewById(rootView, id);
      if (describeViewSe == null) {
        break missingId;
      }

      id = R.id.describe_view_t;
      AppCompatTextView describeViewT = ViewBindings.findChildViewById(rootView, id);
      if (describeViewT == null) {
        break missingId;
      }

      id = R.id.error_view;
      AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.license_view;
      AppCompatImageView licenseView = ViewBindings.findChildViewById(rootView, id);
      if (licenseView == null) {
        break missingId;
      }

      id = R.id.line_en_name;
      View lineEnName = ViewBindings.findChildViewById(rootView, id);
      if (lineEnName == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_license;
      ConstraintLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.name_tip_view;
      AppCompatTextView nameTipView = ViewBindings.findChildViewById(rootView, id);
      if (nameTipView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.notice_view;
      AppCompatTextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatButton sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_serch;
      AppCompatTextView tvSerch = ViewBindings.findChildViewById(rootView, id);
      if (tvSerch == null) {
        break missingId;
      }

      id = R.id.upload_im_tip_view;
      AppCompatTextView uploadImTipView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImTipView == null) {
        break missingId;
      }

      // Reached only once all 19 views are found. Argument order must match the constructor, since
      // swapping two views of the same type would still compile.
      return new ActivityAuthSelectLinkComBinding((ConstraintLayout) rootView, btLineResumeView,
          checkbox, clearView, describeView, describeViewSe, describeViewT, errorView, licenseView,
          lineEnName, listView, llLicense, nameTipView, nameView, noticeView, resumeTvNameView,
          sureView, tipView, tvSerch, uploadImTipView);
    }
    // Only the first missing id reaches the message. getResourceName maps the numeric id to its
    // resource name and throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
