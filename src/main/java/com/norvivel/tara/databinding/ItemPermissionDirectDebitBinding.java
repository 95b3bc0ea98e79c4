/*
 * Holds typed references to the views of the item_permission_direct_debit layout. inflate expands
 * the layout, optionally attaches it, and passes the root to bind. bind looks up imgArrow, imgLogo
 * and tvTitle in that order and builds the holder only when all three exist. The root
 * ConstraintLayout is exposed twice, as rootView and as item.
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

public final class ItemPermissionDirectDebitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The argument order differs from the field order, so a caller outside bind must pass rootView
   * third and item fourth.
   */
  public ItemPermissionDirectDebitBinding(@NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgLogo, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.item = item;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionDirectDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionDirectDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionDirectDebitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view. For
    // example, a layout lacking imgLogo fails with R.id.imgLogo even though imgArrow was found.
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root layout itself serves as the "item" view.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and item refer to the same ConstraintLayout, so changes through either field
      // affect the one root view. A root of another type fails the casts with ClassCastException.
      return new ItemPermissionDirectDebitBinding(imgArrow, imgLogo, (ConstraintLayout) rootView,
          item, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
