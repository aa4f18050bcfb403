/*
 * Binds the activity_license_with_account layout to eight typed view fields plus its
 * ConstraintLayout root. Callers either inflate through one of the overloads or pass an existing
 * root to bind, and both routes end in bind. bind looks up the eight ids in a fixed order and
 * constructs the binding only if all of them are present. A missing id aborts with a
 * NullPointerException carrying that id's resource name, so a partially bound instance never
 * exists.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityLicenseWithAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyView;

  @NonNull
  public final AppCompatTextView licenseTips;

  @NonNull
  public final LinearLayoutCompat llApply;

  @NonNull
  public final LinearLayoutCompat llLicenseTips;

  @NonNull
  public final AppCompatTextView logoutDescribe;

  @NonNull
  public final AppCompatTextView logoutDescribeDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Called only from bind, after every argument has been null-checked.
   */
  private ActivityLicenseWithAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyView, @NonNull AppCompatTextView licenseTips,
      @NonNull LinearLayoutCompat llApply, @NonNull LinearLayoutCompat llLicenseTips,
      @NonNull AppCompatTextView logoutDescribe, @NonNull AppCompatTextView logoutDescribeDetail,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.licenseTips = licenseTips;
    this.llApply = llApply;
    this.llLicenseTips = llLicenseTips;
    this.logoutDescribe = logoutDescribe;
    this.logoutDescribeDetail = logoutDescribeDetail;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLicenseWithAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseWithAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater were told to attach, it would return parent instead of the layout's own top
    // view, and bind would then search and wrap the wrong view; attaching by hand below avoids
    // that.
    View root = inflater.inflate(R.layout.activity_license_with_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseWithAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Lookups run in alphabetical order of id, so if both ll_apply and recycler_view are absent,
    // only ll_apply is reported.
    missingId: {
      id = R.id.apply_view;
      // If several descendants share an id, the first match wins: each child of rootView is
      // searched in order, with that child's whole subtree searched before the next child.
      AppCompatButton applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.license_tips;
      AppCompatTextView licenseTips = ViewBindings.findChildViewById(rootView, id);
      if (licenseTips == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayoutCompat llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_license_tips;
      LinearLayoutCompat llLicenseTips = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseTips == null) {
        break missingId;
      }

      id = R.id.logout_describe;
      AppCompatTextView logoutDescribe = ViewBindings.findChildViewById(rootView, id);
      if (logoutDescribe == null) {
        break missingId;
      }

      id = R.id.logout_describe_detail;
      AppCompatTextView logoutDescribeDetail = ViewBindings.findChildViewById(rootView, id);
      if (logoutDescribeDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a ViewGroup that holds all eight ids but is not a
      // ConstraintLayout.
      return new ActivityLicenseWithAccountBinding((ConstraintLayout) rootView, applyView,
          licenseTips, llApply, llLicenseTips, logoutDescribe, logoutDescribeDetail, recyclerView,
          titleBar);
    }
    // getResourceName gives the package-qualified name, in the form package:id/name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
