/*
 * Inflates the fragment_home layout and resolves its nineteen id-bearing views into public final
 * fields, kept next to the LinearLayoutCompat root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each id below the root and calls the private constructor only
 * after all of them are found, so every instance has all nineteen references set. A tree that
 * lacks any of them gives a NullPointerException instead of a partly filled binding. The fields
 * are assigned once and never change, so each binding stays tied to the one tree it was built
 * from.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.VerticalSwipeRefreshLayout;
import com.dranelin.hshq.widget.gplibrary.weight.GridDotPager;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton addExpectView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout expectTab;

  @NonNull
  public final AppCompatTextView filterView;

  @NonNull
  public final GridDotPager gdpData;

  @NonNull
  public final AppCompatButton goView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RecyclerView hotEnterpriseView;

  @NonNull
  public final AppCompatRadioButton nearbyView;

  @NonNull
  public final AppCompatRadioButton newestView;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recommendView;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshView;

  @NonNull
  public final AppCompatTextView searchView;

  @NonNull
  public final AppCompatTextView switchMeansHotView;

  @NonNull
  public final AppCompatTextView tvAdress;

  @NonNull
  public final AppCompatRadioButton tvRecommendView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is why every
   * parameter can be marked NonNull.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addExpectView, @NonNull AppBarLayout appBarLayout,
      @NonNull TabLayout expectTab, @NonNull AppCompatTextView filterView,
      @NonNull GridDotPager gdpData, @NonNull AppCompatButton goView, @NonNull Banner homeBanner,
      @NonNull RecyclerView hotEnterpriseView, @NonNull AppCompatRadioButton nearbyView,
      @NonNull AppCompatRadioButton newestView, @NonNull AppCompatTextView placeView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recommendView,
      @NonNull VerticalSwipeRefreshLayout refreshView, @NonNull AppCompatTextView searchView,
      @NonNull AppCompatTextView switchMeansHotView, @NonNull AppCompatTextView tvAdress,
      @NonNull AppCompatRadioButton tvRecommendView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addExpectView = addExpectView;
    this.appBarLayout = appBarLayout;
    this.expectTab = expectTab;
    this.filterView = filterView;
    this.gdpData = gdpData;
    this.goView = goView;
    this.homeBanner = homeBanner;
    this.hotEnterpriseView = hotEnterpriseView;
    this.nearbyView = nearbyView;
    this.newestView = newestView;
    this.placeView = placeView;
    this.radioGroup = radioGroup;
    this.recommendView = recommendView;
    this.refreshView = refreshView;
    this.searchView = searchView;
    this.switchMeansHotView = switchMeansHotView;
    this.tvAdress = tvAdress;
    this.tvRecommendView = tvRecommendView;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that fit parent while
    // leaving the tree detached. Attaching is then done by hand, so bind receives the same root
    // object either way.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayoutCompat root with all nineteen ids beneath it. Each call
   * builds a new binding over the same views.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is declared
    // outside it so its last value survives the break. The label shares its name with the String
    // below, which Java allows because labels and variables are separate namespaces.
    missingId: {
      id = R.id.add_expect_view;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment. A view that has this id but is of another class therefore throws
      // ClassCastException instead of being treated as missing.
      AppCompatButton addExpectView = ViewBindings.findChildViewById(rootView, id);
      if (addExpectView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.expect_tab;
      TabLayout expectTab = ViewBindings.findChildViewById(rootView, id);
      if (expectTab == null) {
        break missingId;
      }

      id = R.id.filter_view;
      AppCompatTextView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.gdp_data;
      GridDotPager gdpData = ViewBindings.findChildViewById(rootView, id);
      if (gdpData == null) {
        break missingId;
      }

      // Order decides which id is reported. If go_view and view_pager are both absent, the break
      // at go_view fires first, view_pager is never looked up, and only go_view is named.
      id = R.id.go_view;
      AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.hot_enterprise_view;
      RecyclerView hotEnterpriseView = ViewBindings.findChildViewById(rootView, id);
      if (hotEnterpriseView == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      AppCompatRadioButton nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.newest_view;
      AppCompatRadioButton newestView = ViewBindings.findChildViewById(rootView, id);
      if (newestView == null) {
        break missingId;
      }

      id = R.id.place_view;
      AppCompatTextView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recommend_view;
      RecyclerView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      VerticalSwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatTextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.switch_means_hot_view;
      AppCompatTextView switchMeansHotView = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansHotView == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have passed. From here the binding holds nothing
      // beyond these references and the root.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, addExpectView, appBarLayout,
          expectTab, filterView, gdpData, goView, homeBanner, hotEnterpriseView, nearbyView,
          newestView, placeView, radioGroup, recommendView, refreshView, searchView,
          switchMeansHotView, tvAdress, tvRecommendView, viewPager);
    }
    // Reached only through a break, with id naming the first absent view. For example, if only
    // tv_adress is missing, the message ends in its full resource name, such as
    // "com.dranelin.hshq:id/tv_adress".
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the error here with the full resource name means a layout lacking an id fails at
    // bind time, with that id in the message, rather than later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
