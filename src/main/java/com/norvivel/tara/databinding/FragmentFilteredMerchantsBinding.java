/*
 * Binds the fragment_filtered_merchants layout, exposing its single rvMerchants list under a
 * ConstraintLayout root. The inflate overloads inflate without attaching, add the root to the
 * parent if asked, and call bind. bind throws a NullPointerException naming rvMerchants when that
 * child is absent, and a ClassCastException when the root is not a ConstraintLayout.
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

public final class FragmentFilteredMerchantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMerchants;

  public FragmentFilteredMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMerchants) {
    this.rootView = rootView;
    this.rvMerchants = rvMerchants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so addView is skipped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent.
    // That gives bind the right view, and it also means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_filtered_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredMerchantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With one required child, the only possible missing-view report is for R.id.rvMerchants.
      id = R.id.rvMerchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      return new FragmentFilteredMerchantsBinding((ConstraintLayout) rootView, rvMerchants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
