/*
 * Binds the item_onboarding_icons layout, whose root is itself a single AppCompatImageView, so the
 * binding has no child lookups. The inflate overloads build that view and pass it to bind, which
 * only checks for null and casts.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class ItemOnboardingIconsBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  public ItemOnboardingIconsBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingIconsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported directly by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and image end up as the same view object, so a change made through either field
    // shows through the other.
    AppCompatImageView image = (AppCompatImageView) rootView;

    return new ItemOnboardingIconsBinding((AppCompatImageView) rootView, image);
  }
}
