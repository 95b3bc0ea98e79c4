/*
 * Gives typed, final references to the views of the sheet_bill_other_inquiry_result layout, so
 * callers avoid repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which always end in bind, or hands an already inflated view straight to bind.
 * bind looks up sixteen required children by id in a fixed order. It stops at the first one that
 * is absent and throws a NullPointerException naming it. Only when all sixteen are present does it
 * call the constructor, which just stores the references, and getRoot returns the same
 * ConstraintLayout that bind received.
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

public final class SheetBillOtherInquiryResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so that view
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvBillIdTitle;

  @NonNull
  public final FontTextView tvBillIdValue;

  @NonNull
  public final FontTextView tvDebtPayableTitle;

  @NonNull
  public final FontTextView tvDebtPayableValue;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvFeeTitle;

  @NonNull
  public final FontTextView tvFeeValue;

  @NonNull
  public final FontTextView tvPaymentDeadlineTitle;

  @NonNull
  public final FontTextView tvPaymentDeadlineValue;

  @NonNull
  public final FontTextView tvPaymentTitle;

  @NonNull
  public final FontTextView tvPaymentValue;

  @NonNull
  public final FontTextView tvRial1;

  @NonNull
  public final FontTextView tvRial2;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only stores the given views and checks none of them; bind is the path that guarantees each one
   * is non-null, so a direct caller takes on that duty itself.
   */
  public SheetBillOtherInquiryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull AppCompatImageView img,
      @NonNull FontTextView tvBillIdTitle, @NonNull FontTextView tvBillIdValue,
      @NonNull FontTextView tvDebtPayableTitle, @NonNull FontTextView tvDebtPayableValue,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvFeeTitle,
      @NonNull FontTextView tvFeeValue, @NonNull FontTextView tvPaymentDeadlineTitle,
      @NonNull FontTextView tvPaymentDeadlineValue, @NonNull FontTextView tvPaymentTitle,
      @NonNull FontTextView tvPaymentValue, @NonNull FontTextView tvRial1,
      @NonNull FontTextView tvRial2, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.img = img;
    this.tvBillIdTitle = tvBillIdTitle;
    this.tvBillIdValue = tvBillIdValue;
    this.tvDebtPayableTitle = tvDebtPayableTitle;
    this.tvDebtPayableValue = tvDebtPayableValue;
    this.tvDescription = tvDescription;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvPaymentDeadlineTitle = tvPaymentDeadlineTitle;
    this.tvPaymentDeadlineValue = tvPaymentDeadlineValue;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentValue = tvPaymentValue;
    this.tvRial1 = tvRial1;
    this.tvRial2 = tvRial2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBillOtherInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBillOtherInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that inflate returns the layout's own root
    // rather than the parent. A given parent only supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.sheet_bill_other_inquiry_result, parent, false);
    // attachToParent true requires a non-null parent, because parent is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's root, a ConstraintLayout, with every required id
   * beneath it. A root of the wrong type fails with ClassCastException at the final cast, not with
   * the missing-view error.
   */
  @NonNull
  public static SheetBillOtherInquiryResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the failing id. For
    // example, if the first seven views are found but tvFeeTitle is absent, id equals
    // R.id.tvFeeTitle, the eight later lookups never run, and the message names that id.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById takes its result type from the assignment, so a view with this id but of
      // another class fails with ClassCastException here instead of returning null and taking the
      // break.
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvBillIdTitle;
      FontTextView tvBillIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIdTitle == null) {
        break missingId;
      }

      id = R.id.tvBillIdValue;
      FontTextView tvBillIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIdValue == null) {
        break missingId;
      }

      id = R.id.tvDebtPayableTitle;
      FontTextView tvDebtPayableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtPayableTitle == null) {
        break missingId;
      }

      id = R.id.tvDebtPayableValue;
      FontTextView tvDebtPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtPayableValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      FontTextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvFeeValue;
      FontTextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tvPaymentDeadlineTitle;
      FontTextView tvPaymentDeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDeadlineTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentDeadlineValue;
      FontTextView tvPaymentDeadlineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDeadlineValue == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      FontTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentValue;
      FontTextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      id = R.id.tvRial1;
      FontTextView tvRial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRial1 == null) {
        break missingId;
      }

      id = R.id.tvRial2;
      FontTextView tvRial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRial2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; this cast is what enforces the
      // ConstraintLayout root.
      return new SheetBillOtherInquiryResultBinding((ConstraintLayout) rootView, btnContinue, img,
          tvBillIdTitle, tvBillIdValue, tvDebtPayableTitle, tvDebtPayableValue, tvDescription,
          tvFeeTitle, tvFeeValue, tvPaymentDeadlineTitle, tvPaymentDeadlineValue, tvPaymentTitle,
          tvPaymentValue, tvRial1, tvRial2, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows the id's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller catching that type
    // cannot tell it apart from an ordinary null dereference by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
