/*
 * Binds the item_nearest_merchant layout: a ConstraintLayout root with cashback, distance and
 * title texts and a logo image. Callers inflate through either overload or pass an existing root
 * to bind. bind checks the four children in the order cashback, distance, logo, title and stops at
 * the first one not found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemNearestMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cashback;

  @NonNull
  public final FontTextView distance;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontTextView title;

  public ItemNearestMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cashback, @NonNull FontTextView distance, @NonNull ImageView logo,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.cashback = cashback;
    this.distance = distance;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearestMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearestMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while leaving attachment to
    // the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_nearest_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearestMerchantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cashback;
      FontTextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.distance;
      FontTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new ItemNearestMerchantBinding((ConstraintLayout) rootView, cashback, distance, logo,
          title);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the error names
    // the layout's view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
