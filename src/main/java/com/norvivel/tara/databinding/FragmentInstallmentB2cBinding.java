/*
 * Binds the fragment_installment_b2c layout, whose root is a NestedScrollView. It exposes fifteen
 * children that bind checks, plus a progress bar that the constructor looks up. Both inflate
 * overloads create the tree and call bind. bind finds each required child by id in a fixed order,
 * throws naming the first absent one, and otherwise passes them all to the constructor.
 * progressBar takes a different route: it is not a constructor argument, so no code in this class
 * requires it to exist.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView;

public final class FragmentInstallmentB2cBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AccountCardView accountCardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView imgEmptyView;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final RecyclerView rvInstallment;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final FontTextView tvEmptyView;

  @NonNull
  public final FontTextView tvPaymentPeriod;

  @NonNull
  public final FontTextView tvPaymentPeriodValue;

  @NonNull
  public final FontTextView tvPriceAmountLL1;

  @NonNull
  public final FontTextView tvPriceAmountLL2;

  /**
   * Unlike the other fields, this one is neither passed in nor checked by bind. It holds whatever
   * rootView.findViewById returns for R.id.progressBar, which is null when the layout has no such
   * view.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter list has no progressBar. Adding it here would also require a matching lookup in
   * bind, since bind is the only caller shown.
   */
  public FragmentInstallmentB2cBinding(@NonNull NestedScrollView rootView,
      @NonNull AccountCardView accountCardView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView imgEmptyView, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull RecyclerView rvInstallment, @NonNull FontTextView tv1,
      @NonNull FontTextView tv2, @NonNull FontTextView tvEmptyView,
      @NonNull FontTextView tvPaymentPeriod, @NonNull FontTextView tvPaymentPeriodValue,
      @NonNull FontTextView tvPriceAmountLL1, @NonNull FontTextView tvPriceAmountLL2) {
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.guideline = guideline;
    this.img1 = img1;
    this.img2 = img2;
    this.imgEmptyView = imgEmptyView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvInstallment = rvInstallment;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEmptyView = tvEmptyView;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvPaymentPeriodValue = tvPaymentPeriodValue;
    this.tvPriceAmountLL1 = tvPriceAmountLL1;
    this.tvPriceAmountLL2 = tvPriceAmountLL2;
    // This must run after rootView is assigned. findViewById checks rootView and all its
    // descendants, so the bar may sit at any depth.
    this.progressBar = rootView.findViewById(R.id.progressBar);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentB2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not parent. Parent
    // is still used to generate layout params.
    View root = inflater.inflate(R.layout.fragment_installment_b2c, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentB2cBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The order of these lookups decides which id the exception names. If both img1 and
    // tv_paymentPeriod are missing, img1 is reported because it is checked earlier.
    missingId: {
      id = R.id.account_card_view;
      // findChildViewById returns null for an absent id. A view of an unexpected class is found
      // but then fails with ClassCastException on assignment to the typed local.
      AccountCardView accountCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgEmptyView;
      AppCompatImageView imgEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rv_installment;
      RecyclerView rvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallment == null) {
        break missingId;
      }

      id = R.id.tv_1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      FontTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_paymentPeriod;
      FontTextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_paymentPeriodValue;
      FontTextView tvPaymentPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriodValue == null) {
        break missingId;
      }

      id = R.id.tv_price_amountLL1;
      FontTextView tvPriceAmountLL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmountLL1 == null) {
        break missingId;
      }

      id = R.id.tv_price_amountLL2;
      FontTextView tvPriceAmountLL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmountLL2 == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView passes every child check but fails on this cast.
      return new FragmentInstallmentB2cBinding((NestedScrollView) rootView, accountCardView,
          guideline, img1, img2, imgEmptyView, ll1, ll2, rvInstallment, tv1, tv2, tvEmptyView,
          tvPaymentPeriod, tvPaymentPeriodValue, tvPriceAmountLL1, tvPriceAmountLL2);
    }
    // id holds the first failed lookup, giving a message such as Missing required view with ID:
    // package:id/tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
