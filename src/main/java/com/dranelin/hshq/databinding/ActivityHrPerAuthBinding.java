/*
 * Binds the views of the activity_hr_per_auth layout to typed fields, so callers reach each one
 * without their own lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up twelve child views by id and builds the binding only when every one is found. The
 * first id with no view stops the lookup with a NullPointerException naming that id, so a returned
 * binding never holds a null field. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityHrPerAuthBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the root; bind casts it to ConstraintLayout without a check,
   * so any other root class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreeView;

  @NonNull
  public final AppCompatButton authView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatTextView holderView1;

  @NonNull
  public final OptionInfoView idCardView;

  @NonNull
  public final AppCompatCheckBox manualReviewCheckbox;

  @NonNull
  public final OptionInfoView nameView;

  @NonNull
  public final AppCompatImageView obverseView;

  @NonNull
  public final OptionInfoView phoneView;

  @NonNull
  public final AppCompatTextView resultTipsView;

  @NonNull
  public final AppCompatImageView reverseView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Does no checks of its own: it relies on bind having passed only views it actually found.
   */
  private ActivityHrPerAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox agreeView, @NonNull AppCompatButton authView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatTextView holderView1,
      @NonNull OptionInfoView idCardView, @NonNull AppCompatCheckBox manualReviewCheckbox,
      @NonNull OptionInfoView nameView, @NonNull AppCompatImageView obverseView,
      @NonNull OptionInfoView phoneView, @NonNull AppCompatTextView resultTipsView,
      @NonNull AppCompatImageView reverseView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.authView = authView;
    this.holderView = holderView;
    this.holderView1 = holderView1;
    this.idCardView = idCardView;
    this.manualReviewCheckbox = manualReviewCheckbox;
    this.nameView = nameView;
    this.obverseView = obverseView;
    this.phoneView = phoneView;
    this.resultTipsView = resultTipsView;
    this.reverseView = reverseView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout_ attributes have no parent to build LayoutParams
   * from, and the view is left unattached.
   */
  @NonNull
  public static ActivityHrPerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
   * LayoutParams and the add is a separate step.
   */
  @NonNull
  public static ActivityHrPerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hr_per_auth, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException; the
    // root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in alphabetical id order, and only the first miss is reported: with both
   * holder_view and title_bar absent, the message names holder_view.
   */
  @NonNull
  public static ActivityHrPerAuthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.agree_view;
      // The generic result is cast to the declared type on assignment, so a view of an unrelated
      // class under this id throws a ClassCastException instead of breaking out.
      AppCompatCheckBox agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.auth_view;
      AppCompatButton authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.holder_view1;
      AppCompatTextView holderView1 = ViewBindings.findChildViewById(rootView, id);
      if (holderView1 == null) {
        break missingId;
      }

      id = R.id.id_card_view;
      OptionInfoView idCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
        break missingId;
      }

      id = R.id.manual_review_checkbox;
      AppCompatCheckBox manualReviewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (manualReviewCheckbox == null) {
        break missingId;
      }

      id = R.id.name_view;
      OptionInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.obverse_view;
      AppCompatImageView obverseView = ViewBindings.findChildViewById(rootView, id);
      if (obverseView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      OptionInfoView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.result_tips_view;
      AppCompatTextView resultTipsView = ViewBindings.findChildViewById(rootView, id);
      if (resultTipsView == null) {
        break missingId;
      }

      id = R.id.reverse_view;
      AppCompatImageView reverseView = ViewBindings.findChildViewById(rootView, id);
      if (reverseView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ActivityHrPerAuthBinding((ConstraintLayout) rootView, agreeView, authView,
          holderView, holderView1, idCardView, manualReviewCheckbox, nameView, obverseView,
          phoneView, resultTipsView, reverseView, titleBar);
    }
    // The resource name has the form package:id/entry. For example, "com.dranelin.hshq:id/agree_view"
    // is reported when the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every view found so far is discarded; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
