/*
 * Binds the view_stepper layout straight into a caller's ViewGroup. inflate adds the layout's
 * views to parent, then bind uses parent itself as the root and finds the RecyclerView with id
 * container beneath it.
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

public final class ViewStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView container;

  public ViewStepperBinding(@NonNull RecyclerView container, @NonNull View rootView) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation alone does not stop a null from being passed; the
    // message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the binding's root is the parent,
    // not a new view.
    inflater.inflate(R.layout.view_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ViewStepperBinding(container, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
