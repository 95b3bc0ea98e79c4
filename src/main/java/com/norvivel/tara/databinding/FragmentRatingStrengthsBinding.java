/*
 * Wraps the fragment_rating_strengths layout. inflate builds the view tree, and bind checks it for
 * the RecyclerView with ID rvRatingStrengths before storing that view with the ConstraintLayout
 * root. A missing RecyclerView stops construction with an exception, so an instance made through
 * bind has both fields non-null.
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

public final class FragmentRatingStrengthsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRatingStrengths;

  public FragmentRatingStrengthsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRatingStrengths) {
    this.rootView = rootView;
    this.rvRatingStrengths = rvRatingStrengths;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingStrengthsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingStrengthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rating_strengths, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingStrengthsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRatingStrengths;
      RecyclerView rvRatingStrengths = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingStrengths == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentRatingStrengthsBinding((ConstraintLayout) rootView, rvRatingStrengths);
    }
    // Only the break gets here; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
