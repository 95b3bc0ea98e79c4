/*
 * Binds the fragment_online_merchants layout, whose root is a TouchDetectableScrollView holding a
 * banner slider, a dots indicator, empty-state views, a progress indicator and a brand list.
 * inflate builds the tree and calls bind. bind finds six children by id in order, takes the scroll
 * view from the root itself, and throws NullPointerException naming the first id it cannot
 * resolve. The root object appears twice in the result, as rootView and as nestedScroll.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

public final class FragmentOnlineMerchantsBinding implements ViewBinding {
  @NonNull
  public final TouchDetectableScrollView rootView;

  @NonNull
  public final CardSliderViewPager bannerSlider;

  /**
   * emptyListStateViewLayout and emptyView come from separate lookups, so the layout must carry
   * both ids; either one missing aborts the bind.
   */
  @NonNull
  public final LinearLayoutCompat emptyListStateViewLayout;

  @NonNull
  public final EmptyListStateView emptyView;

  @NonNull
  public final DotsIndicator indicator;

  /**
   * Same instance as rootView: it is taken from the root by cast, not found by id.
   */
  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvBrands;

  public FragmentOnlineMerchantsBinding(@NonNull TouchDetectableScrollView rootView,
      @NonNull CardSliderViewPager bannerSlider,
      @NonNull LinearLayoutCompat emptyListStateViewLayout, @NonNull EmptyListStateView emptyView,
      @NonNull DotsIndicator indicator, @NonNull TouchDetectableScrollView nestedScroll,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvBrands) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.emptyListStateViewLayout = emptyListStateViewLayout;
    this.emptyView = emptyView;
    this.indicator = indicator;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvBrands = rvBrands;
  }

  @Override
  @NonNull
  public TouchDetectableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but is never attached here,
    // because attachToRoot is always false.
    View root = inflater.inflate(R.layout.fragment_online_merchants, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineMerchantsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The type comes from an external slider library; the view with this id in the layout must
      // be a CardSliderViewPager, or the assignment throws ClassCastException.
      id = R.id.banner_slider;
      CardSliderViewPager bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.empty_list_state_view_layout;
      LinearLayoutCompat emptyListStateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStateViewLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyListStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast follows the first four lookups, so a root of the wrong class is reported only
      // when banner_slider, empty_list_state_view_layout, empty_view and indicator are all
      // present; otherwise the missing-id exception comes first.
      TouchDetectableScrollView nestedScroll = (TouchDetectableScrollView) rootView;

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and again in the nestedScroll slot, in the
      // constructor's parameter order.
      return new FragmentOnlineMerchantsBinding((TouchDetectableScrollView) rootView, bannerSlider,
          emptyListStateViewLayout, emptyView, indicator, nestedScroll, progressBar, rvBrands);
    }
    // id still holds the last id tried; for example, when rv_brands is absent it equals
    // R.id.rv_brands, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
