/*
 * Binds the layout dialog_version to nine typed child fields and its root. inflate creates the
 * tree and calls bind, which resolves each child by id in a fixed order and throws
 * NullPointerException naming the first one absent; only a fully resolved tree reaches the private
 * constructor. versionCl is itself a ConstraintLayout inside the root, and because each lookup
 * goes through findViewById on the root's children, a child nested inside versionCl is found as
 * well as a direct child of the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * Nine public final child fields plus the private root, all set once in the constructor and never
 * reassigned.
 */
public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView describeTv;

  /**
   * The field type AppCompatCheckBox means the ignore_check view must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox ignoreCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressTv;

  @NonNull
  public final AppCompatImageView topIv;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * rootView and versionCl share a type but are separate objects: one is the layout root, the
   * other a descendant found by the id version_cl.
   */
  @NonNull
  public final ConstraintLayout versionCl;

  @NonNull
  public final AppCompatTextView versionTv;

  private DialogVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView describeTv,
      @NonNull AppCompatCheckBox ignoreCheck, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressTv, @NonNull AppCompatImageView topIv,
      @NonNull AppCompatButton updateBtn, @NonNull ConstraintLayout versionCl,
      @NonNull AppCompatTextView versionTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.describeTv = describeTv;
    this.ignoreCheck = ignoreCheck;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.topIv = topIv;
    this.updateBtn = updateBtn;
    this.versionCl = versionCl;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root for that container
   * without adding it; addView then attaches it only on request, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      AppCompatTextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.ignore_check;
      AppCompatCheckBox ignoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (ignoreCheck == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      AppCompatTextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      AppCompatImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.version_cl;
      ConstraintLayout versionCl = ViewBindings.findChildViewById(rootView, id);
      if (versionCl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppCompatTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The nine lookups above run in field order, so with, say, both top_iv and version_tv
      // absent, id holds R.id.top_iv on leaving the block and only that name appears in the
      // message.
      return new DialogVersionBinding((ConstraintLayout) rootView, closeIv, describeTv, ignoreCheck,
          progressBar, progressTv, topIv, updateBtn, versionCl, versionTv);
    }
    // getResourceName yields the full name, such as com.dranelin.hshq:id/close_iv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
