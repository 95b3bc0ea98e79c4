/*
 * Holds typed references to the root ScrollView of layout_micro_investing_onboarding and to its
 * three children: two AppCompatTextView views and one AppCompatImageView. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves the children by id and either builds
 * the binding or throws for the first one missing.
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

public final class LayoutMicroInvestingOnboardingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView imgOnBoarding;

  @NonNull
  public final AppCompatTextView title;

  public LayoutMicroInvestingOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView imgOnBoarding,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imgOnBoarding = imgOnBoarding;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicroInvestingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicroInvestingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind always receives
    // the inflated root and not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_micro_investing_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicroInvestingOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The three lookups run content, img_on_boarding, title. A break leaves id at the failing one,
    // so if only title is absent the message names title.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_on_boarding;
      AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView, otherwise this cast throws ClassCastException.
      return new LayoutMicroInvestingOnboardingBinding((ScrollView) rootView, content,
          imgOnBoarding, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
