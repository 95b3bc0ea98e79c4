/*
 * Holds typed references to the views of the fragment_voucher_merchants layout: a ConstraintLayout
 * root and one RecyclerView. Callers either inflate the layout through an inflate overload, which
 * ends in bind, or call bind directly on a root they already inflated. bind is the only path that
 * resolves the child and builds an instance, and a missing child makes it throw rather than return
 * a partly filled binding.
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

public final class FragmentVoucherMerchantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVoucherMerchants;

  public FragmentVoucherMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVoucherMerchants) {
    this.rootView = rootView;
    this.rvVoucherMerchants = rvVoucherMerchants;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters and the
    // layout's own root is returned. Attaching happens on the next line, where a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_voucher_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherMerchantsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rvVoucherMerchants;
      RecyclerView rvVoucherMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherMerchants == null) {
        break missingId;
      }

      return new FragmentVoucherMerchantsBinding((ConstraintLayout) rootView, rvVoucherMerchants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
