/*
 * Binds the item_recommend_resume layout, giving typed access to four text views (info, job name,
 * name, salary) under a ConstraintLayout root. inflate creates the view tree and passes its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind checks the ids one by
 * one and stops at the first it cannot find, turning that id into a readable name in a
 * NullPointerException. The fields are final, so a binding's views cannot be swapped after
 * construction.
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

public final class ItemRecommendResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView jobName;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView salaryView;

  private ItemRecommendResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView jobName,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView salaryView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.jobName = jobName;
    this.nameView = nameView;
    this.salaryView = salaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so the returned view is the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_recommend_resume, parent, false);
    // Requires a non-null parent in this case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendResumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only name_view is absent, info_view and job_name are found first, id becomes
    // R.id.name_view, the break skips salary_view and the error reports name_view.
    missingId: {
      id = R.id.info_view;
      // The lookup searches below rootView, not the root itself, and returns null when no such
      // descendant exists.
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.job_name;
      AppCompatTextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is what lets the constructor's @NonNull
      // parameters hold.
      return new ItemRecommendResumeBinding((ConstraintLayout) rootView, infoView, jobName,
          nameView, salaryView);
    }
    // Converts the last id tried into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
