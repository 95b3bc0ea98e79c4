/*
 * Binds the item_merchant_skeleton layout: a ConstraintLayout root and five children typed only as
 * View, under ids item1 to item4 and title_skeleton. inflate creates the tree and hands it to
 * bind. bind fetches each child in that order and returns the instance once all five exist, or
 * throws on the first missing one.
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

import com.norvivel.tara.R;

public final class ItemMerchantSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View fields: the lookups accept any view class, and callers get no type-specific API.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View titleSkeleton;

  public ItemMerchantSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View item1,
      @NonNull View item2, @NonNull View item3, @NonNull View item4, @NonNull View titleSkeleton) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.titleSkeleton = titleSkeleton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation even when a parent is given; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_merchant_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A failed check records the id and breaks to the throw after the block. For example, if item3
    // and title_skeleton are both missing, only item3 is named.
    missingId: {
      View item1 = ViewBindings.findChildViewById(rootView, R.id.item1);
      if (item1 == null) {
        id = R.id.item1;
        break missingId;
      }

      View item2 = ViewBindings.findChildViewById(rootView, R.id.item2);
      if (item2 == null) {
        id = R.id.item2;
        break missingId;
      }

      View item3 = ViewBindings.findChildViewById(rootView, R.id.item3);
      if (item3 == null) {
        id = R.id.item3;
        break missingId;
      }

      View item4 = ViewBindings.findChildViewById(rootView, R.id.item4);
      if (item4 == null) {
        id = R.id.item4;
        break missingId;
      }

      View titleSkeleton = ViewBindings.findChildViewById(rootView, R.id.title_skeleton);
      if (titleSkeleton == null) {
        id = R.id.title_skeleton;
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new ItemMerchantSkeletonBinding((ConstraintLayout) rootView, item1, item2, item3, item4, titleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
