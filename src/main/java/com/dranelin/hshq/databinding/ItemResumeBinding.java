/*
 * Binds the item_resume layout, giving typed access to seven views under a ConstraintLayout root:
 * text views for info, job, name, resume work and see more, and image views for portrait and sex.
 * inflate builds the view tree and delegates to bind. bind resolves each id in declaration order
 * and builds the binding only when all seven are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once in
 * the private constructor, so the binding always refers to the views of the tree it was built
 * from.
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

public final class ItemResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoView;

  /**
   * A text view, like infoView and nameView; each of the image views is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatTextView jobView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView resumeWorkView;

  /**
   * Typed as AppCompatTextView, so the lookup accepts this id only on a view of that type or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView seeMoreBtn;

  @NonNull
  public final AppCompatImageView sexView;

  private ItemResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView jobView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView resumeWorkView, @NonNull AppCompatTextView seeMoreBtn,
      @NonNull AppCompatImageView sexView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.jobView = jobView;
    this.nameView = nameView;
    this.portraitView = portraitView;
    this.resumeWorkView = resumeWorkView;
    this.seeMoreBtn = seeMoreBtn;
    this.sexView = sexView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attach stays false so the result is the item root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_resume, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if portrait_view is absent, info, job and name are found, id becomes
    // R.id.portrait_view, and the block is left before resume work, see more and sex are searched.
    missingId: {
      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.job_view;
      AppCompatTextView jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      // A view with this id that is not an AppCompatImageView throws ClassCastException here
      // instead of taking the missing-view path.
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.resume_work_view;
      AppCompatTextView resumeWorkView = ViewBindings.findChildViewById(rootView, id);
      if (resumeWorkView == null) {
        break missingId;
      }

      id = R.id.see_more_btn;
      AppCompatTextView seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      id = R.id.sex_view;
      AppCompatImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null, which keeps every constructor
      // argument non-null.
      return new ItemResumeBinding((ConstraintLayout) rootView, infoView, jobView, nameView,
          portraitView, resumeWorkView, seeMoreBtn, sexView);
    }
    // The last id tried is turned into its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
