/*
 * Binds the layout_search_result layout, whose root is a RecyclerView, and exposes it as
 * rvSearchResult without any child lookup.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranelin.hshq.R;

public final class LayoutSearchResultBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as the root, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  private LayoutSearchResultBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the RecyclerView itself; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvSearchResult and the root are one object; any root that is not a RecyclerView fails this
    // cast.
    RecyclerView rvSearchResult = (RecyclerView) rootView;

    return new LayoutSearchResultBinding((RecyclerView) rootView, rvSearchResult);
  }
}
