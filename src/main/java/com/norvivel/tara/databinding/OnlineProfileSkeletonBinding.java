/*
 * Binds the online_profile_skeleton layout: a ConstraintLayout root with three required child
 * views. inflate builds the tree from the resource and passes its root to bind. bind looks up
 * description, view1 and view2 in that order, and either builds the binding or throws an error
 * naming the first id that was absent.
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

public final class OnlineProfileSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies bind. The same holds for
   * view1 and view2.
   */
  @NonNull
  public final View description;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public OnlineProfileSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View description, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.description = description;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment is separate. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.online_profile_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineProfileSkeletonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.description;
      // The target type is View, so no narrowing cast can fail here. Only a missing id can stop
      // the lookup.
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnlineProfileSkeletonBinding((ConstraintLayout) rootView, description, view1,
          view2);
    }
    // Because lookups stop at the first miss, a layout lacking both view1 and view2 reports only
    // view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
