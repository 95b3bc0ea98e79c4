/*
 * Binds the item_offline_merchant layout, whose ConstraintLayout root holds address and title
 * texts, a logo image and a plain view named igmUnSeen. bind resolves address, igmUnSeen, logo and
 * title in that order. The inflate overloads only build or attach the tree and then delegate to
 * bind.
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

public final class ItemOfflineMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView address;

  /**
   * Typed as a plain View, so only generic View calls such as changing visibility are available
   * without a cast.
   */
  @NonNull
  public final View igmUnSeen;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontTextView title;

  public ItemOfflineMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView address, @NonNull View igmUnSeen, @NonNull ImageView logo,
      @NonNull FontTextView title) {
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
  public static ItemOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineMerchantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      FontTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.igmUnSeen;
      // Because the local is declared as View, any widget type under this id satisfies the lookup;
      // only its absence throws.
      View igmUnSeen = ViewBindings.findChildViewById(rootView, id);
      if (igmUnSeen == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOfflineMerchantBinding((ConstraintLayout) rootView, address, igmUnSeen, logo,
          title);
    }
    // Reached only by a break from the block above. A successful bind returns before this point,
    // so every thrown message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
