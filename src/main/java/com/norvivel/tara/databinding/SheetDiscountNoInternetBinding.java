/*
 * Binds the sheet_discount_no_internet layout, a LinearLayout root holding an image and a
 * description text. inflate builds the views and hands the root to bind. bind resolves both
 * children by id before constructing the binding and throws with the missing id's name if either
 * is absent.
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

public final class SheetDiscountNoInternetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgInternetLogo;

  @NonNull
  public final TextView txtNoInternetDescription;

  /**
   * Unlike the neighbouring bindings, parameter order here matches field order, with rootView
   * first.
   */
  public SheetDiscountNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgInternetLogo, @NonNull TextView txtNoInternetDescription) {
    this.rootView = rootView;
    this.imgInternetLogo = imgInternetLogo;
    this.txtNoInternetDescription = txtNoInternetDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDiscountNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDiscountNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens in the explicit addView below. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_discount_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDiscountNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a check breaks out, id names the view that could
    // not be found. imgInternetLogo is checked before txtNoInternetDescription.
    missingId: {
      id = R.id.imgInternetLogo;
      AppCompatImageView imgInternetLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInternetLogo == null) {
        break missingId;
      }

      id = R.id.txtNoInternetDescription;
      TextView txtNoInternetDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException
      // instead of binding.
      return new SheetDiscountNoInternetBinding((LinearLayout) rootView, imgInternetLogo,
          txtNoInternetDescription);
    }
    // Converts the stored id into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
