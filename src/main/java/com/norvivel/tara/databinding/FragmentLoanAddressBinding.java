/*
 * Binds the loan-address layout: a stepper, a back image, a title, a confirm button, a
 * RelativeLayout, an actionCity view and four TaraInput fields for address, city, department and
 * number. inflate creates the layout and passes its root to bind. bind performs ten lookups in a
 * fixed order and builds the holder only when all succeed. The constructor's parameters follow
 * that same order, and every field is final and set once.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentLoanAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so any view carrying the actionCity ID satisfies the lookup whatever
   * its class.
   */
  @NonNull
  public final View actionCity;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton buttonConfirm;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TaraInput inputAddress;

  @NonNull
  public final TaraInput inputCity;

  @NonNull
  public final TaraInput inputDepartment;

  @NonNull
  public final TaraInput inputNumber;

  /**
   * Typed as RelativeLayout, so the view with ID rel must be one for the lookup's assignment to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView title;

  /**
   * Stores the eleven views exactly as given, without lookups or checks.
   */
  public FragmentLoanAddressBinding(@NonNull ConstraintLayout root, @NonNull View actionCity,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton buttonConfirm,
      @NonNull AppCompatImageView imgBack, @NonNull TaraInput inputAddress,
      @NonNull TaraInput inputCity, @NonNull TaraInput inputDepartment,
      @NonNull TaraInput inputNumber, @NonNull RelativeLayout rel, @NonNull FontTextView title) {
    this.root = root;
    this.actionCity = actionCity;
    this.authStepperView = authStepperView;
    this.buttonConfirm = buttonConfirm;
    this.imgBack = imgBack;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputDepartment = inputDepartment;
    this.inputNumber = inputNumber;
    this.rel = rel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only provides layout parameters. The
    // root is added with addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loan_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that returned null. With
    // actionCity present but inputCity and title missing, the error names inputCity, since it
    // comes earlier among the ten lookups.
    missingId: {
      id = R.id.actionCity;
      View actionCity = ViewBindings.findChildViewById(rootView, id);
      if (actionCity == null) {
        break missingId;
      }

      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TaraInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputCity;
      TaraInput inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputDepartment;
      TaraInput inputDepartment = ViewBindings.findChildViewById(rootView, id);
      if (inputDepartment == null) {
        break missingId;
      }

      id = R.id.inputNumber;
      TaraInput inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the lookup order
      // here.
      return new FragmentLoanAddressBinding((ConstraintLayout) rootView, actionCity,
          authStepperView, buttonConfirm, imgBack, inputAddress, inputCity, inputDepartment,
          inputNumber, rel, title);
    }
    // Only a break reaches this point; the exception message names the missing ID by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
