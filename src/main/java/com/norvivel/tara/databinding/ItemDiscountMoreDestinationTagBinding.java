/*
 * Binds the item_discount_more_destination_tag layout: a ConstraintLayout root with an icon image
 * and a title FontTextView. The inflate overloads hand the new root to bind. bind resolves both
 * children by id and either returns the binding or throws for the first absent id.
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

public final class ItemDiscountMoreDestinationTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  public ItemDiscountMoreDestinationTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountMoreDestinationTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller is left to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountMoreDestinationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_more_destination_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountMoreDestinationTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The icon is looked up before the title, so when both are absent the error names icon.
    missingId: {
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

      return new ItemDiscountMoreDestinationTagBinding((ConstraintLayout) rootView, icon, title);
    }
    // Only reached through a break, with id holding the view that was not found; its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
