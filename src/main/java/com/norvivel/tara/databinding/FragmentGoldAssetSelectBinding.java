/*
 * Holds typed references to the 14 child views of R.layout.fragment_gold_asset_select plus its
 * ConstraintLayout root, among them a RecyclerView, a TaraButton, a CardView and several
 * FontTextView labels. inflate builds the layout and passes its root to bind. bind looks up each
 * child by ID in declaration order, stops at the first one it cannot find and throws a
 * NullPointerException carrying that ID's resource name; otherwise it constructs the object.
 * Nothing beyond the view references is stored, and getRoot returns the root that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentGoldAssetSelectBinding implements ViewBinding {
   /**
    * Root of the layout. bind casts its argument to ConstraintLayout, so a root of any other type
    * throws ClassCastException after all lookups have succeeded.
    */
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Typed only as View, so its lookup accepts a view of any class carrying R.id.bg, unlike the
    * other fields, whose lookups require the declared type.
    */
   @NonNull
   public final View bg;

   @NonNull
   public final AppCompatImageView bgMainWallet;

   @NonNull
   public final TaraButton buttonContinue;

   @NonNull
   public final CardView frameWallet;

   @NonNull
   public final AppCompatImageView imgWalletIcon;

   @NonNull
   public final RecyclerView rvDeliveryGold;

   @NonNull
   public final FontTextView textError;

   @NonNull
   public final FontTextView totalAssetLabel;

   @NonNull
   public final FontTextView totalAssetValue;

   @NonNull
   public final FontTextView tvBalance;

   @NonNull
   public final FontTextView tvBalanceCurrency;

   @NonNull
   public final FontTextView tvBalanceTitle;

   @NonNull
   public final FontTextView tvWalletName;

   @NonNull
   public final ConstraintLayout wallet;

   /**
    * Stores its arguments as given. Positions must line up with the call at the end of bind, where
    * swapping two of the seven FontTextView arguments would compile but bind the wrong labels.
    */
   public FragmentGoldAssetSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
           @NonNull AppCompatImageView bgMainWallet, @NonNull TaraButton buttonContinue,
           @NonNull CardView frameWallet, @NonNull AppCompatImageView imgWalletIcon,
           @NonNull RecyclerView rvDeliveryGold, @NonNull FontTextView textError,
           @NonNull FontTextView totalAssetLabel, @NonNull FontTextView totalAssetValue,
           @NonNull FontTextView tvBalance, @NonNull FontTextView tvBalanceCurrency,
           @NonNull FontTextView tvBalanceTitle, @NonNull FontTextView tvWalletName,
           @NonNull ConstraintLayout wallet) {
      this.rootView = rootView;
      this.bg = bg;
      this.bgMainWallet = bgMainWallet;
      this.buttonContinue = buttonContinue;
      this.frameWallet = frameWallet;
      this.imgWalletIcon = imgWalletIcon;
      this.rvDeliveryGold = rvDeliveryGold;
      this.textError = textError;
      this.totalAssetLabel = totalAssetLabel;
      this.totalAssetValue = totalAssetValue;
      this.tvBalance = tvBalance;
      this.tvBalanceCurrency = tvBalanceCurrency;
      this.tvBalanceTitle = tvBalanceTitle;
      this.tvWalletName = tvWalletName;
      this.wallet = wallet;
   }

   @Override
   @NonNull
   public final ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Each step records id before its lookup, so a break leaves the failing ID in place, and the
    * first missing view wins. If both frameWallet and wallet are absent, the message names
    * frameWallet, because it is checked fourth.
    */
   @NonNull
   public static FragmentGoldAssetSelectBinding bind(@NonNull View rootView) {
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

         id = R.id.buttonContinue;
         TaraButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
         if (buttonContinue == null) {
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

         id = R.id.rvDeliveryGold;
         RecyclerView rvDeliveryGold = ViewBindings.findChildViewById(rootView, id);
         if (rvDeliveryGold == null) {
            break missingId;
         }

         id = R.id.textError;
         FontTextView textError = ViewBindings.findChildViewById(rootView, id);
         if (textError == null) {
            break missingId;
         }

         id = R.id.totalAssetLabel;
         FontTextView totalAssetLabel = ViewBindings.findChildViewById(rootView, id);
         if (totalAssetLabel == null) {
            break missingId;
         }

         id = R.id.totalAssetValue;
         FontTextView totalAssetValue = ViewBindings.findChildViewById(rootView, id);
         if (totalAssetValue == null) {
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

         id = R.id.wallet;
         ConstraintLayout wallet = ViewBindings.findChildViewById(rootView, id);
         if (wallet == null) {
            break missingId;
         }

         // Reached only when all 14 lookups returned non-null.
         return new FragmentGoldAssetSelectBinding((ConstraintLayout) rootView, bg, bgMainWallet,
                 buttonContinue, frameWallet, imgWalletIcon, rvDeliveryGold, textError,
                 totalAssetLabel, totalAssetValue, tvBalance, tvBalanceCurrency, tvBalanceTitle,
                 tvWalletName, wallet);
      }
      // Converts the numeric ID left in id into a readable resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with no parent and no attachment, leaving the returned root detached.
    */
   @NonNull
   public static FragmentGoldAssetSelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always inflates with attach false, so the inflater returns the layout root instead of parent,
    * which bind needs for its cast. A true attachToParent then adds the root with addView and
    * requires a non-null parent.
    */
   @NonNull
   public static FragmentGoldAssetSelectBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_gold_asset_select, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
