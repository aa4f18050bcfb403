/*
 * Binds the title_bar_view layout, a ConstraintLayout root holding seven children: three image
 * views (left icon, shouchang, zhuanfa) and four text views (right text, title, and the
 * tv_shouchang and tv_zhuanfa labels). inflate builds the view tree and passes it to bind, and
 * bind also accepts an existing root. bind casts the root once for clTitle, then resolves the
 * seven ids in a fixed order and throws a NullPointerException naming the first id that is
 * missing. A returned binding has every field set, and rootView and clTitle are the same object.
 */
package com.dranelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.R;

public final class TitleBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind, not a separate child; it is held twice, as rootView and as
   * clTitle.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatImageView shouchangView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvShouchangView;

  @NonNull
  public final AppCompatTextView tvZhuanfaView;

  @NonNull
  public final AppCompatImageView zhuanfaView;

  private TitleBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatTextView rightText, @NonNull AppCompatImageView shouchangView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvShouchangView,
      @NonNull AppCompatTextView tvZhuanfaView, @NonNull AppCompatImageView zhuanfaView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.leftIcon = leftIcon;
    this.rightText = rightText;
    this.shouchangView = shouchangView;
    this.titleView = titleView;
    this.tvShouchangView = tvShouchangView;
    this.tvZhuanfaView = tvZhuanfaView;
    this.zhuanfaView = zhuanfaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
    // ClassCastException before any id is checked.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run left_icon, right_text, shouchang_view, title_view, tv_shouchang_view,
      // tv_zhuanfa_view, zhuanfa_view; for example, if tv_zhuanfa_view is absent, the first five
      // succeed, id is left as R.id.tv_zhuanfa_view, and the message names it even if zhuanfa_view
      // is also missing.
      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.shouchang_view;
      AppCompatImageView shouchangView = ViewBindings.findChildViewById(rootView, id);
      if (shouchangView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_shouchang_view;
      AppCompatTextView tvShouchangView = ViewBindings.findChildViewById(rootView, id);
      if (tvShouchangView == null) {
        break missingId;
      }

      id = R.id.tv_zhuanfa_view;
      AppCompatTextView tvZhuanfaView = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanfaView == null) {
        break missingId;
      }

      id = R.id.zhuanfa_view;
      AppCompatImageView zhuanfaView = ViewBindings.findChildViewById(rootView, id);
      if (zhuanfaView == null) {
        break missingId;
      }

      // rootView and clTitle are passed the same object, once through each cast.
      return new TitleBarViewBinding((ConstraintLayout) rootView, clTitle, leftIcon, rightText,
          shouchangView, titleView, tvShouchangView, tvZhuanfaView, zhuanfaView);
    }
    // Reached only by a break; the int id is turned into a readable name such as
    // package:id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
