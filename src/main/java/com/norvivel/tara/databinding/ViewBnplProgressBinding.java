/*
 * Binds the view_bnpl_progress layout, whose root is a ConstraintLayout, exposing four
 * FontTextViews and a ProgressStepperViewOld. inflate builds the view tree without attaching it,
 * optionally adds it to parent, and binds it. bind finds each child by id beneath the root and
 * casts the root when building the result. It throws with the name of the first id it could not
 * find.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.ProgressStepperViewOld;

public final class ViewBnplProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buttonNext;

  @NonNull
  public final FontTextView license;

  @NonNull
  public final ProgressStepperViewOld stepperView;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public ViewBnplProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buttonNext, @NonNull FontTextView license,
      @NonNull ProgressStepperViewOld stepperView, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.license = license;
    this.stepperView = stepperView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBnplProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBnplProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent, when present, supply layout parameters
    // without yet becoming the owner.
    View root = inflater.inflate(R.layout.view_bnpl_progress, parent, false);
    // Setting the flag to true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBnplProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and a break skips the rest. Example: if stepperView is
    // missing, buttonNext and license are found, id stays at stepperView, and the message names
    // it.
    missingId: {
      id = R.id.buttonNext;
      FontTextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.license;
      FontTextView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.stepperView;
      ProgressStepperViewOld stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      return new ViewBnplProgressBinding((ConstraintLayout) rootView, buttonNext, license,
          stepperView, tvDescription, tvTitle);
    }
    // Reached only through a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
