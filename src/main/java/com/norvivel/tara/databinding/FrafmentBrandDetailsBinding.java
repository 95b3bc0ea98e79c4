/*
 * Gives typed access to the views of the frafment_brand_details layout through one final field per
 * view, each set once in the constructor. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. The first id that is not found stops the search and is reported by
 * resource name in a NullPointerException, so a layout edit that drops or renames one of these ids
 * fails at bind time rather than at a later field access.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;
import com.norvivel.tara.production.R;

public final class FrafmentBrandDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it is given to ConstraintLayout, so the
   * layout's top element has to be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyListStateViewLayout;

  @NonNull
  public final EmptyListStateView emptyView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout rootCashBack;

  @NonNull
  public final ConstraintLayout rootNumberBranches;

  @NonNull
  public final ConstraintLayout rootRate;

  @NonNull
  public final RecyclerView rvOfflineMerchants;

  @NonNull
  public final FontTextView tvBranchCount;

  @NonNull
  public final FontTextView tvBrandDescription;

  @NonNull
  public final FontTextView tvBrandName;

  @NonNull
  public final FontTextView tvCashBackAmountPercent;

  @NonNull
  public final FontTextView tvRate;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the references exactly as given without checking them; bind calls it only after every
   * lookup has returned a non-null view.
   */
  public FrafmentBrandDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyListStateViewLayout, @NonNull EmptyListStateView emptyView,
      @NonNull AppCompatImageView img1, @NonNull RoundedImageView imgBanner,
      @NonNull AppCompatImageView imgBrand, @NonNull NestedScrollView nestedScroll,
      @NonNull CircularProgressIndicator progressBar, @NonNull ConstraintLayout rootCashBack,
      @NonNull ConstraintLayout rootNumberBranches, @NonNull ConstraintLayout rootRate,
      @NonNull RecyclerView rvOfflineMerchants, @NonNull FontTextView tvBranchCount,
      @NonNull FontTextView tvBrandDescription, @NonNull FontTextView tvBrandName,
      @NonNull FontTextView tvCashBackAmountPercent, @NonNull FontTextView tvRate,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.emptyListStateViewLayout = emptyListStateViewLayout;
    this.emptyView = emptyView;
    this.img1 = img1;
    this.imgBanner = imgBanner;
    this.imgBrand = imgBrand;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rootCashBack = rootCashBack;
    this.rootNumberBranches = rootNumberBranches;
    this.rootRate = rootRate;
    this.rvOfflineMerchants = rvOfflineMerchants;
    this.tvBranchCount = tvBranchCount;
    this.tvBrandDescription = tvBrandDescription;
    this.tvBrandName = tvBrandName;
    this.tvCashBackAmountPercent = tvCashBackAmountPercent;
    this.tvRate = tvRate;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root comes
   * back detached.
   */
  @NonNull
  public static FrafmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrafmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attachToRoot is
    // always false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.frafment_brand_details, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id lookups on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in declaration order; the labeled block is left by
   * break on the first null, and only a full run reaches the return inside it.
   */
  @NonNull
  public static FrafmentBrandDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id, which is what each check below tests.
      id = R.id.emptyListStateViewLayout;
      LinearLayout emptyListStateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStateViewLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyListStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Lookup order decides which problem is reported: if both img1 and tvRate were absent, img1
      // is checked first, so its name is the one in the exception.
      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgBrand;
      AppCompatImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The field is progressBar but the layout id is progress_bar; the id, not the field name, is
      // what is searched for and reported.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootCashBack;
      ConstraintLayout rootCashBack = ViewBindings.findChildViewById(rootView, id);
      if (rootCashBack == null) {
        break missingId;
      }

      id = R.id.rootNumberBranches;
      ConstraintLayout rootNumberBranches = ViewBindings.findChildViewById(rootView, id);
      if (rootNumberBranches == null) {
        break missingId;
      }

      id = R.id.rootRate;
      ConstraintLayout rootRate = ViewBindings.findChildViewById(rootView, id);
      if (rootRate == null) {
        break missingId;
      }

      id = R.id.rvOfflineMerchants;
      RecyclerView rvOfflineMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineMerchants == null) {
        break missingId;
      }

      id = R.id.tvBranchCount;
      FontTextView tvBranchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCount == null) {
        break missingId;
      }

      id = R.id.tvBrandDescription;
      FontTextView tvBrandDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDescription == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      FontTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCashBackAmountPercent;
      FontTextView tvCashBackAmountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackAmountPercent == null) {
        break missingId;
      }

      id = R.id.tvRate;
      FontTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new FrafmentBrandDetailsBinding((ConstraintLayout) rootView, emptyListStateViewLayout,
          emptyView, img1, imgBanner, imgBrand, nestedScroll, progressBar, rootCashBack,
          rootNumberBranches, rootRate, rvOfflineMerchants, tvBranchCount, tvBrandDescription,
          tvBrandName, tvCashBackAmountPercent, tvRate, view1, view2);
    }
    // Converts the numeric id into its full resource name, so the message names the view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
