/*
 * Wraps the item_credit_sharing layout: a ConstraintLayout root, exposed again as cardAccount,
 * holding an AppCompatImageView with id btnDeleteItem and a FontTextView with id tvPhoneNumber.
 * Inflation passes the view tree to bind, which finds the two children in that order. bind reuses
 * the root for cardAccount and throws naming the first missing id.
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

public final class ItemCreditSharingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteItem;

  @NonNull
  public final ConstraintLayout cardAccount;

  @NonNull
  public final FontTextView tvPhoneNumber;

  /**
   * The constructor takes btnDeleteItem first and rootView before cardAccount, an order that
   * differs from the fields; callers must follow it.
   */
  public ItemCreditSharingBinding(@NonNull AppCompatImageView btnDeleteItem,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardAccount,
      @NonNull FontTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.cardAccount = cardAccount;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_credit_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeleteItem;
      AppCompatImageView btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      // cardAccount is the root itself, taken by cast instead of a lookup, so it can never be the
      // missing id.
      ConstraintLayout cardAccount = (ConstraintLayout) rootView;

      id = R.id.tvPhoneNumber;
      FontTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ItemCreditSharingBinding(btnDeleteItem, (ConstraintLayout) rootView, cardAccount,
          tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
