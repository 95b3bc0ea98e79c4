/*
 * Gives typed access to the views of the fragment_purchase_package layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from the layout and hands the root to bind. bind
 * looks up twenty child views by ID in a fixed order and, only if every one is present, passes
 * them with the cast root to the constructor. On the first absent view it throws, so a caller
 * never receives a partly filled binding. Afterwards the fields and getRoot refer to the same live
 * views, and the class holds nothing else.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * References are final and set only in the constructor, so a binding never switches to other
 * views, and one built by bind has all twenty children non-null.
 */
@SuppressWarnings("ALL")
public final class FragmentPurchasePackageBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the inflated root to that class before
   * construction.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TaraButton btnPay;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintAmount;

  @NonNull
  public final AppCompatImageView dividerr;

  @NonNull
  public final ConstraintLayout expandedHeader;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final AppCompatImageView imgOperator;

  /**
   * Only located here; no adapter or layout manager is set in this class, so it shows no items
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvNameService;

  @NonNull
  public final FontTextView tvPurchaseTitle;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvToolbar;

  @NonNull
  public final FontTextView tvTopUpTax;

  /**
   * Assigns the arguments as given; NonNull is an annotation, not a run-time check, so a caller
   * other than bind must pass the matching views itself.
   */
  public FragmentPurchasePackageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
      @NonNull TaraButton btnPay, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintAmount,
      @NonNull AppCompatImageView dividerr, @NonNull ConstraintLayout expandedHeader,
      @NonNull AppCompatImageView expandedImage, @NonNull AppCompatImageView imgOperator,
      @NonNull RecyclerView rvCards, @NonNull Toolbar toolbar, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvMobileNumber,
      @NonNull FontTextView tvNameService, @NonNull FontTextView tvPurchaseTitle,
      @NonNull FontTextView tvRial, @NonNull FontTextView tvToolbar,
      @NonNull FontTextView tvTopUpTax) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.collapsingToolbar = collapsingToolbar;
    this.constraint = constraint;
    this.constraintAmount = constraintAmount;
    this.dividerr = dividerr;
    this.expandedHeader = expandedHeader;
    this.expandedImage = expandedImage;
    this.imgOperator = imgOperator;
    this.rvCards = rvCards;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNameService = tvNameService;
    this.tvPurchaseTitle = tvPurchaseTitle;
    this.tvRial = tvRial;
    this.tvToolbar = tvToolbar;
    this.tvTopUpTax = tvTopUpTax;
  }

  /**
   * Returns the root that bind received; every other field's view sits somewhere below it.
   */
  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching off, so the root comes back detached and the caller
   * decides where it goes.
   */
  @NonNull
  public static FragmentPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params suited to that parent. It
    // still returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_purchase_package, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, not only one from inflate; it either returns a
   * complete binding or throws.
   */
  @NonNull
  public static FragmentPurchasePackageBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the return and
    // reaches the error lines, where id still holds the ID last assigned, which is the one that
    // failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, excluding rootView itself. The
      // result is cast to the declared type at this assignment, so a view of another class under
      // this ID throws ClassCastException here instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TaraButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintAmount;
      ConstraintLayout constraintAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmount == null) {
        break missingId;
      }

      id = R.id.dividerr;
      AppCompatImageView dividerr = ViewBindings.findChildViewById(rootView, id);
      if (dividerr == null) {
        break missingId;
      }

      id = R.id.expandedHeader;
      ConstraintLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.imgOperator;
      AppCompatImageView imgOperator = ViewBindings.findChildViewById(rootView, id);
      if (imgOperator == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvNameService;
      FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTitle;
      FontTextView tvPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      FontTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.tvTopUpTax;
      FontTextView tvTopUpTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpTax == null) {
        break missingId;
      }

      // Runs only once all twenty lookups succeed, so a root that is not a CoordinatorLayout shows
      // up as ClassCastException here, after every child was found.
      return new FragmentPurchasePackageBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
          btnPay, collapsingToolbar, constraint, constraintAmount, dividerr, expandedHeader,
          expandedImage, imgOperator, rvCards, toolbar, tvAmount, tvDescription, tvMobileNumber,
          tvNameService, tvPurchaseTitle, tvRial, tvToolbar, tvTopUpTax);
    }
    // Maps the failed ID to its resource name, shaped package:id/entry, so a missing tvRial gives
    // a message ending in id/tvRial instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so any later absent view goes unreported until this one is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
