/*
 * Binds the six required views of R.layout.activity_skill to typed fields: a delete button, two
 * OptionInfoView rows, an image and two text views. inflate builds the layout and delegates to
 * bind, which checks each id in turn and throws on the first absence. A returned instance
 * therefore has no null fields.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

public final class ActivitySkillBinding implements ViewBinding {
  /**
   * The object given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteView;

  @NonNull
  public final OptionInfoView nameView;

  @NonNull
  public final AppCompatImageView pictureView;

  @NonNull
  public final OptionInfoView timeView;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private ActivitySkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteView, @NonNull OptionInfoView nameView,
      @NonNull AppCompatImageView pictureView, @NonNull OptionInfoView timeView,
      @NonNull AppCompatTextView tvPicture, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.nameView = nameView;
    this.pictureView = pictureView;
    this.timeView = timeView;
    this.tvPicture = tvPicture;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater apply the parent's layout
    // params to the root without adding it. addView below does the adding.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    // A null parent with true here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so a view of another class under one of these
   * ids fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public static ActivitySkillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If delete_view is absent, id is R.id.delete_view at the break and none of the other five
      // ids is searched.
      id = R.id.delete_view;
      AppCompatButton deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.name_view;
      OptionInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.picture_view;
      AppCompatImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.time_view;
      OptionInfoView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      AppCompatTextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's top view.
      return new ActivitySkillBinding((ConstraintLayout) rootView, deleteView, nameView,
          pictureView, timeView, tvPicture, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
