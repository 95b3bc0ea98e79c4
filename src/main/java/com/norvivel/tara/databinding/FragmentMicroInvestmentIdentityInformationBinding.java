/*
 * Binds the fragment_micro_investment_identity_information layout to its ConstraintLayout root and
 * six required child views. Both inflate methods inflate the layout and hand the root to bind,
 * which finds each view in field order, throws on the first one absent, and only then builds the
 * binding, so its final fields are never null when obtained through bind.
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

public final class FragmentMicroInvestmentIdentityInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget class at this id satisfies the lookup and no type
   * mismatch can fail for it.
   */
  @NonNull
  public final View actionBirthDate;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etBirthDate;

  @NonNull
  public final TaraInput etNationalCode;

  @NonNull
  public final FontTextView tvHeader;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Keeps the arguments without checks; bind is what ensures they are non-null and come from one
   * root.
   */
  public FragmentMicroInvestmentIdentityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBirthDate, @NonNull TaraButton btnContinue,
      @NonNull TaraInput etBirthDate, @NonNull TaraInput etNationalCode,
      @NonNull FontTextView tvHeader, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.actionBirthDate = actionBirthDate;
    this.btnContinue = btnContinue;
    this.etBirthDate = etBirthDate;
    this.etNationalCode = etNationalCode;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroInvestmentIdentityInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroInvestmentIdentityInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets parent's layout params; it is
    // added by hand when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_micro_investment_identity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroInvestmentIdentityInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id first lets the error path report the exact view that was not found, for
      // example "com.norvivel.tara:id/actionBirthDate".
      id = R.id.actionBirthDate;
      View actionBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (actionBirthDate == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      TaraInput etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etNationalCode;
      TaraInput etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      FontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentMicroInvestmentIdentityInformationBinding((ConstraintLayout) rootView,
          actionBirthDate, btnContinue, etBirthDate, etNationalCode, tvHeader, tvTitle);
    }
    // Turns the int id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
