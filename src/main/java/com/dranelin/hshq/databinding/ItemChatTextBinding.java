/*
 * Binds the item_chat_text layout: inflate builds the view tree and passes its root to bind, which
 * finds the content, face, state and time children by ID and stores them with the root in one
 * holder of final fields. Callers use inflate for a new row, or call bind on a view inflated
 * elsewhere, such as a recycled one. A missing child fails at bind time with an exception that
 * names its ID.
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

public final class ItemChatTextBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept as the layout's ConstraintLayout root and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView faceView;

  @NonNull
  public final AppCompatTextView stateView;

  @NonNull
  public final AppCompatTextView timeView;

  private ItemChatTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView faceView,
      @NonNull AppCompatTextView stateView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.faceView = faceView;
    this.stateView = stateView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attaching
    // stays false so inflate returns the item root rather than the parent. The row is added
    // afterwards if asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before searching, so a break leaves id at the first missing child,
    // in the order content, face, state, time.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.face_view;
      AppCompatImageView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AppCompatTextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemChatTextBinding((ConstraintLayout) rootView, contentView, faceView,
          stateView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
