/*
 * Binds the fragment_gold_receipt_purchase_detail layout, whose ConstraintLayout root has
 * rvPurchaseDetails as its single required child. inflate creates the tree and defers to bind,
 * which throws at once if that child cannot be found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentGoldReceiptPurchaseDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPurchaseDetails;

  public FragmentGoldReceiptPurchaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPurchaseDetails) {
    this.rootView = rootView;
    this.rvPurchaseDetails = rvPurchaseDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldReceiptPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldReceiptPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the new tree itself; addView does so only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gold_receipt_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldReceiptPurchaseDetailBinding bind(@NonNull View rootView) {
    // With a single lookup, reaching the code after the labeled block means rvPurchaseDetails was
    // not found, and id still holds its ID for the message.
    int id;
    missingId: {
      id = R.id.rvPurchaseDetails;
      RecyclerView rvPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentGoldReceiptPurchaseDetailBinding((ConstraintLayout) rootView,
          rvPurchaseDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
