/*
 * Binds the item_direct_debit_bank layout, a ConstraintLayout root holding a bank logo image and a
 * bank name FontTextView. The one-argument inflate delegates with no parent and no attaching.
 * Either inflate hands the new root to bind, which finds the two children by id and fails fast if
 * one is absent.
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

public final class ItemDirectDebitBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final FontTextView bankName;

  public ItemDirectDebitBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bankLogo, @NonNull FontTextView bankName) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectDebitBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from the layout's own
    // size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectDebitBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_direct_debit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectDebitBankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in declared order, logo before name, and the first null breaks out with id
    // pointing at the missing view.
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

      // Reached only when both children were found; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ItemDirectDebitBankBinding((ConstraintLayout) rootView, bankLogo, bankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
