/*
 * Wraps the item_jobfair layout, whose root is a LinearLayout, and exposes its fourteen required
 * child views as final fields so callers use them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each child by id in a fixed order and
 * stops at the first id it cannot find. Only bind calls the private constructor, so an instance
 * exists only once every field holds a view. A binding holds references into exactly one inflated
 * tree, so each inflated copy of the layout needs its own binding.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemJobfairBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * root of another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView adressTitleView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView countTitleView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatImageView myArrowRight;

  @NonNull
  public final AppCompatTextView organizerTitleView;

  @NonNull
  public final AppCompatTextView organizerView;

  @NonNull
  public final AppCompatTextView stateView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final AppCompatTextView timeTitleView;

  @NonNull
  public final AppCompatTextView timeView;

  private ItemJobfairBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull AppCompatTextView adressTitleView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView countTitleView,
      @NonNull AppCompatTextView countView, @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatImageView myArrowRight,
      @NonNull AppCompatTextView organizerTitleView, @NonNull AppCompatTextView organizerView,
      @NonNull AppCompatTextView stateView, @NonNull View switchMeansLine,
      @NonNull AppCompatTextView timeTitleView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.adressTitleView = adressTitleView;
    this.contentView = contentView;
    this.countTitleView = countTitleView;
    this.countView = countView;
    this.deleteTv = deleteTv;
    this.jobNameView = jobNameView;
    this.myArrowRight = myArrowRight;
    this.organizerTitleView = organizerTitleView;
    this.organizerView = organizerView;
    this.stateView = stateView;
    this.switchMeansLine = switchMeansLine;
    this.timeTitleView = timeTitleView;
    this.timeView = timeView;
  }

  /**
   * Returns the same root instance that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from any container; use
   * the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemJobfairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it, while the false flag keeps
   * inflate from attaching and so from returning the parent instead of the item's own root.
   */
  @NonNull
  public static ItemJobfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jobfair, parent, false);
    // Attaching happens here only on request; when attachToParent is true parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the subtrees under
   * rootView's children rather than rootView itself, so the root's own id never satisfies a
   * lookup.
   */
  @NonNull
  public static ItemJobfairBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.address_view;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.adress_title_view;
      AppCompatTextView adressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (adressTitleView == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.count_title_view;
      AppCompatTextView countTitleView = ViewBindings.findChildViewById(rootView, id);
      if (countTitleView == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.my_arrow_right;
      AppCompatImageView myArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (myArrowRight == null) {
        break missingId;
      }

      id = R.id.organizer_title_view;
      AppCompatTextView organizerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (organizerTitleView == null) {
        break missingId;
      }

      id = R.id.organizer_view;
      AppCompatTextView organizerView = ViewBindings.findChildViewById(rootView, id);
      if (organizerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AppCompatTextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.time_title_view;
      AppCompatTextView timeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, and the cast needs rootView to be a
      // LinearLayout.
      return new ItemJobfairBinding((LinearLayout) rootView, addressView, adressTitleView,
          contentView, countTitleView, countView, deleteTv, jobNameView, myArrowRight,
          organizerTitleView, organizerView, stateView, switchMeansLine, timeTitleView, timeView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing time_view
    // gives a message ending in id/time_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
