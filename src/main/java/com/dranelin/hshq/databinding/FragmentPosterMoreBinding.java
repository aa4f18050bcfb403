/*
 * Binds the fragment_poster_more layout, which holds a Banner from the com.youth.banner library
 * plus title, sound and list-stub views. inflate creates the tree and passes the root to bind;
 * bind finds the five children by ID, stops at the first absent one and throws, or else builds the
 * binding. The root is stored twice, privately as rootView for getRoot and publicly as posterView.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.youth.banner.Banner;

public final class FragmentPosterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView listTitleView;

  @NonNull
  public final ViewStub listViewStub;

  @NonNull
  public final Banner posterBannerView;

  /**
   * Plain TextView and ImageView types here, so bind accepts any subclass, the AppCompat ones
   * included, under these IDs.
   */
  @NonNull
  public final TextView posterSoundText;

  @NonNull
  public final ImageView posterSoundView;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout posterView;

  private FragmentPosterMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView listTitleView, @NonNull ViewStub listViewStub,
      @NonNull Banner posterBannerView, @NonNull TextView posterSoundText,
      @NonNull ImageView posterSoundView, @NonNull ConstraintLayout posterView) {
    this.rootView = rootView;
    this.listTitleView = listTitleView;
    this.listViewStub = listViewStub;
    this.posterBannerView = posterBannerView;
    this.posterSoundText = posterSoundText;
    this.posterSoundView = posterSoundView;
    this.posterView = posterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_poster_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first so a break reports the ID that failed; if rootView is not a
    // ViewGroup the first lookup already fails and list_title_view is named.
    missingId: {
      id = R.id.list_title_view;
      AppCompatTextView listTitleView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleView == null) {
        break missingId;
      }

      id = R.id.list_view_stub;
      ViewStub listViewStub = ViewBindings.findChildViewById(rootView, id);
      if (listViewStub == null) {
        break missingId;
      }

      id = R.id.poster_banner_view;
      Banner posterBannerView = ViewBindings.findChildViewById(rootView, id);
      if (posterBannerView == null) {
        break missingId;
      }

      id = R.id.poster_sound_text;
      TextView posterSoundText = ViewBindings.findChildViewById(rootView, id);
      if (posterSoundText == null) {
        break missingId;
      }

      id = R.id.poster_sound_view;
      ImageView posterSoundView = ViewBindings.findChildViewById(rootView, id);
      if (posterSoundView == null) {
        break missingId;
      }

      // The root is not found by lookup, since the search covers only its descendants; this cast
      // throws ClassCastException for a root of another class.
      ConstraintLayout posterView = (ConstraintLayout) rootView;

      return new FragmentPosterMoreBinding((ConstraintLayout) rootView, listTitleView, listViewStub,
          posterBannerView, posterSoundText, posterSoundView, posterView);
    }
    // Reached only by a break from the block above, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
