/*
 * Binds the fragment_brands layout to twelve typed fields: its ConstraintLayout root and eleven
 * children, among them a CardSliderViewPager, a DotsIndicator, two RecyclerViews and a SearchView.
 * inflate builds the view tree and passes the root to bind. bind fetches the children one id at a
 * time and constructs the binding only if all eleven exist. A missing id ends the search at once
 * and surfaces as a NullPointerException carrying that id's resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.appUtilities.util.ui.components.SearchView;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;
import com.norvivel.tara.production.R;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its id is looked up first in bind, so a layout lacking it is reported before any other missing
   * child.
   */
  @NonNull
  public final CardSliderViewPager bannerSlider;

  @NonNull
  public final AppCompatImageButton btnRemove;

  @NonNull
  public final LinearLayoutCompat emptyListStateViewLayout;

  @NonNull
  public final EmptyListStateView emptyView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayoutCompat searchViewLayout;

  /**
   * All twelve references are final and set only here; nothing in the class reassigns them
   * afterward.
   */
  public FragmentBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSliderViewPager bannerSlider, @NonNull AppCompatImageButton btnRemove,
      @NonNull LinearLayoutCompat emptyListStateViewLayout, @NonNull EmptyListStateView emptyView,
      @NonNull DotsIndicator indicator, @NonNull NestedScrollView nestedScroll,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvBrands,
      @NonNull RecyclerView rvTag, @NonNull SearchView searchView,
      @NonNull LinearLayoutCompat searchViewLayout) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.btnRemove = btnRemove;
    this.emptyListStateViewLayout = emptyListStateViewLayout;
    this.emptyView = emptyView;
    this.indicator = indicator;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvBrands = rvBrands;
    this.rvTag = rvTag;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; callers that need layout params from a container should use
    // the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; bind still receives the inflated
      // root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Each lookup writes id first and then breaks out of this block if the view is null, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.bannerSlider;
      CardSliderViewPager bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.emptyListStateViewLayout;
      LinearLayoutCompat emptyListStateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStateViewLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyListStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Searched under the snake_case id progress_bar, although the field is named progressBar.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Last check; reaching it means all ten earlier ids were found.
      id = R.id.searchViewLayout;
      LinearLayoutCompat searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so the layout's top element must be one or this
      // throws ClassCastException.
      return new FragmentBrandsBinding((ConstraintLayout) rootView, bannerSlider, btnRemove,
          emptyListStateViewLayout, emptyView, indicator, nestedScroll, progressBar, rvBrands,
          rvTag, searchView, searchViewLayout);
    }
    // Builds the message from the resource name of the id left in id; for example, a missing rvTag
    // yields a name of the form package:id/rvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
