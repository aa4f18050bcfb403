/*
 * Binds the item_enterprise_foot layout, a LinearLayout root with one required TextView,
 * job_count. inflate builds the root and forwards it to bind. bind finds job_count, reuses the
 * root as llJobCount and returns the binding, or throws NullPointerException naming job_count when
 * it is absent.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemEnterpriseFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobCount;

  /**
   * Aliases rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout llJobCount;

  private ItemEnterpriseFootBinding(@NonNull LinearLayout rootView, @NonNull TextView jobCount,
      @NonNull LinearLayout llJobCount) {
    this.rootView = rootView;
    this.jobCount = jobCount;
    this.llJobCount = llJobCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseFootBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and no parent is available to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.job_count;
      TextView jobCount = ViewBindings.findChildViewById(rootView, id);
      if (jobCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llJobCount = (LinearLayout) rootView;

      return new ItemEnterpriseFootBinding((LinearLayout) rootView, jobCount, llJobCount);
    }
    // job_count is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
