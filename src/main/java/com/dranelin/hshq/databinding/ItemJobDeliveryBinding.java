/*
 * Wraps one inflated item_job_delivery layout, exposing its root and nine children as typed final
 * fields. Among the children are a LinearLayout and the app's TagTextView. Both inflate overloads
 * produce the view tree and pass its root to bind. bind looks up the children in a fixed order and
 * returns a binding only when every one exists. Otherwise it throws, naming the first id it could
 * not resolve.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

public final class ItemJobDeliveryBinding implements ViewBinding {
  /**
   * Private ConstraintLayout root. bind's cast requires the layout's top element to be of this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseNameView;

  /**
   * A LinearLayout, so callers can add or toggle its children directly. The lookup in bind must
   * find this exact container type.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView switchIdentityView;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final TagTextView tvJobTag;

  @NonNull
  public final AppCompatTextView tvJobTimeName;

  @NonNull
  public final AppCompatTextView workPlaceView;

  /**
   * Private, called only from bind after all nine children have been found non-null.
   */
  private ItemJobDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseNameView, @NonNull LinearLayout llDate,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView switchIdentityView, @NonNull AppCompatTextView tvJobName,
      @NonNull TagTextView tvJobTag, @NonNull AppCompatTextView tvJobTimeName,
      @NonNull AppCompatTextView workPlaceView) {
    this.rootView = rootView;
    this.enterpriseNameView = enterpriseNameView;
    this.llDate = llDate;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchIdentityView = switchIdentityView;
    this.tvJobName = tvJobName;
    this.tvJobTag = tvJobTag;
    this.tvJobTimeName = tvJobTimeName;
    this.workPlaceView = workPlaceView;
  }

  /**
   * Returns the root that bind was given. Every public field points to a view inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached item with no parent layout params.
   */
  @NonNull
  public static ItemJobDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false means inflate returns the layout's own root rather than the parent, while a
    // supplied parent still provides layout params. The manual addView below is the only attaching
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the inflated root through the same checks as an external bind call.
    return bind(root);
  }

  @NonNull
  public static ItemJobDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in field order. On the first null, control jumps past the return with id
    // holding that lookup's id.
    missingId: {
      id = R.id.enterprise_name_view;
      AppCompatTextView enterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameView == null) {
        break missingId;
      }

      id = R.id.ll_date;
      // The inferred type is LinearLayout, so a different view class under ll_date throws
      // ClassCastException here instead of breaking to the error path.
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.switch_identity_view;
      AppCompatTextView switchIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityView == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_tag;
      TagTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      // If everything up to tv_job_tag is present but tv_job_time_name is absent, id is left as
      // tv_job_time_name and that name is reported.
      id = R.id.tv_job_time_name;
      AppCompatTextView tvJobTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTimeName == null) {
        break missingId;
      }

      id = R.id.work_place_view;
      AppCompatTextView workPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceView == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast can still fail if the layout's top element is
      // not a ConstraintLayout.
      return new ItemJobDeliveryBinding((ConstraintLayout) rootView, enterpriseNameView, llDate,
          portraitView, salaryView, switchIdentityView, tvJobName, tvJobTag, tvJobTimeName,
          workPlaceView);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
