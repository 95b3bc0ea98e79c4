/*
 * Gives typed access to the item_voucher_slider layout: a MaterialCardView root and the voucher
 * image inside it. bind needs only the image lookup to succeed, and it exposes the card twice, as
 * rootView and as constraintVoucher.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.tara.R;

public final class ItemVoucherSliderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same instance as rootView; bind does not search for it.
   */
  @NonNull
  public final MaterialCardView constraintVoucher;

  @NonNull
  public final AppCompatImageView imgVoucher;

  public ItemVoucherSliderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView constraintVoucher, @NonNull AppCompatImageView imgVoucher) {
    this.rootView = rootView;
    this.constraintVoucher = constraintVoucher;
    this.imgVoucher = imgVoucher;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_voucher_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so only the image can be missing; a root that is not a
      // MaterialCardView throws ClassCastException instead of the NullPointerException below.
      MaterialCardView constraintVoucher = (MaterialCardView) rootView;

      id = R.id.img_voucher;
      // If img_voucher is absent, id already holds its value, which the message below reports.
      AppCompatImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      return new ItemVoucherSliderBinding((MaterialCardView) rootView, constraintVoucher,
          imgVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
