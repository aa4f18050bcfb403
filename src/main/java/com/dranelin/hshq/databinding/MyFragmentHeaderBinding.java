/*
 * Binds four views of the my_fragment_header layout that are found under a caller-supplied
 * container rather than under a root of the layout's own. inflate adds the layout's views directly
 * to the parent and then binds the parent, so getRoot returns that parent. bind can also be called
 * on an existing container that already holds these views. As in the other bindings, bind throws
 * on the first missing id, so a built instance has all four fields set.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class MyFragmentHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was bound, not a view created from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btSwitchIdentityView;

  @NonNull
  public final AppCompatImageView scanView;

  @NonNull
  public final AppCompatImageView settingsView;

  @NonNull
  public final AppCompatTextView titleView;

  private MyFragmentHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView btSwitchIdentityView, @NonNull AppCompatImageView scanView,
      @NonNull AppCompatImageView settingsView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btSwitchIdentityView = btSwitchIdentityView;
    this.scanView = scanView;
    this.settingsView = settingsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call follows;
    // binding the parent, not the inflate result, keeps the lookups relative to that container.
    inflater.inflate(R.layout.my_fragment_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MyFragmentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_switch_identity_view;
      AppCompatTextView btSwitchIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (btSwitchIdentityView == null) {
        break missingId;
      }

      id = R.id.scan_view;
      AppCompatImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.settings_view;
      AppCompatImageView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View holding these children can be bound.
      return new MyFragmentHeaderBinding(rootView, btSwitchIdentityView, scanView, settingsView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
