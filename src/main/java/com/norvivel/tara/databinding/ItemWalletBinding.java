/*
 * Gives typed access to the item_wallet layout: a ConstraintLayout root holding a background view,
 * a card frame, two images and two texts. Each inflate overload ends in bind, which finds every
 * child by ID in the order the fields are declared. It throws a NullPointerException naming the
 * first child that is missing. All fields are final and set only in the constructor, so a binding
 * keeps the same view references for its whole life.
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

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view type carrying the bg ID.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  @NonNull
  public final CardView frameWallet;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final FontTextView tvCashBack;

  @NonNull
  public final FontTextView tvWalletName;

  public ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull CardView frameWallet,
      @NonNull AppCompatImageView imgWalletIcon, @NonNull FontTextView tvCashBack,
      @NonNull FontTextView tvWalletName) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.frameWallet = frameWallet;
    this.imgWalletIcon = imgWalletIcon;
    this.tvCashBack = tvCashBack;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; attaching
    // is done separately so that bind still receives that root.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence; a layout lacking tv_cash_back passes the first four, sets id to
    // R.id.tv_cash_back, breaks out and throws with that name.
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

      id = R.id.tv_cash_back;
      FontTextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemWalletBinding((ConstraintLayout) rootView, bg, bgMainWallet, frameWallet,
          imgWalletIcon, tvCashBack, tvWalletName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
