/*
 * Wraps activity_login, whose root is itself the only bound view: a FrameLayout exposed both
 * through getRoot and as layoutContainer. Unlike the other bindings, bind performs no id lookup;
 * it only null-checks the root and casts it.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranelin.hshq.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Needed because the casts below succeed on null, so without this check a null root would
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so layoutContainer and getRoot() return the same object; a
    // root of any other type throws ClassCastException here.
    FrameLayout layoutContainer = (FrameLayout) rootView;

    // This second cast repeats the first one and cannot fail once the cast above has succeeded.
    return new ActivityLoginBinding((FrameLayout) rootView, layoutContainer);
  }
}
