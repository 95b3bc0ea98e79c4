/*
 * Binds the fragment_installment_asset_banking layout, whose root is a NestedScrollView, to
 * fifteen typed child fields. inflate creates the tree and passes its root to bind. bind searches
 * for every child by id in a fixed order, then either constructs the binding or throws naming the
 * first id it could not find. The constructor only stores references, so the non-null promise on
 * each field rests on bind's checks, not on the constructor.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public final class FragmentInstallmentAssetBankingBinding implements ViewBinding {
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
   * The arguments are stored as given, with no checks. bind is the path in this class that
   * verifies each view exists before calling here.
   */
  public FragmentInstallmentAssetBankingBinding(@NonNull NestedScrollView rootView,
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
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentAssetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentAssetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. It also makes inflate return the layout root itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_installment_asset_banking, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null. The
      // single-argument inflate passes null and false, so it skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentAssetBankingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The lookups run in the order below, so when several views are missing only the first is
    // reported. With both img2 and tv_2 absent, the exception names img2.
    missingId: {
      id = R.id.account_card_view;
      // findChildViewById searches below rootView and returns null when nothing has the id. If the
      // view found has another class, the generic assignment throws ClassCastException instead of
      // reaching the null check.
      AccountCardView accountCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is required like the visible views. Removing it from the layout makes bind
      // throw, even though it only positions other views.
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

      // The cast throws ClassCastException when bind is given a root that is not a
      // NestedScrollView, even if every child was found.
      return new FragmentInstallmentAssetBankingBinding((NestedScrollView) rootView, accountCardView,
          guideline, img1, img2, imgEmptyView, ll1, ll2, rvInstallment, tv1, tv2, tvEmptyView,
          tvPaymentPeriod, tvPaymentPeriodValue, tvPriceAmountLL1, tvPriceAmountLL2);
    }
    // id is left at the failed lookup, so getResourceName turns it into a readable name of the
    // form package:id/ll2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
