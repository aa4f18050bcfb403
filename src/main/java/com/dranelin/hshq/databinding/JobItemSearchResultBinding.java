/*
 * Binds the job_item_search_result layout, a ConstraintLayout holding two text views, to typed
 * fields. Both inflate overloads end in bind, which looks up each child by ID. It either builds
 * the binding or throws naming the first ID it could not find, so a returned binding never has a
 * null field.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class JobItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvIndustryName;

  @NonNull
  public final AppCompatTextView tvPostName;

  private JobItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvIndustryName, @NonNull AppCompatTextView tvPostName) {
    this.rootView = rootView;
    this.tvIndustryName = tvIndustryName;
    this.tvPostName = tvPostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the returned
    // view as the inflated root rather than parent. Attaching is done separately, so
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.job_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobItemSearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor;
    // tv_industry_name is checked before tv_post_name, so if both are absent only tv_industry_name
    // is named.
    missingId: {
      id = R.id.tv_industry_name;
      AppCompatTextView tvIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryName == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      AppCompatTextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      return new JobItemSearchResultBinding((ConstraintLayout) rootView, tvIndustryName,
          tvPostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
