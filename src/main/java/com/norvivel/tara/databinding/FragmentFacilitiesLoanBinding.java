/*
 * Gives direct access to the single RecyclerView in the fragment_facilities_loan layout, alongside
 * the ConstraintLayout root. Inflation goes through the inflate overloads into bind, or bind can
 * be called on a view that is already inflated. bind fails fast with a NullPointerException naming
 * rvFacilities if that child is absent.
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

public final class FragmentFacilitiesLoanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFacilities;

  public FragmentFacilitiesLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFacilities) {
    this.rootView = rootView;
    this.rvFacilities = rvFacilities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilitiesLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilitiesLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. If attachToParent is
    // true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_facilities_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacilitiesLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a miss always reports R.id.rvFacilities.
    missingId: {
      id = R.id.rvFacilities;
      RecyclerView rvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilities == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout.
      return new FragmentFacilitiesLoanBinding((ConstraintLayout) rootView, rvFacilities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
