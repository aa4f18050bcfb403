/*
 * Binds the item_en_welfare layout: bind locates a content text view and a portrait image view
 * under the ConstraintLayout root and returns them in a holder with the root. inflate creates the
 * layout before calling bind. The holder has the same field shape as the item_en_welfare_dialog
 * holder, but it inflates and binds a different layout.
 */
package com.dranelin.hshq.databinding;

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

import com.dranelin.hshq.R;

public final class ItemEnWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView portraitView;

  private ItemEnWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView portraitView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root that gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the item root for bind rather than parent. A true
    // attachToParent adds the root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_en_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup breaks out with id set to that view's ID; content_view is checked
    // first.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      return new ItemEnWelfareBinding((ConstraintLayout) rootView, contentView, portraitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
