/*
 * Wraps the sheet_no_discount_activated layout, whose root is a LinearLayout holding an image, a
 * label and a description as plain TextViews. inflate creates the view, attaches it if asked, then
 * defers to bind, which finds the three children by id and throws NullPointerException naming the
 * first one missing. There is no button in this binding, so it exposes only display views.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class SheetNoDiscountActivatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoDiscountSheet;

  @NonNull
  public final TextView txtNoDiscountSheetDescription;

  @NonNull
  public final TextView txtNoDiscountSheetLabel;

  public SheetNoDiscountActivatedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgNoDiscountSheet,
      @NonNull TextView txtNoDiscountSheetDescription, @NonNull TextView txtNoDiscountSheetLabel) {
    this.rootView = rootView;
    this.imgNoDiscountSheet = imgNoDiscountSheet;
    this.txtNoDiscountSheetDescription = txtNoDiscountSheetDescription;
    this.txtNoDiscountSheetLabel = txtNoDiscountSheetLabel;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    // The covariant LinearLayout return type lets callers use LinearLayout methods on the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static SheetNoDiscountActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetNoDiscountActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the attach under the
    // caller's flag; with true, parent must not be null.
    View root = inflater.inflate(R.layout.sheet_no_discount_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetNoDiscountActivatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaks out as soon as a child is missing; with the image present and the description absent,
    // id is left at R.id.txt_no_discount_sheet_description when the message is built.
    missingId: {
      id = R.id.img_no_discount_sheet;
      AppCompatImageView imgNoDiscountSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDiscountSheet == null) {
        break missingId;
      }

      id = R.id.txt_no_discount_sheet_description;
      TextView txtNoDiscountSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDiscountSheetDescription == null) {
        break missingId;
      }

      id = R.id.txt_no_discount_sheet_label;
      TextView txtNoDiscountSheetLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDiscountSheetLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding is returned.
      return new SheetNoDiscountActivatedBinding((LinearLayout) rootView, imgNoDiscountSheet,
          txtNoDiscountSheetDescription, txtNoDiscountSheetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
