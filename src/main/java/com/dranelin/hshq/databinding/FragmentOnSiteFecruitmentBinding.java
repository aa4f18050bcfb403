/*
 * Binds a layout whose root is itself the single RecyclerView recordRv. inflate builds
 * R.layout.fragment_on_site_fecruitment and bind casts the root instead of searching children, so
 * getRoot and recordRv return the same object.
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

public final class FragmentOnSiteFecruitmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recordRv;

  private FragmentOnSiteFecruitmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recordRv) {
    this.rootView = rootView;
    this.recordRv = recordRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnSiteFecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnSiteFecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the root as the return value;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_site_fecruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnSiteFecruitmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a named exception
    // rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; a root that is not a RecyclerView throws ClassCastException.
    RecyclerView recordRv = (RecyclerView) rootView;

    return new FragmentOnSiteFecruitmentBinding((RecyclerView) rootView, recordRv);
  }
}
