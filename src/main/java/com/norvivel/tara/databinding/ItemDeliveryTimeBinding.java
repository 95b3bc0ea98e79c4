/*
 * Binds the item_delivery_time layout, whose root is itself a FontTextView, so the same view
 * object fills both rootView and labelTime. Both inflate overloads build the view and pass it to
 * bind, which checks for null and casts.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemDeliveryTimeBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView labelTime;

  public ItemDeliveryTimeBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView labelTime) {
    this.rootView = rootView;
    this.labelTime = labelTime;
  }

  @Override
  @NonNull
  public final FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeBinding bind(@NonNull View rootView) {
    // The non-null annotation does not stop a null at run time, so bind rejects it here with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the label, and a root of another type fails this cast.
    FontTextView labelTime = (FontTextView) rootView;

    return new ItemDeliveryTimeBinding((FontTextView) rootView, labelTime);
  }
}
