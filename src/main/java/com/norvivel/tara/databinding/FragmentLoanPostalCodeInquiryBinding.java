/*
 * Holds typed references to the postal code inquiry screen, which has a title, a description, a
 * postal code input and a confirm button. inflate builds the layout and hands its root to bind.
 * bind finds the four children by id in order and throws a NullPointerException naming the first
 * one missing, so the constructor is reached only when the full set is present.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentLoanPostalCodeInquiryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnConfirm;

  @NonNull
  public final TaraInput etPostalCode;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The constructor stores the views exactly as given, with no lookup or null check.
   */
  public FragmentLoanPostalCodeInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnConfirm, @NonNull TaraInput etPostalCode,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPostalCode = etPostalCode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanPostalCodeInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanPostalCodeInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without attaching it; attaching happens only
    // on request below.
    View root = inflater.inflate(R.layout.fragment_loan_postal_code_inquiry, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanPostalCodeInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order: btn_confirm, et_postalCode, tv_description, tv_title. If both the
    // input and the title were missing, the error would name et_postalCode, because tv_title is
    // never tried.
    missingId: {
      id = R.id.btn_confirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_postalCode;
      TaraInput etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so its type is checked only at this point,
      // and a mismatch throws a ClassCastException.
      return new FragmentLoanPostalCodeInquiryBinding((ConstraintLayout) rootView, btnConfirm,
          etPostalCode, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
