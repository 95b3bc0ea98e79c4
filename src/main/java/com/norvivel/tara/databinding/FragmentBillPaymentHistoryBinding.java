/*
 * Holds typed references to the views of the fragment_bill_payment_history layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on an existing tree. bind resolves each of the eleven required children by id in order,
 * and stops at the first one it cannot find.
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
import com.norvivel.tara.appUtilities.util.ui.components.CanvasRecyclerView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;

public final class FragmentBillPaymentHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting its argument, so the view given to bind must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView actionEdit;

  @NonNull
  public final ConstraintLayout constraintBillPayment;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final CanvasRecyclerView listHistory;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvNet;

  /**
   * Stores the arguments without checking them; only bind confirms that each view exists before
   * calling this.
   */
  public FragmentBillPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView actionEdit, @NonNull ConstraintLayout constraintBillPayment,
      @NonNull ConstraintLayout emptyView, @NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView img,
      @NonNull CanvasRecyclerView listHistory, @NonNull FontTextView message,
      @NonNull SnackbarView snackBarResult, @NonNull FontTextView title,
      @NonNull FontTextView tvNet) {
    this.rootView = rootView;
    this.actionEdit = actionEdit;
    this.constraintBillPayment = constraintBillPayment;
    this.emptyView = emptyView;
    this.icArrow = icArrow;
    this.image = image;
    this.img = img;
    this.listHistory = listHistory;
    this.message = message;
    this.snackBarResult = snackBarResult;
    this.title = title;
    this.tvNet = tvNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-derived layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens in the branch below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the failed
    // view; if message and tvNet were both missing, only message would be reported.
    missingId: {
      id = R.id.actionEdit;
      FontTextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      // Several ids use underscores (constraint_bill_payment, ic_arrow) while the fields use camel
      // case; the R id is what gets searched, not the field name.
      id = R.id.constraint_bill_payment;
      ConstraintLayout constraintBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (constraintBillPayment == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.listHistory;
      CanvasRecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNet;
      FontTextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      // Reached only after all eleven children were found; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentBillPaymentHistoryBinding((ConstraintLayout) rootView, actionEdit,
          constraintBillPayment, emptyView, icArrow, image, img, listHistory, message,
          snackBarResult, title, tvNet);
    }
    // Only the break path reaches this point; the resource name of the failed id goes into the
    // message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
