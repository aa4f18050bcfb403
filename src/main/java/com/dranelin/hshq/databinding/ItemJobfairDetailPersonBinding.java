/*
 * Wraps the item_jobfair_detail_person layout, rooted at a LinearLayout, and exposes fourteen
 * required views, two of them ConstraintLayout containers and two plain View lines. Both inflate
 * overloads end in bind, which resolves every view by id in the order written and throws on the
 * first one absent. The private constructor runs only after all lookups succeed, so no field is
 * ever left null. Each binding refers to one inflated tree; reusing it for another tree would
 * leave its fields pointing at the first.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemJobfairDetailPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so passing a view of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * Views nested inside a container such as this one are still reachable, because bind's lookups
   * search the full subtree under each child of the root.
   */
  @NonNull
  public final ConstraintLayout ctlOne;

  @NonNull
  public final ConstraintLayout ctlSecond;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final AppCompatImageView myArrowRight;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView secondJobNameView;

  @NonNull
  public final AppCompatTextView secondJobSalaryView;

  /**
   * Both line fields are plain View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final View switchMeansLine1;

  /**
   * Only bind calls this, after checking every argument is non-null.
   */
  private ItemJobfairDetailPersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView countView,
      @NonNull ConstraintLayout ctlOne, @NonNull ConstraintLayout ctlSecond,
      @NonNull AppCompatTextView deleteTv, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatTextView jobNameView, @NonNull AppCompatImageView myArrowRight,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView secondJobNameView, @NonNull AppCompatTextView secondJobSalaryView,
      @NonNull View switchMeansLine, @NonNull View switchMeansLine1) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.countView = countView;
    this.ctlOne = ctlOne;
    this.ctlSecond = ctlSecond;
    this.deleteTv = deleteTv;
    this.describeView = describeView;
    this.jobNameView = jobNameView;
    this.myArrowRight = myArrowRight;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.secondJobNameView = secondJobNameView;
    this.secondJobSalaryView = secondJobSalaryView;
    this.switchMeansLine = switchMeansLine;
    this.switchMeansLine1 = switchMeansLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params derived from a container.
   */
  @NonNull
  public static ItemJobfairDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToParent false yields params sized for that parent while
   * keeping root as the item's own view, which bind needs as its argument.
   */
  @NonNull
  public static ItemJobfairDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jobfair_detail_person, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All fourteen ids are required; with two missing, say ctl_second and salary_view, only
   * ctl_second is reported, since it is looked up first.
   */
  @NonNull
  public static ItemJobfairDetailPersonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.ctl_one;
      ConstraintLayout ctlOne = ViewBindings.findChildViewById(rootView, id);
      if (ctlOne == null) {
        break missingId;
      }

      id = R.id.ctl_second;
      ConstraintLayout ctlSecond = ViewBindings.findChildViewById(rootView, id);
      if (ctlSecond == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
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

      id = R.id.second_job_name_view;
      AppCompatTextView secondJobNameView = ViewBindings.findChildViewById(rootView, id);
      if (secondJobNameView == null) {
        break missingId;
      }

      id = R.id.second_job_salary_view;
      AppCompatTextView secondJobSalaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondJobSalaryView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.switch_means_line1;
      View switchMeansLine1 = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine1 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new ItemJobfairDetailPersonBinding((LinearLayout) rootView, contentView, countView,
          ctlOne, ctlSecond, deleteTv, describeView, jobNameView, myArrowRight, portraitView,
          salaryView, secondJobNameView, secondJobSalaryView, switchMeansLine, switchMeansLine1);
    }
    // The resource name, in package:type/entry form, is what makes the exception message identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
