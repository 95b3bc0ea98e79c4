/*
 * Holds the two image views of one horizontal stepper item, stepCheck and stepThumb, under a
 * ConstraintLayout root. inflate builds the item layout and passes it to bind. bind resolves
 * stepCheck and then stepThumb, and throws NullPointerException naming the first one missing, so a
 * returned binding has both fields set.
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

public final class ItemHorizontalStepperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stepCheck;

  @NonNull
  public final AppCompatImageView stepThumb;

  /**
   * Both image parameters share a type, so swapping stepCheck and stepThumb still compiles but
   * binds them the wrong way round.
   */
  public ItemHorizontalStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stepCheck, @NonNull AppCompatImageView stepThumb) {
    this.rootView = rootView;
    this.stepCheck = stepCheck;
    this.stepThumb = stepThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_horizontal_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalStepperBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. If stepCheck is missing, the message names stepCheck and
    // stepThumb is never looked up.
    int id;
    missingId: {
      id = R.id.stepCheck;
      AppCompatImageView stepCheck = ViewBindings.findChildViewById(rootView, id);
      if (stepCheck == null) {
        break missingId;
      }

      id = R.id.stepThumb;
      AppCompatImageView stepThumb = ViewBindings.findChildViewById(rootView, id);
      if (stepThumb == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemHorizontalStepperBinding((ConstraintLayout) rootView, stepCheck, stepThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
