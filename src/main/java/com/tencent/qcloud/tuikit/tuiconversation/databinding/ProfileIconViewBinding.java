/*
 * View binding for profile_icon_view: a RelativeLayout root and a SynthesizedImageView child with
 * id profile_icon. That child is the only view looked up. profileIconGroup is the root itself, so
 * it and getRoot return the same object. bind throws a NullPointerException naming profile_icon if
 * the child is absent, so a returned binding always has both views.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ProfileIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SynthesizedImageView profileIcon;

  @NonNull
  public final RelativeLayout profileIconGroup;

  private ProfileIconViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SynthesizedImageView profileIcon, @NonNull RelativeLayout profileIconGroup) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.profileIconGroup = profileIconGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand afterwards. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.profile_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_icon;
      SynthesizedImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      // Not a lookup. The root serves as profileIconGroup, so a root of any class other than
      // RelativeLayout throws ClassCastException here.
      RelativeLayout profileIconGroup = (RelativeLayout) rootView;

      return new ProfileIconViewBinding((RelativeLayout) rootView, profileIcon, profileIconGroup);
    }
    // Reached only when profile_icon was not found, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
