/*
 * Inflates the fragment_asset_calculator layout, or takes a view that is already inflated, and
 * looks up 33 child views by ID so callers get typed references instead of repeated findViewById
 * calls. Control runs inflate(inflater) → inflate(inflater, parent, attach) → bind → constructor,
 * but bind can be called directly on any root view. bind checks that every expected view is
 * present before building the object, so a finished binding never holds a null field. After
 * construction the binding only hands out the references it was given; it keeps no other state.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to one view
 * tree. Implementing ViewBinding lets generic fragment code reach the root through getRoot()
 * without knowing the concrete class.
 */
public final class FragmentAssetCalculatorBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this ID; every other field
   * demands a specific class.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  @NonNull
  public final TaraButton buttonSell;

  @NonNull
  public final FontTextView finalDeliveryAmountRial;

  @NonNull
  public final CardView frameWallet;

  @NonNull
  public final ConstraintLayout holderPrice;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final TextInputLayout inputDeliveryAmount;

  @NonNull
  public final TextInputEditText inputEditDeliveryAmount;

  @NonNull
  public final TextInputEditText inputEditVolume;

  @NonNull
  public final TextInputLayout inputVolume;

  @NonNull
  public final AppCompatImageView ivLiveIndicator;

  @NonNull
  public final FontTextView labelDelivery;

  @NonNull
  public final FontTextView labelFinalDeliveryAmount;

  @NonNull
  public final FontTextView labelSellFee;

  @NonNull
  public final FontTextView labelVolume;

  @NonNull
  public final AppCompatImageView providerIcon;

  @NonNull
  public final FontTextView providerTitle;

  @NonNull
  public final FontTextView realTimePriceLabel;

  @NonNull
  public final FontTextView realTimePriceValue;

  @NonNull
  public final FontTextView rialLabel;

  @NonNull
  public final ConstraintLayout sectionDelivery;

  @NonNull
  public final ConstraintLayout sectionGoldVoucher;

  @NonNull
  public final ConstraintLayout sectionVolume;

  @NonNull
  public final ConstraintLayout sectionVoucher;

  @NonNull
  public final FontTextView sellFeeRial;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceCurrency;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvWalletName;

  @NonNull
  public final FontTextView valueCommissionAmount;

  @NonNull
  public final FontTextView valueFinalDeliveryAmount;

  @NonNull
  public final ConstraintLayout wallet;

  public FragmentAssetCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull TaraButton buttonSell,
      @NonNull FontTextView finalDeliveryAmountRial, @NonNull CardView frameWallet,
      @NonNull ConstraintLayout holderPrice, @NonNull AppCompatImageView imgWalletIcon,
      @NonNull TextInputLayout inputDeliveryAmount, @NonNull TextInputEditText inputEditDeliveryAmount,
      @NonNull TextInputEditText inputEditVolume, @NonNull TextInputLayout inputVolume,
      @NonNull AppCompatImageView ivLiveIndicator, @NonNull FontTextView labelDelivery,
      @NonNull FontTextView labelFinalDeliveryAmount, @NonNull FontTextView labelSellFee,
      @NonNull FontTextView labelVolume, @NonNull AppCompatImageView providerIcon,
      @NonNull FontTextView providerTitle, @NonNull FontTextView realTimePriceLabel,
      @NonNull FontTextView realTimePriceValue, @NonNull FontTextView rialLabel,
      @NonNull ConstraintLayout sectionDelivery, @NonNull ConstraintLayout sectionGoldVoucher,
      @NonNull ConstraintLayout sectionVolume, @NonNull ConstraintLayout sectionVoucher,
      @NonNull FontTextView sellFeeRial, @NonNull FontTextView tvBalance,
      @NonNull FontTextView tvBalanceCurrency, @NonNull FontTextView tvBalanceTitle,
      @NonNull FontTextView tvWalletName, @NonNull FontTextView valueCommissionAmount,
      @NonNull FontTextView valueFinalDeliveryAmount, @NonNull ConstraintLayout wallet) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.buttonSell = buttonSell;
    this.finalDeliveryAmountRial = finalDeliveryAmountRial;
    this.frameWallet = frameWallet;
    this.holderPrice = holderPrice;
    this.imgWalletIcon = imgWalletIcon;
    this.inputDeliveryAmount = inputDeliveryAmount;
    this.inputEditDeliveryAmount = inputEditDeliveryAmount;
    this.inputEditVolume = inputEditVolume;
    this.inputVolume = inputVolume;
    this.ivLiveIndicator = ivLiveIndicator;
    this.labelDelivery = labelDelivery;
    this.labelFinalDeliveryAmount = labelFinalDeliveryAmount;
    this.labelSellFee = labelSellFee;
    this.labelVolume = labelVolume;
    this.providerIcon = providerIcon;
    this.providerTitle = providerTitle;
    this.realTimePriceLabel = realTimePriceLabel;
    this.realTimePriceValue = realTimePriceValue;
    this.rialLabel = rialLabel;
    this.sectionDelivery = sectionDelivery;
    this.sectionGoldVoucher = sectionGoldVoucher;
    this.sectionVolume = sectionVolume;
    this.sectionVoucher = sectionVoucher;
    this.sellFeeRial = sellFeeRial;
    this.tvBalance = tvBalance;
    this.tvBalanceCurrency = tvBalanceCurrency;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvWalletName = tvWalletName;
    this.valueCommissionAmount = valueCommissionAmount;
    this.valueFinalDeliveryAmount = valueFinalDeliveryAmount;
    this.wallet = wallet;
  }

  /**
   * A covariant override: ViewBinding declares getRoot() as returning View, and this narrows it to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a parent;
   * the host must supply them when it adds the view.
   */
  @NonNull
  public static FragmentAssetCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static FragmentAssetCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: the parent is used only to build layout params for the
    // root, and attaching is done separately below. Inflating with attach set to true would return
    // the parent instead of the layout root, which would then be cast wrongly in bind.
    View root = inflater.inflate(R.layout.fragment_asset_calculator, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure still leaves the root added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, whether just inflated here or inflated
   * elsewhere.
   */
  @NonNull
  public static FragmentAssetCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it, and at that point id still holds the ID
    // that was not found. The success path returns from inside the block, so the code after it
    // runs only when a view is missing.
    missingId: {
      // Lookups run in field declaration order and stop at the first miss. For example, if both
      // bgMainWallet and wallet are absent, the exception names only bgMainWallet.
      id = R.id.bg;
      // findChildViewById is generic, so the cast to the declared class happens at assignment. A
      // view with the right ID but the wrong class fails there with ClassCastException, not
      // through the missing-ID path.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgMainWallet;
      AppCompatImageView bgMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (bgMainWallet == null) {
        break missingId;
      }

      id = R.id.buttonSell;
      TaraButton buttonSell = ViewBindings.findChildViewById(rootView, id);
      if (buttonSell == null) {
        break missingId;
      }

      id = R.id.finalDeliveryAmountRial;
      FontTextView finalDeliveryAmountRial = ViewBindings.findChildViewById(rootView, id);
      if (finalDeliveryAmountRial == null) {
        break missingId;
      }

      id = R.id.frameWallet;
      CardView frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
        break missingId;
      }

      id = R.id.holderPrice;
      ConstraintLayout holderPrice = ViewBindings.findChildViewById(rootView, id);
      if (holderPrice == null) {
        break missingId;
      }

      id = R.id.imgWalletIcon;
      AppCompatImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.inputDeliveryAmount;
      TextInputLayout inputDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.inputEditDeliveryAmount;
      TextInputEditText inputEditDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputEditDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.inputEditVolume;
      TextInputEditText inputEditVolume = ViewBindings.findChildViewById(rootView, id);
      if (inputEditVolume == null) {
        break missingId;
      }

      id = R.id.inputVolume;
      TextInputLayout inputVolume = ViewBindings.findChildViewById(rootView, id);
      if (inputVolume == null) {
        break missingId;
      }

      id = R.id.ivLiveIndicator;
      AppCompatImageView ivLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIndicator == null) {
        break missingId;
      }

      id = R.id.labelDelivery;
      FontTextView labelDelivery = ViewBindings.findChildViewById(rootView, id);
      if (labelDelivery == null) {
        break missingId;
      }

      id = R.id.labelFinalDeliveryAmount;
      FontTextView labelFinalDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelFinalDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.labelSellFee;
      FontTextView labelSellFee = ViewBindings.findChildViewById(rootView, id);
      if (labelSellFee == null) {
        break missingId;
      }

      id = R.id.labelVolume;
      FontTextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.providerIcon;
      AppCompatImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.providerTitle;
      FontTextView providerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerTitle == null) {
        break missingId;
      }

      id = R.id.realTimePriceLabel;
      FontTextView realTimePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (realTimePriceLabel == null) {
        break missingId;
      }

      id = R.id.realTimePriceValue;
      FontTextView realTimePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (realTimePriceValue == null) {
        break missingId;
      }

      id = R.id.rialLabel;
      FontTextView rialLabel = ViewBindings.findChildViewById(rootView, id);
      if (rialLabel == null) {
        break missingId;
      }

      id = R.id.sectionDelivery;
      ConstraintLayout sectionDelivery = ViewBindings.findChildViewById(rootView, id);
      if (sectionDelivery == null) {
        break missingId;
      }

      id = R.id.sectionGoldVoucher;
      ConstraintLayout sectionGoldVoucher = ViewBindings.findChildViewById(rootView, id);
      if (sectionGoldVoucher == null) {
        break missingId;
      }

      id = R.id.sectionVolume;
      ConstraintLayout sectionVolume = ViewBindings.findChildViewById(rootView, id);
      if (sectionVolume == null) {
        break missingId;
      }

      id = R.id.sectionVoucher;
      ConstraintLayout sectionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (sectionVoucher == null) {
        break missingId;
      }

      id = R.id.sellFeeRial;
      FontTextView sellFeeRial = ViewBindings.findChildViewById(rootView, id);
      if (sellFeeRial == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceCurrency;
      FontTextView tvBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      FontTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.valueCommissionAmount;
      FontTextView valueCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueCommissionAmount == null) {
        break missingId;
      }

      id = R.id.valueFinalDeliveryAmount;
      FontTextView valueFinalDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueFinalDeliveryAmount == null) {
        break missingId;
      }

      // Last of the 33 lookups; reaching the return below means none of them came back null.
      id = R.id.wallet;
      ConstraintLayout wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout; any other
      // root type throws ClassCastException here.
      return new FragmentAssetCalculatorBinding((ConstraintLayout) rootView, bg, bgMainWallet,
          buttonSell, finalDeliveryAmountRial, frameWallet, holderPrice, imgWalletIcon,
          inputDeliveryAmount, inputEditDeliveryAmount, inputEditVolume, inputVolume,
          ivLiveIndicator, labelDelivery, labelFinalDeliveryAmount, labelSellFee, labelVolume,
          providerIcon, providerTitle, realTimePriceLabel, realTimePriceValue, rialLabel,
          sectionDelivery, sectionGoldVoucher, sectionVolume, sectionVoucher, sellFeeRial, tvBalance,
          tvBalanceCurrency, tvBalanceTitle, tvWalletName, valueCommissionAmount,
          valueFinalDeliveryAmount, wallet);
    }
    // getResourceName turns the numeric ID into the "package:type/entry" form, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with a message such as "Missing required view with ID:
    // <package>:id/bg" when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
