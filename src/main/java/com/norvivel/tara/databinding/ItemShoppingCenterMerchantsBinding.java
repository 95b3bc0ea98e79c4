/*
 * Binds the item_shopping_center_merchants layout, exposing two AppCompatImageView children, two
 * FontTextView children and the ConstraintLayout root as final fields. inflate creates the tree
 * from the layout and passes it to bind. bind checks arrow, icon, tags and title in that order and
 * throws a NullPointerException naming the first id with no matching descendant.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemShoppingCenterMerchantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView tags;

  @NonNull
  public final FontTextView title;

  /**
   * Parameters come in the order arrow, icon, rootView, tags, title, not root first as the fields
   * are declared, and a direct caller must match this order. Because arrow and icon share a type,
   * as do tags and title, swapping either pair still compiles.
   */
  public ItemShoppingCenterMerchantsBinding(@NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView tags, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCenterMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCenterMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_center_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCenterMerchantsBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's children and their descendants, never the root
    // itself. A break leaves id on the failed lookup, so if tags and title are both absent the
    // message names tags.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tags;
      FontTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemShoppingCenterMerchantsBinding(arrow, icon, (ConstraintLayout) rootView, tags,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
