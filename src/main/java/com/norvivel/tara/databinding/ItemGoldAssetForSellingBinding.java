/*
 * Binds the item_gold_asset_for_selling layout to typed fields for twelve child views plus its
 * ConstraintLayout root. A caller inflates through either inflate overload or calls bind on an
 * existing view, and both paths end in bind. bind looks up the twelve children one after another
 * by ID and builds the binding only when every lookup succeeds. Otherwise it throws with the name
 * of the first missing ID. The fields are final, so the references never change after
 * construction.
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

public final class ItemGoldAssetForSellingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. bind finds it before any other child, so its ID is
   * the first one reported when several are missing.
   */
  @NonNull
  public final ConstraintLayout availableVolume;

  /**
   * Typed as plain View, so any view type with ID bg satisfies the lookup. Only View methods are
   * available through this field.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgMainWallet;

  /**
   * A CardView, so the view with ID frameWallet must be a CardView or the assignment in bind
   * throws ClassCastException.
   */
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

  /**
   * Takes the root first and then the twelve children in the same order bind looks them up. All of
   * them are required to be non-null.
   */
  public ItemGoldAssetForSellingBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldAssetForSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldAssetForSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, which bind requires. A parent
    // given here only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_gold_asset_for_selling, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldAssetForSellingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves id on the missing view. For
    // example, if tvBalance is absent, id equals R.id.tvBalance and the checks after it are
    // skipped.
    missingId: {
      id = R.id.availableVolume;
      ConstraintLayout availableVolume = ViewBindings.findChildViewById(rootView, id);
      if (availableVolume == null) {
        break missingId;
      }

      id = R.id.bg;
      // Because bg is declared as View, this lookup cannot fail on type, only on absence.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgMainWallet;
      AppCompatImageView bgMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (bgMainWallet == null) {
        break missingId;
      }

      id = R.id.frameWallet;
      CardView frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
        break missingId;
      }

      id = R.id.imgWalletIcon;
      AppCompatImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAvailableVolume;
      FontTextView tvAvailableVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableVolume == null) {
        break missingId;
      }

      id = R.id.tvAvailableVolumeCurrency;
      FontTextView tvAvailableVolumeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableVolumeCurrency == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceCurrency;
      FontTextView tvBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCurrency == null) {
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

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all twelve children were found.
      return new ItemGoldAssetForSellingBinding((ConstraintLayout) rootView, availableVolume, bg,
          bgMainWallet, frameWallet, imgWalletIcon, title, tvAvailableVolume,
          tvAvailableVolumeCurrency, tvBalance, tvBalanceCurrency, tvBalanceTitle, tvWalletName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // exception raised is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
