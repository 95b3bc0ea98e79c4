/*
 * Binds the item_direct_debit_token layout: a ConstraintLayout root with a bank logo, a bank name
 * and an expiration date text view. Inflating hands the root to bind. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first one missing.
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

public final class ItemDirectDebitTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final FontTextView bankName;

  @NonNull
  public final FontTextView expirationDate;

  /**
   * The constructor takes bankLogo first and rootView second, unlike the field order, so any
   * direct caller must follow this parameter order; bind does.
   */
  public ItemDirectDebitTokenBinding(@NonNull AppCompatImageView bankLogo,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView bankName,
      @NonNull FontTextView expirationDate) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.expirationDate = expirationDate;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectDebitTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectDebitTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the view is added on the
    // next line instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_direct_debit_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectDebitTokenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.bankLogo;
      AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankName;
      FontTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // Checked last, so if both bankName and expirationDate are missing the error reports
      // bankName.
      id = R.id.expirationDate;
      FontTextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      return new ItemDirectDebitTokenBinding(bankLogo, (ConstraintLayout) rootView, bankName,
          expirationDate);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
