/*
 * Binds the item_enterprise_hot_one layout, a LinearLayout root with nine required children: six
 * text views, two image views and one untyped View. inflate creates the root and passes it to
 * bind. bind looks up content_view, count_view, delete_tv, describe_view, job_name_view,
 * my_arrow_right, portrait_view, salary_view and switch_means_line in that order. The first
 * missing one ends the search with a NullPointerException naming it; if all nine are found, the
 * root is cast and the binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemEnterpriseHotOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatImageView myArrowRight;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View switchMeansLine;

  private ItemEnterpriseHotOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView countView,
      @NonNull AppCompatTextView deleteTv, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatImageView myArrowRight,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull View switchMeansLine) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.countView = countView;
    this.deleteTv = deleteTv;
    this.describeView = describeView;
    this.jobNameView = jobNameView;
    this.myArrowRight = myArrowRight;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchMeansLine = switchMeansLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseHotOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseHotOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params; attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise_hot_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseHotOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run strictly in the order below, and a break skips the rest, so with several views
    // missing only the earliest is reported; with job_name_view and salary_view both absent, the
    // message names job_name_view.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.my_arrow_right;
      AppCompatImageView myArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (myArrowRight == null) {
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

      // This last lookup accepts any View subclass, unlike the typed lookups above.
      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all nine lookups, so a root of another class fails
      // with ClassCastException rather than a missing-id message.
      return new ItemEnterpriseHotOneBinding((LinearLayout) rootView, contentView, countView,
          deleteTv, describeView, jobNameView, myArrowRight, portraitView, salaryView,
          switchMeansLine);
    }
    // id holds the value assigned just before the failing lookup, and getResourceName expands it
    // into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
