/*
 * Binds the fragment_onboarding_screen layout: a ConstraintLayout root holding a back image, a
 * continue button, a nested ConstraintLayout, a dots indicator and a ViewPager. inflate creates
 * the tree and defers to bind, which finds the five children by id in a fixed order. bind throws
 * NullPointerException naming the first absent id, so it never returns a partial binding.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;

public final class FragmentOnboardingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TaraButton btnContinue;

  /**
   * Looked up by id like the other children, so it is a descendant of the root, not the root
   * itself, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout con;

  /**
   * The id indicator is also bound by FragmentOnlineMerchantsBinding. Each bind searches only the
   * tree it is given, so one screen's lookup cannot return the other screen's view.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager onboardingPager;

  public FragmentOnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TaraButton btnContinue,
      @NonNull ConstraintLayout con, @NonNull DotsIndicator indicator,
      @NonNull ViewPager onboardingPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.con = con;
    this.indicator = indicator;
    this.onboardingPager = onboardingPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_screen, parent, false);
    // Requires a non-null parent when attachToParent is true. Inflation above always uses
    // attachToRoot false, so this line is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both btn_back and indicator are missing, the exception
      // names btn_back.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.onboarding_pager;
      ViewPager onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast happens here, so a wrong root
      // class is reported only when every child is present.
      return new FragmentOnboardingScreenBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          con, indicator, onboardingPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
