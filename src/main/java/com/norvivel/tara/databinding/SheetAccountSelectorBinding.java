/*
 * Gives typed access to the sheet_account_selector layout, whose root is a ConstraintLayout
 * holding a card slider, a dots indicator, a guideline and three text views. inflate builds the
 * tree and delegates to bind, which resolves every child by id in declaration order. The binding
 * is created only once all six children are found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;

public final class SheetAccountSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardSliderViewPager accountSlider;

  @NonNull
  public final FontTextView buttonCancel;

  @NonNull
  public final FontTextView buttonConfirm;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final FontTextView textTitle;

  public SheetAccountSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSliderViewPager accountSlider, @NonNull FontTextView buttonCancel,
      @NonNull FontTextView buttonConfirm, @NonNull Guideline guideline,
      @NonNull DotsIndicator indicator, @NonNull FontTextView textTitle) {
    this.rootView = rootView;
    this.accountSlider = accountSlider;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.guideline = guideline;
    this.indicator = indicator;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params generated from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static SheetAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. Adding to parent happens afterwards, and only when
   * attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static SheetAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_account_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAccountSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is exited by break at the first absent view. This skips the constructor
    // and falls through to the exception with id still set to that view's id.
    missingId: {
      id = R.id.accountSlider;
      CardSliderViewPager accountSlider = ViewBindings.findChildViewById(rootView, id);
      if (accountSlider == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      FontTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      FontTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new SheetAccountSelectorBinding((ConstraintLayout) rootView, accountSlider,
          buttonCancel, buttonConfirm, guideline, indicator, textTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // indicator gives a name ending in id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
