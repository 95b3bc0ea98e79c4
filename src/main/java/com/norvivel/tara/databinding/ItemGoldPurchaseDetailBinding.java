/*
 * Holds direct references to the child views of the item_gold_purchase_detail layout, so callers
 * can fill them without repeated id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and hands them all to
 * the constructor. It stops at the first id it cannot find and throws a NullPointerException
 * naming that id, so a binding returned by bind has every field set. The root must be a
 * ConstraintLayout, because bind casts it before building the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemGoldPurchaseDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CardView frameWallet;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so setting
   * visibility on this one view changes all of them together.
   */
  @NonNull
  public final Group groupHoldingTime;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final FontTextView labelHoldingTime;

  @NonNull
  public final FontTextView labelPaymentTime;

  @NonNull
  public final FontTextView labelVolume;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvAmountRial;

  @NonNull
  public final FontTextView tvWalletName;

  @NonNull
  public final FontTextView valueHoldingTime;

  @NonNull
  public final FontTextView valuePaymentTime;

  @NonNull
  public final FontTextView valueVolume;

  public ItemGoldPurchaseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull CardView frameWallet, @NonNull Group groupHoldingTime,
      @NonNull AppCompatImageView imgWalletIcon, @NonNull FontTextView labelHoldingTime,
      @NonNull FontTextView labelPaymentTime, @NonNull FontTextView labelVolume,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvAmountRial,
      @NonNull FontTextView tvWalletName, @NonNull FontTextView valueHoldingTime,
      @NonNull FontTextView valuePaymentTime, @NonNull FontTextView valueVolume) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.frameWallet = frameWallet;
    this.groupHoldingTime = groupHoldingTime;
    this.imgWalletIcon = imgWalletIcon;
    this.labelHoldingTime = labelHoldingTime;
    this.labelPaymentTime = labelPaymentTime;
    this.labelVolume = labelVolume;
    this.tvAmount = tvAmount;
    this.tvAmountRial = tvAmountRial;
    this.tvWalletName = tvWalletName;
    this.valueHoldingTime = valueHoldingTime;
    this.valuePaymentTime = valuePaymentTime;
    this.valueVolume = valueVolume;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no parent
   * to turn them into layout params.
   */
  @NonNull
  public static ItemGoldPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since the view is then added through
   * parent.addView.
   */
  @NonNull
  public static ItemGoldPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false turns the root's layout attributes into params of
    // the parent's type. The returned view is the inflated root rather than the parent, and the
    // add below happens only when asked.
    View root = inflater.inflate(R.layout.item_gold_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves trees inflated elsewhere. findChildViewById searches below rootView, so the root's
   * own id is never matched. A found view whose class differs from the declared local type fails
   * with ClassCastException at its assignment.
   */
  @NonNull
  public static ItemGoldPurchaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id. Because
    // lookups run in this order, a layout lacking both divider1 and tvAmount fails naming
    // divider1.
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.frameWallet;
      CardView frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
        break missingId;
      }

      id = R.id.groupHoldingTime;
      Group groupHoldingTime = ViewBindings.findChildViewById(rootView, id);
      if (groupHoldingTime == null) {
        break missingId;
      }

      id = R.id.imgWalletIcon;
      AppCompatImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.labelHoldingTime;
      FontTextView labelHoldingTime = ViewBindings.findChildViewById(rootView, id);
      if (labelHoldingTime == null) {
        break missingId;
      }

      id = R.id.labelPaymentTime;
      FontTextView labelPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentTime == null) {
        break missingId;
      }

      id = R.id.labelVolume;
      FontTextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountRial;
      FontTextView tvAmountRial = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRial == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.valueHoldingTime;
      FontTextView valueHoldingTime = ViewBindings.findChildViewById(rootView, id);
      if (valueHoldingTime == null) {
        break missingId;
      }

      id = R.id.valuePaymentTime;
      FontTextView valuePaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (valuePaymentTime == null) {
        break missingId;
      }

      id = R.id.valueVolume;
      FontTextView valueVolume = ViewBindings.findChildViewById(rootView, id);
      if (valueVolume == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemGoldPurchaseDetailBinding((ConstraintLayout) rootView, bg, bgMainWallet,
          divider1, divider2, divider3, frameWallet, groupHoldingTime, imgWalletIcon,
          labelHoldingTime, labelPaymentTime, labelVolume, tvAmount, tvAmountRial, tvWalletName,
          valueHoldingTime, valuePaymentTime, valueVolume);
    }
    // getResourceName gives the package:type/entry form, so the message names, for example, the
    // id/bg entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
