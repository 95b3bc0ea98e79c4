/*
 * Binds the fragment_discount_more_destination layout to typed fields. Its ConstraintLayout root
 * holds a loading spinner container, an empty-state container, two filter text views, an image,
 * the rvAcceptors list and an AcceptorsMainSearchView. The static inflate overloads create the
 * view tree and hand it to bind. Bind resolves all seven children by id before any object is
 * built, so a binding obtained from bind or inflate holds every one of them.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentDiscountMoreDestinationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout baseLoadingSpinner;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final FontTextView filterInStore;

  @NonNull
  public final FontTextView filterOnline;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvAcceptors;

  @NonNull
  public final AcceptorsMainSearchView searchView;

  public FragmentDiscountMoreDestinationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout baseLoadingSpinner, @NonNull ConstraintLayout emptyView,
      @NonNull FontTextView filterInStore, @NonNull FontTextView filterOnline,
      @NonNull AppCompatImageView img, @NonNull RecyclerView rvAcceptors,
      @NonNull AcceptorsMainSearchView searchView) {
    this.root = root;
    this.baseLoadingSpinner = baseLoadingSpinner;
    this.emptyView = emptyView;
    this.filterInStore = filterInStore;
    this.filterOnline = filterOnline;
    this.img = img;
    this.rvAcceptors = rvAcceptors;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscountMoreDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountMoreDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, because
    // attaching during inflation would make inflate return the parent. The manual addView keeps
    // the returned view as this layout's root. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discount_more_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountMoreDestinationBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups are chained in field order, and the first null breaks out with id still set to
    // the missing view's id. For example, a layout lacking filterOnline finds baseLoadingSpinner,
    // emptyView and filterInStore, then reaches the throw with id equal to R.id.filterOnline.
    missingId: {
      id = R.id.baseLoadingSpinner;
      ConstraintLayout baseLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingSpinner == null) {
        break missingId;
      }

      // The resource id here is empty_view while the field is named emptyView. Renaming either
      // side must keep this lookup pointing at the layout's id.
      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterInStore;
      FontTextView filterInStore = ViewBindings.findChildViewById(rootView, id);
      if (filterInStore == null) {
        break missingId;
      }

      id = R.id.filterOnline;
      FontTextView filterOnline = ViewBindings.findChildViewById(rootView, id);
      if (filterOnline == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rvAcceptors;
      RecyclerView rvAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptors == null) {
        break missingId;
      }

      id = R.id.searchView;
      AcceptorsMainSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentDiscountMoreDestinationBinding((ConstraintLayout) rootView,
          baseLoadingSpinner, emptyView, filterInStore, filterOnline, img, rvAcceptors, searchView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
