/*
 * Binds the item_simple_job_search layout, a LinearLayout root with six required children, to
 * public typed fields. inflate builds the tree without attaching and passes the root to bind. bind
 * looks the children up by id in a fixed order and throws a NullPointerException naming the first
 * missing one. It holds the same children as the enterprise job item, but here tvJobTag is a
 * TagTextView.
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

public final class ItemSimpleJobSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deleteTv;

  /**
   * Typed only as View, so any view class under the line id passes bind, and callers get only the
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

  /**
   * The view under tv_job_tag must be a TagTextView or a subclass; otherwise the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final TagTextView tvJobTag;

  private ItemSimpleJobSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deleteTv, @NonNull View line,
      @NonNull AppCompatTextView placeView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView tvJobName, @NonNull TagTextView tvJobTag) {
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
  public static ItemSimpleJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; addView attaches it only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_simple_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleJobSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. With delete_tv, line
    // and place_view present but salary_view absent, the exception names salary_view and no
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
      TagTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a LinearLayout root.
      return new ItemSimpleJobSearchBinding((LinearLayout) rootView, deleteTv, line, placeView,
          salaryView, tvJobName, tvJobTag);
    }
    // getResourceName maps the int id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
