/*
 * Holds typed references to the views of the fragment_bill_payment layout, so screen code can
 * reach them without searching the tree again. Callers either use inflate, which builds the layout
 * and passes its root to bind, or call bind on a view tree they already have. bind looks up every
 * required child by id in a fixed order. It then builds the holder, or throws an exception that
 * names the first id it could not find. Each holder keeps its own references, and nothing is
 * shared between instances.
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

public final class FragmentBillPaymentBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills it by casting the view it was
   * given, so that view must itself be a CoordinatorLayout.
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
  public final AppCompatImageView imgBill;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvBillId;

  @NonNull
  public final FontTextView tvNameService;

  @NonNull
  public final FontTextView tvPayable;

  @NonNull
  public final FontTextView tvPurchaseTitle;

  @NonNull
  public final FontTextView tvRial;

  public FragmentBillPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
      @NonNull TaraButton btnPay, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintAmount,
      @NonNull AppCompatImageView dividerr, @NonNull ConstraintLayout expandedHeader,
      @NonNull AppCompatImageView expandedImage, @NonNull AppCompatImageView imgBill,
      @NonNull RecyclerView rvCards, @NonNull Toolbar toolbar, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvBillId, @NonNull FontTextView tvNameService,
      @NonNull FontTextView tvPayable, @NonNull FontTextView tvPurchaseTitle,
      @NonNull FontTextView tvRial) {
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
    this.imgBill = imgBill;
    this.rvCards = rvCards;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBillId = tvBillId;
    this.tvNameService = tvNameService;
    this.tvPayable = tvPayable;
    this.tvPurchaseTitle = tvPurchaseTitle;
    this.tvRial = tvRial;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout parameters that suit it;
    // attaching is left to the addView call below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_bill_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, and each failure jumps past the return, so the exception names
    // only the first missing id; if btnBack and tvRial were both absent, the message would name
    // btnBack.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id placed on the root counts as missing.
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

      id = R.id.imgBill;
      AppCompatImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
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

      id = R.id.tvBillId;
      FontTextView tvBillId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillId == null) {
        break missingId;
      }

      id = R.id.tvNameService;
      FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tvPayable;
      FontTextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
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

      // Runs only after all eighteen children were found; the cast throws ClassCastException if
      // the view passed to bind is not a CoordinatorLayout.
      return new FragmentBillPaymentBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
          btnPay, collapsingToolbar, constraint, constraintAmount, dividerr, expandedHeader,
          expandedImage, imgBill, rvCards, toolbar, tvAmount, tvBillId, tvNameService, tvPayable,
          tvPurchaseTitle, tvRial);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package:type/entry form, so a missing pay button reads as a name ending in
    // id/btnPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a holder with every view set
    // or no holder at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
