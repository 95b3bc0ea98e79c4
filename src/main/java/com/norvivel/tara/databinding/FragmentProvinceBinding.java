/*
 * Gives typed access to the views of the fragment_province layout: an empty-state FrameLayout, a
 * city RecyclerView, the app's own SearchView component and a title, under a ConstraintLayout
 * root. Either inflate overload hands the inflated root to bind. bind checks four ids in order and
 * throws on the first missing one, so a returned binding always has all four views.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SearchView;

public final class FragmentProvinceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here the empty view is a plain FrameLayout, not a nested binding.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * The type is the SearchView from the app's components package, not the platform widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the arguments without any checks.
   */
  public FragmentProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull RecyclerView rvCity, @NonNull SearchView searchView,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvCity = rvCity;
    this.searchView = searchView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView, so a true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvinceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order. If emptyView and tvTitle are both missing, emptyView is named.
      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentProvinceBinding((ConstraintLayout) rootView, emptyView, rvCity, searchView,
          tvTitle);
    }
    // Turns the first id not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
