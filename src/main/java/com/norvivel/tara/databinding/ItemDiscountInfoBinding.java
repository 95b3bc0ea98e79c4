/*
 * Binds the item_discount_info layout: a ConstraintLayout root holding a DisableDiscountView, an
 * image, two RecyclerViews, a plain TextView and a FontTextView. The inflate overloads inflate the
 * layout and pass the root to bind, which resolves the six children by id one after another. The
 * first id not found stops the search and becomes the text of a NullPointerException, so a
 * returned binding always has every field set.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.discountItemCard.DisableDiscountView;

public final class ItemDiscountInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name matches the view id R.id.diableDiscountComponent looked up in bind, spelling
   * included.
   */
  @NonNull
  public final DisableDiscountView diableDiscountComponent;

  @NonNull
  public final AppCompatImageView imgItemDiscountInfo;

  /**
   * The two RecyclerView fields are only located here; no adapter or layout manager is set by this
   * class, so callers must attach both before the lists can show items.
   */
  @NonNull
  public final RecyclerView listItemDiscountInfoLabels;

  @NonNull
  public final RecyclerView listItemDiscountInfoMerchantsMerchants;

  /**
   * Typed as a plain TextView rather than FontTextView, so callers get only TextView methods on
   * this label.
   */
  @NonNull
  public final TextView txtItemDiscountInfoMerchantsLabel;

  @NonNull
  public final FontTextView txtItemDiscountName;

  public ItemDiscountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisableDiscountView diableDiscountComponent,
      @NonNull AppCompatImageView imgItemDiscountInfo,
      @NonNull RecyclerView listItemDiscountInfoLabels,
      @NonNull RecyclerView listItemDiscountInfoMerchantsMerchants,
      @NonNull TextView txtItemDiscountInfoMerchantsLabel,
      @NonNull FontTextView txtItemDiscountName) {
    this.rootView = rootView;
    this.diableDiscountComponent = diableDiscountComponent;
    this.imgItemDiscountInfo = imgItemDiscountInfo;
    this.listItemDiscountInfoLabels = listItemDiscountInfoLabels;
    this.listItemDiscountInfoMerchantsMerchants = listItemDiscountInfoMerchantsMerchants;
    this.txtItemDiscountInfoMerchantsLabel = txtItemDiscountInfoMerchantsLabel;
    this.txtItemDiscountName = txtItemDiscountName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attach false, so the returned root is
    // not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The order of lookups sets which id is reported: with both listItemDiscountInfoLabels and
    // txtItemDiscountName missing, the message names listItemDiscountInfoLabels, the earlier one.
    missingId: {
      id = R.id.diableDiscountComponent;
      DisableDiscountView diableDiscountComponent = ViewBindings.findChildViewById(rootView, id);
      if (diableDiscountComponent == null) {
        break missingId;
      }

      id = R.id.imgItemDiscountInfo;
      AppCompatImageView imgItemDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDiscountInfo == null) {
        break missingId;
      }

      id = R.id.listItemDiscountInfoLabels;
      RecyclerView listItemDiscountInfoLabels = ViewBindings.findChildViewById(rootView, id);
      if (listItemDiscountInfoLabels == null) {
        break missingId;
      }

      id = R.id.listItemDiscountInfoMerchantsMerchants;
      RecyclerView listItemDiscountInfoMerchantsMerchants = ViewBindings.findChildViewById(rootView, id);
      if (listItemDiscountInfoMerchantsMerchants == null) {
        break missingId;
      }

      id = R.id.txtItemDiscountInfoMerchantsLabel;
      TextView txtItemDiscountInfoMerchantsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDiscountInfoMerchantsLabel == null) {
        break missingId;
      }

      id = R.id.txtItemDiscountName;
      FontTextView txtItemDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDiscountName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemDiscountInfoBinding((ConstraintLayout) rootView, diableDiscountComponent,
          imgItemDiscountInfo, listItemDiscountInfoLabels, listItemDiscountInfoMerchantsMerchants,
          txtItemDiscountInfoMerchantsLabel, txtItemDiscountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
