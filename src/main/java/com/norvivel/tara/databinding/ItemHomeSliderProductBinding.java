/*
 * Holds typed references to the views of one product card in a home slider. These are the product
 * and acceptor images, the acceptor name, the product name, the original price, the discount
 * percent, the final price and two currency labels. inflate builds the card layout and passes it
 * to bind, which takes the root itself as the product container and then resolves the nine child
 * views by id in a fixed order. The first child that cannot be found stops the lookup, and its id
 * is reported in a NullPointerException, so a returned binding never holds a null field.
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

public final class ItemHomeSliderProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either reference apply to the
   * whole card.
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
   * The parameter order follows the field order; bind passes the same object for rootView and
   * constraintProduct.
   */
  public ItemHomeSliderProductBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeSliderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_slider_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderProductBinding bind(@NonNull View rootView) {
    // id holds the last id tried. For example, if the images, tvAcceptor and tvDiscountPercent
    // resolve but tvFinalPriceProduct does not, the block breaks with id set to
    // tvFinalPriceProduct and the message names it.
    int id;
    // The cast of the root to ConstraintLayout inside this block runs before any lookup. A root of
    // another type therefore throws ClassCastException before any id is checked.
    missingId: {
      // The root layout doubles as the product container.
      ConstraintLayout constraintProduct = (ConstraintLayout) rootView;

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

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      // tvToman is the last lookup, so reaching the return means all nine children were found.
      id = R.id.tvToman;
      FontTextView tvToman = ViewBindings.findChildViewById(rootView, id);
      if (tvToman == null) {
        break missingId;
      }

      // This second cast repeats the first one and cannot fail once the first has succeeded.
      return new ItemHomeSliderProductBinding((ConstraintLayout) rootView, constraintProduct,
          imgAcceptor, imgProduct, tvAcceptor, tvDiscountPercent, tvFinalPriceProduct, tvProductName,
          tvProductPrice, tvRial, tvToman);
    }
    // getResourceName converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
