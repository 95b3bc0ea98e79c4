/*
 * Connects the item_mobile_operator layout to typed view fields, either by inflating it or by
 * binding a view that is already inflated. Both inflate overloads end in bind. bind treats the
 * root as constraintOperator and then requires the imgOperator child. If that child is absent it
 * throws a NullPointerException naming the missing id, rather than returning a partial binding.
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

public final class ItemMobileOperatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintOperator;

  @NonNull
  public final AppCompatImageView imgOperator;

  public ItemMobileOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintOperator, @NonNull AppCompatImageView imgOperator) {
    this.rootView = rootView;
    this.constraintOperator = constraintOperator;
    this.imgOperator = imgOperator;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mobile_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as constraintOperator, so it must itself be a ConstraintLayout or this
      // cast fails before any lookup runs.
      ConstraintLayout constraintOperator = (ConstraintLayout) rootView;

      id = R.id.imgOperator;
      AppCompatImageView imgOperator = ViewBindings.findChildViewById(rootView, id);
      if (imgOperator == null) {
        break missingId;
      }

      return new ItemMobileOperatorBinding((ConstraintLayout) rootView, constraintOperator,
          imgOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
