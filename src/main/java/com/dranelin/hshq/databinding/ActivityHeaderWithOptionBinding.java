/*
 * Binds the activity_header_with_option layout to an image view and two text views inside a
 * caller-supplied container. The layout's root does not become the binding root; its children are
 * inflated straight into parent, and bind is then run on parent itself. getRoot therefore returns
 * the container passed in, typed as a plain View.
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

import java.util.Objects;

public final class ActivityHeaderWithOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView saveView;

  @NonNull
  public final AppCompatTextView titleView;

  private ActivityHeaderWithOptionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatTextView saveView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.saveView = saveView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderWithOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the inflated views have nowhere else to go; a null parent
    // fails at once with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent whenever parent is non-null, so no
    // separate addView step is needed.
    inflater.inflate(R.layout.activity_header_with_option, parent);
    // bind searches parent, not the inflated view, so other children of parent carrying the same
    // ids could be found.
    return bind(parent);
  }

  @NonNull
  public static ActivityHeaderWithOptionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as root, including the container passed to
      // inflate.
      return new ActivityHeaderWithOptionBinding(rootView, leftIcon, saveView, titleView);
    }
    // The resource name comes from the root's Resources and holds the package, the type and the
    // entry, such as com.dranelin.hshq:id/save_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
