/*
 * Holds typed references to the root CoordinatorLayout and the eighteen child views of the
 * fragment_voucher_wallet_charge layout. These include an amount slider and amount input, a
 * collapsing app bar with a toolbar, two RecyclerViews and several text views. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order and only then calls
 * the constructor, so every field of a built instance refers to a view that was found. An instance
 * keeps no other state: callers reach the screen's views through its public final fields and hand
 * getRoot to the host.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.slider.Slider;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.AmountSelectorInput;

public final class FragmentVoucherWalletChargeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Slider amountSlider;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TaraButton buttonContinue;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final ConstraintLayout expandedHeader;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so showing or hiding it toggles those views together.
   */
  @NonNull
  public final Group groupAmount;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgVoucher;

  @NonNull
  public final AmountSelectorInput inputAmountSelector;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvNameService;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvToolbar;

  public FragmentVoucherWalletChargeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Slider amountSlider, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView btnBack, @NonNull TaraButton buttonContinue,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView divider,
      @NonNull ConstraintLayout expandedHeader, @NonNull Group groupAmount,
      @NonNull AppCompatImageView imgHeader, @NonNull AppCompatImageView imgVoucher,
      @NonNull AmountSelectorInput inputAmountSelector, @NonNull RecyclerView rvTerms,
      @NonNull RecyclerView rvVouchers, @NonNull Toolbar toolbar,
      @NonNull FontTextView tvMobileNumber, @NonNull FontTextView tvNameService,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvToolbar) {
    this.rootView = rootView;
    this.amountSlider = amountSlider;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.buttonContinue = buttonContinue;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.expandedHeader = expandedHeader;
    this.groupAmount = groupAmount;
    this.imgHeader = imgHeader;
    this.imgVoucher = imgVoucher;
    this.inputAmountSelector = inputAmountSelector;
    this.rvTerms = rvTerms;
    this.rvVouchers = rvVouchers;
    this.toolbar = toolbar;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNameService = tvNameService;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    // Narrows the ViewBinding return type to CoordinatorLayout, matching the cast in bind, so
    // callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static FragmentVoucherWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters and nothing is attached; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. With attachToRoot true it would return
    // parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_voucher_wallet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherWalletChargeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if amount_slider and
      // appBarLayout are found but btnBack is not, id still holds R.id.btnBack when the break
      // leaves the block, so the error names btnBack and no later view is searched.
      id = R.id.amount_slider;
      Slider amountSlider = ViewBindings.findChildViewById(rootView, id);
      if (amountSlider == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TaraButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandedHeader;
      ConstraintLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }

      id = R.id.group_amount;
      Group groupAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      AppCompatImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.inputAmountSelector;
      AmountSelectorInput inputAmountSelector = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountSelector == null) {
        break missingId;
      }

      id = R.id.rvTerms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout, so the layout's root element must be one.
      return new FragmentVoucherWalletChargeBinding((CoordinatorLayout) rootView, amountSlider,
          appBarLayout, btnBack, buttonContinue, collapsingToolbar, divider, expandedHeader,
          groupAmount, imgHeader, imgVoucher, inputAmountSelector, rvTerms, rvVouchers, toolbar,
          tvMobileNumber, tvNameService, tvTitle, tvToolbar);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message ends
    // in something like id/btnBack rather than a bare number. Every missing view is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
