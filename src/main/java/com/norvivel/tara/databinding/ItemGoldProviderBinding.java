/*
 * Binds the item_gold_provider layout, a ConstraintLayout root with two images and two labels, to
 * typed fields. Both inflate overloads inflate the layout and end in bind. bind resolves the four
 * children by ID in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemGoldProviderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView unitPrice;

  /**
   * arrow and icon come before rootView in this signature, unlike the field order. bind passes its
   * arguments in this same order, and any other positional caller must do likewise.
   */
  public ItemGoldProviderBinding(@NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView title, @NonNull FontTextView unitPrice) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters because attachToRoot is false. The root is added to
    // parent below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_gold_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldProviderBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so after a break id holds the missing view's ID,
    // and no later lookup runs.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      // unitPrice is looked up last, so it is reported only when arrow, icon and title were all
      // found.
      id = R.id.unitPrice;
      FontTextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemGoldProviderBinding(arrow, icon, (ConstraintLayout) rootView, title,
          unitPrice);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
