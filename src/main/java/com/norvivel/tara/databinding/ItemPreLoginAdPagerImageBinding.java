/*
 * Holds typed references to the item_pre_login_ad_pager_image layout, whose root element is itself
 * the image, so no child lookup by ID happens. inflate expands and optionally attaches the layout,
 * and bind wraps the root.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class ItemPreLoginAdPagerImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageAd;

  public ItemPreLoginAdPagerImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageAd) {
    this.rootView = rootView;
    this.imageAd = imageAd;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginAdPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginAdPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_login_ad_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginAdPagerImageBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports itself: a null root gives a NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageAd and rootView end up as the same object; a root that is not an AppCompatImageView
    // throws ClassCastException here.
    AppCompatImageView imageAd = (AppCompatImageView) rootView;

    return new ItemPreLoginAdPagerImageBinding((AppCompatImageView) rootView, imageAd);
  }
}
