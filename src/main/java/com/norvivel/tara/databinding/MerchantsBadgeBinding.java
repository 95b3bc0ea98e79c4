/*
 * Binds the merchants_badge layout, a ConstraintLayout root holding one required image view.
 * inflate builds the tree from the resource and hands its root to bind. bind finds the image by id
 * and either builds the binding or throws an error naming the missing id.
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

public final class MerchantsBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMerchantsBadge;

  public MerchantsBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMerchantsBadge) {
    this.rootView = rootView;
    this.imgMerchantsBadge = imgMerchantsBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.merchants_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsBadgeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The lookup uses img_merchants_badge, the id as written in the resources, while the field
      // uses its camel-case form imgMerchantsBadge.
      id = R.id.img_merchants_badge;
      // A view with this id that is not an AppCompatImageView fails the assignment with
      // ClassCastException.
      AppCompatImageView imgMerchantsBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchantsBadge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new MerchantsBadgeBinding((ConstraintLayout) rootView, imgMerchantsBadge);
    }
    // Only one lookup exists, so id here is always R.id.img_merchants_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
