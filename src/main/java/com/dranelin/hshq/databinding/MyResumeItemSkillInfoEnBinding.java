/*
 * Binds the my_resume_item_skill_info_en layout, exposing its root ConstraintLayout, two text
 * views and one image view as final fields. The inflate overloads create the views and pass the
 * root to bind. bind finds each child by id in a set order and builds the holder only when all
 * three exist; otherwise it throws with the resource name of the first missing id.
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

public final class MyResumeItemSkillInfoEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView skillPictureView;

  @NonNull
  public final AppCompatTextView timeView;

  private MyResumeItemSkillInfoEnBinding(@NonNull ConstraintLayout rootView,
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
  public static MyResumeItemSkillInfoEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemSkillInfoEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which is what bind searches.
    View root = inflater.inflate(R.layout.my_resume_item_skill_info_en, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemSkillInfoEnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The result is cast to AppCompatImageView on assignment; a view of another type under this
      // id throws ClassCastException before the null check.
      id = R.id.skill_picture_view;
      AppCompatImageView skillPictureView = ViewBindings.findChildViewById(rootView, id);
      if (skillPictureView == null) {
        break missingId;
      }

      // Last lookup: reaching the return means content_view, skill_picture_view and time_view were
      // all found.
      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new MyResumeItemSkillInfoEnBinding((ConstraintLayout) rootView, contentView,
          skillPictureView, timeView);
    }
    // Turns the id left by the block into its package:type/entry name, for example ending in
    // "id/skill_picture_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
