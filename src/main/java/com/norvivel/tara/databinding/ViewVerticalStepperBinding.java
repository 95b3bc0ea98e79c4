/*
 * Binds the view_vertical_stepper layout into an existing ViewGroup, which then serves as the
 * binding's root. It exposes a side view and a RecyclerView of step titles found under that root.
 * inflate adds the layout's views to parent before bind looks them up, so the views must be in
 * place before bind runs.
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

public final class ViewVerticalStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View sideView;

  @NonNull
  public final RecyclerView stepTitleList;

  /**
   * Parameters run list, root, side view, which is not the field order; bind passes them the same
   * way.
   */
  public ViewVerticalStepperBinding(@NonNull RecyclerView stepTitleList, @NonNull View rootView,
      @NonNull View sideView) {
    this.rootView = rootView;
    this.sideView = sideView;
    this.stepTitleList = stepTitleList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so parent, not a fresh root, is handed to bind.
    inflater.inflate(R.layout.view_vertical_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVerticalStepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.side_view;
      View sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.step_title_list;
      RecyclerView stepTitleList = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleList == null) {
        break missingId;
      }

      return new ViewVerticalStepperBinding(stepTitleList, rootView, sideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
