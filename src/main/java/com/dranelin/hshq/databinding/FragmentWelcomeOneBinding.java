/*
 * Binds the fragment_welcome_one layout, a ConstraintLayout root holding four required image
 * views. Inflation and binding follow one path: inflate builds the tree, then bind finds each
 * image view by id. bind throws a NullPointerException naming the first absent id; otherwise it
 * returns a binding with all four set.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class FragmentWelcomeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTextOne;

  @NonNull
  public final AppCompatImageView imageTextTwo;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Called only from bind, once all four views are known to be non-null.
   */
  private FragmentWelcomeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTextOne, @NonNull AppCompatImageView imageTextTwo,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.imageTextOne = imageTextOne;
    this.imageTextTwo = imageTextTwo;
    this.imageView = imageView;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is not attached and has no parent-derived layout params.
   */
  @NonNull
  public static FragmentWelcomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; adding to parent
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeOneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the throw, with id naming that view.
    missingId: {
      id = R.id.image_text_one;
      AppCompatImageView imageTextOne = ViewBindings.findChildViewById(rootView, id);
      if (imageTextOne == null) {
        break missingId;
      }

      id = R.id.image_text_two;
      AppCompatImageView imageTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTextTwo == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentWelcomeOneBinding((ConstraintLayout) rootView, imageTextOne, imageTextTwo,
          imageView, logoImage);
    }
    // With image_text_one missing, the first lookup fails, no other lookup runs, and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
