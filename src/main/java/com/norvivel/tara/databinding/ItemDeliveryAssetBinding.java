/*
 * Gives typed access to the views of the item_delivery_asset layout, which has twelve children
 * under a ConstraintLayout root: a nested ConstraintLayout, a plain View, two image views, a
 * CardView and seven FontTextView labels. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by ID in a fixed order and creates the holder only if
 * all twelve are present. A missing child stops the search and makes bind throw with that child's
 * resource name.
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

public final class ItemDeliveryAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by the available_volume ID; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout availableVolume;

  /**
   * Typed as a plain View, so whatever widget the layout uses under the bg ID is accepted by bind
   * without a narrower cast.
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
  public final FontTextView title;

  @NonNull
  public final FontTextView tvAvailableVolume;

  @NonNull
  public final FontTextView tvAvailableVolumeCurrency;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceCurrency;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvWalletName;

  public ItemDeliveryAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availableVolume, @NonNull View bg,
      @NonNull AppCompatImageView bgMainWallet, @NonNull CardView frameWallet,
      @NonNull AppCompatImageView imgWalletIcon, @NonNull FontTextView title,
      @NonNull FontTextView tvAvailableVolume, @NonNull FontTextView tvAvailableVolumeCurrency,
      @NonNull FontTextView tvBalance, @NonNull FontTextView tvBalanceCurrency,
      @NonNull FontTextView tvBalanceTitle, @NonNull FontTextView tvWalletName) {
    this.rootView = rootView;
    this.availableVolume = availableVolume;
    this.bg = bg;
    this.bgMainWallet = bgMainWallet;
    this.frameWallet = frameWallet;
    this.imgWalletIcon = imgWalletIcon;
    this.title = title;
    this.tvAvailableVolume = tvAvailableVolume;
    this.tvAvailableVolumeCurrency = tvAvailableVolumeCurrency;
    this.tvBalance = tvBalance;
    this.tvBalanceCurrency = tvBalanceCurrency;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent. The root is
    // added to parent afterwards only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_delivery_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAssetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and each sets id first, so a break reports the first absent
      // view. If frame_wallet is missing, available_volume, bg and bg_main_wallet were found, and
      // the eight later IDs are never searched.
      id = R.id.available_volume;
      ConstraintLayout availableVolume = ViewBindings.findChildViewById(rootView, id);
      if (availableVolume == null) {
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

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_available_volume;
      FontTextView tvAvailableVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableVolume == null) {
        break missingId;
      }

      // These IDs mix underscore and camel-case parts. Each must match the layout's android:id
      // exactly, or the lookup returns null and bind throws.
      id = R.id.tv_availableVolumeCurrency;
      FontTextView tvAvailableVolumeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableVolumeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balanceCurrency;
      FontTextView tvBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_balanceTitle;
      FontTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // The root cast requires item_delivery_asset to have a ConstraintLayout at its top. Any
      // other root type throws ClassCastException, but only after all twelve lookups succeed.
      return new ItemDeliveryAssetBinding((ConstraintLayout) rootView, availableVolume, bg,
          bgMainWallet, frameWallet, imgWalletIcon, title, tvAvailableVolume,
          tvAvailableVolumeCurrency, tvBalance, tvBalanceCurrency, tvBalanceTitle, tvWalletName);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
