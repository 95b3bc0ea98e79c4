/*
 * Inflates or binds the item_rating_strengths layout and keeps typed references to its
 * ConstraintLayout root and a single FontTextView child. inflate ends in bind, which either finds
 * that child by id and builds the binding or throws naming it.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemRatingStrengthsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvStrengths;

  public ItemRatingStrengthsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvStrengths) {
    this.rootView = rootView;
    this.tvStrengths = tvStrengths;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingStrengthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingStrengthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not the parent; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rating_strengths, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingStrengthsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one lookup, the id reported on failure is always tv_strengths.
    missingId: {
      id = R.id.tv_strengths;
      FontTextView tvStrengths = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengths == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemRatingStrengthsBinding((ConstraintLayout) rootView, tvStrengths);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
