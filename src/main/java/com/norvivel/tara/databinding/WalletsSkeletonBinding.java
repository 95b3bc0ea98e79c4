/*
 * Binds the wallets_skeleton layout: a ConstraintLayout root holding two views with ids view1 and
 * view2, which the binding exposes as plain View fields. inflate creates the tree detached,
 * attaches it to parent only on request, and binds the inflated root. bind checks view1 then view2
 * and throws a NullPointerException naming the first one absent.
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

public final class WalletsSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public WalletsSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.wallets_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletsSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root cast happens last, after both children are confirmed, so a wrong root type
      // surfaces as ClassCastException only when view1 and view2 exist.
      return new WalletsSkeletonBinding((ConstraintLayout) rootView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
