/*
 * Inflates or wraps the fragment_voucher_item_select layout and keeps final references to its root
 * CoordinatorLayout and seventeen children, including an AppBarLayout, a CollapsingToolbarLayout,
 * an androidx Toolbar, a Guideline and a ViewPager2. Both inflate overloads finish in bind, which
 * resolves the children one by one by resource ID. It calls the constructor only after the last
 * one, viewPager, is found. The first missing ID stops the lookups and is reported in a
 * NullPointerException.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentVoucherItemSelectBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout, which getRoot also returns, so callers get that type without a
   * cast.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final ConstraintLayout expandedHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgVoucher;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final FontTextView tab0;

  @NonNull
  public final FontTextView tab1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvNameService;

  @NonNull
  public final FontTextView tvToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores all eighteen views unchecked. With four AppCompatImageView, three ConstraintLayout and
   * five FontTextView parameters, many reordered calls still compile while binding the wrong
   * views.
   */
  public FragmentVoucherItemSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView divider,
      @NonNull ConstraintLayout expandedHeader, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgHeader, @NonNull AppCompatImageView imgVoucher,
      @NonNull ConstraintLayout tab, @NonNull FontTextView tab0, @NonNull FontTextView tab1,
      @NonNull Toolbar toolbar, @NonNull FontTextView tvMobileNumber,
      @NonNull FontTextView tvNameService, @NonNull FontTextView tvToolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.expandedHeader = expandedHeader;
    this.guideline = guideline;
    this.imgHeader = imgHeader;
    this.imgVoucher = imgVoucher;
    this.tab = tab;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.toolbar = toolbar;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNameService = tvNameService;
    this.tvToolbar = tvToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the CoordinatorLayout root is inflated detached, with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The addView below adds the root once when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherItemSelectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A null from any of the seventeen lookups breaks out here with id set to that lookup's ID.
    // With tab0 and viewPager both absent, tab0 is reported and nothing after it is searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is cast to AppCompatImageView at this assignment, so it must be that class or a
      // subclass, or ClassCastException is thrown.
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expanded_header;
      ConstraintLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is itself a View, so it is found and cast like the others and counts as
      // required.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_voucher;
      AppCompatImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.tab;
      ConstraintLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab0;
      FontTextView tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      FontTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable is androidx.appcompat.widget.Toolbar, so a platform android.widget.Toolbar at
      // this ID fails the cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_name_service;
      FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      FontTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is the last lookup, so getting past it means every required view was found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs rootView to be a CoordinatorLayout; given any other class, bind throws
      // ClassCastException even when all children exist.
      return new FragmentVoucherItemSelectBinding((CoordinatorLayout) rootView, appBarLayout,
          btnBack, collapsingToolbar, constraintLayout, divider, expandedHeader, guideline,
          imgHeader, imgVoucher, tab, tab0, tab1, toolbar, tvMobileNumber, tvNameService,
          tvToolbar, viewPager);
    }
    // Maps the ID left in id to its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
