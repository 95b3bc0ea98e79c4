/*
 * Binds the views of the gold failure receipt layout to final fields. inflate inflates the layout
 * and passes its root to bind. bind looks up ten views by ID in a fixed order, stops at the first
 * one it cannot find and throws a NullPointerException naming it. Otherwise it casts the root to
 * ConstraintLayout and constructs the binding, so a returned binding has every field non-null.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentGoldFailureReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnClose;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView errorMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView labelVolume;

  /**
   * The binding holds only the RecyclerView; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvPaymentDetails;

  @NonNull
  public final FontTextView textVolume;

  @NonNull
  public final FontTextView transactionStatus;

  public FragmentGoldFailureReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnClose, @NonNull AppCompatImageView btnShare, @NonNull View divider,
      @NonNull FontTextView errorMessage, @NonNull Guideline guideline,
      @NonNull AppCompatImageView icon, @NonNull FontTextView labelVolume,
      @NonNull RecyclerView rvPaymentDetails, @NonNull FontTextView textVolume,
      @NonNull FontTextView transactionStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.guideline = guideline;
    this.icon = icon;
    this.labelVolume = labelVolume;
    this.rvPaymentDetails = rvPaymentDetails;
    this.textVolume = textVolume;
    this.transactionStatus = transactionStatus;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldFailureReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root is left detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldFailureReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_gold_failure_receipt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldFailureReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // On a miss, control jumps past the return to the error path with id still holding the failed
    // ID. For example, if divider is absent, btnClose and btnShare pass, id is R.id.divider, and
    // the message names that ID.
    missingId: {
      id = R.id.btnClose;
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_message;
      FontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_volume;
      FontTextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.rvPaymentDetails;
      RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.text_volume;
      FontTextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      FontTextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      // All ten views were found; the cast requires the layout's root to be a ConstraintLayout.
      return new FragmentGoldFailureReceiptBinding((ConstraintLayout) rootView, btnClose, btnShare,
          divider, errorMessage, guideline, icon, labelVolume, rvPaymentDetails, textVolume,
          transactionStatus);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
