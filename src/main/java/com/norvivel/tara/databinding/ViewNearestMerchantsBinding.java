/*
 * Binds the view_nearest_merchants layout, whose root must be a ConstraintLayout. inflate builds
 * the tree and hands it to bind. bind requires backToMap and rvNearestMerchants and exposes the
 * root once more as the root field. If either child is missing, the resource name of the id that
 * failed goes into a NullPointerException.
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

public final class ViewNearestMerchantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView backToMap;

  /**
   * This is rootView again, cast in bind, not a separate child. Both fields refer to one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvNearestMerchants;

  public ViewNearestMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView backToMap, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvNearestMerchants) {
    this.rootView = rootView;
    this.backToMap = backToMap;
    this.root = root;
    this.rvNearestMerchants = rvNearestMerchants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearestMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearestMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here. Attaching happens below, and only when
    // asked; a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_nearest_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearestMerchantsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.backToMap;
      FontTextView backToMap = ViewBindings.findChildViewById(rootView, id);
      if (backToMap == null) {
        break missingId;
      }

      // The cast comes after the backToMap lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException only once backToMap has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvNearestMerchants;
      RecyclerView rvNearestMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvNearestMerchants == null) {
        break missingId;
      }

      return new ViewNearestMerchantsBinding((ConstraintLayout) rootView, backToMap, root,
          rvNearestMerchants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
