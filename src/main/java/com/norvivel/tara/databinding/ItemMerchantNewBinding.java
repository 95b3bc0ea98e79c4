/*
 * Binds the item_merchant_new layout, whose root is a CardView, together with an inner
 * ConstraintLayout, two RoundedImageView children and three FontTextView children. inflate turns
 * the layout into a view tree and passes it to bind. bind resolves six children by id in
 * declaration order and either returns an instance holding all of them or throws
 * NullPointerException naming the first id it failed to find. The root appears under both rootView
 * and cardMerchant.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemMerchantNewBinding implements ViewBinding {
  /**
   * Unlike the other item bindings here, the root type is CardView, and getRoot returns that type.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Holds the root again; bind assigns it by casting the root, not through a child lookup.
   */
  @NonNull
  public final CardView cardMerchant;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final RoundedImageView imgMerchants;

  @NonNull
  public final FontTextView tvCashBackAmount;

  @NonNull
  public final FontTextView tvCashBackTitle;

  @NonNull
  public final FontTextView tvMerchantTitle;

  public ItemMerchantNewBinding(@NonNull CardView rootView, @NonNull CardView cardMerchant,
      @NonNull ConstraintLayout constraint, @NonNull RoundedImageView imgLogo,
      @NonNull RoundedImageView imgMerchants, @NonNull FontTextView tvCashBackAmount,
      @NonNull FontTextView tvCashBackTitle, @NonNull FontTextView tvMerchantTitle) {
    this.rootView = rootView;
    this.cardMerchant = cardMerchant;
    this.constraint = constraint;
    this.imgLogo = imgLogo;
    this.imgMerchants = imgMerchants;
    this.tvCashBackAmount = tvCashBackAmount;
    this.tvCashBackTitle = tvCashBackTitle;
    this.tvMerchantTitle = tvMerchantTitle;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the branch below when
    // requested.
    View root = inflater.inflate(R.layout.item_merchant_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a CardView throws ClassCastException before any id is
      // checked.
      CardView cardMerchant = (CardView) rootView;

      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.constraint);
      if (constraint == null) {
        id = R.id.constraint;
        break missingId;
      }

      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.img_logo);
      if (imgLogo == null) {
        id = R.id.img_logo;
        break missingId;
      }

      RoundedImageView imgMerchants = ViewBindings.findChildViewById(rootView, R.id.img_merchants);
      if (imgMerchants == null) {
        id = R.id.img_merchants;
        break missingId;
      }

      // The ids tv_cashBackAmount and tv_cashBackTitle keep mixed case, unlike the snake_case ids
      // around them; lookups must use them exactly as declared.
      FontTextView tvCashBackAmount = ViewBindings.findChildViewById(rootView, R.id.tv_cashBackAmount);
      if (tvCashBackAmount == null) {
        id = R.id.tv_cashBackAmount;
        break missingId;
      }

      FontTextView tvCashBackTitle = ViewBindings.findChildViewById(rootView, R.id.tv_cashBackTitle);
      if (tvCashBackTitle == null) {
        id = R.id.tv_cashBackTitle;
        break missingId;
      }

      FontTextView tvMerchantTitle = ViewBindings.findChildViewById(rootView, R.id.tv_merchant_title);
      if (tvMerchantTitle == null) {
        id = R.id.tv_merchant_title;
        break missingId;
      }

      return new ItemMerchantNewBinding((CardView) rootView, cardMerchant, constraint, imgLogo,
          imgMerchants, tvCashBackAmount, tvCashBackTitle, tvMerchantTitle);
    }
    // For instance, if img_logo is absent, the thrown message carries its full resource name
    // ending in id/img_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
