/*
 * Holds the root ConstraintLayout of fragment_account_management and its one RecyclerView with id
 * account_services. Both inflate overloads inflate the layout and delegate to bind, which looks
 * that view up and throws a NullPointerException naming its id if it is absent.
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

public final class FragmentAccountManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountServices;

  public FragmentAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountServices) {
    this.rootView = rootView;
    this.accountServices = accountServices;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root rather than parent is returned; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.account_services;
      RecyclerView accountServices = ViewBindings.findChildViewById(rootView, id);
      if (accountServices == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout, or a ClassCastException follows
      // the successful lookup.
      return new FragmentAccountManagementBinding((ConstraintLayout) rootView, accountServices);
    }
    // Reached only through the break, with id still set to account_services.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
