/*
 * Binds the item_filtered_city layout, whose ConstraintLayout root holds an image and a label, to
 * typed fields. Inflation goes through inflate, which always ends in bind. bind resolves both
 * children by ID and either builds the binding or throws a NullPointerException naming the first
 * ID it could not find.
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

public final class ItemFilteredCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final FontTextView tvCity;

  public ItemFilteredCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull FontTextView tvCity) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilteredCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilteredCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the check below, so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_filtered_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilteredCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_delete is checked before tv_city, so if both are missing the error names btn_delete.
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_city;
      FontTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A wrong root type therefore surfaces
      // as ClassCastException, not as a missing-view error.
      return new ItemFilteredCityBinding((ConstraintLayout) rootView, btnDelete, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
