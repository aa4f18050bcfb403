/*
 * Binds the activity_post layout's root and five required views to typed fields. inflate inflates
 * the layout without attaching it, adds it to the parent itself if asked, and passes the root to
 * bind. bind finds each view by id in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final RecyclerView postTypeView;

  @NonNull
  public final RecyclerView postView;

  /**
   * A ViewStub removes itself from the hierarchy once it is inflated, so after that this field
   * still points at the stub and not at the inflated content.
   */
  @NonNull
  public final ViewStub resultView;

  @NonNull
  public final AppCompatEditText searchView;

  private ActivityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearView, @NonNull RecyclerView postTypeView,
      @NonNull RecyclerView postView, @NonNull ViewStub resultView,
      @NonNull AppCompatEditText searchView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.postTypeView = postTypeView;
    this.postView = postView;
    this.resultView = resultView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind needs; addView then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Any missing view leaves its id in id and jumps past the return to the exception below.
    missingId: {
      id = R.id.clear_view;
      AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.post_type_view;
      RecyclerView postTypeView = ViewBindings.findChildViewById(rootView, id);
      if (postTypeView == null) {
        break missingId;
      }

      id = R.id.post_view;
      RecyclerView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ViewStub resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; it runs only
      // after all five lookups succeed.
      return new ActivityPostBinding((ConstraintLayout) rootView, clearView, postTypeView, postView,
          resultView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
