/*
 * Binds the views of the activity_auth layout to typed, final fields so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each of the 25 required child views by id in a fixed order and fails with the name of
 * the first id it cannot find. Only bind calls the private constructor, so every instance holds a
 * non-null reference for each field, all taken from one inflated tree. getRoot returns that tree's
 * top-level ConstraintLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Instances are immutable: every field is final and assigned exactly once in the constructor.
 */
public final class ActivityAuthBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; bind fills it by casting the view it
   * was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view bind found under the root for the matching id, for example
   * authView for R.id.auth_view, and is never reassigned.
   */
  @NonNull
  public final AppCompatButton authView;

  @NonNull
  public final AppCompatTextView btLineResumeView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final AppCompatButton creatCompanyView;

  @NonNull
  public final ConstraintLayout ctlSearchView;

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
   * Typed as plain View, so whatever view class the layout uses for this id binds without a cast
   * failure.
   */
  @NonNull
  public final View lineEnName;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayoutCompat llAuth;

  @NonNull
  public final LinearLayoutCompat llImUpload;

  @NonNull
  public final ConstraintLayout llLicense;

  @NonNull
  public final AppCompatTextView nameTipView;

  @NonNull
  public final AppCompatEditText nameView;

  @NonNull
  public final AppCompatTextView noticeView;

  /**
   * Declared as the platform TextView, so any TextView subclass at this id binds, AppCompat
   * variants included.
   */
  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final AppCompatButton sureView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvSerch;

  @NonNull
  public final AppCompatTextView uploadImTipView;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton authView,
      @NonNull AppCompatTextView btLineResumeView, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatImageView clearView, @NonNull AppCompatButton creatCompanyView,
      @NonNull ConstraintLayout ctlSearchView, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatTextView describeViewSe, @NonNull AppCompatTextView describeViewT,
      @NonNull AppCompatTextView errorView, @NonNull AppCompatImageView licenseView,
      @NonNull View lineEnName, @NonNull RecyclerView listView,
      @NonNull LinearLayoutCompat llAuth, @NonNull LinearLayoutCompat llImUpload,
      @NonNull ConstraintLayout llLicense, @NonNull AppCompatTextView nameTipView,
      @NonNull AppCompatEditText nameView, @NonNull AppCompatTextView noticeView,
      @NonNull TextView resumeTvNameView, @NonNull AppCompatButton sureView,
      @NonNull AppCompatTextView tipView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView tvSerch, @NonNull AppCompatTextView uploadImTipView) {
    this.rootView = rootView;
    this.authView = authView;
    this.btLineResumeView = btLineResumeView;
    this.checkbox = checkbox;
    this.clearView = clearView;
    this.creatCompanyView = creatCompanyView;
    this.ctlSearchView = ctlSearchView;
    this.describeView = describeView;
    this.describeViewSe = describeViewSe;
    this.describeViewT = describeViewT;
    this.errorView = errorView;
    this.licenseView = licenseView;
    this.lineEnName = lineEnName;
    this.listView = listView;
    this.llAuth = llAuth;
    this.llImUpload = llImUpload;
    this.llLicense = llLicense;
    this.nameTipView = nameTipView;
    this.nameView = nameView;
    this.noticeView = noticeView;
    this.resumeTvNameView = resumeTvNameView;
    this.sureView = sureView;
    this.tipView = tipView;
    this.titleBar = titleBar;
    this.tvSerch = tvSerch;
    this.uploadImTipView = uploadImTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call; the narrowed return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no container to build the root's
    // layout params from, and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true, so the inflater returns
    // the layout root itself rather than the parent, which is the view bind needs; the parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it; another root type
   * throws ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so that its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if R.id.checkbox is absent the search stops at the third step, the remaining 22
      // lookups are skipped, and the message names the checkbox resource.
      id = R.id.auth_view;
      // findChildViewById is generic, so the variable's declared type is the expected class; a
      // view of a different class at this id throws ClassCastException at this assignment rather
      // than leading to the null check.
      AppCompatButton authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.bt_line_resume_view;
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

      id = R.id.creat_company_view;
      AppCompatButton creatCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (creatCompanyView == null) {
        break missingId;
      }

      id = R.id.ctl_search_view;
      ConstraintLayout ctlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearchView == null) {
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

      id = R.id.ll_auth;
      LinearLayoutCompat llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_im_upload;
      LinearLayoutCompat llImUpload = ViewBindings.findChildViewById(rootView, id);
      if (llImUpload == null) {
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

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Reached only when all 25 lookups returned non-null. Arguments must follow the
      // constructor's parameter order, because many neighbours share a type and a swap would still
      // compile.
      return new ActivityAuthBinding((ConstraintLayout) rootView, authView, btLineResumeView,
          checkbox, clearView, creatCompanyView, ctlSearchView, describeView, describeViewSe,
          describeViewT, errorView, licenseView, lineEnName, listView, llAuth, llImUpload,
          llLicense, nameTipView, nameView, noticeView, resumeTvNameView, sureView, tipView,
          titleBar, tvSerch, uploadImTipView);
    }
    // Only the first missing id is reported. getResourceName turns the numeric id into its full
    // resource name; if the id has no resource entry it throws Resources.NotFoundException, which
    // would surface instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
