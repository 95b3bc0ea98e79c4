/*
 * Binds the item_bill_type layout: a ConstraintLayout root with two AppCompatImageViews (imgBill,
 * imgSelectionStatus) and one FontTextView (tvBillName), each kept in a public final field.
 * inflate builds the tree, optionally attaches it, then delegates to bind. bind resolves the three
 * children by ID before constructing the holder. A missing child aborts with a
 * NullPointerException instead of producing a partly filled binding.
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

public final class ItemBillTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBill;

  @NonNull
  public final AppCompatImageView imgSelectionStatus;

  @NonNull
  public final FontTextView tvBillName;

  public ItemBillTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBill, @NonNull AppCompatImageView imgSelectionStatus,
      @NonNull FontTextView tvBillName) {
    this.rootView = rootView;
    this.imgBill = imgBill;
    this.imgSelectionStatus = imgSelectionStatus;
    this.tvBillName = tvBillName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_type, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException;
      // the root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgBill;
      AppCompatImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      // Both image views share a type, so only the ID tells them apart; swapping the imgBill and
      // imgSelectionStatus IDs in the layout would bind each field to the other view without any
      // error.
      id = R.id.imgSelectionStatus;
      AppCompatImageView imgSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionStatus == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      FontTextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      return new ItemBillTypeBinding((ConstraintLayout) rootView, imgBill, imgSelectionStatus,
          tvBillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
