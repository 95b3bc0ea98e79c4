/*
 * Wraps the layout_onboarding1 layout in a typed holder with a ConstraintLayout root, an
 * AppCompatImageView and two FontTextViews for a title and a description. The inflate overloads
 * inflate the layout and send its root to bind. bind looks up the three children in a fixed order
 * and stops at the first miss. Only when every lookup succeeds does it build the holder, so each
 * field of a binding is non-null.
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

import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.production.R;

public final class LayoutOnboarding1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgOnBoarding;

  @NonNull
  public final FontTextView tvOnBoardingDescription;

  @NonNull
  public final FontTextView tvOnBoardingTitle;

  public LayoutOnboarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOnBoarding,
      @NonNull FontTextView tvOnBoardingDescription, @NonNull FontTextView tvOnBoardingTitle) {
    this.root = rootView;
    this.imgOnBoarding = imgOnBoarding;
    this.tvOnBoardingDescription = tvOnBoardingDescription;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still gives the root layout params from that
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboarding1Binding bind(@NonNull View rootView) {
    // On a missing child view, reports the id of the first one not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if the image and description are found but tvOnBoardingTitle is not, id
    // holds R.id.tvOnBoardingTitle and the message names it. Lookups run image, description,
    // title, so when several are missing the earliest in that order is reported.
    missingId: {
      id = R.id.imgOnBoarding;
      AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingDescription;
      FontTextView tvOnBoardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingDescription == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingTitle;
      FontTextView tvOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutOnboarding1Binding((ConstraintLayout) rootView, imgOnBoarding,
          tvOnBoardingDescription, tvOnBoardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
