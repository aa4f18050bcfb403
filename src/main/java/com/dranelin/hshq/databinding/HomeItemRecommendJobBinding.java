/*
 * Binds the home_item_recommend_job layout, a ConstraintLayout holding an AppCompatImageView and
 * an AppCompatTextView, exposed as ivPost and tvPostName. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves both children by ID and throws naming the first one
 * that is absent.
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

public final class HomeItemRecommendJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final AppCompatTextView tvPostName;

  private HomeItemRecommendJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPost, @NonNull AppCompatTextView tvPostName) {
    this.rootView = rootView;
    this.ivPost = ivPost;
    this.tvPostName = tvPostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, while a non-null parent still
    // supplies LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_recommend_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendJobBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Only three outcomes are possible here. Both views are found and a binding is returned. Or
    // iv_post is missing, so tv_post_name is never searched. Or iv_post is found and tv_post_name
    // is missing. In the failure cases the exception names the ID left in id.
    missingId: {
      id = R.id.iv_post;
      AppCompatImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      AppCompatTextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeItemRecommendJobBinding((ConstraintLayout) rootView, ivPost, tvPostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
