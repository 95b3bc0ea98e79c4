/*
 * Holds typed references for the fragment_discount_onboarding_screen layout, all under a
 * ConstraintLayout root. It covers close, next and previous image buttons, a DotsIndicator, a
 * ViewPager and a toolbar container. Construction goes through bind, reached either directly or
 * via inflate. Bind checks the six children one by one and throws naming the first absent one, so
 * each field of a bound instance is present.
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

public final class FragmentDiscountOnboardingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager onboardingPager;

  @NonNull
  public final ConstraintLayout toolbarHolder;

  public FragmentDiscountOnboardingScreenBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatImageView btnPrev, @NonNull DotsIndicator indicator,
      @NonNull ViewPager onboardingPager, @NonNull ConstraintLayout toolbarHolder) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.indicator = indicator;
    this.onboardingPager = onboardingPager;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscountOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a true attachToParent adds the view to parent. The single-argument overload passes a
    // null parent with false, so that path never touches addView.
    View root = inflater.inflate(R.layout.fragment_discount_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountOnboardingScreenBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is declared outside the labeled block so that after a break it still holds
    // the id of the view that was not found. For example, if only indicator is missing, btnClose,
    // btnNext and btnPrev succeed and the break leaves id at R.id.indicator.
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

      // The element with this id must be an androidx ViewPager or a subclass. The generic lookup
      // casts on assignment, so a different view type fails with ClassCastException rather than
      // the missing-view error.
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

      // This line is reached only when all six lookups returned non-null views.
      return new FragmentDiscountOnboardingScreenBinding((ConstraintLayout) rootView, btnClose,
          btnNext, btnPrev, indicator, onboardingPager, toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
