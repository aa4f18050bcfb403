/*
 * Binds the layout dialog_welfare to a root ConstraintLayout and four typed children, one of them
 * a RecyclerView. inflate turns the layout into views and passes the root to bind, which finds
 * each child by id and either returns a new binding or throws NullPointerException naming the
 * first child not found.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseSumView;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * bind sets no adapter or layout manager on this list; it is handed over as inflated.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseSumView, @NonNull AppCompatTextView contentView,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.chooseSumView = chooseSumView;
    this.contentView = contentView;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, so the inflater returns the layout root itself;
   * attachToParent true then calls addView and needs a non-null parent.
   */
  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.choose_sum_view;
      AppCompatTextView chooseSumView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSumView == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.list_view;
      // A view with id list_view that is not a RecyclerView makes this assignment throw
      // ClassCastException, not the NullPointerException below.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the type getRoot returns.
      return new DialogWelfareBinding((ConstraintLayout) rootView, chooseSumView, contentView,
          listView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
