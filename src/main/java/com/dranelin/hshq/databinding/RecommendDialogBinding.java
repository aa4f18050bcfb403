/*
 * Binds the recommend_dialog layout: a ConstraintLayout root holding two image views, a checkbox,
 * a button, a RecyclerView and two text views. inflate builds the tree from the layout resource
 * and passes it to bind, and bind can also be used on an existing tree. bind looks up the seven
 * children in a fixed order and stops at the first missing one, so a constructed binding has every
 * field set. Fields are final and public, so callers read views straight from them once bound.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class RecommendDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatButton previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView titleView;

  private RecommendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatImageView closeView, @NonNull AppCompatButton previewView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.checkbox = checkbox;
    this.closeView = closeView;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.tipsText = tipsText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; a non-null parent
    // only lends its layout params. Attaching is then done by addView when asked.
    View root = inflater.inflate(R.layout.recommend_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a break leaves it on the missing view's id for the
    // error message below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if checkbox is absent, bg_view is still found
      // first, id is left at checkbox, and the exception names that resource.
      id = R.id.bg_view;
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      AppCompatButton previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips_text;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RecommendDialogBinding((ConstraintLayout) rootView, bgView, checkbox, closeView,
          previewView, recyclerView, tipsText, titleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
