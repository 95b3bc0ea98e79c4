/*
 * Gives typed access to the two required children of the fragment_gold_receipt_payment_detail
 * layout, whose top view is a NestedScrollView. inflate builds the tree and passes its root to
 * bind. bind looks up imgBanner and then rvPaymentDetails, and builds the binding only if both are
 * found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;

public final class FragmentGoldReceiptPaymentDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  public FragmentGoldReceiptPaymentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView imgBanner, @NonNull RecyclerView rvPaymentDetails) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.rvPaymentDetails = rvPaymentDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldReceiptPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldReceiptPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only supplies layout
    // parameters. It must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gold_receipt_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldReceiptPaymentDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view; with
    // imgBanner present and rvPaymentDetails absent, the message names id/rvPaymentDetails.
    int id;
    missingId: {
      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rvPaymentDetails;
      RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new FragmentGoldReceiptPaymentDetailBinding((NestedScrollView) rootView, imgBanner,
          rvPaymentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
