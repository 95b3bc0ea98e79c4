/*
 * Ties the active discount codes layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the list and the empty-state text and gives them to the
 * constructor. After that, callers use the public fields and getRoot.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentActiveDiscountCodesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActiveDiscountCodes;

  @NonNull
  public final FontTextView tvEmptyView;

  public FragmentActiveDiscountCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActiveDiscountCodes, @NonNull FontTextView tvEmptyView) {
    this.rootView = rootView;
    this.rvActiveDiscountCodes = rvActiveDiscountCodes;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveDiscountCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveDiscountCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent, while a non-null parent still supplies the root's layout params. The optional
    // addView afterwards keeps that root as what bind receives. Passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_discount_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveDiscountCodesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break out of this block leaves id holding the identifier that was just looked up, and the
    // lines after the block turn it into the exception message.
    missingId: {
      id = R.id.rvActiveDiscountCodes;
      RecyclerView rvActiveDiscountCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveDiscountCodes == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      FontTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; binding any other root
      // view type fails here with a ClassCastException.
      return new FragmentActiveDiscountCodesBinding((ConstraintLayout) rootView,
          rvActiveDiscountCodes, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
