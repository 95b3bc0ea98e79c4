/*
 * Binds the item_account_service layout, a ConstraintLayout with an icon, a title, a description
 * and an icArrow image. The inflate overloads create the view tree and hand it to bind. bind looks
 * up the four children in the order description, ic_arrow, icon, title and builds the binding only
 * if every one is found, so no field of a returned binding is null.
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

public final class ItemAccountServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  /**
   * The parameter order is icArrow, icon, root, description, title, which differs from the field
   * order; icArrow and icon share a type, as do description and title, so a swapped call still
   * compiles.
   */
  public ItemAccountServiceBinding(@NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView description, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icArrow = icArrow;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional attach happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, not the lookup order; the root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAccountServiceBinding(icArrow, icon, (ConstraintLayout) rootView, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
