/*
 * Wraps the activity_management layout, collecting eight views: a title bar, a radio group, two
 * radio buttons, a swipe refresh layout, a recycler view, a bottom container and a button.
 * Construction goes through inflate, which builds the tree and calls bind, or through bind on a
 * root built elsewhere. bind resolves the ids in a fixed sequence and aborts with a
 * NullPointerException at the first one it cannot find, so each field of a returned object refers
 * to a real view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLlc;

  @NonNull
  public final AppCompatRadioButton enView;

  @NonNull
  public final AppCompatButton postPositionView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton tvJobView;

  /**
   * Only bind calls this; enView and tvJobView share a type, so their position in the argument
   * list is the only thing keeping them apart.
   */
  private ActivityManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLlc, @NonNull AppCompatRadioButton enView,
      @NonNull AppCompatButton postPositionView, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull AppCompatRadioButton tvJobView) {
    this.rootView = rootView;
    this.bottomLlc = bottomLlc;
    this.enView = enView;
    this.postPositionView = postPositionView;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvJobView = tvJobView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below runs only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagementBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById checks only the root's descendants and not the root's own id, so a
    // required view must sit below the root for bind to succeed.
    missingId: {
      id = R.id.bottom_llc;
      LinearLayoutCompat bottomLlc = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlc == null) {
        break missingId;
      }

      id = R.id.en_view;
      AppCompatRadioButton enView = ViewBindings.findChildViewById(rootView, id);
      if (enView == null) {
        break missingId;
      }

      id = R.id.post_position_view;
      AppCompatButton postPositionView = ViewBindings.findChildViewById(rootView, id);
      if (postPositionView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view and refresh_layout are each searched from the root, so each is found
      // wherever it sits in the tree, whether nested or not.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_job_view;
      AppCompatRadioButton tvJobView = ViewBindings.findChildViewById(rootView, id);
      if (tvJobView == null) {
        break missingId;
      }

      return new ActivityManagementBinding((ConstraintLayout) rootView, bottomLlc, enView,
          postPositionView, radioGroup, recyclerView, refreshLayout, titleBar, tvJobView);
    }
    // Reached only through a break; the message reads Missing required view with ID: followed by
    // the resource name, and an id unknown to the resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
