/*
 * Binds the views of the activity_hr_phone_changge layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind resolves eleven child views by id in a fixed order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find. The fields line and phoLine are plain View and accept any view class;
 * every other lookup also needs the view to match its declared class. Instances come only from
 * bind, through the private constructor.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityHrPhoneChanggeBinding implements ViewBinding {
  /**
   * The view given to bind; it must be a ConstraintLayout, because bind casts it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areaView;

  @NonNull
  public final AppCompatTextView getVerifyCode;

  @NonNull
  public final AppCompatTextView introduceView;

  /**
   * Declared as View rather than a subclass, so whatever class the layout uses for this id binds;
   * bind checks only that the view exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView loginCountdownTime;

  @NonNull
  public final AppCompatTextView oldPhonenum;

  /**
   * Like line, a plain View: only the presence of an id pho_line view is checked.
   */
  @NonNull
  public final View phoLine;

  @NonNull
  public final AppCompatEditText phoneView;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatEditText verifyCodeView;

  /**
   * Private, so each instance carries views that bind has already checked for null.
   */
  private ActivityHrPhoneChanggeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areaView, @NonNull AppCompatTextView getVerifyCode,
      @NonNull AppCompatTextView introduceView, @NonNull View line,
      @NonNull AppCompatTextView loginCountdownTime, @NonNull AppCompatTextView oldPhonenum,
      @NonNull View phoLine, @NonNull AppCompatEditText phoneView,
      @NonNull AppCompatButton saveView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatEditText verifyCodeView) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.getVerifyCode = getVerifyCode;
    this.introduceView = introduceView;
    this.line = line;
    this.loginCountdownTime = loginCountdownTime;
    this.oldPhonenum = oldPhonenum;
    this.phoLine = phoLine;
    this.phoneView = phoneView;
    this.saveView = saveView;
    this.titleBar = titleBar;
    this.verifyCodeView = verifyCodeView;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from its XML layout_ attributes and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityHrPhoneChanggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case; parent only supplies LayoutParams, and adding
   * the view is done below.
   */
  @NonNull
  public static ActivityHrPhoneChanggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hr_phone_changge, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; the view is attached
    // before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order runs from area_view to verify_code_view; if both phone_view and verify_code_view are
   * missing, only phone_view is reported.
   */
  @NonNull
  public static ActivityHrPhoneChanggeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.area_view;
      AppCompatTextView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      AppCompatTextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.introduce_view;
      AppCompatTextView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.login_countdown_time;
      AppCompatTextView loginCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (loginCountdownTime == null) {
        break missingId;
      }

      id = R.id.old_phonenum;
      AppCompatTextView oldPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (oldPhonenum == null) {
        break missingId;
      }

      id = R.id.pho_line;
      View phoLine = ViewBindings.findChildViewById(rootView, id);
      if (phoLine == null) {
        break missingId;
      }

      id = R.id.phone_view;
      // The result is cast to AppCompatEditText on assignment, so a view of an unrelated class
      // here throws a ClassCastException rather than breaking out.
      AppCompatEditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      AppCompatEditText verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityHrPhoneChanggeBinding((ConstraintLayout) rootView, areaView, getVerifyCode,
          introduceView, line, loginCountdownTime, oldPhonenum, phoLine, phoneView, saveView,
          titleBar, verifyCodeView);
    }
    // For example, the message reads "Missing required view with ID: com.dranelin.hshq:id/area_view"
    // when the area view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so none of the views found before the miss are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
