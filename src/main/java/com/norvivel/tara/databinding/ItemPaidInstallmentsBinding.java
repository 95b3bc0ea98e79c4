/*
 * Binds the item_paid_installments layout: a ConstraintLayout root with an arrow icon, a logo
 * image and date-time, mobile number and store name texts. The root is also exposed as
 * constraintPaidRoot. bind checks the five children in the order iconArrow, imgLogo, tvDateTime,
 * tvMobileNumber, tvStoreName. The inflate overloads just create or attach the tree before calling
 * it.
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

public final class ItemPaidInstallmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout constraintPaidRoot;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvStoreName;

  public ItemPaidInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPaidRoot, @NonNull AppCompatImageView iconArrow,
      @NonNull AppCompatImageView imgLogo, @NonNull FontTextView tvDateTime,
      @NonNull FontTextView tvMobileNumber, @NonNull FontTextView tvStoreName) {
    this.rootView = rootView;
    this.constraintPaidRoot = constraintPaidRoot;
    this.iconArrow = iconArrow;
    this.imgLogo = imgLogo;
    this.tvDateTime = tvDateTime;
    this.tvMobileNumber = tvMobileNumber;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The optional addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_paid_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidInstallmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type fails with a
      // ClassCastException even when every child is present.
      ConstraintLayout constraintPaidRoot = (ConstraintLayout) rootView;

      // The id variable is reassigned before each lookup. If, say, tvDateTime is missing, the
      // break leaves id equal to R.id.tvDateTime and that name goes into the exception.
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      FontTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemPaidInstallmentsBinding((ConstraintLayout) rootView, constraintPaidRoot,
          iconArrow, imgLogo, tvDateTime, tvMobileNumber, tvStoreName);
    }
    // Only the first absent view is reported, so supplying it may surface the next missing one on
    // the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
