/*
 * Holds typed references to the views of the item_pre_login_product layout: a ConstraintLayout
 * root, two RoundedImageView children and seven FontTextView children. inflate reads the layout
 * and hands its root to bind. bind looks up each child in a fixed order and builds the holder only
 * when all are present; otherwise it throws, naming the first absent id. All fields are final, so
 * a holder always refers to the one view tree it was bound to.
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

public final class ItemPreLoginProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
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

  public ItemPreLoginProductBinding(@NonNull ConstraintLayout rootView,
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
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so use
    // the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and attaching is done separately below, so root stays the
    // layout's root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pre_login_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as constraintProduct, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child is checked.
      ConstraintLayout constraintProduct = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. id holds the id being searched, so
      // if tvDiscountPercent and tvToman are both absent, the exception names tvDiscountPercent.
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

      id = R.id.tvToman;
      FontTextView tvToman = ViewBindings.findChildViewById(rootView, id);
      if (tvToman == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constraintProduct.
      return new ItemPreLoginProductBinding((ConstraintLayout) rootView, constraintProduct,
          imgAcceptor, imgProduct, tvAcceptor, tvDiscountPercent, tvFinalPriceProduct,
          tvProductName, tvProductPrice, tvRial, tvToman);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
