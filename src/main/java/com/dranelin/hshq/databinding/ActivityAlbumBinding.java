/*
 * A typed view holder for the activity_album layout: two text views for the introduction, a tips
 * text, an industry RecyclerView and a title bar. inflate creates the tree without attaching and
 * hands its root to bind. bind checks the five ids one by one and constructs the binding only when
 * every child is present. Callers read the public fields after that and use getRoot as the screen
 * content.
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

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView albumTipsView;

  @NonNull
  public final RecyclerView industryView;

  @NonNull
  public final AppCompatTextView introduceCode;

  @NonNull
  public final AppCompatTextView introduceView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView albumTipsView, @NonNull RecyclerView industryView,
      @NonNull AppCompatTextView introduceCode, @NonNull AppCompatTextView introduceView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.albumTipsView = albumTipsView;
    this.industryView = industryView;
    this.introduceCode = introduceCode;
    this.introduceView = introduceView;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent;
    // attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when one fails, the message names exactly that id.
    int id;
    missingId: {
      id = R.id.album_tips_view;
      AppCompatTextView albumTipsView = ViewBindings.findChildViewById(rootView, id);
      // A null child breaks out at once; the remaining ids are not looked up.
      if (albumTipsView == null) {
        break missingId;
      }

      id = R.id.industry_view;
      RecyclerView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.introduce_code;
      AppCompatTextView introduceCode = ViewBindings.findChildViewById(rootView, id);
      if (introduceCode == null) {
        break missingId;
      }

      id = R.id.introduce_view;
      AppCompatTextView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, albumTipsView, industryView,
          introduceCode, introduceView, titleBar);
    }
    // getResourceName gives the full package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
