/*
 * Wraps the views of the sheet_direct_debit_active_token layout. These are a ConstraintLayout
 * root, a logo, a bank name, two label/value text pairs whose field names start with a capital W,
 * a divider, and a FontTextView called buttonRemoveAccess. The inflate overloads build the view
 * tree and hand it to bind. bind resolves the eight children by id in a fixed order and returns a
 * binding holding them all, or throws a NullPointerException naming the first id not found.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class SheetDirectDebitActiveTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The capitalised name is used as is. Its id, its parameter and its local variable in bind all
   * share this exact spelling.
   */
  @NonNull
  public final AppCompatTextView WithdrawFrequence;

  @NonNull
  public final AppCompatTextView WithdrawLimit;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final FontTextView buttonRemoveAccess;

  /**
   * This field is typed as plain View, so any widget carrying this id satisfies the lookup. No
   * type check can fail for it.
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
   * Parameters follow field order with rootView first. bind passes the eight children in this same
   * order, so adding a view means changing the field, the parameter and the call together.
   */
  public SheetDirectDebitActiveTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView WithdrawFrequence, @NonNull AppCompatTextView WithdrawLimit,
      @NonNull AppCompatTextView bankName, @NonNull FontTextView buttonRemoveAccess,
      @NonNull View divider, @NonNull AppCompatTextView labelWithdrawFrequence,
      @NonNull AppCompatTextView labelWithdrawLimit, @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.WithdrawFrequence = WithdrawFrequence;
    this.WithdrawLimit = WithdrawLimit;
    this.bankName = bankName;
    this.buttonRemoveAccess = buttonRemoveAccess;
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
  public static SheetDirectDebitActiveTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves XML layout params unresolved and the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDirectDebitActiveTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create fitting layout params. Attachment is done
    // separately, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.sheet_direct_debit_active_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDirectDebitActiveTokenBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // Children are searched in this order, and the first absent one ends the block. So if only
      // labelWithdrawLimit and logo are missing, six lookups succeed and the error names
      // labelWithdrawLimit.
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

      id = R.id.buttonRemoveAccess;
      // The generic lookup casts to FontTextView at this assignment. A view with this id that is
      // not a FontTextView throws a ClassCastException rather than returning null.
      FontTextView buttonRemoveAccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAccess == null) {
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

      // The cast needs the layout root to be a ConstraintLayout. Any other root throws a
      // ClassCastException here, after every child was found.
      return new SheetDirectDebitActiveTokenBinding((ConstraintLayout) rootView,
          WithdrawFrequence, WithdrawLimit, bankName, buttonRemoveAccess, divider,
          labelWithdrawFrequence, labelWithdrawLimit, logo);
    }
    // id still holds the failed lookup. getResourceName gives a package:id/entry string, so a
    // missing bankName yields a message ending in id/bankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
