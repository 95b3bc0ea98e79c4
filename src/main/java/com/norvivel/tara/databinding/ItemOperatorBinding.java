/*
 * Binds the item_operator layout: a ConstraintLayout root containing a selection status image, a
 * SIM card image and an operator name text. Both inflate overloads funnel into bind. bind finds
 * the three children in declaration order and constructs the binding only once all are present.
 * Otherwise it throws a NullPointerException built from the missing view's resource name.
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

public final class ItemOperatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectionStatus;

  @NonNull
  public final AppCompatImageView imgSimCard;

  @NonNull
  public final FontTextView tvOperatorName;

  public ItemOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelectionStatus, @NonNull AppCompatImageView imgSimCard,
      @NonNull FontTextView tvOperatorName) {
    this.rootView = rootView;
    this.imgSelectionStatus = imgSelectionStatus;
    this.imgSimCard = imgSimCard;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent. Attaching, when requested, happens separately.
    View root = inflater.inflate(R.layout.item_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. With both
      // images missing, imgSelectionStatus is named because its check runs first.
      id = R.id.imgSelectionStatus;
      AppCompatImageView imgSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionStatus == null) {
        break missingId;
      }

      id = R.id.imgSimCard;
      AppCompatImageView imgSimCard = ViewBindings.findChildViewById(rootView, id);
      if (imgSimCard == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      FontTextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a ConstraintLayout fails only once all
      // three children have been found.
      return new ItemOperatorBinding((ConstraintLayout) rootView, imgSelectionStatus, imgSimCard,
          tvOperatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
