/*
 * Binds the acceptor product search layout to typed view references. inflate builds
 * R.layout.fragment_acceptor_product_search and passes its root to bind, which requires fourteen
 * children by id and hands them, with the root, to the constructor, which only stores them.
 * Lookups run in a fixed order, and the first absent id ends bind with a NullPointerException
 * naming it, so no partly filled binding is returned. The root must be a ConstraintLayout, and
 * that cast runs only after every lookup succeeds.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/**
 * There is no optional view, unlike the listing binding: every field is required and final, set
 * once and not refreshed if the tree changes.
 */
public final class FragmentAcceptorProductSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  /**
   * Typed only as View, so any subclass behaviour needs a cast.
   */
  @NonNull
  public final View actionSearch;

  @NonNull
  public final FontTextView btnClose;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * This and groupToolbar are ConstraintLayout Group helpers, which set the visibility of the
   * views they reference. bind requires both to be present.
   */
  @NonNull
  public final Group groupSearchView;

  @NonNull
  public final Group groupToolbar;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * searchBox and searchView are different component types, AcceptorsMainSearchView and
   * AcceptorsSearchView, bound under separate ids.
   */
  @NonNull
  public final AcceptorsMainSearchView searchBox;

  @NonNull
  public final AcceptorsSearchView searchView;

  @NonNull
  public final FontTextView title;

  public FragmentAcceptorProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull View actionSearch,
      @NonNull FontTextView btnClose, @NonNull ConstraintLayout emptyView,
      @NonNull Group groupSearchView, @NonNull Group groupToolbar,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvFilterOptions, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvSearchHistory, @NonNull AcceptorsMainSearchView searchBox,
      @NonNull AcceptorsSearchView searchView, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSearch = actionSearch;
    this.btnClose = btnClose;
    this.emptyView = emptyView;
    this.groupSearchView = groupSearchView;
    this.groupToolbar = groupToolbar;
    this.header = header;
    this.img = img;
    this.rvFilterOptions = rvFilterOptions;
    this.rvProducts = rvProducts;
    this.rvSearchHistory = rvSearchHistory;
    this.searchBox = searchBox;
    this.searchView = searchView;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentAcceptorProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root attributes get no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptorProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which bind needs, rather than
    // the parent. The parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_acceptor_product_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, so views nested at any depth, for example
   * inside header, are found directly from rootView.
   */
  @NonNull
  public static FragmentAcceptorProductSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out jumps past the return to the throw with id still set to the failed lookup. For
    // example, if rv_products is absent, the first nine lookups pass, id becomes R.id.rv_products,
    // and that id alone is named.
    missingId: {
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_search;
      View actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.btn_close;
      FontTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.groupSearchView;
      Group groupSearchView = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchView == null) {
        break missingId;
      }

      id = R.id.groupToolbar;
      Group groupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_filter_options;
      RecyclerView rvFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOptions == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rv_searchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.searchBox;
      AcceptorsMainSearchView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchView;
      AcceptorsSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means all fourteen lookups succeeded. A root that is not a ConstraintLayout
      // still fails at this cast with ClassCastException.
      return new FragmentAcceptorProductSearchBinding((ConstraintLayout) rootView, actionBack,
          actionSearch, btnClose, emptyView, groupSearchView, groupToolbar, header, img,
          rvFilterOptions, rvProducts, rvSearchHistory, searchBox, searchView, title);
    }
    // getResourceName yields the full package:type/entry name. It would throw
    // Resources.NotFoundException instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
