/*
 * Holds typed references to the item_pre_login_ad_item layout, a ConstraintLayout root with one
 * required image child. inflate expands and optionally attaches the layout, then bind looks up
 * imageAd and either builds the holder or throws a NullPointerException naming the missing ID.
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

public final class ItemPreLoginAdItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAd;

  public ItemPreLoginAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAd) {
    this.rootView = rootView;
    this.imageAd = imageAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_login_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginAdItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still reports through id, which can only be
    // R.id.imageAd when the break is taken.
    missingId: {
      id = R.id.imageAd;
      AppCompatImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      // Reached only when imageAd exists; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemPreLoginAdItemBinding((ConstraintLayout) rootView, imageAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
