/*
 * Holds typed references to the twenty-one child views of the receipt share layout, whose root is
 * a CoordinatorLayout. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and pass the root to bind. bind resolves each id in declaration order and either builds
 * the binding with every view or throws NullPointerException naming the first id it could not
 * find. No field is reassigned after construction, so one binding describes one inflated tree.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ViewGoldReceiptShareBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, so bind accepts only a root of that class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The five divider fields are typed as plain View, so any view class under those ids is
   * accepted; bind checks only that each id is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAmount;

  @NonNull
  public final View dividerDateTime;

  @NonNull
  public final View dividerFee;

  @NonNull
  public final View dividerPricePerUnit;

  /**
   * Resolved like the other fields, so this id must exist in the layout even if a caller never
   * shows the message.
   */
  @NonNull
  public final FontTextView errorMessage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView labelAmount;

  @NonNull
  public final FontTextView labelDateTime;

  @NonNull
  public final FontTextView labelFee;

  @NonNull
  public final FontTextView labelPricePerUnit;

  @NonNull
  public final FontTextView labelRefNumber;

  @NonNull
  public final FontTextView labelVolume;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FontTextView textVolume;

  @NonNull
  public final FontTextView transactionStatus;

  @NonNull
  public final FontTextView valueAmount;

  @NonNull
  public final FontTextView valueCommission;

  @NonNull
  public final FontTextView valueDateTime;

  @NonNull
  public final FontTextView valuePricePerUnit;

  @NonNull
  public final FontTextView valueRefNumber;

  /**
   * Assigns each argument to its field without checks; argument order matches field order, and
   * bind passes the views in that same order.
   */
  public ViewGoldReceiptShareBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull View dividerAmount, @NonNull View dividerDateTime, @NonNull View dividerFee,
      @NonNull View dividerPricePerUnit, @NonNull FontTextView errorMessage,
      @NonNull AppCompatImageView icon, @NonNull FontTextView labelAmount,
      @NonNull FontTextView labelDateTime, @NonNull FontTextView labelFee,
      @NonNull FontTextView labelPricePerUnit, @NonNull FontTextView labelRefNumber,
      @NonNull FontTextView labelVolume, @NonNull AppCompatImageView logo,
      @NonNull FontTextView textVolume, @NonNull FontTextView transactionStatus,
      @NonNull FontTextView valueAmount, @NonNull FontTextView valueCommission,
      @NonNull FontTextView valueDateTime, @NonNull FontTextView valuePricePerUnit,
      @NonNull FontTextView valueRefNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerAmount = dividerAmount;
    this.dividerDateTime = dividerDateTime;
    this.dividerFee = dividerFee;
    this.dividerPricePerUnit = dividerPricePerUnit;
    this.errorMessage = errorMessage;
    this.icon = icon;
    this.labelAmount = labelAmount;
    this.labelDateTime = labelDateTime;
    this.labelFee = labelFee;
    this.labelPricePerUnit = labelPricePerUnit;
    this.labelRefNumber = labelRefNumber;
    this.labelVolume = labelVolume;
    this.logo = logo;
    this.textVolume = textVolume;
    this.transactionStatus = transactionStatus;
    this.valueAmount = valueAmount;
    this.valueCommission = valueCommission;
    this.valueDateTime = valueDateTime;
    this.valuePricePerUnit = valuePricePerUnit;
    this.valueRefNumber = valueRefNumber;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ViewGoldReceiptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoldReceiptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because inflating with
    // attachment would return the parent instead of the layout root, and bind must receive the
    // root to find its children and cast it. The view is added to parent afterwards instead.
    View root = inflater.inflate(R.layout.view_gold_receipt_share, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoldReceiptShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so at a break id names exactly the view that
    // failed. Example: if divider through icon are found but label_amount is absent, the block
    // exits with id equal to R.id.label_amount, and the later views are never searched.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below rootView rather than rootView itself, so the root's own
      // id never satisfies these lookups.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_amount;
      View dividerAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerAmount == null) {
        break missingId;
      }

      id = R.id.divider_date_time;
      View dividerDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerDateTime == null) {
        break missingId;
      }

      id = R.id.divider_fee;
      View dividerFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerFee == null) {
        break missingId;
      }

      id = R.id.divider_price_per_unit;
      View dividerPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (dividerPricePerUnit == null) {
        break missingId;
      }

      id = R.id.error_message;
      FontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_amount;
      FontTextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_date_time;
      FontTextView labelDateTime = ViewBindings.findChildViewById(rootView, id);
      if (labelDateTime == null) {
        break missingId;
      }

      id = R.id.label_fee;
      FontTextView labelFee = ViewBindings.findChildViewById(rootView, id);
      if (labelFee == null) {
        break missingId;
      }

      id = R.id.label_price_per_unit;
      FontTextView labelPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelPricePerUnit == null) {
        break missingId;
      }

      id = R.id.label_ref_number;
      FontTextView labelRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelRefNumber == null) {
        break missingId;
      }

      id = R.id.label_volume;
      FontTextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text_volume;
      FontTextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      FontTextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.value_amount;
      FontTextView valueAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueAmount == null) {
        break missingId;
      }

      id = R.id.value_commission;
      FontTextView valueCommission = ViewBindings.findChildViewById(rootView, id);
      if (valueCommission == null) {
        break missingId;
      }

      id = R.id.value_date_time;
      FontTextView valueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (valueDateTime == null) {
        break missingId;
      }

      id = R.id.value_price_per_unit;
      FontTextView valuePricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (valuePricePerUnit == null) {
        break missingId;
      }

      id = R.id.value_ref_number;
      FontTextView valueRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (valueRefNumber == null) {
        break missingId;
      }

      // Reaching this return proves all twenty-one views were found; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new ViewGoldReceiptShareBinding((CoordinatorLayout) rootView, divider, dividerAmount,
          dividerDateTime, dividerFee, dividerPricePerUnit, errorMessage, icon, labelAmount,
          labelDateTime, labelFee, labelPricePerUnit, labelRefNumber, labelVolume, logo, textVolume,
          transactionStatus, valueAmount, valueCommission, valueDateTime, valuePricePerUnit,
          valueRefNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
