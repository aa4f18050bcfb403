/*
 * Binds the dialog_privacy layout: a ConstraintLayout root with four AppCompatTextView children,
 * agree_view, refuse_view, text_view and title_view. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by id, in that order, and builds the binding only
 * when all four are present; otherwise it throws naming the first missing id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeView;

  @NonNull
  public final AppCompatTextView refuseView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeView, @NonNull AppCompatTextView refuseView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.refuseView = refuseView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root parameters sized for that
    // parent; attaching is done only below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup so that on a break it names the child that failed; if
    // text_view alone is missing, the thrown message names text_view.
    missingId: {
      id = R.id.agree_view;
      AppCompatTextView agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.refuse_view;
      AppCompatTextView refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were already found.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, agreeView, refuseView, textView,
          titleView);
    }
    // The resource name replaces the numeric id in the message, making the missing child
    // identifiable from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
