/*
 * Binds the item_brand layout under a ConstraintLayout root to four typed children: two
 * FontTextViews, a plain View and an AppCompatImageView. inflate and bind work as in the other
 * bindings. bind checks address, igmUnSeen, logo and title in that order and throws on the first
 * one missing.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView address;

  @NonNull
  public final View igmUnSeen;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FontTextView title;

  /**
   * The parameter order (igmUnSeen, logo, rootView, address, title) differs from the field order.
   * Direct callers must match it; bind already does.
   */
  public ItemBrandBinding(@NonNull View igmUnSeen, @NonNull AppCompatImageView logo,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView address,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.igmUnSeen = igmUnSeen;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by the inflater. A true attachToParent
   * with a null parent throws at addView.
   */
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Because address is checked first, it is reported whenever it is missing, even if other views
    // are missing too.
    missingId: {
      id = R.id.address;
      FontTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.igmUnSeen;
      View igmUnSeen = ViewBindings.findChildViewById(rootView, id);
      if (igmUnSeen == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order. The cast requires a
      // ConstraintLayout root, or it throws ClassCastException.
      return new ItemBrandBinding(igmUnSeen, logo, (ConstraintLayout) rootView, address, title);
    }
    // This is reached only from a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
