/*
 * Binds the item_merchant layout, exposing its ConstraintLayout root and four children found by
 * the ids address, igm_un_seen, logo and title. inflate builds the tree and defers to bind. bind
 * stops at the first missing id and throws with that id's resource name instead of returning a
 * partly filled object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView address;

  /**
   * Typed only as View, so any view class under igm_un_seen satisfies the lookup.
   */
  @NonNull
  public final View igmUnSeen;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontTextView title;

  public ItemMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView address,
      @NonNull View igmUnSeen, @NonNull ImageView logo, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.igmUnSeen = igmUnSeen;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params and returns the item
    // root itself.
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump past the return to the shared throw, with id naming
    // the view. For a layout lacking only logo, the message names logo after address and
    // igm_un_seen pass.
    missingId: {
      FontTextView address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        id = R.id.address;
        break missingId;
      }

      View igmUnSeen = ViewBindings.findChildViewById(rootView, R.id.igm_un_seen);
      if (igmUnSeen == null) {
        id = R.id.igm_un_seen;
        break missingId;
      }

      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      FontTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, else the cast throws.
      return new ItemMerchantBinding((ConstraintLayout) rootView, address, igmUnSeen, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
