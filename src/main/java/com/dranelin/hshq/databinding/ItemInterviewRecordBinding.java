/*
 * Holds the eighteen required child views of the item_interview_record layout, under a
 * LinearLayout root, as final typed fields. inflate creates the root and hands it to bind, and
 * bind may also be called directly on an existing root. bind resolves the ids one at a time in a
 * fixed order. It constructs the binding only if all eighteen lookups succeed; the first absent
 * view ends the search and causes an exception naming that id. This layout has hr_name_view,
 * hr_portrait_view, link_name_view and switch_means_line, none of which are used by the interview
 * bindings.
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

public final class ItemInterviewRecordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView dateTimeView;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatTextView hrNameView;

  @NonNull
  public final AppCompatImageView hrPortraitView;

  @NonNull
  public final AppCompatTextView interviewAddressView;

  /**
   * interview_job_name and interview_job_name_view are two different ids, and each must be present
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView interviewJobName;

  @NonNull
  public final AppCompatTextView interviewJobNameView;

  @NonNull
  public final AppCompatTextView interviewTimeView;

  @NonNull
  public final AppCompatTextView linkNameView;

  @NonNull
  public final AppCompatTextView linkView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  /**
   * Typed as plain View, so whatever widget class the layout uses for switch_means_line is
   * accepted, as long as the id exists.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView tvJobTimeName;

  /**
   * Reached only from bind once every one of the eighteen views is non-null; the constructor
   * stores them and performs no checks of its own.
   */
  private ItemInterviewRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull AppCompatTextView dateTimeView,
      @NonNull AppCompatTextView deleteTv, @NonNull AppCompatTextView entNameView,
      @NonNull AppCompatTextView hrNameView, @NonNull AppCompatImageView hrPortraitView,
      @NonNull AppCompatTextView interviewAddressView, @NonNull AppCompatTextView interviewJobName,
      @NonNull AppCompatTextView interviewJobNameView,
      @NonNull AppCompatTextView interviewTimeView, @NonNull AppCompatTextView linkNameView,
      @NonNull AppCompatTextView linkView, @NonNull LinearLayout llDate,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull View switchMeansLine, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView tvJobTimeName) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.dateTimeView = dateTimeView;
    this.deleteTv = deleteTv;
    this.entNameView = entNameView;
    this.hrNameView = hrNameView;
    this.hrPortraitView = hrPortraitView;
    this.interviewAddressView = interviewAddressView;
    this.interviewJobName = interviewJobName;
    this.interviewJobNameView = interviewJobNameView;
    this.interviewTimeView = interviewTimeView;
    this.linkNameView = linkNameView;
    this.linkView = linkView;
    this.llDate = llDate;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchMeansLine = switchMeansLine;
    this.timeView = timeView;
    this.tvJobTimeName = tvJobTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params during inflation; attaching is a separate
    // explicit step below.
    View root = inflater.inflate(R.layout.item_interview_record, parent, false);
    // A null parent combined with attachToParent true would fail on addView, so callers must
    // supply a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewRecordBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress and survives the break, which lets the error path name the
    // view that was not found.
    int id;
    missingId: {
      // Checks run in field order from address_view to tv_job_time_name. If, for example,
      // hr_name_view and salary_view were both missing, the message would name hr_name_view
      // because it comes earlier.
      id = R.id.address_view;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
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

      id = R.id.hr_name_view;
      AppCompatTextView hrNameView = ViewBindings.findChildViewById(rootView, id);
      if (hrNameView == null) {
        break missingId;
      }

      id = R.id.hr_portrait_view;
      AppCompatImageView hrPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (hrPortraitView == null) {
        break missingId;
      }

      id = R.id.interview_address_view;
      AppCompatTextView interviewAddressView = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddressView == null) {
        break missingId;
      }

      id = R.id.interview_job_name;
      AppCompatTextView interviewJobName = ViewBindings.findChildViewById(rootView, id);
      if (interviewJobName == null) {
        break missingId;
      }

      id = R.id.interview_job_name_view;
      AppCompatTextView interviewJobNameView = ViewBindings.findChildViewById(rootView, id);
      if (interviewJobNameView == null) {
        break missingId;
      }

      id = R.id.interview_time_view;
      AppCompatTextView interviewTimeView = ViewBindings.findChildViewById(rootView, id);
      if (interviewTimeView == null) {
        break missingId;
      }

      id = R.id.link_name_view;
      AppCompatTextView linkNameView = ViewBindings.findChildViewById(rootView, id);
      if (linkNameView == null) {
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

      id = R.id.switch_means_line;
      // findChildViewById is generic in its return type, so the same call yields a plain View here
      // and typed widgets elsewhere. A view whose class does not match the declared variable type
      // would fail at this assignment with ClassCastException.
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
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

      // The argument order must match the constructor exactly; several neighbouring parameters
      // share the AppCompatTextView type, so swapping two of them would still compile but would
      // bind the wrong views.
      return new ItemInterviewRecordBinding((LinearLayout) rootView, addressView, dateTimeView,
          deleteTv, entNameView, hrNameView, hrPortraitView, interviewAddressView, interviewJobName,
          interviewJobNameView, interviewTimeView, linkNameView, linkView, llDate, portraitView,
          salaryView, switchMeansLine, timeView, tvJobTimeName);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field is guaranteed non-null
    // on any instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
