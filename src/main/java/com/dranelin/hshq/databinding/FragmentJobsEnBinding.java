/*
 * Binds the fragment_jobs_en layout, whose root is a RecyclerView serving as both getRoot() and
 * jobsView, so bind casts the root instead of searching by id. The two inflate overloads differ
 * only in whether the new root is added to a parent.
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

public final class FragmentJobsEnBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView jobsView;

  private FragmentJobsEnBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView jobsView) {
    this.rootView = rootView;
    this.jobsView = jobsView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value the new RecyclerView rather than the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.fragment_jobs_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsEnBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView jobsView = (RecyclerView) rootView;

    return new FragmentJobsEnBinding((RecyclerView) rootView, jobsView);
  }
}
