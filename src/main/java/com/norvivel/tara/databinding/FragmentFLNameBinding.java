/*
 * Keeps direct references to the views of the fragment_f_l_name layout: the stepper, the first and
 * last name inputs, the continue button, the back image and the two header texts. Both inflate
 * overloads end in bind, and callers can also pass bind a view they inflated themselves. bind
 * looks up every child by ID and hands them to the constructor. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentFLNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etFirstName;

  @NonNull
  public final TaraInput etLastName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvHeader;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores the references as given and checks nothing. Because bind calls it only after every
   * lookup has succeeded, anyone calling it directly must supply non-null views themselves.
   */
  public FragmentFLNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull TaraButton btnContinue,
      @NonNull TaraInput etFirstName, @NonNull TaraInput etLastName,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout rel,
      @NonNull FontTextView tvHeader, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnContinue = btnContinue;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imgBack = imgBack;
    this.rel = rel;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type rather than View, so callers need no cast to use
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static FragmentFLNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent to build layout params from, and the XML
    // layout_ attributes on the root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFLNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching is
    // done by addView below. parent must therefore be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_f_l_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFLNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so the first miss breaks out with id
    // naming that view, and later views are never searched. For example, if etFirstName is absent
    // after authStepperView and btnContinue were found, id holds R.id.etFirstName and the message
    // names it.
    missingId: {
      id = R.id.authStepperView;
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TaraInput etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TaraInput etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      FontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentFLNameBinding((ConstraintLayout) rootView, authStepperView, btnContinue,
          etFirstName, etLastName, imgBack, rel, tvHeader, tvTitle);
    }
    // Converts the numeric ID into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
