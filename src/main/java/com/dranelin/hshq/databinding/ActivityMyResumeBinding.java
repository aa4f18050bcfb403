/*
 * Wraps the activity_my_resume layout so callers get its eight named child views as typed final
 * fields instead of repeated findViewById calls. Either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view tree already inflated from
 * that layout. bind resolves every child by id before the constructor runs, so a returned instance
 * never holds a null field.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ActivityMyResumeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the given view
   * to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout MyResumeLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatButton previewView;

  @NonNull
  public final RecyclerView resumeView;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView titleView;

  private ActivityMyResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MyResumeLayout, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatButton previewView, @NonNull RecyclerView resumeView,
      @NonNull AppCompatTextView rightText, @NonNull AppCompatImageView schoolBanner,
      @NonNull RelativeLayout titleBar, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.MyResumeLayout = MyResumeLayout;
    this.leftIcon = leftIcon;
    this.previewView = previewView;
    this.resumeView = resumeView;
    this.rightText = rightText;
    this.schoolBanner = schoolBanner;
    this.titleBar = titleBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, so the view returned by inflate is
    // the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyResumeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id._my_resume_layout;
      // The variable's declared type fixes the type findChildViewById casts to; if the layout puts
      // a different widget under this id, the assignment fails with a ClassCastException rather
      // than yielding null.
      ConstraintLayout MyResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (MyResumeLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.preview_view;
      AppCompatButton previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.resume_view;
      RecyclerView resumeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeView == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eight lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityMyResumeBinding((ConstraintLayout) rootView, MyResumeLayout, leftIcon,
          previewView, resumeView, rightText, schoolBanner, titleBar, titleView);
    }
    // Example: if both left_icon and title_view are absent, id still holds left_icon's value here,
    // because the first failed check breaks out, so the message names left_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
