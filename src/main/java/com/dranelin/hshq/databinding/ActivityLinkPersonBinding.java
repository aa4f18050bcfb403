/*
 * Binds activity_link_person to the same ten typed views that ActivityLinkAdminBinding exposes,
 * under the same field names and types, over a ConstraintLayout root. The two inflate overloads
 * build the layout and forward the root to bind. bind checks each id in a fixed order and either
 * returns a fully populated binding or throws NullPointerException with the resource name of the
 * first view it could not find. Code written against the fields can be shared in shape with the
 * admin binding, but the layout resources are separate and both must keep all ten ids.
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

public final class ActivityLinkPersonBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; it is the exact view bind received.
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

  /**
   * Mandatory: bind fails if rejuect_view is absent from this layout.
   */
  @NonNull
  public final AppCompatButton rejuectView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatButton unbindingView;

  /**
   * Only bind constructs this, and only after all ten lookups have returned non-null, so no field
   * is ever null.
   */
  private ActivityLinkPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyView, @NonNull AppCompatTextView licenseTips,
      @NonNull LinearLayoutCompat llApply, @NonNull LinearLayoutCompat llLicenseTips,
      @NonNull AppCompatTextView logoutDescribe, @NonNull AppCompatTextView logoutDescribeDetail,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton rejuectView,
      @NonNull TitleBarView titleBar, @NonNull AppCompatButton unbindingView) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.licenseTips = licenseTips;
    this.llApply = llApply;
    this.llLicenseTips = llLicenseTips;
    this.logoutDescribe = logoutDescribe;
    this.logoutDescribeDetail = logoutDescribeDetail;
    this.recyclerView = recyclerView;
    this.rejuectView = rejuectView;
    this.titleBar = titleBar;
    this.unbindingView = unbindingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, returning an unattached root.
   */
  @NonNull
  public static ActivityLinkPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater's return value is always this layout's root;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_link_person, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout and must contain all ten ids among its descendants.
   */
  @NonNull
  public static ActivityLinkPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips construction and leaves id set to the lookup that failed.
    // For example, with only title_bar missing, the eight earlier lookups succeed and the message
    // names title_bar.
    missingId: {
      id = R.id.apply_view;
      // When an id occurs more than once, the match found first while walking the root's children
      // in order is bound.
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

      id = R.id.rejuect_view;
      AppCompatButton rejuectView = ViewBindings.findChildViewById(rootView, id);
      if (rejuectView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unbinding_view;
      AppCompatButton unbindingView = ViewBindings.findChildViewById(rootView, id);
      if (unbindingView == null) {
        break missingId;
      }

      // A ViewGroup root of any type other than ConstraintLayout passes every lookup and then
      // throws ClassCastException on this cast.
      return new ActivityLinkPersonBinding((ConstraintLayout) rootView, applyView, licenseTips,
          llApply, llLicenseTips, logoutDescribe, logoutDescribeDetail, recyclerView, rejuectView,
          titleBar, unbindingView);
    }
    // The id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
