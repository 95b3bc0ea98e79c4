/*
 * Binds the sheet_bnpl_default_on_installment layout through the same inflate-then-bind path as
 * the other sheets, but obtains its views in two ways. bind looks up and checks every required id,
 * yet passes only five child views plus the root into the constructor. The constructor then
 * fetches valueFineAmount and valueTotalAmount itself with findViewById on the root. Because bind
 * has already confirmed that those two ids exist, that second lookup finds them whenever
 * construction goes through bind.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Binding for R.layout.sheet_bnpl_default_on_installment. All seven views are required, and
 * rootView is the layout's ConstraintLayout root.
 */
public final class SheetBnplDefaultOnInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton actionPayment;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTotalDebt;

  @NonNull
  public final FontTextView valueDebtAmount;

  @NonNull
  public final FontTextView valueFineAmount;

  @NonNull
  public final FontTextView valueTotalAmount;

  /**
   * Parameter order differs from the field order, with img first and actionPayment last, so calls
   * must match this signature exactly. The two amount fields are not parameters at all.
   */
  public SheetBnplDefaultOnInstallmentBinding(@NonNull AppCompatImageView img,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTotalDebt, @NonNull FontTextView valueDebtAmount,
      @NonNull TaraButton actionPayment) {
    this.rootView = rootView;
    this.actionPayment = actionPayment;
    this.img = img;
    this.tvTitle = tvTitle;
    this.tvTotalDebt = tvTotalDebt;
    this.valueDebtAmount = valueDebtAmount;
    // Found again through rootView.findViewById, which searches the root and its descendants. A
    // direct caller must pass a root that contains both amount ids, since only bind checks for
    // them.
    this.valueFineAmount = rootView.findViewById(R.id.valueFineAmount);
    this.valueTotalAmount = rootView.findViewById(R.id.valueTotalAmount);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBnplDefaultOnInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBnplDefaultOnInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_bnpl_default_on_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBnplDefaultOnInstallmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionPayment;
      TaraButton actionPayment = ViewBindings.findChildViewById(rootView, id);
      if (actionPayment == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDebt;
      FontTextView tvTotalDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDebt == null) {
        break missingId;
      }

      id = R.id.valueDebtAmount;
      FontTextView valueDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueDebtAmount == null) {
        break missingId;
      }

      id = R.id.valueFineAmount;
      // Only presence is checked here; the found view is discarded, and the constructor fetches it
      // again by id.
      if (ViewBindings.<FontTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.valueTotalAmount;
      if (ViewBindings.<FontTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, not the order of the lookups above.
      return new SheetBnplDefaultOnInstallmentBinding(img, (ConstraintLayout) rootView, tvTitle,
          tvTotalDebt, valueDebtAmount, actionPayment);
    }
    // id may be any of the checked ids, including the two amount ids whose views bind does not
    // keep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
