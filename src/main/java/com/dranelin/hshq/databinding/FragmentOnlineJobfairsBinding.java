/*
 * Binds a layout consisting of one RecyclerView that serves as both root and recordRv. inflate
 * builds R.layout.fragment_online_jobfairs, and bind only casts the root, so both getRoot and
 * recordRv hand back that one view.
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

public final class FragmentOnlineJobfairsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recordRv;

  private FragmentOnlineJobfairsBinding(@NonNull RecyclerView rootView,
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
  public static FragmentOnlineJobfairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineJobfairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params from it but returns the root; a
    // true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_online_jobfairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineJobfairsBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so this check throws with the
    // parameter's name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another class fails here with ClassCastException, since no child search is done.
    RecyclerView recordRv = (RecyclerView) rootView;

    return new FragmentOnlineJobfairsBinding((RecyclerView) rootView, recordRv);
  }
}
