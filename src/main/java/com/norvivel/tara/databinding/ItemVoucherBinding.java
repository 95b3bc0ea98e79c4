/*
 * Gives typed access to six child views of the item_voucher layout, a purchase button, two images
 * and three texts, under a ConstraintLayout root. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, then hand it to bind. bind resolves the children in a
 * fixed order and throws at the first one missing. A returned instance therefore has every
 * reference set, and none of them changes because all fields are final.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonPurchase;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvAmountRial;

  public ItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonPurchase, @NonNull AppCompatImageView divider,
      @NonNull FontTextView header, @NonNull AppCompatImageView imgHeader,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvAmountRial) {
    this.rootView = rootView;
    this.buttonPurchase = buttonPurchase;
    this.divider = divider;
    this.header = header;
    this.imgHeader = imgHeader;
    this.tvAmount = tvAmount;
    this.tvAmountRial = tvAmountRial;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    // Attaching happens only here, after inflation; a null parent with attachToParent true throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being resolved, so after a break the message names the first absent view; a
    // layout lacking both divider and tv_amount reports only divider.
    missingId: {
      id = R.id.button_purchase;
      TaraButton buttonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchase == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_rial;
      FontTextView tvAmountRial = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRial == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind gets a view that is not a
      // ConstraintLayout.
      return new ItemVoucherBinding((ConstraintLayout) rootView, buttonPurchase, divider, header,
          imgHeader, tvAmount, tvAmountRial);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
