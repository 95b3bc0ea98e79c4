/*
 * Binds the item_slider_product layout: a ConstraintLayout root, two RoundedImageView children and
 * seven FontTextView children, all required. The inflate overloads pass the inflated tree to bind.
 * bind first takes the root itself as constraintProduct, then resolves the other nine ids one by
 * one. The first missing id breaks out of the block and is reported through a NullPointerException
 * carrying its resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemSliderProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When the binding is built by bind, this is the same object as rootView. Changes made through
   * either field affect the single root layout.
   */
  @NonNull
  public final ConstraintLayout constraintProduct;

  @NonNull
  public final RoundedImageView imgAcceptor;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final FontTextView tvAcceptor;

  @NonNull
  public final FontTextView tvDiscountPercent;

  @NonNull
  public final FontTextView tvFinalPriceProduct;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPrice;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvToman;

  /**
   * Takes eleven views in field order and stores them as given, with no checks. The not-null
   * guarantee therefore rests on bind or on a direct caller.
   */
  public ItemSliderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintProduct, @NonNull RoundedImageView imgAcceptor,
      @NonNull RoundedImageView imgProduct, @NonNull FontTextView tvAcceptor,
      @NonNull FontTextView tvDiscountPercent, @NonNull FontTextView tvFinalPriceProduct,
      @NonNull FontTextView tvProductName, @NonNull FontTextView tvProductPrice,
      @NonNull FontTextView tvRial, @NonNull FontTextView tvToman) {
    this.rootView = rootView;
    this.constraintProduct = constraintProduct;
    this.imgAcceptor = imgAcceptor;
    this.imgProduct = imgProduct;
    this.tvAcceptor = tvAcceptor;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvFinalPriceProduct = tvFinalPriceProduct;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRial = tvRial;
    this.tvToman = tvToman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when attachToParent is true; that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as constraintProduct
      ConstraintLayout constraintProduct = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported. No id lookup is made for
      // constraintProduct.
      id = R.id.imgAcceptor;
      RoundedImageView imgAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptor == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvAcceptor;
      FontTextView tvAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptor == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercent;
      FontTextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvFinalPriceProduct;
      FontTextView tvFinalPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceProduct == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the message names the earliest gap. If tvRial and
      // tvToman are both absent, id is still R.id.tvRial at the break, and that name is reported.
      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvToman;
      FontTextView tvToman = ViewBindings.findChildViewById(rootView, id);
      if (tvToman == null) {
        break missingId;
      }

      return new ItemSliderProductBinding((ConstraintLayout) rootView, constraintProduct,
          imgAcceptor, imgProduct, tvAcceptor, tvDiscountPercent, tvFinalPriceProduct,
          tvProductName, tvProductPrice, tvRial, tvToman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
