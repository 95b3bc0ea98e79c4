/*
 * Holds the root and child views of the item_gold_wallet layout, one of which, constraint, is the
 * root itself. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first missing id.
 * Unlike the lookups, the root is cast to ConstraintLayout partway through, so the binding exposes
 * the same ConstraintLayout as both rootView and constraint.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemGoldWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionCashIn;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Refers to the same object as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Typed as FrameLayout; if the view under this id is another class, bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout constraintCard;

  @NonNull
  public final CardView frameWallet;

  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final FontTextView priorityNumber;

  @NonNull
  public final FontTextView selectionBadge;

  @NonNull
  public final FontTextView titleAdd;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceRial;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvWalletName;

  @NonNull
  public final FontTextView walletRule;

  /**
   * Stores the views positionally with no checks. Eleven parameters are FontTextView or
   * AppCompatImageView, so a swapped pair of the same type compiles and binds the wrong views.
   */
  public ItemGoldWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionCashIn, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull MaterialCheckBox checkbox,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout constraintCard,
      @NonNull CardView frameWallet, @NonNull AppCompatImageView iconAdd,
      @NonNull AppCompatImageView imgWalletIcon, @NonNull FontTextView priorityNumber,
      @NonNull FontTextView selectionBadge, @NonNull FontTextView titleAdd,
      @NonNull FontTextView tvBalance, @NonNull FontTextView tvBalanceRial,
      @NonNull FontTextView tvBalanceTitle, @NonNull FontTextView tvWalletName,
      @NonNull FontTextView walletRule) {
    this.rootView = rootView;
    this.actionCashIn = actionCashIn;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.checkbox = checkbox;
    this.constraint = constraint;
    this.constraintCard = constraintCard;
    this.frameWallet = frameWallet;
    this.iconAdd = iconAdd;
    this.imgWalletIcon = imgWalletIcon;
    this.priorityNumber = priorityNumber;
    this.selectionBadge = selectionBadge;
    this.titleAdd = titleAdd;
    this.tvBalance = tvBalance;
    this.tvBalanceRial = tvBalanceRial;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvWalletName = tvWalletName;
    this.walletRule = walletRule;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root params of the parent's type. Attach stays false so
    // the inflated root is returned, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldWalletBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and id always holds the last one tried, so a layout missing both
    // checkbox and walletRule fails naming checkbox.
    missingId: {
      id = R.id.actionCashIn;
      ConstraintLayout actionCashIn = ViewBindings.findChildViewById(rootView, id);
      if (actionCashIn == null) {
        break missingId;
      }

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

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup here, because constraint is the root itself, so constraint and rootView become
      // the same object and a change through either shows in both. This cast runs before the
      // remaining lookups, so a root that is not a ConstraintLayout fails with ClassCastException
      // even if a later id, such as constraintCard, is also missing.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraintCard;
      FrameLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.frameWallet;
      CardView frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
        break missingId;
      }

      id = R.id.iconAdd;
      AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.imgWalletIcon;
      AppCompatImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.priorityNumber;
      FontTextView priorityNumber = ViewBindings.findChildViewById(rootView, id);
      if (priorityNumber == null) {
        break missingId;
      }

      id = R.id.selectionBadge;
      FontTextView selectionBadge = ViewBindings.findChildViewById(rootView, id);
      if (selectionBadge == null) {
        break missingId;
      }

      id = R.id.titleAdd;
      FontTextView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceRial;
      FontTextView tvBalanceRial = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRial == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      FontTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.walletRule;
      FontTextView walletRule = ViewBindings.findChildViewById(rootView, id);
      if (walletRule == null) {
        break missingId;
      }

      // Casts rootView again for the first argument; it succeeds because the same cast already
      // passed when constraint was set.
      return new ItemGoldWalletBinding((ConstraintLayout) rootView, actionCashIn, bg, bgMainWallet,
          checkbox, constraint, constraintCard, frameWallet, iconAdd, imgWalletIcon, priorityNumber,
          selectionBadge, titleAdd, tvBalance, tvBalanceRial, tvBalanceTitle, tvWalletName,
          walletRule);
    }
    // getResourceName turns the int into the package:type/entry form, so the message shows, for
    // example, the id/checkbox entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
