/*
 * Binds the choice_map_dialog layout, a LinearLayout root holding three AppCompatTextView
 * children: cancel_view, gaode_map and tencent_map. inflate creates the view tree and always
 * routes it through bind. bind checks the children in that order and builds the binding only once
 * all three are found; otherwise it throws with the first missing ID.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ChoiceMapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView gaodeMap;

  @NonNull
  public final AppCompatTextView tencentMap;

  /**
   * Argument order matches the order in which bind finds the views, and each one is stored
   * unchanged.
   */
  private ChoiceMapDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull AppCompatTextView gaodeMap,
      @NonNull AppCompatTextView tencentMap) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.gaodeMap = gaodeMap;
    this.tencentMap = tencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_map_dialog, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the LinearLayout
    // itself. attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceMapDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.gaode_map;
      AppCompatTextView gaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (gaodeMap == null) {
        break missingId;
      }

      id = R.id.tencent_map;
      AppCompatTextView tencentMap = ViewBindings.findChildViewById(rootView, id);
      if (tencentMap == null) {
        break missingId;
      }

      // The returned binding's getRoot hands back this same LinearLayout.
      return new ChoiceMapDialogBinding((LinearLayout) rootView, cancelView, gaodeMap, tencentMap);
    }
    // Example: if gaode_map is missing, id stays R.id.gaode_map, tencent_map is never searched,
    // and the message names gaode_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
