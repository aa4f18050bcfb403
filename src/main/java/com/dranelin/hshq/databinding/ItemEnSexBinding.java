/*
 * Binds the item_en_sex layout, whose root is a LinearLayoutCompat: bind finds the content text
 * view among its children and also exposes the root a second time as ctlWelfare. inflate creates
 * the layout and delegates to bind. A missing content_view is the one missing-ID failure this
 * holder can report.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemEnSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat ctlWelfare;

  private ItemEnSexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentView, @NonNull LinearLayoutCompat ctlWelfare) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ctlWelfare = ctlWelfare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the LinearLayoutCompat root; addView attaches
    // it afterwards when requested.
    View root = inflater.inflate(R.layout.item_en_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // ctlWelfare is taken from rootView itself by cast rather than by an ID search, so it is the
      // same view as the root.
      LinearLayoutCompat ctlWelfare = (LinearLayoutCompat) rootView;

      return new ItemEnSexBinding((LinearLayoutCompat) rootView, contentView, ctlWelfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
