/*
 * Binds the item_slider_image layout: a FrameLayout root with one required AppCompatImageView
 * child, discountImage. bind finds that child among the root's descendants and wraps both in the
 * binding, or throws a NullPointerException naming the id when it is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView discountImage;

  public ItemSliderImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView discountImage) {
    this.rootView = rootView;
    this.discountImage = discountImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the root is attached by the explicit addView below. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountImage;
      AppCompatImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup. A root of another type that has a
      // discountImage child throws ClassCastException here rather than the missing-view error.
      return new ItemSliderImageBinding((FrameLayout) rootView, discountImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
