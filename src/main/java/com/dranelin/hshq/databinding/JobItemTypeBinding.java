/*
 * Binds the job_item_type layout, which is one text view acting as both root and tvIndustryName,
 * so bind only checks and casts the view it is given.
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

public final class JobItemTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvIndustryName;

  private JobItemTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvIndustryName) {
    this.rootView = rootView;
    this.tvIndustryName = tvIndustryName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the layout root, not
    // parent; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.job_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobItemTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the same view is stored twice, and a root that is not an
    // AppCompatTextView throws ClassCastException here.
    AppCompatTextView tvIndustryName = (AppCompatTextView) rootView;

    return new JobItemTypeBinding((AppCompatTextView) rootView, tvIndustryName);
  }
}
