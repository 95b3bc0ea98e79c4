/*
 * Gives typed, non-null access to the logo, cashback badge, rating, tags and title views of the
 * item_acceptor_listing layout. Callers inflate the layout or pass an existing view to bind. bind
 * looks up the five ids under the root in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ItemAcceptorListingBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cashbackBadge;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final FontTextView rating;

  @NonNull
  public final FontTextView tags;

  @NonNull
  public final FontTextView title;

  public ItemAcceptorListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cashbackBadge, @NonNull RoundedImageView imgLogo,
      @NonNull FontTextView rating, @NonNull FontTextView tags, @NonNull FontTextView title) {
    // Stores the views with no checks; bind confirms each view exists before calling this.
    this.rootView = rootView;
    this.cashbackBadge = cashbackBadge;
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
  public static ItemAcceptorListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptorListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; addView attaches when requested, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.item_acceptor_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptorListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left on the view that was missing, which the throw
    // below reports.
    missingId: {
      id = R.id.cashback_badge;
      FontTextView cashbackBadge = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBadge == null) {
        break missingId;
      }

      id = R.id.img_logo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rating;
      FontTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAcceptorListingBinding((ConstraintLayout) rootView, cashbackBadge, imgLogo,
          rating, tags, title);
    }
    // For example, if cashback_badge, img_logo and rating are found but tags is not, the message
    // ends with the resource name of R.id.tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
