/*
 * Holds typed references to the views of the fragment_gold_calculator layout, so callers reach
 * them without repeated lookups. An instance comes from inflate, which builds the view tree and
 * hands its root to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up each required child id in a fixed order. The first id it cannot find aborts the whole
 * binding with a NullPointerException naming that id. Otherwise bind passes every view to the
 * constructor, which only stores them, and getRoot later returns the same root the children were
 * found under.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Every field is final and set once, so a binding stays tied to one view tree; inflating the
 * layout again needs a new instance.
 */
public final class FragmentGoldCalculatorBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonBuy;

  /**
   * Each field below is filled in bind from the R.id whose snake_case name matches, for example
   * commissionAmountRial from R.id.commission_amount_rial.
   */
  @NonNull
  public final FontTextView commissionAmountRial;

  @NonNull
  public final ConstraintLayout holderPrice;

  /**
   * The edit fields and their TextInputLayout wrappers are looked up by separate ids, so each is a
   * reference of its own and holding one does not require going through the other.
   */
  @NonNull
  public final TextInputEditText inputEditPrice;

  @NonNull
  public final TextInputEditText inputEditVolume;

  @NonNull
  public final TextInputLayout inputPrice;

  @NonNull
  public final TextInputLayout inputVolume;

  @NonNull
  public final AppCompatImageView ivLiveIndicator;

  @NonNull
  public final FontTextView labelGoldVolume;

  @NonNull
  public final FontTextView labelPrice;

  @NonNull
  public final FontTextView labelPricePerUnit;

  @NonNull
  public final FontTextView labelPurchaseFee;

  @NonNull
  public final FontTextView labelTotalPrice;

  @NonNull
  public final FontTextView labelVolume;

  @NonNull
  public final FontTextView pricePerUnitRial;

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
  public final ConstraintLayout sectionGoldVolume;

  @NonNull
  public final ConstraintLayout sectionGoldVoucher;

  @NonNull
  public final ConstraintLayout sectionPaymentPrice;

  @NonNull
  public final ConstraintLayout sectionVoucher;

  @NonNull
  public final FontTextView totalPriceRial;

  @NonNull
  public final FontTextView valueCommissionAmount;

  @NonNull
  public final FontTextView valueGoldVolume;

  @NonNull
  public final FontTextView valuePricePerUnit;

  @NonNull
  public final FontTextView valueTotalPrice;

  @NonNull
  public final FontTextView volumeUnit;

  public FragmentGoldCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonBuy, @NonNull FontTextView commissionAmountRial,
      @NonNull ConstraintLayout holderPrice, @NonNull TextInputEditText inputEditPrice,
      @NonNull TextInputEditText inputEditVolume, @NonNull TextInputLayout inputPrice,
      @NonNull TextInputLayout inputVolume, @NonNull AppCompatImageView ivLiveIndicator,
      @NonNull FontTextView labelGoldVolume, @NonNull FontTextView labelPrice,
      @NonNull FontTextView labelPricePerUnit, @NonNull FontTextView labelPurchaseFee,
      @NonNull FontTextView labelTotalPrice, @NonNull FontTextView labelVolume,
      @NonNull FontTextView pricePerUnitRial, @NonNull AppCompatImageView providerIcon,
      @NonNull FontTextView providerTitle, @NonNull FontTextView realTimePriceLabel,
      @NonNull FontTextView realTimePriceValue, @NonNull FontTextView rialLabel,
      @NonNull ConstraintLayout sectionGoldVolume, @NonNull ConstraintLayout sectionGoldVoucher,
      @NonNull ConstraintLayout sectionPaymentPrice, @NonNull ConstraintLayout sectionVoucher,
      @NonNull FontTextView totalPriceRial, @NonNull FontTextView valueCommissionAmount,
      @NonNull FontTextView valueGoldVolume, @NonNull FontTextView valuePricePerUnit,
      @NonNull FontTextView valueTotalPrice, @NonNull FontTextView volumeUnit) {
    // Plain assignments; no view is configured or changed here.
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.commissionAmountRial = commissionAmountRial;
    this.holderPrice = holderPrice;
    this.inputEditPrice = inputEditPrice;
    this.inputEditVolume = inputEditVolume;
    this.inputPrice = inputPrice;
    this.inputVolume = inputVolume;
    this.ivLiveIndicator = ivLiveIndicator;
    this.labelGoldVolume = labelGoldVolume;
    this.labelPrice = labelPrice;
    this.labelPricePerUnit = labelPricePerUnit;
    this.labelPurchaseFee = labelPurchaseFee;
    this.labelTotalPrice = labelTotalPrice;
    this.labelVolume = labelVolume;
    this.pricePerUnitRial = pricePerUnitRial;
    this.providerIcon = providerIcon;
    this.providerTitle = providerTitle;
    this.realTimePriceLabel = realTimePriceLabel;
    this.realTimePriceValue = realTimePriceValue;
    this.rialLabel = rialLabel;
    this.sectionGoldVolume = sectionGoldVolume;
    this.sectionGoldVoucher = sectionGoldVoucher;
    this.sectionPaymentPrice = sectionPaymentPrice;
    this.sectionVoucher = sectionVoucher;
    this.totalPriceRial = totalPriceRial;
    this.valueCommissionAmount = valueCommissionAmount;
    this.valueGoldVolume = valueGoldVolume;
    this.valuePricePerUnit = valuePricePerUnit;
    this.valueTotalPrice = valueTotalPrice;
    this.volumeUnit = volumeUnit;
  }

  /**
   * Satisfies ViewBinding; returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into layout
   * params and the view is left unattached.
   */
  @NonNull
  public static FragmentGoldCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentGoldCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards lets the parent supply layout params
    // while inflate still returns the layout's own root. With true, inflate would return the
    // parent, and bind would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_gold_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen here, so a layout missing a required id fails after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGoldCalculatorBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // A failed lookup breaks out of this labeled block past the return and lands on the throw
    // below. The label and the later String local share a name, but Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the
      // earliest one, starting with button_buy.
      id = R.id.button_buy;
      // findChildViewById searches among the descendants of rootView; null means no view with this
      // id exists in that tree. Its generic return is assigned without a checked cast, so a view
      // of another class under this id throws ClassCastException here.
      TaraButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.commission_amount_rial;
      FontTextView commissionAmountRial = ViewBindings.findChildViewById(rootView, id);
      if (commissionAmountRial == null) {
        break missingId;
      }

      id = R.id.holder_price;
      ConstraintLayout holderPrice = ViewBindings.findChildViewById(rootView, id);
      if (holderPrice == null) {
        break missingId;
      }

      id = R.id.input_edit_price;
      TextInputEditText inputEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputEditPrice == null) {
        break missingId;
      }

      id = R.id.input_edit_volume;
      TextInputEditText inputEditVolume = ViewBindings.findChildViewById(rootView, id);
      if (inputEditVolume == null) {
        break missingId;
      }

      id = R.id.input_price;
      TextInputLayout inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.input_volume;
      TextInputLayout inputVolume = ViewBindings.findChildViewById(rootView, id);
      if (inputVolume == null) {
        break missingId;
      }

      id = R.id.iv_live_indicator;
      AppCompatImageView ivLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIndicator == null) {
        break missingId;
      }

      id = R.id.label_gold_volume;
      FontTextView labelGoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelGoldVolume == null) {
        break missingId;
      }

      id = R.id.label_price;
      FontTextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.label_price_per_unit;
      FontTextView labelPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelPricePerUnit == null) {
        break missingId;
      }

      id = R.id.label_purchase_fee;
      FontTextView labelPurchaseFee = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseFee == null) {
        break missingId;
      }

      id = R.id.label_total_price;
      FontTextView labelTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPrice == null) {
        break missingId;
      }

      id = R.id.label_volume;
      FontTextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.price_per_unit_rial;
      FontTextView pricePerUnitRial = ViewBindings.findChildViewById(rootView, id);
      if (pricePerUnitRial == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      AppCompatImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_title;
      FontTextView providerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerTitle == null) {
        break missingId;
      }

      id = R.id.real_time_price_label;
      FontTextView realTimePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (realTimePriceLabel == null) {
        break missingId;
      }

      id = R.id.real_time_price_value;
      FontTextView realTimePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (realTimePriceValue == null) {
        break missingId;
      }

      id = R.id.rial_label;
      FontTextView rialLabel = ViewBindings.findChildViewById(rootView, id);
      if (rialLabel == null) {
        break missingId;
      }

      id = R.id.section_gold_volume;
      ConstraintLayout sectionGoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (sectionGoldVolume == null) {
        break missingId;
      }

      id = R.id.section_gold_voucher;
      ConstraintLayout sectionGoldVoucher = ViewBindings.findChildViewById(rootView, id);
      if (sectionGoldVoucher == null) {
        break missingId;
      }

      id = R.id.section_payment_price;
      ConstraintLayout sectionPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (sectionPaymentPrice == null) {
        break missingId;
      }

      id = R.id.section_voucher;
      ConstraintLayout sectionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (sectionVoucher == null) {
        break missingId;
      }

      id = R.id.total_price_rial;
      FontTextView totalPriceRial = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceRial == null) {
        break missingId;
      }

      id = R.id.value_commission_amount;
      FontTextView valueCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueCommissionAmount == null) {
        break missingId;
      }

      id = R.id.value_gold_volume;
      FontTextView valueGoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (valueGoldVolume == null) {
        break missingId;
      }

      id = R.id.value_price_per_unit;
      FontTextView valuePricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (valuePricePerUnit == null) {
        break missingId;
      }

      id = R.id.value_total_price;
      FontTextView valueTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalPrice == null) {
        break missingId;
      }

      id = R.id.volume_unit;
      FontTextView volumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (volumeUnit == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentGoldCalculatorBinding((ConstraintLayout) rootView, buttonBuy,
          commissionAmountRial, holderPrice, inputEditPrice, inputEditVolume, inputPrice,
          inputVolume, ivLiveIndicator, labelGoldVolume, labelPrice, labelPricePerUnit,
          labelPurchaseFee, labelTotalPrice, labelVolume, pricePerUnitRial, providerIcon,
          providerTitle, realTimePriceLabel, realTimePriceValue, rialLabel, sectionGoldVolume,
          sectionGoldVoucher, sectionPaymentPrice, sectionVoucher, totalPriceRial,
          valueCommissionAmount, valueGoldVolume, valuePricePerUnit, valueTotalPrice, volumeUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // volume_unit is reported by a name ending in id/volume_unit rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException even though nothing was dereferenced, so
    // code that wants to catch a binding failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
