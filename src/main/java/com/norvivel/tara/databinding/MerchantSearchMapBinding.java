/*
 * Binds the merchant_search_map layout, whose ConstraintLayout root holds one required search
 * view. inflate creates the view tree and passes its root to bind. bind looks up the search view
 * by id and either builds the binding or throws an error carrying that id's resource name.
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
import com.norvivel.tara.appUtilities.util.ui.components.SearchView;

public final class MerchantSearchMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The type is the app's own SearchView component from the import, not the platform widget of the
   * same name.
   */
  @NonNull
  public final SearchView searchView;

  public MerchantSearchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.merchant_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantSearchMapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.searchView;
      // A view with this id that is not the app's SearchView fails the assignment with
      // ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MerchantSearchMapBinding((ConstraintLayout) rootView, searchView);
    }
    // With a single lookup, the message always names the searchView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
