/*
 * Binds the fragment_purchase_voucher layout to typed fields. inflate creates the view tree under
 * a CoordinatorLayout root and passes it to bind, which resolves twenty child views by ID one
 * after another. If all are found, bind casts the root and calls the constructor, which stores
 * every reference in a final field. If any is absent, it throws naming that ID and nothing is
 * returned. The binding keeps no state beyond these references, so it can be dropped and rebuilt
 * from the same root.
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
 * Once built by bind, none of the twenty child fields is null and none can be reassigned, so
 * callers read them directly.
 */
@SuppressWarnings("ALL")
public final class FragmentPurchaseVoucherBinding implements ViewBinding {
  /**
   * Holds the same root object that bind received, after it is cast to CoordinatorLayout.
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
  public final AppCompatImageView imgLogo;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so nothing appears in it
   * until the caller provides them.
   */
  @NonNull
  public final RecyclerView rvWallets;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvNameService;

  @NonNull
  public final FontTextView tvPurchaseTitle;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvToolbar;

  @NonNull
  public final FontTextView tvTopUpTax;

  /**
   * Copies each argument into its field without checks; the NonNull marks are not enforced at run
   * time, so direct callers must pass the right views themselves.
   */
  public FragmentPurchaseVoucherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
      @NonNull TaraButton btnPay, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintAmount,
      @NonNull AppCompatImageView dividerr, @NonNull ConstraintLayout expandedHeader,
      @NonNull AppCompatImageView expandedImage, @NonNull AppCompatImageView imgLogo,
      @NonNull RecyclerView rvWallets, @NonNull Toolbar toolbar, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvMobileNumber, @NonNull FontTextView tvNameService,
      @NonNull FontTextView tvPurchaseTitle, @NonNull FontTextView tvRial,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvToolbar,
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
    this.imgLogo = imgLogo;
    this.rvWallets = rvWallets;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNameService = tvNameService;
    this.tvPurchaseTitle = tvPurchaseTitle;
    this.tvRial = tvRial;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.tvTopUpTax = tvTopUpTax;
  }

  /**
   * Gives back rootView unchanged, which contains every other view this binding exposes.
   */
  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false, which yields an unattached root for the caller to place.
   */
  @NonNull
  public static FragmentPurchaseVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it. false keeps the return
    // value as the layout's own root, which is the view bind has to search.
    View root = inflater.inflate(R.layout.fragment_purchase_voucher, parent, false);
    // Attaching requires a non-null parent, as addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere from this layout; the result is complete or an
   * exception is thrown.
   */
  @NonNull
  public static FragmentPurchaseVoucherBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the lines after the block. Because id is assigned
    // before each lookup, it then holds exactly the ID that came back null.
    missingId: {
      id = R.id.appBarLayout;
      // The search covers the descendants of rootView but not rootView itself. A view of a
      // different class under this ID fails with ClassCastException at this assignment.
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

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rvWallets;
      RecyclerView rvWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvWallets == null) {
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

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root is cast only after the twenty lookups pass, so a root of another class fails here
      // with ClassCastException rather than as a missing view.
      return new FragmentPurchaseVoucherBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
          btnPay, collapsingToolbar, constraint, constraintAmount, dividerr, expandedHeader,
          expandedImage, imgLogo, rvWallets, toolbar, tvAmount, tvMobileNumber, tvNameService,
          tvPurchaseTitle, tvRial, tvTitle, tvToolbar, tvTopUpTax);
    }
    // Resolves the failed ID to a name of the form package:id/entry, for example one ending in
    // id/rvWallets when that lookup failed, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups end at the first miss, views absent further along the order are reported
    // only on later calls, once this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
