/*
 * Binds the item_recommend_job layout, exposing text views for the enterprise name, job name and
 * salary under a ConstraintLayout root. Callers either inflate through inflate, which defers to
 * bind, or call bind on a root they already have. bind returns only when every id resolves and
 * otherwise throws a NullPointerException naming the first id that was not found.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemRecommendJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseName;

  @NonNull
  public final AppCompatTextView jobName;

  @NonNull
  public final AppCompatTextView salaryView;

  private ItemRecommendJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseName, @NonNull AppCompatTextView jobName,
      @NonNull AppCompatTextView salaryView) {
    this.rootView = rootView;
    this.enterpriseName = enterpriseName;
    this.jobName = jobName;
    this.salaryView = salaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the three-argument
    // form is the one to use when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item's own root; attaching is done just
    // below, only when asked.
    View root = inflater.inflate(R.layout.item_recommend_job, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error: with enterprise_name present but job_name and salary_view both
    // absent, id is R.id.job_name when the block is left, and only that name is reported.
    missingId: {
      id = R.id.enterprise_name;
      AppCompatTextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.job_name;
      AppCompatTextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the children are found, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new ItemRecommendJobBinding((ConstraintLayout) rootView, enterpriseName, jobName,
          salaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
