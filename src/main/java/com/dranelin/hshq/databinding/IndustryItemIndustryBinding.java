/*
 * Binds the industry_item_industry layout, whose root view is an AppCompatTextView, so
 * tvIndustryName and getRoot return the same object. bind only checks the root for null and casts
 * it, with no child lookups.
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

public final class IndustryItemIndustryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvIndustryName;

  private IndustryItemIndustryBinding(@NonNull AppCompatTextView rootView,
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
  public static IndustryItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated text view rather than parent, because attachToRoot is false. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.industry_item_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryItemIndustryBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only case rejected with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatTextView. The same
    // reference then fills both fields.
    AppCompatTextView tvIndustryName = (AppCompatTextView) rootView;

    return new IndustryItemIndustryBinding((AppCompatTextView) rootView, tvIndustryName);
  }
}
