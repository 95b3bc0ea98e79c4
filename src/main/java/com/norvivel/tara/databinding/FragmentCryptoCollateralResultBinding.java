/*
 * Binds the crypto collateral result layout to a typed holder exposing its ConstraintLayout root
 * and six child views: a stepper, a close button, two images, a RelativeLayout and a description
 * text. inflate loads the layout and hands its root to bind. bind looks up each child by id and
 * either returns a complete instance or throws, naming the first id it could not find.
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

public final class FragmentCryptoCollateralResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btClose;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvDescription;

  /**
   * Holds the views without validation. Only bind, after all six lookups succeed, guarantees they
   * are non-null.
   */
  public FragmentCryptoCollateralResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btClose,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout rel, @NonNull FontTextView tvDescription) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btClose = btClose;
    this.img = img;
    this.imgBack = imgBack;
    this.rel = rel;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoCollateralResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false, so
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoCollateralResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root. The optional addView below does
    // the attaching, and bind works on that same root either way.
    View root = inflater.inflate(R.layout.fragment_crypto_collateral_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoCollateralResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Breaking out of this block leaves id at the lookup that failed. Success returns inside the
    // block, so the code after it only builds the error.
    missingId: {
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btClose;
      TaraButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCryptoCollateralResultBinding((ConstraintLayout) rootView,
          authStepperView, btClose, img, imgBack, rel, tvDescription);
    }
    // For instance, a missing btClose leaves id equal to R.id.btClose, whose resource name then
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
