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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemInvitationHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under divider_item_referral_history passes the lookup.
   */
  @NonNull
  public final View dividerItemReferralHistory;

  @NonNull
  public final AppCompatImageView imgReferralHistory;

  @NonNull
  public final FontTextView txtReferralHistoryAmount;

  /**
   * Typed as TextView, unlike the amount, so the layout may use any TextView under this id and the
   * title id.
   */
  @NonNull
  public final TextView txtReferralHistoryDate;

  @NonNull
  public final TextView txtReferralHistoryTitle;

  public ItemInvitationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerItemReferralHistory, @NonNull AppCompatImageView imgReferralHistory,
      @NonNull FontTextView txtReferralHistoryAmount,
      @NonNull TextView txtReferralHistoryDate,
      @NonNull TextView txtReferralHistoryTitle) {
    this.rootView = rootView;
    this.dividerItemReferralHistory = dividerItemReferralHistory;
    this.imgReferralHistory = imgReferralHistory;
    this.txtReferralHistoryAmount = txtReferralHistoryAmount;
    this.txtReferralHistoryDate = txtReferralHistoryDate;
    this.txtReferralHistoryTitle = txtReferralHistoryTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, which bind needs; when
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_invitation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationHistoryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The divider is checked first, so if it and a later view are both missing, the error names
      // divider_item_referral_history.
      id = R.id.divider_item_referral_history;
      View dividerItemReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemReferralHistory == null) {
        break missingId;
      }

      id = R.id.img_referral_history;
      AppCompatImageView imgReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralHistory == null) {
        break missingId;
      }

      id = R.id.txt_referral_history_amount;
      FontTextView txtReferralHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralHistoryAmount == null) {
        break missingId;
      }

      id = R.id.txt_referral_history_date;
      // Each assignment casts the found view to the declared type, so a view of another class
      // under this id throws ClassCastException rather than the missing-id error.
      TextView txtReferralHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralHistoryDate == null) {
        break missingId;
      }

      id = R.id.txt_referral_history_title;
      TextView txtReferralHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralHistoryTitle == null) {
        break missingId;
      }

      return new ItemInvitationHistoryBinding((ConstraintLayout) rootView,
          dividerItemReferralHistory, imgReferralHistory, txtReferralHistoryAmount,
          txtReferralHistoryDate, txtReferralHistoryTitle);
    }
    // For instance, a missing date view gives "Missing required view with ID:
    // com.norvivel.tara:id/txt_referral_history_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
