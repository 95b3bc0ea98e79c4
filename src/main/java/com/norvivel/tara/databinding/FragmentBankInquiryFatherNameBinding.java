/*
 * Holds typed references to the views of the fragment_bank_inquiry_father_name layout, with a
 * ConstraintLayout root. The inflate overloads inflate that layout and call bind, which finds four
 * child views in order, a button, a TaraInput and two text views, and fails on the first absent
 * one. Only when all four are found does bind build the object, whose final fields are set once.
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

public final class FragmentBankInquiryFatherNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etFatherName;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores the views without validation; bind is what guarantees they are non-null.
   */
  public FragmentBankInquiryFatherNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraInput etFatherName,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etFatherName = etFatherName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams come from a container and the caller attaches
   * the root.
   */
  @NonNull
  public static FragmentBankInquiryFatherNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentBankInquiryFatherNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by the addView below, not by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_bank_inquiry_father_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view ends in NullPointerException and a wrongly typed root in ClassCastException.
   */
  @NonNull
  public static FragmentBankInquiryFatherNameBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the later lookups and the constructor; only four successes reach the
    // return.
    missingId: {
      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_father_name;
      // If et_father_name and tv_title are both absent, the error names et_father_name, because
      // lookups stop at the first failure.
      TaraInput etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentBankInquiryFatherNameBinding((ConstraintLayout) rootView, btnContinue,
          etFatherName, tvDescription, tvTitle);
    }
    // Converts the failing ID to its qualified resource name for the message, for example one
    // ending in id/et_father_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
