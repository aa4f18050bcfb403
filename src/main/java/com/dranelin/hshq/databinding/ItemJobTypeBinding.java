/*
 * Wraps one inflated item_job_type layout and exposes its root and seven children as typed final
 * fields. These use the same ids and types as ItemJobBinding but belong to the item_job_type
 * layout. Both inflate overloads build the tree and pass the root to bind. bind resolves each
 * child in order and constructs the binding only when all are present. Otherwise it throws with
 * the first missing id's name.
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
import com.dranelin.hshq.widget.TagTextView;

public final class ItemJobTypeBinding implements ViewBinding {
  /**
   * Private ConstraintLayout root. bind's cast requires the layout's top element to be this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseNameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView switchIdentityView;

  @NonNull
  public final AppCompatTextView tvJobName;

  /**
   * Typed as the app's TagTextView. The view under tv_job_tag must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final TagTextView tvJobTag;

  @NonNull
  public final AppCompatTextView workPlaceView;

  /**
   * Private, so instances come only from bind, with every reference already checked non-null.
   */
  private ItemJobTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseNameView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatTextView switchIdentityView,
      @NonNull AppCompatTextView tvJobName, @NonNull TagTextView tvJobTag,
      @NonNull AppCompatTextView workPlaceView) {
    this.rootView = rootView;
    this.enterpriseNameView = enterpriseNameView;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchIdentityView = switchIdentityView;
    this.tvJobName = tvJobName;
    this.tvJobTag = tvJobTag;
    this.workPlaceView = workPlaceView;
  }

  /**
   * Returns the root passed to bind. The fields all point inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the layout root, not the parent, while a passed parent still
    // shapes layout params. Attaching is left to the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes the fresh tree through bind, so an incomplete layout fails the same way here as on a
    // direct bind.
    return bind(root);
  }

  @NonNull
  public static ItemJobTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first failed lookup the block exits with id still set. For example, if tv_job_name is
    // missing, the four earlier lookups have succeeded and id holds tv_job_name's id.
    missingId: {
      id = R.id.enterprise_name_view;
      AppCompatTextView enterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.switch_identity_view;
      AppCompatTextView switchIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityView == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_tag;
      // The generic lookup takes its type from this assignment. A non-TagTextView under tv_job_tag
      // throws ClassCastException instead of breaking out.
      TagTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      id = R.id.work_place_view;
      AppCompatTextView workPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast then checks the root's type.
      return new ItemJobTypeBinding((ConstraintLayout) rootView, enterpriseNameView, portraitView,
          salaryView, switchIdentityView, tvJobName, tvJobTag, workPlaceView);
    }
    // Maps the failing numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
