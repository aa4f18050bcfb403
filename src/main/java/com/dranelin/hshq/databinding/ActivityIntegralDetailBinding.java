/*
 * Binds the nine child views of activity_integral_detail to typed fields under a CoordinatorLayout
 * root. The inflate overloads build the view tree and delegate to bind. bind looks each view up by
 * id in a fixed order and builds the binding only once all nine are found; the first id with no
 * view stops the lookup with a NullPointerException naming it. The binding only holds references:
 * it sets no adapter, listener or value on the RecyclerView, SwipeRefreshLayout or spinner.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * A view binding class for the layout file {@code activity_integral_detail.xml}.
 */
public final class ActivityIntegralDetailBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this one must be a CoordinatorLayout, because bind casts the
   * root view to that class unchecked.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView integralCountTv;

  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * recyclerView and refreshView are found independently by id; bind does not check how they are
   * nested inside each other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatSpinner typeSp;

  private ActivityIntegralDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView dateTv, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView integralCountTv, @NonNull AppCompatImageView leftIcon,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatSpinner typeSp) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.imageView = imageView;
    this.integralCountTv = integralCountTv;
    this.leftIcon = leftIcon;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.textView = textView;
    this.titleView = titleView;
    this.typeSp = typeSp;
  }

  /**
   * Returns the exact root passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no LayoutParams from its XML layout_ attributes and stays
   * unattached.
   */
  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so parent only supplies LayoutParams; attaching is a
   * separate, explicit step.
   */
  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from date_tv to type_sp; with both refresh_view and type_sp missing, the message
   * names refresh_view only.
   */
  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.date_tv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.integral_count_tv;
      AppCompatTextView integralCountTv = ViewBindings.findChildViewById(rootView, id);
      if (integralCountTv == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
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

      id = R.id.type_sp;
      // The lookup result is cast to AppCompatSpinner on assignment, so a view of an unrelated
      // class with this id throws a ClassCastException rather than breaking out.
      AppCompatSpinner typeSp = ViewBindings.findChildViewById(rootView, id);
      if (typeSp == null) {
        break missingId;
      }

      // Reached only after all nine views are found.
      return new ActivityIntegralDetailBinding((CoordinatorLayout) rootView, dateTv, imageView,
          integralCountTv, leftIcon, recyclerView, refreshView, textView, titleView, typeSp);
    }
    // The message gets the full resource name, for example "Missing required view with ID:
    // com.dranelin.hshq:id/date_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes: the views found before the miss are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
