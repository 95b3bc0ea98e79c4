/*
 * Wraps the layout_onboarding3 layout in a typed holder with a ConstraintLayout root and two
 * required FontTextViews, a description and a title. The inflate overloads inflate the layout,
 * optionally attach it, and hand the root to bind. bind resolves both children in order, returns
 * the holder when both are present, and otherwise throws with the missing view's resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.production.R;

public final class LayoutOnboarding3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public LayoutOnboarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.root = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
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
  public static LayoutOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater so the root's layout attributes resolve against it. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboarding3Binding bind(@NonNull View rootView) {
    // On a missing child view, reports the id of the first one not found.
    int id;
    // Because id is set just before each search, the throw below names whichever view broke out.
    // For example, if tvDescription is missing, id is still R.id.tvDescription and tvTitle is
    // never searched.
    missingId: {
      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both children exist. A root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new LayoutOnboarding3Binding((ConstraintLayout) rootView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
