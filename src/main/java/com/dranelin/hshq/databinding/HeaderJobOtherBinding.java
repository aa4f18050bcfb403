/*
 * Binds the header_job_other layout, whose root is a single AppCompatTextView, so titleView and
 * getRoot return the same object. bind only checks for null and casts the root, with no child
 * lookups.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranelin.hshq.R;

public final class HeaderJobOtherBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleView;

  private HeaderJobOtherBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJobOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJobOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated text view rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_job_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJobOtherBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatTextView. The same
    // reference is then stored in both fields.
    AppCompatTextView titleView = (AppCompatTextView) rootView;

    return new HeaderJobOtherBinding((AppCompatTextView) rootView, titleView);
  }
}
