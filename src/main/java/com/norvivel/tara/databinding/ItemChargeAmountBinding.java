/*
 * Wraps the item_charge_amount layout, holding its ConstraintLayout root and the FontTextView with
 * id tvChargeAmount so callers use fields instead of repeated lookups. Both inflate overloads
 * create the view tree and hand it to bind, which resolves the child and builds the instance. bind
 * can also be called directly on a view inflated elsewhere.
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

public final class ItemChargeAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvChargeAmount;

  public ItemChargeAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvChargeAmount) {
    this.rootView = rootView;
    this.tvChargeAmount = tvChargeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it, and the view is always
    // inflated detached. It is attached below only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChargeAmount;
      FontTextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      // A missing child breaks out of the block, so the message below names R.id.tvChargeAmount.
      // The cast of the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      if (tvChargeAmount == null) {
        break missingId;
      }

      return new ItemChargeAmountBinding((ConstraintLayout) rootView, tvChargeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
