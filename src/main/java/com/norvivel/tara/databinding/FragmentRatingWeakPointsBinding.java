/*
 * Holds the fragment_rating_weak_points layout's ConstraintLayout root and its rvRatingWeakPoints
 * RecyclerView. Callers inflate through either overload or call bind on an existing view. Both
 * routes search that view for the RecyclerView and fail with a NullPointerException naming the ID
 * if it is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentRatingWeakPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRatingWeakPoints;

  public FragmentRatingWeakPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRatingWeakPoints) {
    this.rootView = rootView;
    this.rvRatingWeakPoints = rvRatingWeakPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingWeakPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingWeakPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below, so with a null parent
    // it must be false.
    View root = inflater.inflate(R.layout.fragment_rating_weak_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingWeakPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRatingWeakPoints;
      // findChildViewById returns null when no child view of rootView has this ID, which is the
      // only case that leaves the labelled block early.
      RecyclerView rvRatingWeakPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingWeakPoints == null) {
        break missingId;
      }

      return new FragmentRatingWeakPointsBinding((ConstraintLayout) rootView, rvRatingWeakPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
