/*
 * Binds the view_auth_stepper layout, which is attached directly into a container the caller
 * supplies. It holds three LinearLayoutCompat groups and eight plain View fields, step1 through
 * step8. inflate adds the layout to the container and passes the container to bind as the root.
 * bind looks up all eleven children in a fixed order and either returns a binding holding them or
 * throws, naming the first id that was not found. The step fields are typed as View, so any view
 * class in the layout satisfies them.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ViewAuthStepperBinding implements ViewBinding {
  /**
   * The caller's container when built through inflate, so getRoot returns that container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  /**
   * Held only as View; a caller that needs a subtype must cast it.
   */
  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  @NonNull
  public final View step4;

  @NonNull
  public final View step5;

  @NonNull
  public final View step6;

  @NonNull
  public final View step7;

  @NonNull
  public final View step8;

  /**
   * Stores the references as given without checking them; bind is the path that ensures none is
   * null.
   */
  public ViewAuthStepperBinding(@NonNull View rootView, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll2, @NonNull LinearLayoutCompat ll3, @NonNull View step1,
      @NonNull View step2, @NonNull View step3, @NonNull View step4, @NonNull View step5,
      @NonNull View step6, @NonNull View step7, @NonNull View step8) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.step8 = step8;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A missing container fails here with the argument name, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_auth_stepper, parent);
    // The lookups below cover all of the container's children, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewAuthStepperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run ll1, ll2, ll3, then step1 to step8, and a break at any point skips the rest.
    // Example: with step5 absent, the first seven views are found, id is left at step5, and the
    // message names step5 even if step6 to step8 are also missing.
    missingId: {
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.step1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      View step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      View step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.step6;
      View step6 = ViewBindings.findChildViewById(rootView, id);
      if (step6 == null) {
        break missingId;
      }

      id = R.id.step7;
      View step7 = ViewBindings.findChildViewById(rootView, id);
      if (step7 == null) {
        break missingId;
      }

      id = R.id.step8;
      View step8 = ViewBindings.findChildViewById(rootView, id);
      if (step8 == null) {
        break missingId;
      }

      return new ViewAuthStepperBinding(rootView, ll1, ll2, ll3, step1, step2, step3, step4, step5,
          step6, step7, step8);
    }
    // getResourceName gives the package:type/name form of the failed id; an id unknown to the
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
