/*
 * Gives typed access to the views of the item_acceptor_listing_skeleton layout, which has a
 * ConstraintLayout root. Three of the four children are held only as plain View and one as
 * FontTextView. Callers inflate the layout or pass an existing view to bind. bind looks up all
 * four ids in order and throws a NullPointerException naming the first one missing.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemAcceptorListingSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as plain View, so bind accepts any view type under img_logo and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View imgLogo;

  @NonNull
  public final View rating;

  /**
   * The only child held as FontTextView; bind's lookup needs the view under tags to be assignable
   * to that type.
   */
  @NonNull
  public final FontTextView tags;

  @NonNull
  public final View title;

  public ItemAcceptorListingSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imgLogo, @NonNull View rating, @NonNull FontTextView tags,
      @NonNull View title) {
    // Assigns the fields unchecked; bind is where presence is confirmed.
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rating = rating;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptorListingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptorListingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params; attaching happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_acceptor_listing_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptorListingSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block so the throw runs instead of the return.
    missingId: {
      id = R.id.img_logo;
      View imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tags;
      FontTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemAcceptorListingSkeletonBinding((ConstraintLayout) rootView, imgLogo, rating,
          tags, title);
    }
    // For example, if img_logo is found but rating is not, lookup stops there and the message
    // names R.id.rating, even if tags and title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
