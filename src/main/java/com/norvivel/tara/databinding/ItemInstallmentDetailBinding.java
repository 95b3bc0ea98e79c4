/*
 * Wraps the item_installment_detail layout in a holder whose fields give typed access to a
 * checkbox, two images and eleven text views. inflate builds the tree from that layout without
 * attaching it, adds it to parent when asked, and passes the root to bind. bind looks up the
 * thirteen children in a fixed order and returns a holder only when all of them are present.
 * Otherwise it throws with the resource name of the first id that was not found.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/**
 * Every instance built by bind has all thirteen child fields pointing at views under rootView.
 */
public final class ItemInstallmentDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A MaterialCheckBox, the only checkable view in this holder; its checked state lives in the
   * view, not in this class.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final FontTextView expiredPaymentMessage;

  @NonNull
  public final AppCompatImageView imgDate;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final FontTextView tvDueDate;

  @NonNull
  public final FontTextView tvInstallmentsAmount;

  @NonNull
  public final FontTextView tvInstallmentsFineAmount;

  @NonNull
  public final FontTextView tvIntersetAmount;

  @NonNull
  public final FontTextView tvOrder;

  @NonNull
  public final FontTextView tvPersianDate;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTransactionFee;

  /**
   * Stores the references as given, with no checks; use bind to get views that are known to come
   * from the layout.
   */
  public ItemInstallmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull FontTextView expiredPaymentMessage,
      @NonNull AppCompatImageView imgDate, @NonNull AppCompatImageView imgLogo,
      @NonNull FontTextView tvDueDate, @NonNull FontTextView tvInstallmentsAmount,
      @NonNull FontTextView tvInstallmentsFineAmount, @NonNull FontTextView tvIntersetAmount,
      @NonNull FontTextView tvOrder, @NonNull FontTextView tvPersianDate,
      @NonNull FontTextView tvRial, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTransactionFee) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.expiredPaymentMessage = expiredPaymentMessage;
    this.imgDate = imgDate;
    this.imgLogo = imgLogo;
    this.tvDueDate = tvDueDate;
    this.tvInstallmentsAmount = tvInstallmentsAmount;
    this.tvInstallmentsFineAmount = tvInstallmentsFineAmount;
    this.tvIntersetAmount = tvIntersetAmount;
    this.tvOrder = tvOrder;
    this.tvPersianDate = tvPersianDate;
    this.tvRial = tvRial;
    this.tvTitle = tvTitle;
    this.tvTransactionFee = tvTransactionFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout attributes are read without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make the inflater return parent instead of the item's root, so false is
    // always passed and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_installment_detail, parent, false);
    // Needs a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, possibly after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, landing on the throw
    // after it.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById returns null when no descendant of rootView has this id; a view of
      // another class with the id instead fails the cast at this assignment.
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The resource id uses underscores, while the field and local use the camel-case form of the
      // same words.
      id = R.id.expired_payment_message;
      FontTextView expiredPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (expiredPaymentMessage == null) {
        break missingId;
      }

      id = R.id.imgDate;
      AppCompatImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      FontTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvInstallmentsAmount;
      FontTextView tvInstallmentsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentsAmount == null) {
        break missingId;
      }

      id = R.id.tvInstallmentsFineAmount;
      FontTextView tvInstallmentsFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentsFineAmount == null) {
        break missingId;
      }

      id = R.id.tvIntersetAmount;
      FontTextView tvIntersetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntersetAmount == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      FontTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPersianDate;
      FontTextView tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionFee;
      FontTextView tvTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFee == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; the cast throws if the root is not a
      // ConstraintLayout.
      return new ItemInstallmentDetailBinding((ConstraintLayout) rootView, checkbox,
          expiredPaymentMessage, imgDate, imgLogo, tvDueDate, tvInstallmentsAmount,
          tvInstallmentsFineAmount, tvIntersetAmount, tvOrder, tvPersianDate, tvRial, tvTitle,
          tvTransactionFee);
    }
    // id holds the lookup that failed, e.g. R.id.tvOrder if every view before it was found, and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
