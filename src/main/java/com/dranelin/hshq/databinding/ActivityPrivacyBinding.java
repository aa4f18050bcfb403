/*
 * Gives typed access to the views of the activity_privacy layout: a text view, three switches and
 * a title bar. The inflate overloads create the layout and pass its root to bind. bind verifies
 * each child by id, throwing on the first absent one, and then builds the instance through the
 * private constructor. The binding only finds the views; it sets no checked state or listeners on
 * the switches.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView logoutView;

  /**
   * Three separate SwitchCompat references; each one's checked state lives in its view and is
   * neither read nor stored by the binding.
   */
  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final SwitchCompat switchRecommend;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView logoutView, @NonNull SwitchCompat switchPush,
      @NonNull SwitchCompat switchRecommend, @NonNull SwitchCompat switchView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.logoutView = logoutView;
    this.switchPush = switchPush;
    this.switchRecommend = switchRecommend;
    this.switchView = switchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps bind working on the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must exist beneath the root, whose class is checked only at the final cast to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logout_view;
      AppCompatTextView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.switch_push;
      SwitchCompat switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      SwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Shares the R.id.title_bar constant with other layouts, but the search stays within this
      // root's subtree.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, logoutView, switchPush,
          switchRecommend, switchView, titleBar);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/switch_push
    // when switch_push is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
