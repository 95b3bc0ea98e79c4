/*
 * Binds the item_discount_more_destination_merchant layout: a ConstraintLayout root with a
 * RoundedImageView logo and two FontTextViews, tags and title. Both inflate overloads end in bind.
 * bind finds the three children by id in a fixed order and throws, naming the first one it cannot
 * find.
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

public final class ItemDiscountMoreDestinationMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The logo is typed as RoundedImageView from the makeramen library; if the layout declared
   * another view class under imgLogo, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final FontTextView tags;

  @NonNull
  public final FontTextView title;

  public ItemDiscountMoreDestinationMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgLogo, @NonNull FontTextView tags, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountMoreDestinationMerchantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountMoreDestinationMerchantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params from it; it is attached below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discount_more_destination_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountMoreDestinationMerchantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tags;
      FontTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, so no field of the new binding is
      // null.
      return new ItemDiscountMoreDestinationMerchantBinding((ConstraintLayout) rootView, imgLogo,
          tags, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
