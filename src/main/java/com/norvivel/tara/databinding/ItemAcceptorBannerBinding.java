/*
 * Binds the banner image inside the item_acceptor_banner layout, whose root must be a
 * MaterialCardView. inflate creates the layout, optionally attaches it, and passes the new view to
 * bind. bind looks up the image under the root and throws a NullPointerException naming its id if
 * it is missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.tara.R;

public final class ItemAcceptorBannerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it receives to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  public ItemAcceptorBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives parent-suited layout params without attaching; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_acceptor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptorBannerBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    // A missing image breaks out of this block so the throw below runs instead of the return.
    missingId: {
      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemAcceptorBannerBinding((MaterialCardView) rootView, imgBanner);
    }
    // Only R.id.img_banner can reach this point, so the message always ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
