/*
 * Binds the item_acceptor_section_skeleton layout, a CardView root with one required child,
 * img_merchants. With only one view to find, bind checks it directly instead of using a labelled
 * block. Both inflate overloads end in that same bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemAcceptorSectionSkeletonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View imgMerchants;

  public ItemAcceptorSectionSkeletonBinding(@NonNull CardView rootView,
      @NonNull View imgMerchants) {
    this.rootView = rootView;
    this.imgMerchants = imgMerchants;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptorSectionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptorSectionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acceptor_section_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptorSectionSkeletonBinding bind(@NonNull View rootView) {
    View imgMerchants = ViewBindings.findChildViewById(rootView, R.id.img_merchants);
    if (imgMerchants == null) {
      // The id is resolved to its full resource name only on failure, to build the exception
      // message.
      int id = R.id.img_merchants;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException here if the root is not a CardView.
    return new ItemAcceptorSectionSkeletonBinding((CardView) rootView, imgMerchants);
  }
}
