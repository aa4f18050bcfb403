/*
 * Binds the activity_open_result layout, giving typed access to a back button, two text views and
 * a background view under its root ConstraintLayout. Callers obtain an instance from inflate,
 * which inflates and then binds, or from bind on an existing tree. bind fails with an exception
 * naming the first of the four ids it cannot find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ActivityOpenResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final AppCompatTextView tipsTv;

  /**
   * Typed as plain View, so any widget the layout places under top_bg_view passes the lookup; only
   * its presence is required.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final AppCompatTextView valueTv;

  private ActivityOpenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backBtn, @NonNull AppCompatTextView tipsTv, @NonNull View topBgView,
      @NonNull AppCompatTextView valueTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tipsTv = tipsTv;
    this.topBgView = topBgView;
    this.valueTv = valueTv;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever the flag says; attaching, when asked, happens on the
    // next lines so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.value_tv;
      AppCompatTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast then requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityOpenResultBinding((ConstraintLayout) rootView, backBtn, tipsTv, topBgView,
          valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
