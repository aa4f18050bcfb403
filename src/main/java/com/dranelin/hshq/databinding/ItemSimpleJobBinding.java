/*
 * Binds the item_simple_job layout, a LinearLayout root with five required children, to public
 * typed fields. inflate creates the tree without attaching and passes the root to bind. bind finds
 * each child by id in a fixed order and builds the instance, or throws a NullPointerException
 * naming the first id it cannot find. This layout has no line view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

public final class ItemSimpleJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView tvJobName;

  /**
   * Declared as TagTextView, so the view under tv_job_tag must be that class or a subclass, or
   * bind throws a ClassCastException on assignment.
   */
  @NonNull
  public final TagTextView tvJobTag;

  private ItemSimpleJobBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView placeView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView tvJobName, @NonNull TagTextView tvJobTag) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.placeView = placeView;
    this.salaryView = salaryView;
    this.tvJobName = tvJobName;
    this.tvJobTag = tvJobTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the returned view; the parent only supplies layout params until
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleJobBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id changes before each lookup, so on a break it identifies the missing view. For example,
    // with delete_tv and place_view found but salary_view absent, the message names salary_view.
    missingId: {
      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.place_view;
      AppCompatTextView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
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

      // Reached only after all five lookups succeed; the cast needs a LinearLayout root.
      return new ItemSimpleJobBinding((LinearLayout) rootView, deleteTv, placeView, salaryView,
          tvJobName, tvJobTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
