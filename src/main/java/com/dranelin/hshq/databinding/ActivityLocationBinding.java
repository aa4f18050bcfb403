/*
 * Binds activity_location to four typed views: a map, a RecyclerView for nearby places, an
 * editable search field and a text view, all under a ConstraintLayout root. The inflate overloads
 * create the tree and pass it to bind. bind checks the four ids in a fixed order and returns a
 * binding only when all four exist, otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binding for activity_location: the map, the search box, the nearby places list and the confirm
 * button that LocationActivity uses.
 */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView nearbyView;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final AppCompatTextView sureView;

  /**
   * Private; bind calls it only after confirming that each view is non-null.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
      @NonNull RecyclerView nearbyView, @NonNull AppCompatEditText searchView,
      @NonNull AppCompatTextView sureView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.nearbyView = nearbyView;
    this.searchView = searchView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; the caller attaches the root.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is always this layout's own top view.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.map_view;
      // Looks only below rootView and returns null for a root that is not a ViewGroup, so such a
      // root fails at map_view.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      RecyclerView nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // Throws ClassCastException if a complete set of views sits under a root that is not a
      // ConstraintLayout.
      return new ActivityLocationBinding((ConstraintLayout) rootView, mapView, nearbyView,
          searchView, sureView);
    }
    // The resource name makes the error identify which of the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
