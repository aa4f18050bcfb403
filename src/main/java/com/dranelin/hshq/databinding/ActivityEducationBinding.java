/*
 * Inflates the education editing layout and exposes its delete button, its title bar and five
 * OptionInfoView rows named for hobby, id card, graduation time, major and school name. Both
 * inflate overloads end in bind, which looks up all seven children in a fixed order. bind throws
 * naming the first absent id, so a built instance holds only non-null views.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteView;

  @NonNull
  public final OptionInfoView resumeHobbyView;

  @NonNull
  public final OptionInfoView resumeIdCardView;

  @NonNull
  public final OptionInfoView resumeSchoolGraduationTime;

  @NonNull
  public final OptionInfoView resumeSchoolMajor;

  @NonNull
  public final OptionInfoView resumeSchoolName;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Only bind calls this, after every lookup succeeded. Arguments are stored in parameter order
   * without checks.
   */
  private ActivityEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteView, @NonNull OptionInfoView resumeHobbyView,
      @NonNull OptionInfoView resumeIdCardView,
      @NonNull OptionInfoView resumeSchoolGraduationTime,
      @NonNull OptionInfoView resumeSchoolMajor, @NonNull OptionInfoView resumeSchoolName,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.resumeHobbyView = resumeHobbyView;
    this.resumeIdCardView = resumeIdCardView;
    this.resumeSchoolGraduationTime = resumeSchoolGraduationTime;
    this.resumeSchoolMajor = resumeSchoolMajor;
    this.resumeSchoolName = resumeSchoolName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. The inflater never
   * attaches by itself, so root stays the layout's own root view, which bind expects.
   */
  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root. A root of another ViewGroup type can pass all seven lookups and
   * then fail the cast at construction.
   */
  @NonNull
  public static ActivityEducationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both delete_view and title_bar are absent, this earlier check breaks first and only
      // delete_view is named in the exception.
      id = R.id.delete_view;
      AppCompatButton deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // Each row is typed as OptionInfoView, so a row declared with an unrelated class in the
      // layout fails on this typed assignment with a ClassCastException.
      id = R.id.resume_hobby_view;
      OptionInfoView resumeHobbyView = ViewBindings.findChildViewById(rootView, id);
      if (resumeHobbyView == null) {
        break missingId;
      }

      id = R.id.resume_id_card_view;
      OptionInfoView resumeIdCardView = ViewBindings.findChildViewById(rootView, id);
      if (resumeIdCardView == null) {
        break missingId;
      }

      id = R.id.resume_school_graduation_time;
      OptionInfoView resumeSchoolGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolGraduationTime == null) {
        break missingId;
      }

      id = R.id.resume_school_major;
      OptionInfoView resumeSchoolMajor = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolMajor == null) {
        break missingId;
      }

      id = R.id.resume_school_name;
      OptionInfoView resumeSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (resumeSchoolName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEducationBinding((ConstraintLayout) rootView, deleteView, resumeHobbyView,
          resumeIdCardView, resumeSchoolGraduationTime, resumeSchoolMajor, resumeSchoolName,
          titleBar);
    }
    // Reached only through a break. id still holds the id tried last, which getResourceName turns
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
