/*
 * Wraps the job_item_job layout, whose root is itself the single AppCompatTextView, so getRoot and
 * tvPostName return one and the same object. inflate builds the view and hands it to bind, which
 * casts it rather than searching for children.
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

public final class JobItemJobBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPostName;

  private JobItemJobBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPostName) {
    this.rootView = rootView;
    this.tvPostName = tvPostName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the text view itself is returned; addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.job_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobItemJobBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: a root that is not an AppCompatTextView fails here with a
    // ClassCastException.
    AppCompatTextView tvPostName = (AppCompatTextView) rootView;

    return new JobItemJobBinding((AppCompatTextView) rootView, tvPostName);
  }
}
