/*
 * Binds the item_filtering_acceptor_card layout, exposing its ConstraintLayout root under two
 * names plus an image and a title label. bind takes the root as the card container first, then
 * resolves the two children by ID. Both inflate overloads funnel into bind. A missing child ends
 * in a NullPointerException naming the first absent ID.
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

public final class ItemFilteringAcceptorCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final FontTextView tvTitleCard;

  /**
   * The argument order starts with the image and puts rootView second, unlike the field order, so
   * callers passing arguments by position must follow this signature. bind passes the same layout
   * as both rootView and constraintCard.
   */
  public ItemFilteringAcceptorCardBinding(@NonNull AppCompatImageView imgCard,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintCard,
      @NonNull FontTextView tvTitleCard) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.imgCard = imgCard;
    this.tvTitleCard = tvTitleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilteringAcceptorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilteringAcceptorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the card layout itself. It is added to parent
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_filtering_acceptor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilteringAcceptorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself doubles as the card container
      ConstraintLayout constraintCard = (ConstraintLayout) rootView;

      // The cast above runs before any lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before a missing child could be reported.
      id = R.id.img_card;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.tv_title_card;
      FontTextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      return new ItemFilteringAcceptorCardBinding(imgCard, constraintCard, constraintCard,
          tvTitleCard);
    }
    // Reached only through a break, when id holds the image or title ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
