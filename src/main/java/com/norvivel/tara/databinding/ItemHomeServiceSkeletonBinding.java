/*
 * Holds two placeholder views for a home service skeleton item, one standing in for the frame and
 * one for the title, under a ConstraintLayout root. inflate builds the layout and passes it to
 * bind. bind resolves viewFrameSkeleton and then viewTitleSkeleton, and throws
 * NullPointerException naming whichever is found missing first. Both placeholders are plain View
 * instances.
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

import com.norvivel.tara.R;

public final class ItemHomeServiceSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewFrameSkeleton;

  @NonNull
  public final View viewTitleSkeleton;

  public ItemHomeServiceSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewFrameSkeleton, @NonNull View viewTitleSkeleton) {
    this.rootView = rootView;
    this.viewFrameSkeleton = viewFrameSkeleton;
    this.viewTitleSkeleton = viewTitleSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_home_service_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For example, if the first lookup fails, the message names viewFrameSkeleton and the second
    // lookup is never tried.
    missingId: {
      id = R.id.viewFrameSkeleton;
      View viewFrameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameSkeleton == null) {
        break missingId;
      }

      id = R.id.viewTitleSkeleton;
      View viewTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSkeleton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups.
      return new ItemHomeServiceSkeletonBinding((ConstraintLayout) rootView, viewFrameSkeleton,
          viewTitleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
