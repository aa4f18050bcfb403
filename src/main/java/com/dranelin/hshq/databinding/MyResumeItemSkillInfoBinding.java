/*
 * Binds the my_resume_item_skill_info layout: a root ConstraintLayout holding two text views and
 * one image view, each exposed as a final public field. Either inflate overload builds the tree
 * and calls bind on its root. bind resolves the three children by id in order and returns the
 * holder only when all are found, otherwise it throws with the first absent id's resource name.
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

public final class MyResumeItemSkillInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView skillPictureView;

  @NonNull
  public final AppCompatTextView timeView;

  private MyResumeItemSkillInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView skillPictureView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.skillPictureView = skillPictureView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyResumeItemSkillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemSkillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself for bind even when a parent supplies layout
    // params.
    View root = inflater.inflate(R.layout.my_resume_item_skill_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemSkillInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.skill_picture_view;
      // The looked-up view is cast to AppCompatImageView on assignment, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
      AppCompatImageView skillPictureView = ViewBindings.findChildViewById(rootView, id);
      if (skillPictureView == null) {
        break missingId;
      }

      // If content_view and skill_picture_view exist but time_view does not, id is R.id.time_view
      // when the block exits.
      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new MyResumeItemSkillInfoBinding((ConstraintLayout) rootView, contentView,
          skillPictureView, timeView);
    }
    // Builds the error text from the package:type/entry name of the id left by the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
