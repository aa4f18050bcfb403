/*
 * Binds the item_simple_enterprise_job layout, a LinearLayout root with six required children, to
 * public typed fields. inflate creates the view tree without attaching and passes the root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Here tvJobTag is a plain AppCompatTextView, so any AppCompatTextView
 * under that id satisfies bind.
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

public final class ItemSimpleEnterpriseJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deleteTv;

  /**
   * Typed only as View, so bind accepts any view class under the line id, and callers get only the
   * generic View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvJobTag;

  private ItemSimpleEnterpriseJobBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deleteTv, @NonNull View line,
      @NonNull AppCompatTextView placeView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView tvJobName, @NonNull AppCompatTextView tvJobTag) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.line = line;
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
  public static ItemSimpleEnterpriseJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleEnterpriseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; the parent, if any, only supplies layout params
    // until addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_enterprise_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleEnterpriseJobBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. With
    // delete_tv and line present but place_view absent, the exception names place_view and no
    // instance is built.
    missingId: {
      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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
      AppCompatTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ItemSimpleEnterpriseJobBinding((LinearLayout) rootView, deleteTv, line, placeView,
          salaryView, tvJobName, tvJobTag);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
