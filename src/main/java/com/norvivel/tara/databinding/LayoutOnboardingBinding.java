/*
 * Binds layout_onboarding, whose root ConstraintLayout holds a nested ConstraintLayout, an image,
 * four RecyclerView instances and a title text view. Callers get an instance through inflate or
 * bind. bind finds the seven children by id, one after another, and either passes them all to the
 * constructor or throws for the first id not found. The binding only exposes the views; it sets no
 * adapter or layout manager on the RecyclerView fields.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class LayoutOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout holderBottom;

  @NonNull
  public final AppCompatImageView imgOnBoarding;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvMostLeft;

  @NonNull
  public final RecyclerView rvMostRight;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final AppCompatTextView title;

  public LayoutOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holderBottom, @NonNull AppCompatImageView imgOnBoarding,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvMostLeft,
      @NonNull RecyclerView rvMostRight, @NonNull RecyclerView rvRight,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.holderBottom = holderBottom;
    this.imgOnBoarding = imgOnBoarding;
    this.rvLeft = rvLeft;
    this.rvMostLeft = rvMostLeft;
    this.rvMostRight = rvMostRight;
    this.rvRight = rvRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned directly because attachToRoot is false. addView then attaches
    // it when asked, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Order of checks: holder_bottom, img_on_boarding, rv_left, rv_most_left, rv_most_right,
    // rv_right, title. If rv_most_left is the first missing, id equals R.id.rv_most_left when the
    // break lands on the throw.
    missingId: {
      id = R.id.holder_bottom;
      ConstraintLayout holderBottom = ViewBindings.findChildViewById(rootView, id);
      if (holderBottom == null) {
        break missingId;
      }

      id = R.id.img_on_boarding;
      AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_most_left;
      RecyclerView rvMostLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvMostLeft == null) {
        break missingId;
      }

      id = R.id.rv_most_right;
      RecyclerView rvMostRight = ViewBindings.findChildViewById(rootView, id);
      if (rvMostRight == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a ConstraintLayout throws
      // ClassCastException even after all seven children were found.
      return new LayoutOnboardingBinding((ConstraintLayout) rootView, holderBottom, imgOnBoarding,
          rvLeft, rvMostLeft, rvMostRight, rvRight, title);
    }
    // Converts id to its resource name for the message; the exception type is NullPointerException
    // even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
