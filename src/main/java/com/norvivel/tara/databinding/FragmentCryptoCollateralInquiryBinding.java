/*
 * Wraps the crypto collateral inquiry layout in a typed holder that exposes its ConstraintLayout
 * root and eleven child views as final fields. Both inflate overloads inflate the layout and pass
 * the result to bind. bind can also be called directly on a root inflated elsewhere. It resolves
 * every child by id in a fixed order and builds an instance only when all are found, throwing
 * otherwise. After construction the instance keeps no other state, so its fields may be read in
 * any order.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentCryptoCollateralInquiryBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and the value getRoot returns. bind casts the given
   * root to ConstraintLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton buttonContinue;

  @NonNull
  public final FontTextView cryptoDescription;

  @NonNull
  public final FontTextView cryptoDescriptionMore;

  @NonNull
  public final FontTextView cryptoInquiryResult;

  @NonNull
  public final FontTextView cryptoTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the views as given and checks none of them. The non-null guarantee on the fields comes
   * from bind, which calls this only after every lookup has succeeded.
   */
  public FragmentCryptoCollateralInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton buttonContinue,
      @NonNull FontTextView cryptoDescription, @NonNull FontTextView cryptoDescriptionMore,
      @NonNull FontTextView cryptoInquiryResult, @NonNull FontTextView cryptoTitle,
      @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout rel,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.buttonContinue = buttonContinue;
    this.cryptoDescription = cryptoDescription;
    this.cryptoDescriptionMore = cryptoDescriptionMore;
    this.cryptoInquiryResult = cryptoInquiryResult;
    this.cryptoTitle = cryptoTitle;
    this.divider = divider;
    this.icon = icon;
    this.imgBack = imgBack;
    this.rel = rel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoCollateralInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoCollateralInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent. parent is still passed so the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_crypto_collateral_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoCollateralInquiryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id. The
    // success path returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TaraButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cryptoDescription;
      FontTextView cryptoDescription = ViewBindings.findChildViewById(rootView, id);
      if (cryptoDescription == null) {
        break missingId;
      }

      id = R.id.cryptoDescriptionMore;
      FontTextView cryptoDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (cryptoDescriptionMore == null) {
        break missingId;
      }

      id = R.id.cryptoInquiryResult;
      FontTextView cryptoInquiryResult = ViewBindings.findChildViewById(rootView, id);
      if (cryptoInquiryResult == null) {
        break missingId;
      }

      id = R.id.cryptoTitle;
      FontTextView cryptoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so every constructor
      // argument is present.
      return new FragmentCryptoCollateralInquiryBinding((ConstraintLayout) rootView,
          authStepperView, buttonContinue, cryptoDescription, cryptoDescriptionMore,
          cryptoInquiryResult, cryptoTitle, divider, icon, imgBack, rel, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if buttonContinue
    // is absent, id still holds R.id.buttonContinue and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
