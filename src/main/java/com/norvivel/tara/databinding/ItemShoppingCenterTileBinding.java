/*
 * Binds the item_shopping_center_tile layout into a ConstraintLayout root, a nested
 * ViewIconOverlapBinding, a RoundedImageView and a FontTextView. Callers reach bind through either
 * inflate overload or by passing an already inflated view. bind resolves icons, image and title in
 * turn and throws a NullPointerException naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemShoppingCenterTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewIconOverlapBinding icons;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final FontTextView title;

  public ItemShoppingCenterTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewIconOverlapBinding icons, @NonNull RoundedImageView image,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icons = icons;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCenterTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from its XML layout_
    // attributes until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCenterTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_center_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCenterTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icons;
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      // Only the icons view is wrapped in a binding of its own. A missing icons id breaks out
      // before this call, so ViewIconOverlapBinding.bind always receives a non-null view.
      ViewIconOverlapBinding binding_icons = ViewIconOverlapBinding.bind(icons);

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemShoppingCenterTileBinding((ConstraintLayout) rootView, binding_icons, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
