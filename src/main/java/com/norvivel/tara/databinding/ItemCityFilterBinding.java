/*
 * Wraps the item_city_filter layout, a ConstraintLayout root holding a MaterialCheckBox with id
 * checkbox and a FontTextView with id tvCityName. Inflation builds the view tree and passes it to
 * bind. bind resolves the checkbox first, then the name, and either builds the wrapper or throws
 * naming the first absent id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemCityFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final FontTextView tvCityName;

  public ItemCityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull FontTextView tvCityName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. The root joins the parent below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if both children are missing, the message names
      // R.id.checkbox, because the first failed lookup breaks out at once.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      FontTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCityFilterBinding((ConstraintLayout) rootView, checkbox, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
