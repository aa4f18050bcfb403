/*
 * Gives typed access to fifteen views of the activity_search_new layout, among them two AppCompat
 * radio buttons, a RadioGroup and three RecyclerViews. Either inflate method creates the tree and
 * hands its root to bind, and bind can also wrap a tree built elsewhere. bind resolves each id
 * under the root and builds the binding only after every id has resolved. As a result, all fifteen
 * public fields are non-null once a binding exists. If any id fails to resolve, a
 * NullPointerException is thrown in place of a binding.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Search View Binding
 */
public final class ActivitySearchNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast fixes its type, so the bound root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatImageView clearView;

  @NonNull
  public final RecyclerView compResultView;

  /**
   * Like tvRecommendView, typed as AppCompatRadioButton, so a view under this id that is neither
   * that class nor a subclass of it makes bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton entView;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final AppCompatButton goView;

  @NonNull
  public final RecyclerView hotKeyView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A platform RadioGroup, unlike the AppCompat field types used for most other views here. A view
   * of another class under radio_group fails the typed assignment in bind.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView resultView;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvAdress;

  @NonNull
  public final AppCompatRadioButton tvRecommendView;

  /**
   * Private so that bind is the only way in. The constructor stores the references as given, and
   * bind's checks are what make each of them non-null.
   */
  private ActivitySearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areaTv, @NonNull AppCompatImageView clearView,
      @NonNull RecyclerView compResultView, @NonNull AppCompatRadioButton entView,
      @NonNull AppCompatTextView filterTv, @NonNull AppCompatButton goView,
      @NonNull RecyclerView hotKeyView, @NonNull AppCompatImageView ivBack, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView resultView, @NonNull RelativeLayout rlSearchView,
      @NonNull AppCompatEditText searchView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView tvAdress, @NonNull AppCompatRadioButton tvRecommendView) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.clearView = clearView;
    this.compResultView = compResultView;
    this.entView = entView;
    this.filterTv = filterTv;
    this.goView = goView;
    this.hotKeyView = hotKeyView;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.resultView = resultView;
    this.rlSearchView = rlSearchView;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvAdress = tvAdress;
    this.tvRecommendView = tvRecommendView;
  }

  /**
   * Returns the root handed to bind, which is the full layout and not any of the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attaching off means no parent supplies layout parameters for the root.
   */
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * attachToParent is false, parent may be null and serves only to supply the root's layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself and makes it return the root
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view turns out to be missing, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all fifteen ids present below rootView. They are checked in the order written, and only
   * the first absent one is reported.
   */
  @NonNull
  public static ActivitySearchNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break jumps past the return at the end of this block with id still set to the id just
    // tried. The code after the block is only ever reached that way.
    missingId: {
      id = R.id.area_tv;
      // findChildViewById gives null for an id with no match below rootView. The result is cast to
      // the declared type on assignment.
      AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.clear_view;
      AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.comp_result_view;
      RecyclerView compResultView = ViewBindings.findChildViewById(rootView, id);
      if (compResultView == null) {
        break missingId;
      }

      id = R.id.ent_view;
      AppCompatRadioButton entView = ViewBindings.findChildViewById(rootView, id);
      if (entView == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      AppCompatTextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.go_view;
      AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.hot_key_view;
      RecyclerView hotKeyView = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked ninth, after all eight ids before it have been found.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.result_view;
      RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.rl_search_view;
      RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      AppCompatTextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_recommend_view;
      AppCompatRadioButton tvRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendView == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null.
      return new ActivitySearchNewBinding((ConstraintLayout) rootView, areaTv, clearView,
          compResultView, entView, filterTv, goView, hotKeyView, ivBack, radioGroup, resultView, rlSearchView,
          searchView, titleBar, tvAdress, tvRecommendView);
    }
    // Example: if radio_group is missing, the eight lookups before it succeed and the break leaves
    // id set to radio_group, so the message ends with id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
