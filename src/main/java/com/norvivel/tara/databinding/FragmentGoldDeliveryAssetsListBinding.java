/*
 * Binds the fragment_gold_delivery_assets_list layout to its root and three children:
 * constraint_empty_view, img and rv_assets. inflate builds the tree and passes its root to bind,
 * which looks up the three ids in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

/**
 * Fields are final and set only through the constructor that bind calls.
 */
public final class FragmentGoldDeliveryAssetsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEmptyView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvAssets;

  public FragmentGoldDeliveryAssetsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEmptyView, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.constraintEmptyView = constraintEmptyView;
    this.img = img;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldDeliveryAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after
   * inflating unattached.
   */
  @NonNull
  public static FragmentGoldDeliveryAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gold_delivery_assets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldDeliveryAssetsListBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks past the return to the throw, with id still set to that view's id.
    missingId: {
      id = R.id.constraint_empty_view;
      ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyView == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_assets;
      RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout for the cast.
      return new FragmentGoldDeliveryAssetsListBinding((ConstraintLayout) rootView,
          constraintEmptyView, img, rvAssets);
    }
    // A failure surfaces as a NullPointerException whose message carries the resource name, for
    // example one ending in id/rv_assets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
