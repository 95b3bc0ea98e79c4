/*
 * Binds twenty named children of a ConstraintLayout-rooted confirmation layout: a wallet card and
 * images, balance and amount labels, a hint row, a title, and cancel and confirm buttons. bind
 * resolves them one by one in constructor-parameter order and gives up at the first id not found,
 * naming it in a NullPointerException. The binding is built only when all twenty resolve. Both
 * inflate overloads create the tree detached, optionally add it to the parent, then run the same
 * bind, so a missing view surfaces right after inflation rather than at first use.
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

public final class BillPaymentConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountInfo;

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
   * The parameter order must line up with the single call in bind. Seven parameters are
   * FontTextView and five are AppCompatImageView, so swapping two of the same type still compiles
   * and silently binds the wrong views.
   */
  public BillPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static BillPaymentConfirmBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup that just ran. When a lookup returns null, the break jumps
    // past the return with id still pointing at that view, for example R.id.hint_text if the hint
    // label is absent, and the message below is built from it.
    int id;
    missingId: {
      id = R.id.account_info;
      // findChildViewById searches below rootView and the result is cast to the declared type. A
      // view that exists under this id but has another class throws ClassCastException instead of
      // the missing-view error.
      ConstraintLayout accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.bg;
      // bg is typed as a plain View, so any widget at this id passes; only its presence is
      // checked.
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

      id = R.id.hint_text;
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

      // title and hintText are AppCompatTextView, while the amount, balance and wallet labels
      // below are FontTextView. The layout must declare each view with a matching class for these
      // assignments to succeed.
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

      // The root cast is the last check and runs only after all twenty children were found. A
      // layout with every id but a different root class fails here with ClassCastException.
      return new BillPaymentConfirmBinding((ConstraintLayout) rootView, accountInfo, bg, bgMainWallet,
          buttonCancel, buttonConfirm, divider, frameWallet, hint, hintText, iconHint, imgLogo,
          imgWalletIcon, title, tvAmount, tvBalance, tvBalanceRial, tvBalanceTitle, tvNameService,
          tvRial, tvWalletName);
    }
    // The name comes from the root's Resources, which gives the full package:type/entry form used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BillPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout params. Attaching
    // is done by addView, and asking for it with a null parent throws there.
    View root = inflater.inflate(R.layout.bill_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
