/*
 * Wraps the views of the sheet_direct_debit_bank_token layout. These are a ConstraintLayout root,
 * a logo, a bank name, two label/value text pairs, a divider, and a TaraButton named
 * buttonGoToIpg. Callers create it through either inflate overload, or call bind on an existing
 * view. bind finds the eight children by id in a fixed sequence and either returns a binding that
 * exposes them as final fields or throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetDirectDebitBankTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView WithdrawFrequence;

  @NonNull
  public final AppCompatTextView WithdrawLimit;

  @NonNull
  public final AppCompatTextView bankName;

  /**
   * Declared as a TaraButton. A view with this id of another class makes the lookup in bind throw
   * a ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TaraButton buttonGoToIpg;

  /**
   * This field is typed only as View, so the divider lookup in bind accepts a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView labelWithdrawFrequence;

  @NonNull
  public final AppCompatTextView labelWithdrawLimit;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * The argument order matches field order, starting with rootView. The call at the end of bind
   * must keep this same order of eight children.
   */
  public SheetDirectDebitBankTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView WithdrawFrequence, @NonNull AppCompatTextView WithdrawLimit,
      @NonNull AppCompatTextView bankName, @NonNull TaraButton buttonGoToIpg,
      @NonNull View divider, @NonNull AppCompatTextView labelWithdrawFrequence,
      @NonNull AppCompatTextView labelWithdrawLimit, @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.WithdrawFrequence = WithdrawFrequence;
    this.WithdrawLimit = WithdrawLimit;
    this.bankName = bankName;
    this.buttonGoToIpg = buttonGoToIpg;
    this.divider = divider;
    this.labelWithdrawFrequence = labelWithdrawFrequence;
    this.labelWithdrawLimit = labelWithdrawLimit;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDirectDebitBankTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the view returned is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDirectDebitBankTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The addView call below does the
    // attaching, and it throws a NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.sheet_direct_debit_bank_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDirectDebitBankTokenBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // The lookup order decides what the error reports. If buttonGoToIpg and logo are both
      // absent, three lookups succeed, and the block is left with id set to R.id.buttonGoToIpg.
      id = R.id.WithdrawFrequence;
      AppCompatTextView WithdrawFrequence = ViewBindings.findChildViewById(rootView, id);
      if (WithdrawFrequence == null) {
        break missingId;
      }

      id = R.id.WithdrawLimit;
      AppCompatTextView WithdrawLimit = ViewBindings.findChildViewById(rootView, id);
      if (WithdrawLimit == null) {
        break missingId;
      }

      id = R.id.bankName;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttonGoToIpg;
      TaraButton buttonGoToIpg = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToIpg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelWithdrawFrequence;
      AppCompatTextView labelWithdrawFrequence = ViewBindings.findChildViewById(rootView, id);
      if (labelWithdrawFrequence == null) {
        break missingId;
      }

      id = R.id.labelWithdrawLimit;
      AppCompatTextView labelWithdrawLimit = ViewBindings.findChildViewById(rootView, id);
      if (labelWithdrawLimit == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This cast throws a ClassCastException when the layout root is not a ConstraintLayout, even
      // though all eight children were found.
      return new SheetDirectDebitBankTokenBinding((ConstraintLayout) rootView, WithdrawFrequence,
          WithdrawLimit, bankName, buttonGoToIpg, divider, labelWithdrawFrequence,
          labelWithdrawLimit, logo);
    }
    // Reached only from a break. For a missing divider, getResourceName returns a string ending in
    // id/divider, and that string is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
