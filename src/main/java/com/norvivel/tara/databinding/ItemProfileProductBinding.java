/*
 * Gives typed access to the views of the item_profile_product layout. inflate builds the tree and
 * passes it to bind. bind checks nine required children by ID and passes them with the root to the
 * constructor. The root serves as both rootView and constraintProduct. All fields are final, and
 * the first missing child is reported through a NullPointerException carrying its resource name.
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

/**
 * Implements ViewBinding, so code that handles bindings generically can get the item's top view
 * through getRoot.
 */
public final class ItemProfileProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root to fill this field, so it and rootView are one
   * object.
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
   * Assigns the views as given, with no lookups and no null checks; bind is the path that checks
   * each child exists.
   */
  public ItemProfileProductBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProfileProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so parent only shapes the layout params; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_profile_product, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child is looked up.
      ConstraintLayout constraintProduct = (ConstraintLayout) rootView;

      // Setting id before each lookup means that a break leaves id on the missing child, for
      // example R.id.img_acceptor if the first lookup fails.
      id = R.id.img_acceptor;
      RoundedImageView imgAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptor == null) {
        break missingId;
      }

      id = R.id.img_product;
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_acceptor;
      FontTextView tvAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptor == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      FontTextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_final_price_product;
      FontTextView tvFinalPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_rial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tv_toman;
      FontTextView tvToman = ViewBindings.findChildViewById(rootView, id);
      if (tvToman == null) {
        break missingId;
      }

      // Runs only when none of the nine lookups returned null.
      return new ItemProfileProductBinding((ConstraintLayout) rootView, constraintProduct,
          imgAcceptor, imgProduct, tvAcceptor, tvDiscountPercent, tvFinalPriceProduct,
          tvProductName, tvProductPrice, tvRial, tvToman);
    }
    // Converts the integer id to its package:id/entry name, so the message identifies the layout
    // child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return keeps every caller's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
