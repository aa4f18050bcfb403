/*
 * Wraps the delivers layout, whose root is a ConstraintLayout with no child views exposed, so
 * binding only checks and casts the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranelin.hshq.R;

public final class ActivityDeliversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDeliversBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the layout root, not parent, is returned;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliversBinding bind(@NonNull View rootView) {
    // A null root fails here with a message of just rootView, before the cast; a root that is not
    // a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDeliversBinding((ConstraintLayout) rootView);
  }
}
