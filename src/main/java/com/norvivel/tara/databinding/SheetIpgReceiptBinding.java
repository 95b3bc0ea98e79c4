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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Binds R.layout.sheet_ipg_receipt. SheetIpgBinding also uses bind on the included result layout,
 * so that layout's root goes through the same checks.
 */
public final class SheetIpgReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView imgReceiptStatus;

  @NonNull
  public final ConstraintLayout layoutReceipt;

  @NonNull
  public final TaraButton tvClose;

  @NonNull
  public final FontTextView tvReceiptStatus;

  @NonNull
  public final FontTextView tvReceiptType;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final ConstraintLayout layoutTransferDetail;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvDestinationAccount;

  @NonNull
  public final FontTextView tvDestinationOwner;

  /**
   * rootView_ and layoutReceipt are both ConstraintLayout, and bind passes the same root for each.
   * tvClose comes last in the parameter list even though it is the only TaraButton.
   */
  public SheetIpgReceiptBinding(@NonNull AppCompatImageView imgReceiptStatus,
      @NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout layoutReceipt,
      @NonNull FontTextView tvReceiptStatus, @NonNull FontTextView tvReceiptType,
      @NonNull TaraButton tvClose, @NonNull FontTextView tvMessage, @NonNull ConstraintLayout layoutTransferDetail, @NonNull FontTextView tvAmount, @NonNull FontTextView tvDestinationAccount, @NonNull FontTextView tvDestinationOwner) {
    this.rootView_ = rootView_;
    this.imgReceiptStatus = imgReceiptStatus;
    this.layoutReceipt = layoutReceipt;
    this.tvClose = tvClose;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiptType = tvReceiptType;
    this.tvMessage = tvMessage;
    this.layoutTransferDetail = layoutTransferDetail;
    this.tvAmount = tvAmount;
    this.tvDestinationAccount = tvDestinationAccount;
    this.tvDestinationOwner = tvDestinationOwner;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SheetIpgReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetIpgReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets this layout's root. attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.sheet_ipg_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetIpgReceiptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.imgReceiptStatus;
      AppCompatImageView imgReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiptStatus == null) {
        break missingId;
      }

      // layoutReceipt is not searched for. The root itself is used, so layoutReceipt and rootView_
      // are always the same view.
      ConstraintLayout layoutReceipt = (ConstraintLayout) rootView;

      id = R.id.tvClose;
      TaraButton tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvReceiptStatus;
      FontTextView tvReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tvReceiptType;
      FontTextView tvReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at the cast above, not
      // with the missing-view exception.
      id = R.id.tvMessage;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.layoutTransferDetail;
      ConstraintLayout layoutTransferDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferDetail == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDestinationAccount;
      FontTextView tvDestinationAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAccount == null) {
        break missingId;
      }

      id = R.id.tvDestinationOwner;
      FontTextView tvDestinationOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationOwner == null) {
        break missingId;
      }

      return new SheetIpgReceiptBinding(imgReceiptStatus, (ConstraintLayout) rootView,
          layoutReceipt, tvReceiptStatus, tvReceiptType, tvClose, tvMessage, layoutTransferDetail, tvAmount, tvDestinationAccount, tvDestinationOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
