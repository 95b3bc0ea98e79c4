/*
 * Gives typed access to the views of the item_acceptor layout, whose root must be a CardView.
 * inflate creates the layout and passes it to bind. bind takes the card from the root itself, then
 * looks up four child ids in order. It builds the binding only when all of them are found, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemAcceptorBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; bind fills it from the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardMerchant;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final RoundedImageView imgMerchants;

  @NonNull
  public final FontTextView tvMerchantTitle;

  public ItemAcceptorBinding(@NonNull CardView rootView, @NonNull CardView cardMerchant,
      @NonNull ConstraintLayout constraint, @NonNull RoundedImageView imgLogo,
      @NonNull RoundedImageView imgMerchants, @NonNull FontTextView tvMerchantTitle) {
    // Assigns the fields unchecked; bind is responsible for confirming each view exists.
    this.rootView = rootView;
    this.cardMerchant = cardMerchant;
    this.constraint = constraint;
    this.imgLogo = imgLogo;
    this.imgMerchants = imgMerchants;
    this.tvMerchantTitle = tvMerchantTitle;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the card to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only shapes layout params; addView attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_acceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups that fail break out of this block with id set to the failed view.
    missingId: {
      // Uses the root itself, before any id is set; a root that is not a CardView fails with
      // ClassCastException rather than the missing-view error.
      CardView cardMerchant = (CardView) rootView;

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img_logo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_merchants;
      RoundedImageView imgMerchants = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchants == null) {
        break missingId;
      }

      id = R.id.tv_merchant_title;
      FontTextView tvMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      // rootView and cardMerchant receive the same object, so both fields point to the root card.
      return new ItemAcceptorBinding((CardView) rootView, cardMerchant, constraint, imgLogo,
          imgMerchants, tvMerchantTitle);
    }
    // For example, if constraint and img_logo are found but img_merchants is not, the message ends
    // with the resource name of R.id.img_merchants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
