/*
 * Binds the activity_per_auth layout, exposing nine child views: a checkbox, a button, two text
 * views, three OptionInfoView rows and two image views. The inflate overloads create the tree from
 * that layout and pass it to bind. bind resolves each child by id in a fixed order and returns a
 * populated instance only if all nine are found. If any is absent it throws, naming the first
 * missing id in that order.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

public final class ActivityPerAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreeView;

  @NonNull
  public final AppCompatButton authView;

  @NonNull
  public final AppCompatTextView holderView;

  /**
   * Bound to its own id, holder_view1, separate from holderView's holder_view; both must exist in
   * the layout.
   */
  @NonNull
  public final AppCompatTextView holderView1;

  /**
   * Typed as OptionInfoView from another package; the lookup casts whatever view has this id to
   * that type.
   */
  @NonNull
  public final OptionInfoView idCardView;

  @NonNull
  public final OptionInfoView nameView;

  @NonNull
  public final AppCompatImageView obverseView;

  @NonNull
  public final OptionInfoView phoneView;

  @NonNull
  public final AppCompatImageView reverseView;

  /**
   * Parameter order matches the field order and the argument order in bind; since several
   * parameters share a type, swapping two would still compile yet wire the wrong views.
   */
  private ActivityPerAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox agreeView, @NonNull AppCompatButton authView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatTextView holderView1,
      @NonNull OptionInfoView idCardView, @NonNull OptionInfoView nameView,
      @NonNull AppCompatImageView obverseView, @NonNull OptionInfoView phoneView,
      @NonNull AppCompatImageView reverseView) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.authView = authView;
    this.holderView = holderView;
    this.holderView1 = holderView1;
    this.idCardView = idCardView;
    this.nameView = nameView;
    this.obverseView = obverseView;
    this.phoneView = phoneView;
    this.reverseView = reverseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root returned here is what bind casts to ConstraintLayout, so changing the
    // layout's top element type breaks binding at runtime.
    View root = inflater.inflate(R.layout.activity_per_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerAuthBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.agree_view;
      AppCompatCheckBox agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.auth_view;
      AppCompatButton authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      // Checked after holder_view, so a layout missing both reports holder_view.
      id = R.id.holder_view1;
      AppCompatTextView holderView1 = ViewBindings.findChildViewById(rootView, id);
      if (holderView1 == null) {
        break missingId;
      }

      id = R.id.id_card_view;
      OptionInfoView idCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
        break missingId;
      }

      id = R.id.name_view;
      OptionInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.obverse_view;
      AppCompatImageView obverseView = ViewBindings.findChildViewById(rootView, id);
      if (obverseView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      OptionInfoView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.reverse_view;
      AppCompatImageView reverseView = ViewBindings.findChildViewById(rootView, id);
      if (reverseView == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, so every argument is non-null, as the
      // constructor's annotations state.
      return new ActivityPerAuthBinding((ConstraintLayout) rootView, agreeView, authView,
          holderView, holderView1, idCardView, nameView, obverseView, phoneView, reverseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
