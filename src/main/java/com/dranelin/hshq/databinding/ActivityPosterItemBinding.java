/*
 * Gives typed access to the views of the activity_poster_item layout, whose root is a
 * ConstraintLayout. The inflate overloads build that layout and pass its root to bind. bind finds
 * each required child by id or throws naming the first one absent. It then builds the instance
 * through the private constructor, so every field is non-null once created.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityPosterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView posterItemText;

  @NonNull
  public final AppCompatImageView posterView;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final AppCompatButton shareView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Holds the ViewStub itself. A ViewStub replaces itself in its parent when inflated, so after
   * that this field points at a detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  private ActivityPosterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView posterItemText, @NonNull AppCompatImageView posterView,
      @NonNull AppCompatButton saveView, @NonNull AppCompatButton shareView,
      @NonNull TitleBarView titleBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.posterItemText = posterItemText;
    this.posterView = posterView;
    this.saveView = saveView;
    this.shareView = shareView;
    this.titleBar = titleBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout's own root as the value
    // handed to bind; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs the stub still in the tree. If view_stub was inflated before bind is called, its
   * lookup returns null and bind throws.
   */
  @NonNull
  public static ActivityPosterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup has already written its id into id before breaking, and the block is left
    // with no instance built.
    missingId: {
      id = R.id.poster_item_text;
      TextView posterItemText = ViewBindings.findChildViewById(rootView, id);
      if (posterItemText == null) {
        break missingId;
      }

      id = R.id.poster_view;
      AppCompatImageView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.share_view;
      AppCompatButton shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root passes every child lookup regardless of its class; only this cast rejects a root
      // that is not a ConstraintLayout.
      return new ActivityPosterItemBinding((ConstraintLayout) rootView, posterItemText, posterView,
          saveView, shareView, titleBar, viewStub);
    }
    // Turns the failing id into its package:type/entry resource name so the exception names the
    // view, for example ending in id/save_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
