/*
 * Binds the job_item_title layout, whose root is itself a single text view, so the binding needs
 * no child lookups.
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

public final class JobItemTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvIndustryCategory;

  private JobItemTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvIndustryCategory) {
    this.rootView = rootView;
    this.tvIndustryCategory = tvIndustryCategory;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the inflated text view, which bind
    // requires; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.job_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvIndustryCategory are the same object; a root of any other type fails this
    // cast with a ClassCastException.
    AppCompatTextView tvIndustryCategory = (AppCompatTextView) rootView;

    return new JobItemTitleBinding((AppCompatTextView) rootView, tvIndustryCategory);
  }
}
