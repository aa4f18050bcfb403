/*
 * Gives typed access to the tr_title_bar_view layout: a ConstraintLayout root with a left icon,
 * right text, title text and two image views named shouchangView and zhuanfaView. It matches
 * TitleBarViewBinding except that it has no tv_shouchang_view or tv_zhuanfa_view labels. inflate
 * builds the tree and calls bind, and bind also wraps an existing root. bind looks up five ids in
 * order and throws a NullPointerException naming the first one not found, so a returned binding
 * has all of its fields set.
 */
package com.dranelin.common.databinding;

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

import com.dranelin.common.R;

public final class TrTitleBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatImageView shouchangView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView zhuanfaView;

  private TrTitleBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatTextView rightText, @NonNull AppCompatImageView shouchangView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView zhuanfaView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.leftIcon = leftIcon;
    this.rightText = rightText;
    this.shouchangView = shouchangView;
    this.titleView = titleView;
    this.zhuanfaView = zhuanfaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.tr_title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrTitleBarViewBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast before the first lookup.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the missing view;
      // left_icon is checked first and zhuanfa_view last.
      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.shouchang_view;
      AppCompatImageView shouchangView = ViewBindings.findChildViewById(rootView, id);
      if (shouchangView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zhuanfa_view;
      AppCompatImageView zhuanfaView = ViewBindings.findChildViewById(rootView, id);
      if (zhuanfaView == null) {
        break missingId;
      }

      return new TrTitleBarViewBinding((ConstraintLayout) rootView, clTitle, leftIcon, rightText,
          shouchangView, titleView, zhuanfaView);
    }
    // The id is converted to a name such as package:id/zhuanfa_view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
