/*
 * Binds the fragment_poster layout: inflate builds the view tree and hands its root to bind, which
 * finds the five required children by ID and either builds the binding or throws naming the first
 * one missing. The root is a ConstraintLayout kept privately and returned by getRoot.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class FragmentPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView posterView;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final AppCompatButton shareView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Holds the ViewStub as found at bind time; once the stub is inflated it is replaced in the
   * hierarchy, but this field still points at the stub.
   */
  @NonNull
  public final ViewStub viewStub;

  private FragmentPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView posterView, @NonNull AppCompatButton saveView,
      @NonNull AppCompatButton shareView, @NonNull AppCompatTextView titleView,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.posterView = posterView;
    this.saveView = saveView;
    this.shareView = shareView;
    this.titleView = titleView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break leaves id set to the ID just tried, so the message names that
    // view; the lookups search only below the root.
    missingId: {
      id = R.id.poster_view;
      AppCompatImageView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.share_view;
      AppCompatButton shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentPosterBinding((ConstraintLayout) rootView, posterView, saveView, shareView,
          titleView, viewStub);
    }
    // For example, a layout that has poster_view and save_view but lacks share_view reports the
    // resource name of share_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
