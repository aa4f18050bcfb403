/*
 * Binds eleven required views of R.layout.activity_skills to typed fields, among them an editable
 * name field, a save button, an OptionInfoNewView time row and a title bar. Both inflate overloads
 * build the layout and end in bind, which walks the ids in a fixed order and throws on the first
 * one that returns null. Only bind reaches the private constructor, so callers never see a partly
 * filled binding. getRoot returns the root bind was given.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoNewView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivitySkillsBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteView;

  @NonNull
  public final AppCompatEditText nameView;

  @NonNull
  public final AppCompatImageView pictureView;

  @NonNull
  public final TextView resumeSchoolNameView;

  @NonNull
  public final TextView resumeTimeTitleView;

  @NonNull
  public final AppCompatButton skillSaveView;

  @NonNull
  public final OptionInfoNewView timeView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWarmTips;

  /**
   * Field order matches the argument order bind uses. A swap of two same-typed views here, such as
   * the three AppCompatTextViews, would still compile.
   */
  private ActivitySkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteView, @NonNull AppCompatEditText nameView,
      @NonNull AppCompatImageView pictureView, @NonNull TextView resumeSchoolNameView,
      @NonNull TextView resumeTimeTitleView, @NonNull AppCompatButton skillSaveView,
      @NonNull OptionInfoNewView timeView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView tvPicture, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvWarmTips) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.nameView = nameView;
    this.pictureView = pictureView;
    this.resumeSchoolNameView = resumeSchoolNameView;
    this.resumeTimeTitleView = resumeTimeTitleView;
    this.skillSaveView = skillSaveView;
    this.timeView = timeView;
    this.titleBar = titleBar;
    this.tvPicture = tvPicture;
    this.tvTips = tvTips;
    this.tvWarmTips = tvWarmTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Because attaching happens in the next step, the
    // inflater returns the inflated root itself and bind always sees that root.
    View root = inflater.inflate(R.layout.activity_skills, parent, false);
    // Needs parent to be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the first absent id's name. Throws ClassCastException when
   * the root or a found view has a different class than expected.
   */
  @NonNull
  public static ActivitySkillsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With the first three views present and resume_school_name_view absent, the block exits
      // holding that id, and the seven later ids are skipped.
      id = R.id.delete_view;
      AppCompatButton deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.name_view;
      // nameView is the only editable text view here, typed AppCompatEditText. A layout element of
      // another class under name_view makes this assignment throw.
      AppCompatEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.picture_view;
      AppCompatImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.resume_school_name_view;
      TextView resumeSchoolNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolNameView == null) {
        break missingId;
      }

      id = R.id.resume_time_title_view;
      TextView resumeTimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTimeTitleView == null) {
        break missingId;
      }

      id = R.id.skill_save_view;
      AppCompatButton skillSaveView = ViewBindings.findChildViewById(rootView, id);
      if (skillSaveView == null) {
        break missingId;
      }

      id = R.id.time_view;
      OptionInfoNewView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_warm_tips;
      AppCompatTextView tvWarmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmTips == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, which ends with the three
      // picture and tip text views.
      return new ActivitySkillsBinding((ConstraintLayout) rootView, deleteView, nameView,
          pictureView, resumeSchoolNameView, resumeTimeTitleView, skillSaveView, timeView, titleBar,
          tvPicture, tvTips, tvWarmTips);
    }
    // Resolves the failed id to its resource name so the message reads as a layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
