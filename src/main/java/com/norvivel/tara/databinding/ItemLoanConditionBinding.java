/*
 * Binds the item_loan_condition layout: a ConstraintLayout root plus a divider view, an image view
 * and two FontTextView children, held in final fields. inflate builds the view tree and hands it
 * to bind. bind resolves each child by id in a fixed order and builds the object, or stops at the
 * first id it cannot find and throws with that id's resource name.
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

public final class ItemLoanConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameter order (divider, img, rootView, ...) differs from field order, so positional calls
   * must pass the root third.
   */
  public ItemLoanConditionBinding(@NonNull View divider, @NonNull AppCompatImageView img,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_loan_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanConditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, img, tv_description, tv_title. If img and tv_title are both absent,
    // only img is reported, because the first miss breaks out of the block.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      AppCompatImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }

      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ItemLoanConditionBinding(divider, img, (ConstraintLayout) rootView, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
