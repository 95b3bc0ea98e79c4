/*
 * Binds a layout that is inflated straight into an existing parent, so the parent itself serves as
 * the root, and only the RecyclerView step_list is looked up. inflate requires a parent, attaches
 * the layout to it and calls bind on that parent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ViewHorizontalStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView stepList;

  /**
   * Takes the child before the root, unlike the field order; rootView is any View because bind
   * does no cast.
   */
  public ViewHorizontalStepperBinding(@NonNull RecyclerView stepList, @NonNull View rootView) {
    this.rootView = rootView;
    this.stepList = stepList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent,
    // which is why bind searches parent.
    inflater.inflate(R.layout.view_horizontal_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHorizontalStepperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.step_list;
      RecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      return new ViewHorizontalStepperBinding(stepList, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
