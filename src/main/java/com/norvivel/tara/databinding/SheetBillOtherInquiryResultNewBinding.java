/*
 * Binds the sheet_bill_other_inquiry_result_new layout, whose two required children are held as
 * nested bindings rather than as plain views. bind finds the child with id constraint and passes
 * it to SheetBillOtherInquiryResultBinding.bind. It then finds constraintError and passes it to
 * SheetInquiryExpireBinding.bind, so a failure can come either from this class or from inside a
 * nested bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class SheetBillOtherInquiryResultNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the constraint child; its getRoot returns that child view itself.
   */
  @NonNull
  public final SheetBillOtherInquiryResultBinding constraint;

  @NonNull
  public final SheetInquiryExpireBinding constraintError;

  public SheetBillOtherInquiryResultNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetBillOtherInquiryResultBinding constraint,
      @NonNull SheetInquiryExpireBinding constraintError) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintError = constraintError;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBillOtherInquiryResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBillOtherInquiryResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_bill_other_inquiry_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBillOtherInquiryResultNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint;
      View constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }
      // Runs before constraintError is looked up, so a view missing inside the constraint child is
      // reported by the nested bind even when constraintError is also absent. The constraint child
      // must be a ConstraintLayout for the nested cast to succeed.
      SheetBillOtherInquiryResultBinding binding__constraint = SheetBillOtherInquiryResultBinding.bind(constraint);

      id = R.id.constraintError;
      View constraintError = ViewBindings.findChildViewById(rootView, id);
      if (constraintError == null) {
        break missingId;
      }
      SheetInquiryExpireBinding binding__constraintError = SheetInquiryExpireBinding.bind(constraintError);

      return new SheetBillOtherInquiryResultNewBinding((ConstraintLayout) rootView,
          binding__constraint, binding__constraintError);
    }
    // id holds whichever of the two outer ids was not found; exceptions from the nested binds
    // propagate unchanged and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
