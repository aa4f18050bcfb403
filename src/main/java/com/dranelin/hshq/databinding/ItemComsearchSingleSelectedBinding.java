/*
 * Binds the item_comsearch_single_selected layout to typed fields: inflate creates the view tree,
 * and bind looks up its check box and text view by ID and returns a holder with both plus the
 * ConstraintLayout root. bind can also be called on a view inflated elsewhere. If either child is
 * absent, it throws with the missing ID's resource name instead of returning a partial holder.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemComsearchSingleSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a check box under the ID text_view; the view found there must be an
   * AppCompatCheckBox, or the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox textView;

  @NonNull
  public final AppCompatTextView tvSerch;

  private ItemComsearchSingleSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox textView, @NonNull AppCompatTextView tvSerch) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvSerch = tvSerch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComsearchSingleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComsearchSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, then adds it to parent
    // only on request; when a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.item_comsearch_single_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComsearchSingleSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, on break, it names the first absent child;
    // text_view is checked before tv_serch.
    missingId: {
      id = R.id.text_view;
      AppCompatCheckBox textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_serch;
      AppCompatTextView tvSerch = ViewBindings.findChildViewById(rootView, id);
      if (tvSerch == null) {
        break missingId;
      }

      return new ItemComsearchSingleSelectedBinding((ConstraintLayout) rootView, textView, tvSerch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
