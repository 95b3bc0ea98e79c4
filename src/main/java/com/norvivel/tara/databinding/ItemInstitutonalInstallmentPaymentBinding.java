/*
 * Builds and holds typed references to the views of the item_institutonal_installment_payment
 * layout: a ConstraintLayout root with one AppCompatImageView and thirteen FontTextView children.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated root to bind. Both paths end in bind, which looks up every child by id and fails fast
 * with a NullPointerException naming the first id it cannot find. The resulting object only stores
 * the references it was given and does not touch the views' contents.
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

public final class ItemInstitutonalInstallmentPaymentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, already cast; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDate;

  @NonNull
  public final FontTextView tvCommissionAmountTitle;

  @NonNull
  public final FontTextView tvCommissionAmountValue;

  @NonNull
  public final FontTextView tvDeadlinePrice;

  @NonNull
  public final FontTextView tvDueDate;

  @NonNull
  public final FontTextView tvFineTitle;

  @NonNull
  public final FontTextView tvFineValue;

  @NonNull
  public final FontTextView tvInterestAmountTitle;

  @NonNull
  public final FontTextView tvInterestAmountValue;

  @NonNull
  public final FontTextView tvOrder;

  @NonNull
  public final FontTextView tvPersianDate;

  @NonNull
  public final FontTextView tvPrincipalInstallmentTitle;

  @NonNull
  public final FontTextView tvPrincipalInstallmentValue;

  @NonNull
  public final FontTextView tvRial;

  public ItemInstitutonalInstallmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDate, @NonNull FontTextView tvCommissionAmountTitle,
      @NonNull FontTextView tvCommissionAmountValue, @NonNull FontTextView tvDeadlinePrice,
      @NonNull FontTextView tvDueDate, @NonNull FontTextView tvFineTitle,
      @NonNull FontTextView tvFineValue, @NonNull FontTextView tvInterestAmountTitle,
      @NonNull FontTextView tvInterestAmountValue, @NonNull FontTextView tvOrder,
      @NonNull FontTextView tvPersianDate, @NonNull FontTextView tvPrincipalInstallmentTitle,
      @NonNull FontTextView tvPrincipalInstallmentValue, @NonNull FontTextView tvRial) {
    this.rootView = rootView;
    this.imgDate = imgDate;
    this.tvCommissionAmountTitle = tvCommissionAmountTitle;
    this.tvCommissionAmountValue = tvCommissionAmountValue;
    this.tvDeadlinePrice = tvDeadlinePrice;
    this.tvDueDate = tvDueDate;
    this.tvFineTitle = tvFineTitle;
    this.tvFineValue = tvFineValue;
    this.tvInterestAmountTitle = tvInterestAmountTitle;
    this.tvInterestAmountValue = tvInterestAmountValue;
    this.tvOrder = tvOrder;
    this.tvPersianDate = tvPersianDate;
    this.tvPrincipalInstallmentTitle = tvPrincipalInstallmentTitle;
    this.tvPrincipalInstallmentValue = tvPrincipalInstallmentValue;
    this.tvRial = tvRial;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes from the XML are ignored and the view gets default params when it is later added
   * somewhere.
   */
  @NonNull
  public static ItemInstitutonalInstallmentPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ItemInstitutonalInstallmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams of the parent's
    // type while leaving the attaching to the step below, so the returned view is the item root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.item_institutonal_installment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose children carry these ids, such as a root inflated elsewhere; rootView
   * must be a ConstraintLayout, or the final cast throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static ItemInstitutonalInstallmentPaymentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one in this sequence, starting with img_date.
      id = R.id.img_date;
      // findChildViewById is generic, so each assignment casts to the declared type; a view with
      // the right id but another class fails with ClassCastException, not with the missing-id
      // error.
      AppCompatImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount_title;
      FontTextView tvCommissionAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount_value;
      FontTextView tvCommissionAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_deadline_price;
      FontTextView tvDeadlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlinePrice == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      FontTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_fine_title;
      FontTextView tvFineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFineTitle == null) {
        break missingId;
      }

      id = R.id.tv_fine_value;
      FontTextView tvFineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFineValue == null) {
        break missingId;
      }

      id = R.id.tv_interest_amount_title;
      FontTextView tvInterestAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_interest_amount_value;
      FontTextView tvInterestAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_order;
      FontTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_persian_date;
      FontTextView tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = R.id.tv_principal_installment_title;
      FontTextView tvPrincipalInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_principal_installment_value;
      FontTextView tvPrincipalInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalInstallmentValue == null) {
        break missingId;
      }

      id = R.id.tv_rial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      return new ItemInstitutonalInstallmentPaymentBinding((ConstraintLayout) rootView, imgDate,
          tvCommissionAmountTitle, tvCommissionAmountValue, tvDeadlinePrice, tvDueDate,
          tvFineTitle, tvFineValue, tvInterestAmountTitle, tvInterestAmountValue, tvOrder,
          tvPersianDate, tvPrincipalInstallmentTitle, tvPrincipalInstallmentValue, tvRial);
    }
    // getResourceName returns package:type/entry, so a missing tv_rial gives "Missing required
    // view with ID: com.norvivel.tara:id/tv_rial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
