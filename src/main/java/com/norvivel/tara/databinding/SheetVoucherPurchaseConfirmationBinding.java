/*
 * Wraps the sheet_voucher_purchase_confirmation layout, whose root is a ConstraintLayout, in a
 * holder of twenty typed child references plus the root. inflate builds the tree from the layout
 * and hands the root to bind, which resolves each child by id in a fixed order. bind either
 * returns a fully populated holder or throws, naming the first id it could not find. The
 * constructor only copies arguments, so any holder built through bind has all twenty references
 * non-null. Callers show getRoot and work through the fields.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Instances are immutable holders whose public final fields point at views inside the bound tree,
 * so changes made through them show on screen directly.
 */
public final class SheetVoucherPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountInfo;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  @NonNull
  public final TaraButton buttonCancel;

  @NonNull
  public final TaraButton buttonConfirm;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final CardView frameWallet;

  /**
   * A ConstraintLayout child; every later lookup still searches from rootView rather than from
   * inside it, so those views are found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout hint;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView iconHint;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceRial;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvNameService;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvWalletName;

  /**
   * Parameters follow field order one for one, and bind passes its lookups positionally.
   * Reordering either side would silently swap views of the same type, for example the two
   * TaraButtons or the FontTextViews.
   */
  public SheetVoucherPurchaseConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountInfo, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull TaraButton buttonCancel,
      @NonNull TaraButton buttonConfirm, @NonNull AppCompatImageView divider,
      @NonNull CardView frameWallet, @NonNull ConstraintLayout hint,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatImageView iconHint,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatImageView imgWalletIcon,
      @NonNull AppCompatTextView title, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvBalance, @NonNull FontTextView tvBalanceRial,
      @NonNull FontTextView tvBalanceTitle, @NonNull FontTextView tvNameService,
      @NonNull FontTextView tvRial, @NonNull FontTextView tvWalletName) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.divider = divider;
    this.frameWallet = frameWallet;
    this.hint = hint;
    this.hintText = hintText;
    this.iconHint = iconHint;
    this.imgLogo = imgLogo;
    this.imgWalletIcon = imgWalletIcon;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceRial = tvBalanceRial;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvNameService = tvNameService;
    this.tvRial = tvRial;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so adding it to a container displays
    // every referenced child.
    return rootView;
  }

  @NonNull
  public static SheetVoucherPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // id always carries the last id tried, which is what the error path reports.
    int id;
    // The labelled block gives every failed lookup one shared exit; a null from any of the twenty
    // lookups skips the rest and the constructor.
    missingId: {
      id = R.id.account_info;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      ConstraintLayout accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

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

      id = R.id.button_cancel;
      TaraButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_wallet;
      CardView frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
        break missingId;
      }

      id = R.id.hint;
      ConstraintLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.icon_hint;
      AppCompatImageView iconHint = ViewBindings.findChildViewById(rootView, id);
      if (iconHint == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_wallet_icon;
      AppCompatImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_name_service;
      FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tv_rial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new SheetVoucherPurchaseConfirmationBinding((ConstraintLayout) rootView, accountInfo,
          bg, bgMainWallet, buttonCancel, buttonConfirm, divider, frameWallet, hint, hintText,
          iconHint, imgLogo, imgWalletIcon, title, tvAmount, tvBalance, tvBalanceRial,
          tvBalanceTitle, tvNameService, tvRial, tvWalletName);
    }
    // Example: if the tree lacks tv_rial but has every earlier id, id still holds R.id.tv_rial
    // here and the message ends with its resource name, even if tv_wallet_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null return, so callers never receive a partly
    // filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SheetVoucherPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetVoucherPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true, inflate would return parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.sheet_voucher_purchase_confirmation, parent, false);
    if (attachToParent) {
      // Attachment happens manually after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so the views are already in parent when bind runs.
    return bind(root);
  }
}
