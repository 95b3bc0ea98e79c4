/*
 * Inflates or binds the item_purchase_voucher_wallet layout and keeps typed references to its
 * ConstraintLayout root and nine children: a plain View, three AppCompatImageViews, a CardView and
 * four FontTextViews. Both inflate overloads end in bind, which looks the children up one at a
 * time and throws on the first missing id, so a binding exists only when all nine were found. The
 * fields are final and set once in the constructor, so each binding stays tied to the view tree it
 * was built from.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemPurchaseVoucherWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  @NonNull
  public final CardView frameWallet;

  @NonNull
  public final AppCompatImageView imgSelectionStatus;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceRial;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvWalletName;

  /**
   * Takes the ten views in the same order as the fields, root first; bind passes them in that
   * order.
   */
  public ItemPurchaseVoucherWalletBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull CardView frameWallet,
      @NonNull AppCompatImageView imgSelectionStatus, @NonNull AppCompatImageView imgWalletIcon,
      @NonNull FontTextView tvBalance, @NonNull FontTextView tvBalanceRial,
      @NonNull FontTextView tvBalanceTitle, @NonNull FontTextView tvWalletName) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.frameWallet = frameWallet;
    this.imgSelectionStatus = imgSelectionStatus;
    this.imgWalletIcon = imgWalletIcon;
    this.tvBalance = tvBalance;
    this.tvBalanceRial = tvBalanceRial;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseVoucherWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseVoucherWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; attaching is
    // done by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_voucher_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseVoucherWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, so if both frame_wallet and tv_balance are absent the message
    // names frame_wallet, the first one tried.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_main_wallet;
      AppCompatImageView bgMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (bgMainWallet == null) {
        break missingId;
      }

      id = R.id.frame_wallet;
      CardView frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
        break missingId;
      }

      id = R.id.img_selection_status;
      AppCompatImageView imgSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionStatus == null) {
        break missingId;
      }

      id = R.id.img_wallet_icon;
      AppCompatImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_rial;
      FontTextView tvBalanceRial = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRial == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      FontTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemPurchaseVoucherWalletBinding((ConstraintLayout) rootView, bg, bgMainWallet,
          frameWallet, imgSelectionStatus, imgWalletIcon, tvBalance, tvBalanceRial, tvBalanceTitle,
          tvWalletName);
    }
    // getResourceName turns the kept id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
