/*
 * Binds the marchant_location_button layout: a LinearLayout root with one required title text
 * view. inflate builds the view tree and hands its root to bind. bind finds the title by id and
 * either wraps the root and title in a binding or throws an error naming the missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class MarchantLocationButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView locationTitle;

  public MarchantLocationButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView locationTitle) {
    this.rootView = rootView;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarchantLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarchantLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and adding happens below.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.marchant_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarchantLocationButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.locationTitle;
      // If the view with this id is not a FontTextView, the assignment throws ClassCastException
      // rather than returning null.
      FontTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MarchantLocationButtonBinding((LinearLayout) rootView, locationTitle);
    }
    // There is only one lookup, so id here is always R.id.locationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
