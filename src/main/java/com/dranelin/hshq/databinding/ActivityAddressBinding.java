/*
 * A typed view holder for the activity_address layout: three RecyclerViews for province, city and
 * district plus a title bar. inflate creates the tree and passes its root to bind. bind looks up
 * the four children in order and builds the binding only when all of them exist; otherwise it
 * throws naming the first one absent.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityView;

  @NonNull
  public final RecyclerView districtView;

  @NonNull
  public final RecyclerView provinceView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityView, @NonNull RecyclerView districtView,
      @NonNull RecyclerView provinceView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.districtView = districtView;
    this.provinceView = provinceView;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself; it is added to
    // parent afterwards only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that a break leaves it naming the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.city_view;
      RecyclerView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.district_view;
      RecyclerView districtView = ViewBindings.findChildViewById(rootView, id);
      if (districtView == null) {
        break missingId;
      }

      id = R.id.province_view;
      RecyclerView provinceView = ViewBindings.findChildViewById(rootView, id);
      if (provinceView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAddressBinding((ConstraintLayout) rootView, cityView, districtView,
          provinceView, titleBar);
    }
    // Only a break from the labeled block reaches here; the resource name makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
