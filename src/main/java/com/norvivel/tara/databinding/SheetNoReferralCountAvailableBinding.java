/*
 * Gives typed access to the sheet_no_referral_count_available layout: a dismiss button of type
 * TaraMaterialButton, an image, a header and a description, inside a ConstraintLayout root. Both
 * inflate methods produce the view and pass it to bind, and bind may also be used alone on a view
 * the caller inflated. Each of the four ids is looked up in turn, and the binding is built only
 * when none is null.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class SheetNoReferralCountAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraMaterialButton btnNoInvitationDismiss;

  @NonNull
  public final AppCompatImageView imgSheetNoReferral;

  @NonNull
  public final TextView txtSheetNoReferralDescription;

  @NonNull
  public final TextView txtSheetNoReferralHeader;

  /**
   * Parameters follow field order with the root first; description and header are both TextView
   * and adjacent, so passing them swapped would still compile.
   */
  public SheetNoReferralCountAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraMaterialButton btnNoInvitationDismiss,
      @NonNull AppCompatImageView imgSheetNoReferral,
      @NonNull TextView txtSheetNoReferralDescription,
      @NonNull TextView txtSheetNoReferralHeader) {
    this.rootView = rootView;
    this.btnNoInvitationDismiss = btnNoInvitationDismiss;
    this.imgSheetNoReferral = imgSheetNoReferral;
    this.txtSheetNoReferralDescription = txtSheetNoReferralDescription;
    this.txtSheetNoReferralHeader = txtSheetNoReferralHeader;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetNoReferralCountAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetNoReferralCountAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the attach happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_no_referral_count_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetNoReferralCountAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the dismiss button is found but img_sheet_no_referral is not, the break leaves id at that
    // image id and the exception names it; later lookups do not run.
    missingId: {
      id = R.id.btn_no_invitation_dismiss;
      TaraMaterialButton btnNoInvitationDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnNoInvitationDismiss == null) {
        break missingId;
      }

      id = R.id.img_sheet_no_referral;
      AppCompatImageView imgSheetNoReferral = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetNoReferral == null) {
        break missingId;
      }

      id = R.id.txt_sheet_no_referral_description;
      TextView txtSheetNoReferralDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetNoReferralDescription == null) {
        break missingId;
      }

      id = R.id.txt_sheet_no_referral_header;
      TextView txtSheetNoReferralHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetNoReferralHeader == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new SheetNoReferralCountAvailableBinding((ConstraintLayout) rootView,
          btnNoInvitationDismiss, imgSheetNoReferral, txtSheetNoReferralDescription,
          txtSheetNoReferralHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
