/*
 * Holds typed references to the ConstraintLayout root of the item_barcode_merchant layout and its
 * two children, an AppCompatImageView and a FontTextView. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each child by ID and throws on the first one that is
 * absent. Only after every lookup succeeds does bind call the constructor, so an instance it
 * returns never has a null field.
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

public final class ItemBarcodeMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final FontTextView tvStoreName;

  public ItemBarcodeMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull FontTextView tvStoreName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false leaves attaching to the step below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_barcode_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeMerchantBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      FontTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a view from another layout.
      return new ItemBarcodeMerchantBinding((ConstraintLayout) rootView, imgLogo, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
