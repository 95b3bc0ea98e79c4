/*
 * Binds the item_shopping_center_main layout: a ConstraintLayout root, a RoundedImageView, a
 * FontTextView, and a nested ViewIconOverlapBinding built from the child with id icons. Both
 * inflate overloads end in bind. bind resolves the children in the order icons, image, title, and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemShoppingCenterMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewIconOverlapBinding icons;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final FontTextView title;

  public ItemShoppingCenterMainBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemShoppingCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent still shapes
    // the layout parameters. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_shopping_center_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCenterMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icons;
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      // The icons child is handed to ViewIconOverlapBinding.bind before the remaining lookups. Any
      // failure raised inside that nested bind therefore surfaces ahead of a missing image or
      // title.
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

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new ItemShoppingCenterMainBinding((ConstraintLayout) rootView, binding_icons, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
