/*
 * Binds the fragment_user_type layout, whose root is a LinearLayoutCompat, to nine required child
 * views, among them two AppCompatButtons, a TitleBarView and two image views. Both inflate
 * overloads inflate the layout and hand the result to bind. bind looks each view up by id in a
 * fixed order and stops at the first one missing by throwing a NullPointerException with that
 * view's resource name.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class FragmentUserTypeBinding implements ViewBinding {
  /**
   * Root view from the layout, handed back by getRoot; callers attach this view, not the binding
   * object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bottomIcon;

  @NonNull
  public final AppCompatTextView entTypeView;

  @NonNull
  public final AppCompatButton enterpriseType;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final AppCompatTextView perTypeView;

  @NonNull
  public final AppCompatButton personalType;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatImageView topIcon;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private FragmentUserTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bottomIcon, @NonNull AppCompatTextView entTypeView,
      @NonNull AppCompatButton enterpriseType, @NonNull AppCompatTextView holderView,
      @NonNull AppCompatTextView line, @NonNull AppCompatTextView perTypeView,
      @NonNull AppCompatButton personalType, @NonNull TitleBarView titleBar,
      @NonNull AppCompatImageView topIcon) {
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.entTypeView = entTypeView;
    this.enterpriseType = enterpriseType;
    this.holderView = holderView;
    this.line = line;
    this.perTypeView = perTypeView;
    this.personalType = personalType;
    this.titleBar = titleBar;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is left unattached and gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachment is done by the explicit addView, so that
    // bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_type, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTypeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.bottom_icon;
      AppCompatImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.ent_type_view;
      AppCompatTextView entTypeView = ViewBindings.findChildViewById(rootView, id);
      if (entTypeView == null) {
        break missingId;
      }

      id = R.id.enterprise_type;
      AppCompatButton enterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseType == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.per_type_view;
      AppCompatTextView perTypeView = ViewBindings.findChildViewById(rootView, id);
      if (perTypeView == null) {
        break missingId;
      }

      id = R.id.personal_type;
      AppCompatButton personalType = ViewBindings.findChildViewById(rootView, id);
      if (personalType == null) {
        break missingId;
      }

      // The TitleBarView type comes from the assignment's cast; if the layout declares a different
      // type at this id, binding fails with a ClassCastException rather than the missing-view
      // error.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_icon;
      AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // The cast of the root to LinearLayoutCompat throws ClassCastException if bind is given a
      // view of another type.
      return new FragmentUserTypeBinding((LinearLayoutCompat) rootView, bottomIcon, entTypeView,
          enterpriseType, holderView, line, perTypeView, personalType, titleBar, topIcon);
    }
    // Example: when holder_view is missing, the lookups of bottom_icon, ent_type_view and
    // enterprise_type have succeeded, id equals R.id.holder_view, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
