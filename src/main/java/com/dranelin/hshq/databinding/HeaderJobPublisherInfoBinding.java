/*
 * Binds the header_job_publisher_info layout, a ConstraintLayout with three AppCompatTextView
 * children and one AppCompatImageView. Inflation always goes through bind. bind resolves the four
 * children by ID in a fixed order and either returns a complete binding or throws with the name of
 * the first missing child.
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

public final class HeaderJobPublisherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvJobEnterprise;

  @NonNull
  public final AppCompatTextView tvJobPublisherName;

  /**
   * Holds an AppCompatImageView, so the view with the tv_job_publisher_portrait ID must be an
   * image view, not a text view.
   */
  @NonNull
  public final AppCompatImageView tvJobPublisherPortrait;

  @NonNull
  public final AppCompatTextView tvJobPublisherState;

  private HeaderJobPublisherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvJobEnterprise, @NonNull AppCompatTextView tvJobPublisherName,
      @NonNull AppCompatImageView tvJobPublisherPortrait,
      @NonNull AppCompatTextView tvJobPublisherState) {
    this.rootView = rootView;
    this.tvJobEnterprise = tvJobEnterprise;
    this.tvJobPublisherName = tvJobPublisherName;
    this.tvJobPublisherPortrait = tvJobPublisherPortrait;
    this.tvJobPublisherState = tvJobPublisherState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJobPublisherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJobPublisherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned, and parent still supplies
    // LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_job_publisher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJobPublisherInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If tv_job_publisher_portrait is missing, the block exits after two successful lookups and
    // the exception names that ID. tv_job_publisher_state is then never searched.
    missingId: {
      id = R.id.tv_job_enterprise;
      AppCompatTextView tvJobEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvJobEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_job_publisher_name;
      AppCompatTextView tvJobPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublisherName == null) {
        break missingId;
      }

      id = R.id.tv_job_publisher_portrait;
      // The result is assigned to a typed local, so a view with this ID but of another class fails
      // here with ClassCastException rather than producing null.
      AppCompatImageView tvJobPublisherPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublisherPortrait == null) {
        break missingId;
      }

      id = R.id.tv_job_publisher_state;
      AppCompatTextView tvJobPublisherState = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublisherState == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HeaderJobPublisherInfoBinding((ConstraintLayout) rootView, tvJobEnterprise,
          tvJobPublisherName, tvJobPublisherPortrait, tvJobPublisherState);
    }
    // Maps the ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
