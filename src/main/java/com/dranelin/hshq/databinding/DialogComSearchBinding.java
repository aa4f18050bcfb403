/*
 * Binds dialog_com_search: a ConstraintLayout root with an AppCompatButton, a RecyclerView and a
 * LinearLayoutCompat. The inflate overloads produce the view tree and defer to bind. bind searches
 * for auth_view, list_view and ll_auth in that order and returns a binding only if all three
 * exist, throwing otherwise.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogComSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton authView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayoutCompat llAuth;

  /**
   * Private, so the three views can be paired with a root only by bind after its checks pass.
   */
  private DialogComSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton authView, @NonNull RecyclerView listView,
      @NonNull LinearLayoutCompat llAuth) {
    this.rootView = rootView;
    this.authView = authView;
    this.listView = listView;
    this.llAuth = llAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_com_search, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.auth_view;
      AppCompatButton authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayoutCompat llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      return new DialogComSearchBinding((ConstraintLayout) rootView, authView, listView, llAuth);
    }
    // When ll_auth alone is missing, auth_view and list_view were found but are discarded, and id
    // names ll_auth in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
