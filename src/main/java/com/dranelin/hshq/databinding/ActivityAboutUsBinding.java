/*
 * A typed view holder for the activity_about_us layout. inflate builds the view tree and hands its
 * root to bind. bind finds each of the seven required children by id and gives them all to the
 * private constructor, so an instance exists only when every view was found. Callers use getRoot
 * as the content view and the public fields to set text, images or listeners.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the given root to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jobReleaseRulesView;

  @NonNull
  public final AppCompatTextView legalDeclarationView;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatTextView myTvLegalAgreement;

  @NonNull
  public final AppCompatTextView privacyPolicyView;

  @NonNull
  public final AppCompatTextView userAgreementView;

  @NonNull
  public final AppCompatTextView versionView;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView jobReleaseRulesView,
      @NonNull AppCompatTextView legalDeclarationView, @NonNull AppCompatImageView logoView,
      @NonNull AppCompatTextView myTvLegalAgreement, @NonNull AppCompatTextView privacyPolicyView,
      @NonNull AppCompatTextView userAgreementView, @NonNull AppCompatTextView versionView) {
    this.rootView = rootView;
    this.jobReleaseRulesView = jobReleaseRulesView;
    this.legalDeclarationView = legalDeclarationView;
    this.logoView = logoView;
    this.myTvLegalAgreement = myTvLegalAgreement;
    this.privacyPolicyView = privacyPolicyView;
    this.userAgreementView = userAgreementView;
    this.versionView = versionView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because inflating with attach set to true would
    // return the parent instead of the layout root. Adding the view by hand keeps root as the
    // layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after the first null the break leaves it on the missing
    // view and the error names that resource.
    int id;
    missingId: {
      id = R.id.job_release_rules_view;
      AppCompatTextView jobReleaseRulesView = ViewBindings.findChildViewById(rootView, id);
      // A break leaves the labeled block and skips the constructor; lookups after the first
      // missing view are not attempted.
      if (jobReleaseRulesView == null) {
        break missingId;
      }

      id = R.id.legal_declaration_view;
      AppCompatTextView legalDeclarationView = ViewBindings.findChildViewById(rootView, id);
      if (legalDeclarationView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.my_tv_legal_agreement;
      AppCompatTextView myTvLegalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (myTvLegalAgreement == null) {
        break missingId;
      }

      id = R.id.privacy_policy_view;
      AppCompatTextView privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      AppCompatTextView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      id = R.id.version_view;
      AppCompatTextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, jobReleaseRulesView,
          legalDeclarationView, logoView, myTvLegalAgreement, privacyPolicyView, userAgreementView,
          versionView);
    }
    // Reached only through a break; getResourceName turns the id into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
