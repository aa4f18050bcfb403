/*
 * Gives typed, non-null access to twenty-four children of a layout whose root is a
 * ConstraintLayout, fifteen of them OptionInfoView instances. The two inflate methods create the
 * tree from the layout resource and hand the root to bind, which may also be called directly on an
 * existing root. bind resolves every child by id in a fixed order and returns an instance only
 * when all are found; otherwise it throws, naming the first absent id. The private constructor
 * just copies its arguments into final fields, so an instance never changes after bind returns.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

/**
 * Instances come only from bind, so holding one means every field below refers to a view that was
 * present under the root at bind time.
 */
public final class ActivityEntInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and is the same object that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutView;

  @NonNull
  public final OptionInfoView addressView;

  @NonNull
  public final AppCompatTextView basicView;

  @NonNull
  public final AppCompatTextView chooseView;

  @NonNull
  public final AppCompatTextView contactView;

  @NonNull
  public final OptionInfoView contactsPhoneView;

  @NonNull
  public final OptionInfoView contactsView;

  @NonNull
  public final DisplayableLengthEditText describeView;

  @NonNull
  public final OptionInfoView emailView;

  @NonNull
  public final AppCompatTextView entDescribeView;

  @NonNull
  public final OptionInfoView hrPhoneView;

  @NonNull
  public final OptionInfoView hrView;

  @NonNull
  public final OptionInfoView industryView;

  @NonNull
  public final AppCompatTextView inputView;

  @NonNull
  public final OptionInfoView nameView;

  @NonNull
  public final OptionInfoView natureView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final OptionInfoView regionView;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final OptionInfoView scaleView;

  @NonNull
  public final OptionInfoView telPhoneView;

  @NonNull
  public final OptionInfoView thirdNameView;

  @NonNull
  public final OptionInfoView thirdPhoneView;

  @NonNull
  public final OptionInfoView websiteView;

  /**
   * Takes twenty-five positional arguments, fifteen typed OptionInfoView and six
   * AppCompatTextView. The call in bind must list them in exactly this order, since swapping two
   * of the same type would compile and put the wrong view in a field.
   */
  private ActivityEntInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutView, @NonNull OptionInfoView addressView,
      @NonNull AppCompatTextView basicView, @NonNull AppCompatTextView chooseView,
      @NonNull AppCompatTextView contactView, @NonNull OptionInfoView contactsPhoneView,
      @NonNull OptionInfoView contactsView, @NonNull DisplayableLengthEditText describeView,
      @NonNull OptionInfoView emailView, @NonNull AppCompatTextView entDescribeView,
      @NonNull OptionInfoView hrPhoneView, @NonNull OptionInfoView hrView,
      @NonNull OptionInfoView industryView, @NonNull AppCompatTextView inputView,
      @NonNull OptionInfoView nameView, @NonNull OptionInfoView natureView,
      @NonNull AppCompatImageView portraitView, @NonNull OptionInfoView regionView,
      @NonNull AppCompatButton saveView, @NonNull OptionInfoView scaleView,
      @NonNull OptionInfoView telPhoneView, @NonNull OptionInfoView thirdNameView,
      @NonNull OptionInfoView thirdPhoneView, @NonNull OptionInfoView websiteView) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.addressView = addressView;
    this.basicView = basicView;
    this.chooseView = chooseView;
    this.contactView = contactView;
    this.contactsPhoneView = contactsPhoneView;
    this.contactsView = contactsView;
    this.describeView = describeView;
    this.emailView = emailView;
    this.entDescribeView = entDescribeView;
    this.hrPhoneView = hrPhoneView;
    this.hrView = hrView;
    this.industryView = industryView;
    this.inputView = inputView;
    this.nameView = nameView;
    this.natureView = natureView;
    this.portraitView = portraitView;
    this.regionView = regionView;
    this.saveView = saveView;
    this.scaleView = scaleView;
    this.telPhoneView = telPhoneView;
    this.thirdNameView = thirdNameView;
    this.thirdPhoneView = thirdPhoneView;
    this.websiteView = websiteView;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, which bind guarantees through
   * its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root stays
    // detached and the inflater has no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when non-null, only lets the inflater give root layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_ent_info, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly;
    // bind then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, not only one from inflate, as long as it is a ConstraintLayout and holds
   * all twenty-four ids. The checks are ordered, and the first failure ends the search.
   */
  @NonNull
  public static ActivityEntInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The block ends in a return, so the code after it runs only when some lookup breaks out.
    missingId: {
      id = R.id.about_view;
      AppCompatTextView aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.address_view;
      OptionInfoView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.basic_view;
      AppCompatTextView basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.choose_view;
      AppCompatTextView chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.contact_view;
      AppCompatTextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.contacts_phone_view;
      OptionInfoView contactsPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhoneView == null) {
        break missingId;
      }

      id = R.id.contacts_view;
      OptionInfoView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.describe_view;
      // The lookup result is cast to the declared type on assignment, so a view with this id of
      // another class makes this line throw ClassCastException instead of reaching the missing-id
      // message.
      DisplayableLengthEditText describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.email_view;
      OptionInfoView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.ent_describe_view;
      AppCompatTextView entDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (entDescribeView == null) {
        break missingId;
      }

      id = R.id.hr_phone_view;
      OptionInfoView hrPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (hrPhoneView == null) {
        break missingId;
      }

      id = R.id.hr_view;
      OptionInfoView hrView = ViewBindings.findChildViewById(rootView, id);
      if (hrView == null) {
        break missingId;
      }

      id = R.id.industry_view;
      OptionInfoView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.input_view;
      AppCompatTextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.name_view;
      OptionInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nature_view;
      OptionInfoView natureView = ViewBindings.findChildViewById(rootView, id);
      if (natureView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.region_view;
      OptionInfoView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.scale_view;
      OptionInfoView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.tel_phone_view;
      OptionInfoView telPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (telPhoneView == null) {
        break missingId;
      }

      id = R.id.third_name_view;
      OptionInfoView thirdNameView = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameView == null) {
        break missingId;
      }

      id = R.id.third_phone_view;
      OptionInfoView thirdPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhoneView == null) {
        break missingId;
      }

      id = R.id.website_view;
      OptionInfoView websiteView = ViewBindings.findChildViewById(rootView, id);
      if (websiteView == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; the ConstraintLayout cast throws ClassCastException if
      // the root is of another type, after all lookups have already been done.
      return new ActivityEntInfoBinding((ConstraintLayout) rootView, aboutView, addressView,
          basicView, chooseView, contactView, contactsPhoneView, contactsView, describeView,
          emailView, entDescribeView, hrPhoneView, hrView, industryView, inputView, nameView,
          natureView, portraitView, regionView, saveView, scaleView, telPhoneView, thirdNameView,
          thirdPhoneView, websiteView);
    }
    // id names the lookup that failed. For example, if both email_view and website_view are
    // missing, the search stops at email_view, so getResourceName gives a name of the form
    // package:id/email_view and only that appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
