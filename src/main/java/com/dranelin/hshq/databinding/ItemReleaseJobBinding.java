/*
 * Wraps the item_release_job layout, whose root is itself a single AppCompatTextView, so getRoot
 * and jobName refer to the same view. inflate creates the view and passes it to bind, which only
 * rejects null and casts.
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

public final class ItemReleaseJobBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView jobName;

  private ItemReleaseJobBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView jobName) {
    this.rootView = rootView;
    this.jobName = jobName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the text view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_release_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseJobBinding bind(@NonNull View rootView) {
    // A caller can still pass null despite the annotation; this check fails early and names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the job name view; a root of any other type throws
    // ClassCastException.
    AppCompatTextView jobName = (AppCompatTextView) rootView;

    return new ItemReleaseJobBinding((AppCompatTextView) rootView, jobName);
  }
}
