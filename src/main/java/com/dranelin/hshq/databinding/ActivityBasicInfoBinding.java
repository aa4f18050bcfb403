/*
 * Gives typed access to the views of the activity_basic_info layout, so callers need no
 * findViewById calls or casts. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. The result is a set of final references fixed for the binding's lifetime.
 * If any lookup fails, no binding is created and bind throws, naming the first id that was not
 * found.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete binding type.
 */
public final class ActivityBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a
   * root of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor. Because bind only builds an
   * instance after all its lookups succeed, the NonNull annotations on these fields hold for any
   * binding a caller receives.
   */
  @NonNull
  public final AppCompatImageView accountPortraitView;

  @NonNull
  public final SwitchCompat openPhoneView;

  @NonNull
  public final AppCompatEditText resumeAddressDetailView;

  /**
   * OptionInfoView comes from the shared base widget package rather than the platform. Its lookup
   * is checked the same way as the AppCompat views.
   */
  @NonNull
  public final OptionInfoView resumeAddressView;

  @NonNull
  public final OptionInfoView resumeBirthdayView;

  @NonNull
  public final OptionInfoView resumeEducationView;

  @NonNull
  public final AppCompatEditText resumeEmailView;

  @NonNull
  public final OptionInfoView resumeExperienceView;

  @NonNull
  public final OptionInfoView resumeMarriageView;

  @NonNull
  public final AppCompatEditText resumeNameView;

  @NonNull
  public final AppCompatEditText resumeNationView;

  @NonNull
  public final AppCompatEditText resumePhoneView;

  @NonNull
  public final OptionInfoView resumePoliticalView;

  @NonNull
  public final OptionInfoView resumeSexView;

  @NonNull
  public final TextView resumeTvAddressDetailView;

  @NonNull
  public final TextView resumeTvEmailView;

  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final TextView resumeTvNationView;

  @NonNull
  public final TextView resumeTvPhoneView;

  @NonNull
  public final AppCompatTextView resumeTvPortrait;

  @NonNull
  public final TextView resumeTvWechatView;

  @NonNull
  public final AppCompatEditText resumeWechatView;

  @NonNull
  public final AppCompatButton saveView;

  /**
   * The constructor is private, so bind is the only way to create an instance. The argument order
   * must match the field order bind uses when it calls this.
   */
  private ActivityBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountPortraitView, @NonNull SwitchCompat openPhoneView,
      @NonNull AppCompatEditText resumeAddressDetailView, @NonNull OptionInfoView resumeAddressView,
      @NonNull OptionInfoView resumeBirthdayView, @NonNull OptionInfoView resumeEducationView,
      @NonNull AppCompatEditText resumeEmailView, @NonNull OptionInfoView resumeExperienceView,
      @NonNull OptionInfoView resumeMarriageView, @NonNull AppCompatEditText resumeNameView,
      @NonNull AppCompatEditText resumeNationView, @NonNull AppCompatEditText resumePhoneView,
      @NonNull OptionInfoView resumePoliticalView, @NonNull OptionInfoView resumeSexView,
      @NonNull TextView resumeTvAddressDetailView, @NonNull TextView resumeTvEmailView,
      @NonNull TextView resumeTvNameView, @NonNull TextView resumeTvNationView,
      @NonNull TextView resumeTvPhoneView, @NonNull AppCompatTextView resumeTvPortrait,
      @NonNull TextView resumeTvWechatView, @NonNull AppCompatEditText resumeWechatView,
      @NonNull AppCompatButton saveView) {
    this.rootView = rootView;
    this.accountPortraitView = accountPortraitView;
    this.openPhoneView = openPhoneView;
    this.resumeAddressDetailView = resumeAddressDetailView;
    this.resumeAddressView = resumeAddressView;
    this.resumeBirthdayView = resumeBirthdayView;
    this.resumeEducationView = resumeEducationView;
    this.resumeEmailView = resumeEmailView;
    this.resumeExperienceView = resumeExperienceView;
    this.resumeMarriageView = resumeMarriageView;
    this.resumeNameView = resumeNameView;
    this.resumeNationView = resumeNationView;
    this.resumePhoneView = resumePhoneView;
    this.resumePoliticalView = resumePoliticalView;
    this.resumeSexView = resumeSexView;
    this.resumeTvAddressDetailView = resumeTvAddressDetailView;
    this.resumeTvEmailView = resumeTvEmailView;
    this.resumeTvNameView = resumeTvNameView;
    this.resumeTvNationView = resumeTvNationView;
    this.resumeTvPhoneView = resumeTvPhoneView;
    this.resumeTvPortrait = resumeTvPortrait;
    this.resumeTvWechatView = resumeTvWechatView;
    this.resumeWechatView = resumeWechatView;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a
   * container. The caller must add getRoot to a window or parent itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * A null parent with attachToParent false is allowed.
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater returns the parent instead of the layout root, and bind needs the
    // layout root. Passing parent still lets its layout params be generated for the root.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the root stays attached to parent
      // even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view, such as one made by another inflater or a framework. The
   * view must be the root of this layout, since both the cast and the child lookups assume it.
   */
  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, and id
    // keeps the value it had at the break. For example, if account_portrait_view is found but
    // open_phone_view is not, the break leaves id equal to R.id.open_phone_view. That id is what
    // the exception then names.
    missingId: {
      id = R.id.account_portrait_view;
      // The generic result type is inferred from the variable it is assigned to. If a view exists
      // under this id but has a different class, the assignment fails with ClassCastException
      // rather than giving null. Only a truly absent id reaches the null check.
      AppCompatImageView accountPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (accountPortraitView == null) {
        break missingId;
      }

      id = R.id.open_phone_view;
      SwitchCompat openPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (openPhoneView == null) {
        break missingId;
      }

      id = R.id.resume_address_detail_view;
      AppCompatEditText resumeAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_address_view;
      OptionInfoView resumeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressView == null) {
        break missingId;
      }

      id = R.id.resume_birthday_view;
      OptionInfoView resumeBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBirthdayView == null) {
        break missingId;
      }

      id = R.id.resume_education_view;
      OptionInfoView resumeEducationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducationView == null) {
        break missingId;
      }

      id = R.id.resume_email_view;
      AppCompatEditText resumeEmailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEmailView == null) {
        break missingId;
      }

      id = R.id.resume_experience_view;
      OptionInfoView resumeExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (resumeExperienceView == null) {
        break missingId;
      }

      id = R.id.resume_marriage_view;
      OptionInfoView resumeMarriageView = ViewBindings.findChildViewById(rootView, id);
      if (resumeMarriageView == null) {
        break missingId;
      }

      id = R.id.resume_name_view;
      AppCompatEditText resumeNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameView == null) {
        break missingId;
      }

      id = R.id.resume_nation_view;
      AppCompatEditText resumeNationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNationView == null) {
        break missingId;
      }

      id = R.id.resume_phone_view;
      AppCompatEditText resumePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneView == null) {
        break missingId;
      }

      id = R.id.resume_political_view;
      OptionInfoView resumePoliticalView = ViewBindings.findChildViewById(rootView, id);
      if (resumePoliticalView == null) {
        break missingId;
      }

      id = R.id.resume_sex_view;
      OptionInfoView resumeSexView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSexView == null) {
        break missingId;
      }

      id = R.id.resume_tv_address_detail_view;
      TextView resumeTvAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_tv_email_view;
      TextView resumeTvEmailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvEmailView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
        break missingId;
      }

      id = R.id.resume_tv_nation_view;
      TextView resumeTvNationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNationView == null) {
        break missingId;
      }

      id = R.id.resume_tv_phone_view;
      TextView resumeTvPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvPhoneView == null) {
        break missingId;
      }

      id = R.id.resume_tv_portrait;
      AppCompatTextView resumeTvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvPortrait == null) {
        break missingId;
      }

      id = R.id.resume_tv_wechat_view;
      TextView resumeTvWechatView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvWechatView == null) {
        break missingId;
      }

      id = R.id.resume_wechat_view;
      AppCompatEditText resumeWechatView = ViewBindings.findChildViewById(rootView, id);
      if (resumeWechatView == null) {
        break missingId;
      }

      id = R.id.save_view;
      // This is the last required lookup. Reaching the return below means every earlier lookup
      // found a non-null view.
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      // The root is cast here, only after all children are found. So a layout that is missing
      // children reports the missing id rather than a cast error.
      return new ActivityBasicInfoBinding((ConstraintLayout) rootView, accountPortraitView,
          openPhoneView, resumeAddressDetailView, resumeAddressView, resumeBirthdayView,
          resumeEducationView, resumeEmailView, resumeExperienceView, resumeMarriageView,
          resumeNameView, resumeNationView, resumePhoneView, resumePoliticalView, resumeSexView,
          resumeTvAddressDetailView, resumeTvEmailView, resumeTvNameView, resumeTvNationView,
          resumeTvPhoneView, resumeTvPortrait, resumeTvWechatView, resumeWechatView, saveView);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name. For the example
    // above, this gives the name ending in id/open_phone_view, so the message identifies the view
    // by its layout name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a partly filled binding. Every path out of bind either
    // returns a complete instance or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
