/*
 * Binds the item_interview_finsh layout, a LinearLayout root with fourteen required child views,
 * to final typed fields. It uses the same eleven id names as ItemInterviewBinding plus
 * interview_address_view, link_view and the_time_view. Because R ids are shared across the app,
 * the same id name can be resolved in either layout. Both inflate overloads end in bind. bind
 * checks each id in order, builds the binding only when all fourteen views exist, and otherwise
 * throws with the name of the first id it could not find.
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

public final class ItemInterviewFinshBinding implements ViewBinding {
  /**
   * Private root view; getRoot exposes it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView dateTimeView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView entNameView;

  /**
   * Only this binding and ItemInterviewRecordBinding declare this field; ItemInterviewBinding has
   * no interview_address_view.
   */
  @NonNull
  public final AppCompatTextView interviewAddressView;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatTextView linkView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  /**
   * the_time_view and time_view are separate ids, so theTimeView and timeView always refer to two
   * distinct views.
   */
  @NonNull
  public final AppCompatTextView theTimeView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView tvJobTimeName;

  @NonNull
  public final AppCompatTextView workPlaceView;

  /**
   * Called only from bind, after all fourteen lookups have returned non-null views, so no argument
   * reaches this constructor as null.
   */
  private ItemInterviewFinshBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countView, @NonNull AppCompatTextView dateTimeView,
      @NonNull AppCompatTextView deleteTv, @NonNull AppCompatTextView entNameView,
      @NonNull AppCompatTextView interviewAddressView, @NonNull AppCompatTextView jobNameView,
      @NonNull AppCompatTextView linkView, @NonNull LinearLayout llDate,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView theTimeView, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView tvJobTimeName, @NonNull AppCompatTextView workPlaceView) {
    this.rootView = rootView;
    this.countView = countView;
    this.dateTimeView = dateTimeView;
    this.deleteTv = deleteTv;
    this.entNameView = entNameView;
    this.interviewAddressView = interviewAddressView;
    this.jobNameView = jobNameView;
    this.linkView = linkView;
    this.llDate = llDate;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.theTimeView = theTimeView;
    this.timeView = timeView;
    this.tvJobTimeName = tvJobTimeName;
    this.workPlaceView = workPlaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewFinshBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root outside any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be computed; attachment is handled
    // separately so the root can be bound before or after it joins parent.
    View root = inflater.inflate(R.layout.item_interview_finsh, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewFinshBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, which is how the code after the labeled block knows
    // which view was absent.
    int id;
    missingId: {
      // The order of the checks decides what is reported: with both link_view and ll_date absent,
      // the exception names link_view because it is checked first.
      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      AppCompatTextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.ent_name_view;
      AppCompatTextView entNameView = ViewBindings.findChildViewById(rootView, id);
      if (entNameView == null) {
        break missingId;
      }

      id = R.id.interview_address_view;
      AppCompatTextView interviewAddressView = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddressView == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.link_view;
      AppCompatTextView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      id = R.id.the_time_view;
      AppCompatTextView theTimeView = ViewBindings.findChildViewById(rootView, id);
      if (theTimeView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_job_time_name;
      AppCompatTextView tvJobTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTimeName == null) {
        break missingId;
      }

      id = R.id.work_place_view;
      AppCompatTextView workPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException after all the lookups have passed.
      return new ItemInterviewFinshBinding((LinearLayout) rootView, countView, dateTimeView,
          deleteTv, entNameView, interviewAddressView, jobNameView, linkView, llDate, portraitView,
          salaryView, theTimeView, timeView, tvJobTimeName, workPlaceView);
    }
    // getResourceName gives the readable package:type/entry form of the missing id for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing stops construction completely; callers see either a fully populated binding or this
    // exception, never anything in between.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
