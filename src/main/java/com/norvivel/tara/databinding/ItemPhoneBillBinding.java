/*
 * Holds typed references to the eight views of the item_phone_bill layout: the ConstraintLayout
 * root, one AppCompatImageView and six FontTextViews. inflate expands the layout, optionally adds
 * it to a parent, and hands the root to bind. bind checks the seven children in a fixed order and
 * stops at the first one missing. Only a full match yields an instance, so no field is null
 * afterwards.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemPhoneBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectionStatusInterimDebt;

  @NonNull
  public final FontTextView tvAmountInterimDebt;

  @NonNull
  public final FontTextView tvFeeAmount;

  @NonNull
  public final FontTextView tvFeeTitle;

  @NonNull
  public final FontTextView tvInterimDebtTitle;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvRialFee;

  /**
   * Parameters follow the field order, with the root first. A caller building an instance directly
   * must keep the six text views in this sequence, and because all are FontTextView the compiler
   * cannot catch a swap.
   */
  public ItemPhoneBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelectionStatusInterimDebt,
      @NonNull FontTextView tvAmountInterimDebt, @NonNull FontTextView tvFeeAmount,
      @NonNull FontTextView tvFeeTitle, @NonNull FontTextView tvInterimDebtTitle,
      @NonNull FontTextView tvRial, @NonNull FontTextView tvRialFee) {
    this.rootView = rootView;
    this.imgSelectionStatusInterimDebt = imgSelectionStatusInterimDebt;
    this.tvAmountInterimDebt = tvAmountInterimDebt;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeTitle = tvFeeTitle;
    this.tvInterimDebtTitle = tvInterimDebtTitle;
    this.tvRial = tvRial;
    this.tvRialFee = tvRialFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.item_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBillBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several views are missing. If both
    // tvFeeTitle and tvRial are absent, id stops at R.id.tvFeeTitle because that check comes
    // first.
    missingId: {
      id = R.id.imgSelectionStatusInterimDebt;
      AppCompatImageView imgSelectionStatusInterimDebt = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionStatusInterimDebt == null) {
        break missingId;
      }

      id = R.id.tvAmountInterimDebt;
      FontTextView tvAmountInterimDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInterimDebt == null) {
        break missingId;
      }

      id = R.id.tvFeeAmount;
      FontTextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      FontTextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvInterimDebtTitle;
      FontTextView tvInterimDebtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterimDebtTitle == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvRialFee;
      FontTextView tvRialFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRialFee == null) {
        break missingId;
      }

      return new ItemPhoneBillBinding((ConstraintLayout) rootView, imgSelectionStatusInterimDebt,
          tvAmountInterimDebt, tvFeeAmount, tvFeeTitle, tvInterimDebtTitle, tvRial, tvRialFee);
    }
    // Reached only through a break. The message names the resource for id, such as the entry name
    // of R.id.tvRialFee when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
