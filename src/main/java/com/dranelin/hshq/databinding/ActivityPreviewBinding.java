/*
 * Gives typed access to the views of the activity_preview layout, including a RecyclerView. The
 * inflate overloads create the layout and hand its root to bind. bind checks each required child
 * in turn and stops at the first missing id with a NullPointerException. Only when all are found
 * does it call the private constructor, so every field of a built instance refers to a live view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the capitalised field name MyResumeLayout, looked up under R.id._my_resume_layout.
   */
  @NonNull
  public final ConstraintLayout MyResumeLayout;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so the caller must
   * supply both before items can show.
   */
  @NonNull
  public final RecyclerView resumeView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MyResumeLayout, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView resumeView, @NonNull AppCompatImageView schoolBanner,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.MyResumeLayout = MyResumeLayout;
    this.llBottom = llBottom;
    this.resumeView = resumeView;
    this.schoolBanner = schoolBanner;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added by hand below so that bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id and never matches the root itself. A root of
   * another class fails only at the ConstraintLayout cast, after all lookups succeed.
   */
  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return inside the block means the lines after it run only on a failed lookup.
    missingId: {
      id = R.id._my_resume_layout;
      ConstraintLayout MyResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (MyResumeLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.resume_view;
      RecyclerView resumeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeView == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every reference passed here has been checked against null above.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, MyResumeLayout, llBottom,
          resumeView, schoolBanner, titleBar);
    }
    // Reports only the first missing id; a second absent view surfaces only once the first is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
