/*
 * Binds the item_delivery_records layout, with seven children under a ConstraintLayout root:
 * enterprise name, portrait, salary, switch identity, job name, job tag and work place. inflate
 * creates the layout and passes its root to bind. bind searches for each child by ID in that order
 * and builds the holder only after all seven are found. A missing child stops the search at that
 * point and raises a NullPointerException naming its resource, so later IDs are not checked.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

public final class ItemDeliveryRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseNameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView switchIdentityView;

  @NonNull
  public final AppCompatTextView tvJobName;

  /**
   * The only child typed as TagTextView; the view under tv_job_tag must be of that class.
   */
  @NonNull
  public final TagTextView tvJobTag;

  @NonNull
  public final AppCompatTextView workPlaceView;

  private ItemDeliveryRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseNameView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatTextView switchIdentityView,
      @NonNull AppCompatTextView tvJobName, @NonNull TagTextView tvJobTag,
      @NonNull AppCompatTextView workPlaceView) {
    this.rootView = rootView;
    this.enterpriseNameView = enterpriseNameView;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchIdentityView = switchIdentityView;
    this.tvJobName = tvJobName;
    this.tvJobTag = tvJobTag;
    this.workPlaceView = workPlaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflater returns the item root, which bind casts and searches.
    // When a parent is given, it still shapes the root's layout params. A true attachToParent then
    // adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_delivery_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search so that leaving the block reports the child that was
    // absent. For example, if salary_view is missing, then enterprise_name_view and portrait_view
    // were found, and the message names salary_view.
    missingId: {
      id = R.id.enterprise_name_view;
      AppCompatTextView enterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameView == null) {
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

      id = R.id.work_place_view;
      AppCompatTextView workPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceView == null) {
        break missingId;
      }

      return new ItemDeliveryRecordsBinding((ConstraintLayout) rootView, enterpriseNameView,
          portraitView, salaryView, switchIdentityView, tvJobName, tvJobTag, workPlaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
