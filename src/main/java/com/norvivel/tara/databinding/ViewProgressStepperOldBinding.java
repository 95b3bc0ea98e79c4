/*
 * Binds the two-step progress layout view_progress_stepper_old. inflate adds the layout's views
 * straight into a caller-supplied parent, then bind finds the divider, the two step images and the
 * two step labels under that parent, which becomes rootView. bind builds the binding only when all
 * five children are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ViewProgressStepperOldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView stepOne;

  @NonNull
  public final AppCompatImageView stepTwo;

  @NonNull
  public final FontTextView textStepOne;

  @NonNull
  public final FontTextView textStepTwo;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure all five are
   * non-null before calling this.
   */
  public ViewProgressStepperOldBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull AppCompatImageView stepOne, @NonNull AppCompatImageView stepTwo,
      @NonNull FontTextView textStepOne, @NonNull FontTextView textStepTwo) {
    this.rootView = rootView;
    this.divider = divider;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.textStepOne = textStepOne;
    this.textStepTwo = textStepTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressStepperOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull annotations are not enforced at runtime, so this check makes a null parent fail with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so the views to bind are
    // now children of parent; that is why bind receives parent and not the inflate result.
    inflater.inflate(R.layout.view_progress_stepper_old, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProgressStepperOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found. The lookups run in a fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.step_one;
      AppCompatImageView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_two;
      AppCompatImageView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.text_step_one;
      FontTextView textStepOne = ViewBindings.findChildViewById(rootView, id);
      if (textStepOne == null) {
        break missingId;
      }

      id = R.id.text_step_two;
      FontTextView textStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (textStepTwo == null) {
        break missingId;
      }

      return new ViewProgressStepperOldBinding(rootView, divider, stepOne, stepTwo, textStepOne,
          textStepTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing step_two is reported by that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
