/*
 * Binds the fragment_expired_discount_codes layout, exposing its ConstraintLayout root, the
 * rvExpiredDiscountCodes RecyclerView and the tvEmptyView text view. Inflate creates the layout
 * and passes the root to bind. Bind looks up both children and either constructs the binding or
 * throws for the first one missing.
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

public final class FragmentExpiredDiscountCodesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvExpiredDiscountCodes;

  @NonNull
  public final FontTextView tvEmptyView;

  public FragmentExpiredDiscountCodesBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvExpiredDiscountCodes, @NonNull FontTextView tvEmptyView) {
    this.root = root;
    this.rvExpiredDiscountCodes = rvExpiredDiscountCodes;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentExpiredDiscountCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredDiscountCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and attachToParent false. The
    // root then gets no parent layout params and is never added, while a true flag needs a real
    // parent.
    View root = inflater.inflate(R.layout.fragment_expired_discount_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredDiscountCodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is searched first, so if both children are absent the exception reports
      // rvExpiredDiscountCodes and tvEmptyView is never looked up.
      id = R.id.rvExpiredDiscountCodes;
      RecyclerView rvExpiredDiscountCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvExpiredDiscountCodes == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      FontTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout. The two found
      // children follow in constructor order.
      return new FragmentExpiredDiscountCodesBinding((ConstraintLayout) rootView,
          rvExpiredDiscountCodes, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
