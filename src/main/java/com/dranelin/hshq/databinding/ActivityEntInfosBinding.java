/*
 * Turns the activity_ent_infos layout into one object holding its root ConstraintLayout and 39
 * required child views as final typed fields. Both inflate overloads inflate the layout and hand
 * the result to bind, and bind is the only caller of the private constructor. bind looks up each
 * child by resource id in a fixed order and throws on the first one that is absent, so a returned
 * instance never holds a null view. Nothing is stored beyond these references, and none of them
 * changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoStartView;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Instances come only from bind. When the layout gains or loses an id, the field, the constructor
 * parameter, the assignment and the bind lookup must all change together.
 */
public final class ActivityEntInfosBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as ViewBinding requires. It is the view passed to bind,
   * cast to ConstraintLayout, so the layout's top element must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.address_view. Like every public field here it is non-null once an instance
   * exists, because bind returns only after all lookups succeed.
   */
  @NonNull
  public final OptionInfoStartView addressView;

  @NonNull
  public final AppCompatTextView basicView;

  @NonNull
  public final AppCompatTextView chooseView;

  /**
   * Typed as OptionInfoView, a different class from the OptionInfoStartView fields around it, so
   * the view under describe_view must be that class or a subclass.
   */
  @NonNull
  public final OptionInfoView describeView;

  @NonNull
  public final TextView emailNameView;

  /**
   * AppCompatEditText fields such as this one are EditText views, so their current text can be
   * read straight from the binding without another id lookup.
   */
  @NonNull
  public final AppCompatEditText emailView;

  @NonNull
  public final OptionInfoView enAlbumView;

  @NonNull
  public final OptionInfoStartView industryView;

  @NonNull
  public final AppCompatTextView inputView;

  @NonNull
  public final AppCompatTextView introduceCode;

  @NonNull
  public final AppCompatTextView introduceView;

  /**
   * Typed as plain View, so any view class under R.id.line_auth_license satisfies bind, and only
   * View members are reachable through this field.
   */
  @NonNull
  public final View lineAuthLicense;

  @NonNull
  public final View lineWelfareEnd;

  @NonNull
  public final TextView linkmanTitelView;

  @NonNull
  public final AppCompatEditText linkmanView;

  @NonNull
  public final TextView linkphoneTitelView;

  @NonNull
  public final AppCompatEditText linkphoneView;

  @NonNull
  public final TextView linktelTitelView;

  @NonNull
  public final AppCompatEditText linktelView;

  @NonNull
  public final AppCompatEditText nameView;

  @NonNull
  public final OptionInfoStartView natureView;

  /**
   * Bound from R.id.portrait_view as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final OptionInfoStartView regionView;

  @NonNull
  public final TextView resumeAuthView;

  @NonNull
  public final TextView resumeShortNameView;

  @NonNull
  public final TextView resumeTvNameView;

  /**
   * The layout's only AppCompatButton, bound from R.id.save_view.
   */
  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final OptionInfoStartView scaleView;

  @NonNull
  public final TextView secondLinkmanTitelView;

  @NonNull
  public final AppCompatEditText secondLinkmanView;

  @NonNull
  public final TextView secondLinktelTitelView;

  @NonNull
  public final AppCompatEditText secondLinktelView;

  @NonNull
  public final AppCompatEditText shortNameView;

  /**
   * Bound from R.id.title_bar as the TitleBarView from the common view package.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatEditText websiteView;

  @NonNull
  public final TextView websiteViewNameView;

  @NonNull
  public final AppCompatTextView welfareTitleView;

  @NonNull
  public final OptionInfoStartView welfareView;

  @NonNull
  public final OptionInfoStartView workingHoursView;

  /**
   * Private and called only from bind, which passes its arguments in this parameter order. Many
   * neighbouring parameters share a type, such as the runs of AppCompatEditText and TextView, so
   * swapping two of them would still compile but store the wrong view in each field.
   */
  private ActivityEntInfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionInfoStartView addressView, @NonNull AppCompatTextView basicView,
      @NonNull AppCompatTextView chooseView, @NonNull OptionInfoView describeView,
      @NonNull TextView emailNameView, @NonNull AppCompatEditText emailView,
      @NonNull OptionInfoView enAlbumView, @NonNull OptionInfoStartView industryView,
      @NonNull AppCompatTextView inputView, @NonNull AppCompatTextView introduceCode,
      @NonNull AppCompatTextView introduceView, @NonNull View lineAuthLicense,
      @NonNull View lineWelfareEnd, @NonNull TextView linkmanTitelView,
      @NonNull AppCompatEditText linkmanView, @NonNull TextView linkphoneTitelView,
      @NonNull AppCompatEditText linkphoneView, @NonNull TextView linktelTitelView,
      @NonNull AppCompatEditText linktelView, @NonNull AppCompatEditText nameView,
      @NonNull OptionInfoStartView natureView, @NonNull AppCompatImageView portraitView,
      @NonNull OptionInfoStartView regionView, @NonNull TextView resumeAuthView,
      @NonNull TextView resumeShortNameView, @NonNull TextView resumeTvNameView,
      @NonNull AppCompatButton saveView, @NonNull OptionInfoStartView scaleView,
      @NonNull TextView secondLinkmanTitelView, @NonNull AppCompatEditText secondLinkmanView,
      @NonNull TextView secondLinktelTitelView, @NonNull AppCompatEditText secondLinktelView,
      @NonNull AppCompatEditText shortNameView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatEditText websiteView, @NonNull TextView websiteViewNameView,
      @NonNull AppCompatTextView welfareTitleView, @NonNull OptionInfoStartView welfareView,
      @NonNull OptionInfoStartView workingHoursView) {
    // These are plain reference assignments. No view is checked here, because bind has already
    // rejected every null.
    this.rootView = rootView;
    this.addressView = addressView;
    this.basicView = basicView;
    this.chooseView = chooseView;
    this.describeView = describeView;
    this.emailNameView = emailNameView;
    this.emailView = emailView;
    this.enAlbumView = enAlbumView;
    this.industryView = industryView;
    this.inputView = inputView;
    this.introduceCode = introduceCode;
    this.introduceView = introduceView;
    this.lineAuthLicense = lineAuthLicense;
    this.lineWelfareEnd = lineWelfareEnd;
    this.linkmanTitelView = linkmanTitelView;
    this.linkmanView = linkmanView;
    this.linkphoneTitelView = linkphoneTitelView;
    this.linkphoneView = linkphoneView;
    this.linktelTitelView = linktelTitelView;
    this.linktelView = linktelView;
    this.nameView = nameView;
    this.natureView = natureView;
    this.portraitView = portraitView;
    this.regionView = regionView;
    this.resumeAuthView = resumeAuthView;
    this.resumeShortNameView = resumeShortNameView;
    this.resumeTvNameView = resumeTvNameView;
    this.saveView = saveView;
    this.scaleView = scaleView;
    this.secondLinkmanTitelView = secondLinkmanTitelView;
    this.secondLinkmanView = secondLinkmanView;
    this.secondLinktelTitelView = secondLinktelTitelView;
    this.secondLinktelView = secondLinktelView;
    this.shortNameView = shortNameView;
    this.titleBar = titleBar;
    this.websiteView = websiteView;
    this.websiteViewNameView = websiteViewNameView;
    this.welfareTitleView = welfareTitleView;
    this.welfareView = welfareView;
    this.workingHoursView = workingHoursView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy, so adding it to a
    // hierarchy places the inflated tree itself.
    return rootView;
  }

  @NonNull
  public static ActivityEntInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the top element's layout attributes have no container
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. LayoutInflater would
    // otherwise return the parent instead of the layout's own root, and bind needs the layout's
    // root itself. A parent that is given still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_ent_infos, parent, false);
    // A caller that passes attachToParent true must also pass a non-null parent, or addView fails
    // here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every child lookup, so a layout missing an id fails here as well. By then the view
    // has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityEntInfosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The labelled block lets every failed lookup jump to the same error path with one break, and
    // id keeps the last id that was tried.
    missingId: {
      id = R.id.address_view;
      // findChildViewById returns null for an absent id. Its generic result is cast on assignment,
      // so a view of another class under this id throws ClassCastException here rather than the
      // missing-id error.
      OptionInfoStartView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order. When several ids are missing, this order decides
      // which one the exception names.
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

      id = R.id.describe_view;
      OptionInfoView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.email_name_view;
      TextView emailNameView = ViewBindings.findChildViewById(rootView, id);
      if (emailNameView == null) {
        break missingId;
      }

      id = R.id.email_view;
      AppCompatEditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.en_album_view;
      OptionInfoView enAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (enAlbumView == null) {
        break missingId;
      }

      id = R.id.industry_view;
      OptionInfoStartView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.input_view;
      AppCompatTextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.introduce_code;
      AppCompatTextView introduceCode = ViewBindings.findChildViewById(rootView, id);
      if (introduceCode == null) {
        break missingId;
      }

      id = R.id.introduce_view;
      AppCompatTextView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.line_auth_license;
      // Because the target type is plain View, this lookup can fail only on absence, never on
      // class.
      View lineAuthLicense = ViewBindings.findChildViewById(rootView, id);
      if (lineAuthLicense == null) {
        break missingId;
      }

      id = R.id.line_welfare_end;
      View lineWelfareEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineWelfareEnd == null) {
        break missingId;
      }

      id = R.id.linkman_titel_view;
      TextView linkmanTitelView = ViewBindings.findChildViewById(rootView, id);
      if (linkmanTitelView == null) {
        break missingId;
      }

      id = R.id.linkman_view;
      AppCompatEditText linkmanView = ViewBindings.findChildViewById(rootView, id);
      if (linkmanView == null) {
        break missingId;
      }

      id = R.id.linkphone_titel_view;
      TextView linkphoneTitelView = ViewBindings.findChildViewById(rootView, id);
      if (linkphoneTitelView == null) {
        break missingId;
      }

      id = R.id.linkphone_view;
      AppCompatEditText linkphoneView = ViewBindings.findChildViewById(rootView, id);
      if (linkphoneView == null) {
        break missingId;
      }

      id = R.id.linktel_titel_view;
      TextView linktelTitelView = ViewBindings.findChildViewById(rootView, id);
      if (linktelTitelView == null) {
        break missingId;
      }

      id = R.id.linktel_view;
      AppCompatEditText linktelView = ViewBindings.findChildViewById(rootView, id);
      if (linktelView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nature_view;
      OptionInfoStartView natureView = ViewBindings.findChildViewById(rootView, id);
      if (natureView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.region_view;
      OptionInfoStartView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      id = R.id.resume_auth_view;
      TextView resumeAuthView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAuthView == null) {
        break missingId;
      }

      id = R.id.resume_short_name_view;
      TextView resumeShortNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeShortNameView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.scale_view;
      OptionInfoStartView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.second_linkman_titel_view;
      TextView secondLinkmanTitelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkmanTitelView == null) {
        break missingId;
      }

      id = R.id.second_linkman_view;
      AppCompatEditText secondLinkmanView = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkmanView == null) {
        break missingId;
      }

      id = R.id.second_linktel_titel_view;
      TextView secondLinktelTitelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLinktelTitelView == null) {
        break missingId;
      }

      id = R.id.second_linktel_view;
      AppCompatEditText secondLinktelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLinktelView == null) {
        break missingId;
      }

      id = R.id.short_name_view;
      AppCompatEditText shortNameView = ViewBindings.findChildViewById(rootView, id);
      if (shortNameView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Same rule as the typed lookups above: a view with this id but not of class TitleBarView
      // fails with ClassCastException, not with the missing-id message.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.website_view;
      AppCompatEditText websiteView = ViewBindings.findChildViewById(rootView, id);
      if (websiteView == null) {
        break missingId;
      }

      id = R.id.website_view_name_view;
      TextView websiteViewNameView = ViewBindings.findChildViewById(rootView, id);
      if (websiteViewNameView == null) {
        break missingId;
      }

      id = R.id.welfare_title_view;
      AppCompatTextView welfareTitleView = ViewBindings.findChildViewById(rootView, id);
      if (welfareTitleView == null) {
        break missingId;
      }

      id = R.id.welfare_view;
      OptionInfoStartView welfareView = ViewBindings.findChildViewById(rootView, id);
      if (welfareView == null) {
        break missingId;
      }

      id = R.id.working_hours_view;
      // This is the last lookup. Only after it succeeds does control reach the constructor call
      // instead of leaving the block.
      OptionInfoStartView workingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursView == null) {
        break missingId;
      }

      // Reached only when all 39 lookups found a view. The cast needs the root itself, not a
      // child, to be a ConstraintLayout.
      return new ActivityEntInfosBinding((ConstraintLayout) rootView, addressView, basicView,
          chooseView, describeView, emailNameView, emailView, enAlbumView, industryView, inputView,
          introduceCode, introduceView, lineAuthLicense, lineWelfareEnd, linkmanTitelView,
          linkmanView, linkphoneTitelView, linkphoneView, linktelTitelView, linktelView, nameView,
          natureView, portraitView, regionView, resumeAuthView, resumeShortNameView, resumeTvNameView,
          saveView, scaleView, secondLinkmanTitelView, secondLinkmanView, secondLinktelTitelView,
          secondLinktelView, shortNameView, titleBar, websiteView, websiteViewNameView,
          welfareTitleView, welfareView, workingHoursView);
    }
    // Reached only through a break. For example, if save_view were absent, resume_tv_name_view
    // would still succeed, id would then hold R.id.save_view, and getResourceName would return its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull result true. concat joins the fixed
    // prefix to the resource name, so the message says which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
