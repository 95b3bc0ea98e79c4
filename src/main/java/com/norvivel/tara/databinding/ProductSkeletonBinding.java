/*
 * Binds the product_skeleton layout: a ConstraintLayout root with two required children, a plain
 * view and a CardView. inflate builds the tree from the resource and passes its root to bind. bind
 * looks up view1 and then view3, and either builds the binding or throws an error naming the first
 * missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ProductSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final CardView view3;

  public ProductSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
      @NonNull CardView view3) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.product_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSkeletonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      // If the view with this id is not a CardView, the assignment throws ClassCastException
      // rather than reaching the missing-view error.
      CardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ProductSkeletonBinding((ConstraintLayout) rootView, view1, view3);
    }
    // If view1 is present but view3 is not, id holds R.id.view3 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
