/*
 * Wraps the inflated activity_switch_identity layout and holds typed references to its button,
 * text view, image view and title bar. Both inflate overloads end in bind. bind finds each child
 * by ID and uses the private constructor only when all four are present. A missing child makes
 * bind throw instead of returning a partly filled binding, so every public field is non-null once
 * an instance exists.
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

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivitySwitchIdentityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton chooseView;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivitySwitchIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton chooseView, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatImageView imageView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.chooseView = chooseView;
    this.describeView = describeView;
    this.imageView = imageView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the root detached. Attaching happens below when asked, so with attachToParent true the
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_switch_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a failure at any step leaves that step's ID in
      // place for the error message.
      id = R.id.choose_view;
      AppCompatButton chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySwitchIdentityBinding((ConstraintLayout) rootView, chooseView,
          describeView, imageView, titleBar);
    }
    // Reached only through a break. For example, if choose_view is found but describe_view is not,
    // id is R.id.describe_view here and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
