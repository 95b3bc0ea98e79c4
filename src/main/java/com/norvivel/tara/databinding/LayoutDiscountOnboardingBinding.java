/*
 * Binds the discount onboarding layout, whose root is a ScrollView, to typed references for its
 * description text, image and title. Both inflate overloads inflate the layout resource and pass
 * the root to bind. bind looks up each required child by ID and builds the binding. Callers that
 * already have the view hierarchy can call bind directly, and the binding keeps final references
 * to the views it found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class LayoutDiscountOnboardingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imgOnBoarding;

  @NonNull
  public final AppCompatTextView title;

  public LayoutDiscountOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView imgOnBoarding,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imgOnBoarding = imgOnBoarding;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only uses parent to build the root's layout
    // parameters, and attaching is left to the explicit addView below. So attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_discount_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountOnboardingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, and the exception message below names that view.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgOnBoarding;
      AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDiscountOnboardingBinding((ScrollView) rootView, description, imgOnBoarding,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
