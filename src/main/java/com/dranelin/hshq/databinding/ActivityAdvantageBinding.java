/*
 * A typed view holder for the activity_advantage layout, whose one required child is a
 * DisplayableLengthEditText. inflate creates the tree unattached, optionally adds it to a parent,
 * then calls bind. bind either returns a binding with that child or throws naming its id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.hshq.R;

public final class ActivityAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayableLengthEditText etAdvantage;

  private ActivityAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayableLengthEditText etAdvantage) {
    this.rootView = rootView;
    this.etAdvantage = etAdvantage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects; a
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvantageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_advantage;
      DisplayableLengthEditText etAdvantage = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, a break here always reports et_advantage as missing.
      if (etAdvantage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAdvantageBinding((ConstraintLayout) rootView, etAdvantage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
