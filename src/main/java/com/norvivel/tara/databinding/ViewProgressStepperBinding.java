/*
 * Binds view_progress_stepper, inflated into a caller's parent, to a single RecyclerView. inflate
 * adds the layout's views to parent and then binds parent, so parent is the root. A missing
 * step_list id makes bind throw with that resource name.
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

public final class ViewProgressStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView stepList;

  /**
   * stepList comes before rootView here, the reverse of the field order, so callers must pass them
   * in this order.
   */
  public ViewProgressStepperBinding(@NonNull RecyclerView stepList, @NonNull View rootView) {
    this.rootView = rootView;
    this.stepList = stepList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root attaches the inflated views, so step_list can be found under parent.
    inflater.inflate(R.layout.view_progress_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProgressStepperBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.step_list;
      RecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      return new ViewProgressStepperBinding(stepList, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
