/*
 * Binds the sheet_bnpl_gift_step1 layout; inflate always ends in bind, and bind requires four
 * children. bind throws a NullPointerException naming the first child not found, before any
 * binding object exists. Once all four are found, the constructor stores them alongside the root.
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

public final class SheetBnplGiftStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as FontTextView rather than a button class, so the view with this id must be a
   * FontTextView or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final FontTextView btnTransfer;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final FontTextView tvGiftDescription;

  @NonNull
  public final FontTextView tvGiftTitle;

  /**
   * Takes imgGift first and the root second, unlike the field order; bind passes its arguments in
   * exactly this order.
   */
  public SheetBnplGiftStep1Binding(@NonNull AppCompatImageView imgGift,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView btnTransfer,
      @NonNull FontTextView tvGiftDescription, @NonNull FontTextView tvGiftTitle) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.imgGift = imgGift;
    this.tvGiftDescription = tvGiftDescription;
    this.tvGiftTitle = tvGiftTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBnplGiftStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBnplGiftStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root comes back; attaching, if requested,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_bnpl_gift_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBnplGiftStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btnTransfer and imgGift are found but tvGiftDescription is not, id ends as
    // R.id.tvGiftDescription and tvGiftTitle is never looked up.
    missingId: {
      id = R.id.btnTransfer;
      FontTextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tvGiftDescription;
      FontTextView tvGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescription == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      FontTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      return new SheetBnplGiftStep1Binding(imgGift, (ConstraintLayout) rootView, btnTransfer,
          tvGiftDescription, tvGiftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
