/*
 * Binds the fragment_jobs layout, whose root is itself a RecyclerView, so the single public field
 * and getRoot() are the same object and bind needs no lookup by id. Both inflate overloads build
 * the tree and pass its root to bind.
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

public final class FragmentJobsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView jobsView;

  private FragmentJobsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView jobsView) {
    this.rootView = rootView;
    this.jobsView = jobsView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsBinding bind(@NonNull View rootView) {
    // Checked by hand because the casts below accept null and would otherwise yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView jobsView = (RecyclerView) rootView;

    return new FragmentJobsBinding((RecyclerView) rootView, jobsView);
  }
}
