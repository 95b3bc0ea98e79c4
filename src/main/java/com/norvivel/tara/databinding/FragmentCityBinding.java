/*
 * Binds the city layout to typed fields: an empty-state FrameLayout, a RecyclerView, a search
 * component and a title. bind looks up these four children by id and throws, naming the first
 * missing one. The inflate overloads only create the tree and delegate to bind.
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

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain FrameLayout; showing or hiding it relative to rvCity is left to the code using
   * the binding.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * This SearchView is the app's own component from its ui components package, not the platform
   * widget of the same name.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentCityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout emptyView,
      @NonNull RecyclerView rvCity, @NonNull SearchView searchView,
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
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, while a non-null parent still provides
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookup order decides which id is reported when more than one view is absent: emptyView
    // is checked first and tvTitle last.
    missingId: {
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentCityBinding((ConstraintLayout) rootView, emptyView, rvCity, searchView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
