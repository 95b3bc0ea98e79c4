/*
 * Inflates or binds the item_progress_stepper layout and keeps typed references to its
 * ConstraintLayout root and three children: a View, an AppCompatImageView and a FontTextView. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemProgressStepperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView stepCheck;

  @NonNull
  public final FontTextView stepTitle;

  public ItemProgressStepperBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView stepCheck, @NonNull FontTextView stepTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.stepCheck = stepCheck;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root instead of the parent, while a non-null
    // parent still supplies its layout params; attachToParent may be true only when parent is
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_progress_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressStepperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block to the error path; finishing it means all three
    // children were found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.step_check;
      AppCompatImageView stepCheck = ViewBindings.findChildViewById(rootView, id);
      if (stepCheck == null) {
        break missingId;
      }

      id = R.id.step_title;
      FontTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemProgressStepperBinding((ConstraintLayout) rootView, divider, stepCheck,
          stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
