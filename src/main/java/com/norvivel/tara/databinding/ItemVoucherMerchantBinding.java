/*
 * Gives typed access to the item_voucher_merchant layout, whose CardView root holds a
 * ConstraintLayout, two images and a merchant name text. bind looks up the children under the root
 * in order and throws, naming the first missing ID. The root field is not looked up; it is the
 * root view itself, so root and rootView refer to the same CardView. Callers usually reach bind
 * through one of the inflate overloads.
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

public final class ItemVoucherMerchantBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Holds the same CardView as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final FontTextView tvMerchantName;

  public ItemVoucherMerchantBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgLogo, @NonNull CardView root,
      @NonNull FontTextView tvMerchantName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.img = img;
    this.imgLogo = imgLogo;
    this.root = root;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_voucher_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherMerchantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for; a root that is not a
      // CardView throws ClassCastException here, before tv_merchant_name is checked.
      CardView root = (CardView) rootView;

      id = R.id.tv_merchant_name;
      FontTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      return new ItemVoucherMerchantBinding((CardView) rootView, constraint, img, imgLogo, root,
          tvMerchantName);
    }
    // A missing child such as img_logo reaches this point with id set to R.id.img_logo, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
