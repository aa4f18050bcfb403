/*
 * Binds the activity_hr_company_info layout to typed fields under a ConstraintLayout root: two
 * OptionInfoStartView rows, a TitleBarView, an image view, a text view and a button. Creation
 * always goes through bind, which resolves the six children by id one at a time. Once every child
 * is found, a single instance is built holding them all. When any child is absent, no binding is
 * returned and a NullPointerException names the first id that failed. The fields are final, so
 * each instance keeps the same views for its whole life.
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

import com.dranelin.base.widget.OptionInfoStartView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityHrCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseView;

  @NonNull
  public final OptionInfoStartView industryView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final OptionInfoStartView scaleView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityHrCompanyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseView, @NonNull OptionInfoStartView industryView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatButton saveView,
      @NonNull OptionInfoStartView scaleView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.chooseView = chooseView;
    this.industryView = industryView;
    this.portraitView = portraitView;
    this.saveView = saveView;
    this.scaleView = scaleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching happens in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hr_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrCompanyInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of field name (choose, industry, portrait, save,
      // scale, title). This order decides which id is reported when several are absent.
      id = R.id.choose_view;
      AppCompatTextView chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.industry_view;
      OptionInfoStartView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.save_view;
      // save_view must be an AppCompatButton in this layout. A view of another type under this id
      // throws ClassCastException at this assignment instead of being reported as missing.
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.scale_view;
      OptionInfoStartView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout, and the
      // arguments must follow the constructor's parameter order.
      return new ActivityHrCompanyInfoBinding((ConstraintLayout) rootView, chooseView, industryView,
          portraitView, saveView, scaleView, titleBar);
    }
    // id holds the failing id. For example, if portrait_view is absent, choose_view and
    // industry_view were found and the message names portrait_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
