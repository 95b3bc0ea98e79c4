package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemHomeSliderProductSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewAcceptorSkeleton;

  @NonNull
  public final View viewImageSkeleton;

  @NonNull
  public final View viewPriceSkeleton;

  @NonNull
  public final View viewProductNameSkeleton;

  /**
   * Arguments must follow the order acceptor, image, price, product name. All four are plain View
   * instances, so swapping two still compiles but binds the wrong placeholders.
   */
  public ItemHomeSliderProductSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewAcceptorSkeleton, @NonNull View viewImageSkeleton,
      @NonNull View viewPriceSkeleton, @NonNull View viewProductNameSkeleton) {
    this.rootView = rootView;
    this.viewAcceptorSkeleton = viewAcceptorSkeleton;
    this.viewImageSkeleton = viewImageSkeleton;
    this.viewPriceSkeleton = viewPriceSkeleton;
    this.viewProductNameSkeleton = viewProductNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_slider_product_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderProductSkeletonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // viewAcceptorSkeleton and viewImageSkeleton resolve but viewPriceSkeleton does not, the
    // message names viewPriceSkeleton and viewProductNameSkeleton is never looked up.
    int id;
    missingId: {
      id = R.id.viewAcceptorSkeleton;
      View viewAcceptorSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptorSkeleton == null) {
        break missingId;
      }

      id = R.id.viewImageSkeleton;
      View viewImageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSkeleton == null) {
        break missingId;
      }

      id = R.id.viewPriceSkeleton;
      View viewPriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceSkeleton == null) {
        break missingId;
      }

      id = R.id.viewProductNameSkeleton;
      View viewProductNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewProductNameSkeleton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemHomeSliderProductSkeletonBinding((ConstraintLayout) rootView,
          viewAcceptorSkeleton, viewImageSkeleton, viewPriceSkeleton, viewProductNameSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
