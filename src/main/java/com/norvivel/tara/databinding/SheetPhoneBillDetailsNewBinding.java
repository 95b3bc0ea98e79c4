/*
 * Wraps the sheet_phone_bill_details_new layout, whose root holds two included sub-layouts, and
 * exposes each as its own binding rather than as a plain view. bind finds each include by id and
 * binds it at once with that sub-layout's own bind. A missing child inside constraint therefore
 * raises that binding's exception before constraintError is looked up.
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

import com.norvivel.tara.R;

public final class SheetPhoneBillDetailsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SheetPhoneBillDetailsBinding constraint;

  @NonNull
  public final SheetInquiryExpireBinding constraintError;

  public SheetPhoneBillDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetPhoneBillDetailsBinding constraint,
      @NonNull SheetInquiryExpireBinding constraintError) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintError = constraintError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPhoneBillDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPhoneBillDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_phone_bill_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPhoneBillDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraint;
      // Found as a plain View because only its presence is checked here, and its children are
      // resolved by SheetPhoneBillDetailsBinding.bind on the next line.
      View constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }
      // Throws a NullPointerException naming a child of the include, or a ClassCastException if
      // the include's root is not a ConstraintLayout, before constraintError is looked up.
      SheetPhoneBillDetailsBinding binding_constraint = SheetPhoneBillDetailsBinding.bind(constraint);

      id = R.id.constraintError;
      View constraintError = ViewBindings.findChildViewById(rootView, id);
      if (constraintError == null) {
        break missingId;
      }
      SheetInquiryExpireBinding binding_constraintError = SheetInquiryExpireBinding.bind(constraintError);

      return new SheetPhoneBillDetailsNewBinding((ConstraintLayout) rootView, binding_constraint,
          binding_constraintError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
