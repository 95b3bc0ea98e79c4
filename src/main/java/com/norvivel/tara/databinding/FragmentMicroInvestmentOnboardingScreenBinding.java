/*
 * Binds the fragment_micro_investment_onboarding_screen layout, whose root is a ConstraintLayout,
 * to six required child views: three AppCompatImageViews, a DotsIndicator, a ViewPager and an
 * inner ConstraintLayout. inflate delegates to bind, which checks the views in field order and
 * constructs the binding only when all are present, otherwise throwing with the name of the first
 * one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;

public final class FragmentMicroInvestmentOnboardingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final DotsIndicator indicator;

  /**
   * Typed as the androidx ViewPager, so the view at this id must be that class or a subclass; any
   * other pager type fails the lookup's assignment.
   */
  @NonNull
  public final ViewPager onboardingPager;

  /**
   * A nested ConstraintLayout distinct from rootView; both share the type, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout toolbarHolder;

  public FragmentMicroInvestmentOnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatImageView btnPrev, @NonNull DotsIndicator indicator,
      @NonNull ViewPager onboardingPager, @NonNull ConstraintLayout toolbarHolder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.indicator = indicator;
    this.onboardingPager = onboardingPager;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroInvestmentOnboardingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroInvestmentOnboardingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only below, so the method
    // returns the layout root even when a parent is given, and parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_micro_investment_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroInvestmentOnboardingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one id is reported per failure: if both btnNext and indicator are absent, the break
    // happens at btnNext and only that name reaches the message.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      AppCompatImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.onboardingPager;
      ViewPager onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.toolbarHolder;
      ConstraintLayout toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new FragmentMicroInvestmentOnboardingScreenBinding((ConstraintLayout) rootView, btnClose,
          btnNext, btnPrev, indicator, onboardingPager, toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
