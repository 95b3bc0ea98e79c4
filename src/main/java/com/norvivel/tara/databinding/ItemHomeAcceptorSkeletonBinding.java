/*
 * Holds the two placeholder views of a home acceptor skeleton item, one for the image area and one
 * for the title, under a ConstraintLayout root. inflate builds the layout and hands it to bind,
 * which resolves both views by id and throws NullPointerException naming the first missing id. The
 * placeholders are typed as plain View, so only View methods are available on them.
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

public final class ItemHomeAcceptorSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewImageSkeleton;

  @NonNull
  public final View viewTitleSkeleton;

  public ItemHomeAcceptorSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewImageSkeleton, @NonNull View viewTitleSkeleton) {
    this.rootView = rootView;
    this.viewImageSkeleton = viewImageSkeleton;
    this.viewTitleSkeleton = viewTitleSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAcceptorSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAcceptorSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, because addView is invoked on
    // it.
    View root = inflater.inflate(R.layout.item_home_acceptor_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAcceptorSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // If viewImageSkeleton is found but viewTitleSkeleton is not, id still holds the title id
    // after the break, so the message names viewTitleSkeleton.
    missingId: {
      id = R.id.viewImageSkeleton;
      View viewImageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSkeleton == null) {
        break missingId;
      }

      id = R.id.viewTitleSkeleton;
      View viewTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSkeleton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups.
      return new ItemHomeAcceptorSkeletonBinding((ConstraintLayout) rootView, viewImageSkeleton,
          viewTitleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
