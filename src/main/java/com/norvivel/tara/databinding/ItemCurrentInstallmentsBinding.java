/*
 * Gives typed access to the views of the item_current_installments layout: three image views, a
 * RecyclerView, six FontTextView labels and the ConstraintLayout root, which is exposed as both
 * rootView and constraintCurrentRoot. Both inflate overloads build the view tree and pass its root
 * to bind. bind casts the root, then looks up ten children by ID in a fixed order. It builds the
 * holder only if every one is present; otherwise it throws naming the first ID not found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemCurrentInstallmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCurrentRoot;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatImageView imgDate;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvDueDate;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvRemaining;

  @NonNull
  public final FontTextView tvRemainingPrice;

  @NonNull
  public final FontTextView tvStoreName;

  public ItemCurrentInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCurrentRoot, @NonNull AppCompatImageView iconArrow,
      @NonNull AppCompatImageView imgDate, @NonNull AppCompatImageView imgLogo,
      @NonNull RecyclerView rvPay, @NonNull FontTextView tvDateTime,
      @NonNull FontTextView tvDueDate, @NonNull FontTextView tvMobileNumber,
      @NonNull FontTextView tvRemaining, @NonNull FontTextView tvRemainingPrice,
      @NonNull FontTextView tvStoreName) {
    this.rootView = rootView;
    this.constraintCurrentRoot = constraintCurrentRoot;
    this.iconArrow = iconArrow;
    this.imgDate = imgDate;
    this.imgLogo = imgLogo;
    this.rvPay = rvPay;
    this.tvDateTime = tvDateTime;
    this.tvDueDate = tvDueDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvRemaining = tvRemaining;
    this.tvRemainingPrice = tvRemainingPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root instead of parent. The root is
    // added to parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentInstallmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the child lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintCurrentRoot = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves the failing ID behind. For example, if
      // tvDueDate is absent, the first five views have been found, the message names tvDueDate,
      // and the last four IDs are never searched.
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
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

      id = R.id.rvPay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      FontTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      FontTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvRemainingPrice;
      FontTextView tvRemainingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPrice == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      FontTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemCurrentInstallmentsBinding((ConstraintLayout) rootView, constraintCurrentRoot,
          iconArrow, imgDate, imgLogo, rvPay, tvDateTime, tvDueDate, tvMobileNumber, tvRemaining,
          tvRemainingPrice, tvStoreName);
    }
    // Converts the failing integer ID into its full resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
