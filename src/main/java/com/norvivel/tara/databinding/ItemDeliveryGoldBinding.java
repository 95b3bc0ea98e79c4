/*
 * Gives typed access to the item_delivery_gold layout: three image views, four FontTextView labels
 * and the ConstraintLayout root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the seven children by ID in a fixed order and builds the holder only when
 * all are found. A missing child ends the search at once, and bind throws naming that child's ID.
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

public final class ItemDeliveryGoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView assetValueRial;

  /**
   * Only the view reference is kept; this class attaches no click handling.
   */
  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final FontTextView goldCommission;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvQuantity;

  public ItemDeliveryGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView assetValueRial, @NonNull AppCompatImageView btnDecrease,
      @NonNull AppCompatImageView btnIncrease, @NonNull FontTextView goldCommission,
      @NonNull AppCompatImageView image, @NonNull FontTextView title,
      @NonNull FontTextView tvQuantity) {
    this.rootView = rootView;
    this.assetValueRial = assetValueRial;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.goldCommission = goldCommission;
    this.image = image;
    this.title = title;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent. The later
    // addView runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_delivery_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching. If gold_commission is missing, for example, the three
      // IDs before it were found, the message names gold_commission, and image, title and
      // tv_quantity are not searched.
      id = R.id.asset_value_rial;
      FontTextView assetValueRial = ViewBindings.findChildViewById(rootView, id);
      if (assetValueRial == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      AppCompatImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      AppCompatImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.gold_commission;
      FontTextView goldCommission = ViewBindings.findChildViewById(rootView, id);
      if (goldCommission == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The title ID is searched only under this rootView, so other views with the same ID
      // elsewhere in the window do not affect the result.
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      FontTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new ItemDeliveryGoldBinding((ConstraintLayout) rootView, assetValueRial, btnDecrease,
          btnIncrease, goldCommission, image, title, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
