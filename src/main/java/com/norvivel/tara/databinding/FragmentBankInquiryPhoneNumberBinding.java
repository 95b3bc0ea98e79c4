/*
 * Holds typed references to the views of the fragment_bank_inquiry_phone_number layout, whose root
 * is a ConstraintLayout. The inflate overloads create that tree and call bind, which finds four
 * child views in order, a button, a TaraInput and two text views, and throws at the first one
 * missing. If all four exist, the constructor stores them with the root in final fields.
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

public final class FragmentBankInquiryPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etPhoneNumber;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the views without any check; their presence is proven only when the object comes from
   * bind.
   */
  public FragmentBankInquiryPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraInput etPhoneNumber,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are made for the root and the caller must attach
   * it.
   */
  @NonNull
  public static FragmentBankInquiryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentBankInquiryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_bank_inquiry_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent view and ClassCastException for a root that is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentBankInquiryPhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup leaves the block at once; the return runs only after all four views are found.
    missingId: {
      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      // If et_phone_number is missing, btn_continue has already passed, the block is left here,
      // and tv_description and tv_title are never checked.
      TaraInput etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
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

      // The cast relies on the layout's root element being a ConstraintLayout.
      return new FragmentBankInquiryPhoneNumberBinding((ConstraintLayout) rootView, btnContinue,
          etPhoneNumber, tvDescription, tvTitle);
    }
    // Maps the failing ID to its qualified resource name, for example one ending in
    // id/et_phone_number, which the message then appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
