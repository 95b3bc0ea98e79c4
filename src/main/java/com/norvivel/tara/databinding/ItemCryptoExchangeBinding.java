/*
 * Gives typed access to the views of the item_crypto_exchange layout: two image views and two
 * FontTextView labels, held in final fields under a ConstraintLayout root. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up each required child by ID in a
 * fixed order and builds the holder only when all four are present. If any is absent, bind throws
 * with the resource name of the first ID it could not find.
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

public final class ItemCryptoExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgExchange;

  @NonNull
  public final AppCompatImageView imgSelection;

  @NonNull
  public final FontTextView tvExchange;

  @NonNull
  public final FontTextView tvTerms;

  public ItemCryptoExchangeBinding(@NonNull AppCompatImageView imgExchange,
      @NonNull AppCompatImageView imgSelection, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvExchange, @NonNull FontTextView tvTerms) {
    this.rootView = rootView;
    this.imgExchange = imgExchange;
    this.imgSelection = imgSelection;
    this.tvExchange = tvExchange;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCryptoExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_crypto_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves the ID that failed. If
    // img_selection is missing, the message names it, and tv_exchange and tv_terms are never
    // searched.
    missingId: {
      id = R.id.img_exchange;
      AppCompatImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_selection;
      AppCompatImageView imgSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      FontTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ItemCryptoExchangeBinding(imgExchange, imgSelection, (ConstraintLayout) rootView,
          tvExchange, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
