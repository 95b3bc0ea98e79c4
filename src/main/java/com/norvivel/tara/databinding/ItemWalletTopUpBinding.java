/*
 * Gives typed access to the item_wallet_top_up layout: a ConstraintLayout root with a background,
 * a card, an icon and several balance, title and error texts. bind resolves ten children by ID in
 * declaration order and takes the eleventh reference, constraint, from the root itself, so
 * constraint and rootView are the same object. Callers get a binding from either inflate overload,
 * or from bind on a view that is already inflated. Any missing child ends in a
 * NullPointerException naming its ID.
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

public final class ItemWalletTopUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  /**
   * Holds the root ConstraintLayout again, the same object as rootView; constraintCard is a
   * separate layout found beneath the root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView frameWallet;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceRial;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvErrorWallet;

  @NonNull
  public final FontTextView tvWalletName;

  /**
   * The constructor checks nothing, so a direct call can pass views that do not belong together,
   * while bind finds them all under one root.
   */
  public ItemWalletTopUpBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView frameWallet,
      @NonNull AppCompatImageView imgWalletIcon, @NonNull FontTextView tvBalance,
      @NonNull FontTextView tvBalanceRial, @NonNull FontTextView tvBalanceTitle,
      @NonNull FontTextView tvErrorWallet, @NonNull FontTextView tvWalletName) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.constraint = constraint;
    this.constraintCard = constraintCard;
    this.frameWallet = frameWallet;
    this.imgWalletIcon = imgWalletIcon;
    this.tvBalance = tvBalance;
    this.tvBalanceRial = tvBalanceRial;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvErrorWallet = tvErrorWallet;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgMainWallet;
      AppCompatImageView bgMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (bgMainWallet == null) {
        break missingId;
      }

      // This field has no lookup: the root itself is cast, so it cannot be missing, but a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Each remaining lookup follows the same pattern: set id, search, break on null. If
      // tv_balance_rial is absent, the six lookups before it succeed and the message names
      // R.id.tv_balance_rial.
      id = R.id.constraint_card;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.frame_wallet;
      CardView frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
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

      id = R.id.tv_error_wallet;
      FontTextView tvErrorWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the earlier cast already succeeded.
      return new ItemWalletTopUpBinding((ConstraintLayout) rootView, bg, bgMainWallet, constraint,
          constraintCard, frameWallet, imgWalletIcon, tvBalance, tvBalanceRial, tvBalanceTitle,
          tvErrorWallet, tvWalletName);
    }
    // id cannot be unset here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
