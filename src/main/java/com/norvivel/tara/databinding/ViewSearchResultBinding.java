/*
 * Binds the search-result layout view_search_result. inflate creates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind finds the required children in
 * a fixed order. For the two included error layouts it hands each found view to
 * LayoutSearchErrorViewBinding.bind, so those fields hold nested bindings rather than raw views.
 * The first missing id stops the lookup and is thrown with its resource name, while linearSearch
 * and linearFilter are resolved by the constructor from rootView and not by bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

public final class ViewSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id error_view; errorViewFullscreen is a second,
   * separate instance of the same binding type built from error_view_fullscreen.
   */
  @NonNull
  public final LayoutSearchErrorViewBinding errorView;

  @NonNull
  public final LayoutSearchErrorViewBinding errorViewFullscreen;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  /**
   * root is the same object as rootView: bind casts rootView itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvAcceptors;

  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final FontTextView tvAcceptor;

  @NonNull
  public final FontTextView tvProduct;

  /**
   * Not a constructor parameter: this field and linearFilter are filled by rootView.findViewById
   * in the constructor, so bind's missing-view check does not cover them.
   */
  @NonNull
  public final View linearSearch;

  @NonNull
  public final View linearFilter;

  public ViewSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchErrorViewBinding errorView,
      @NonNull LayoutSearchErrorViewBinding errorViewFullscreen, @NonNull Group groupResult,
      @NonNull TouchDetectableScrollView nestedScroll, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvAcceptors, @NonNull RecyclerView rvFilterOptions,
      @NonNull RecyclerView rvSearchResult, @NonNull FontTextView tvAcceptor,
      @NonNull FontTextView tvProduct) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewFullscreen = errorViewFullscreen;
    this.groupResult = groupResult;
    this.nestedScroll = nestedScroll;
    this.root = root;
    this.rvAcceptors = rvAcceptors;
    this.rvFilterOptions = rvFilterOptions;
    this.rvSearchResult = rvSearchResult;
    // findViewById searches rootView and its descendants, so these two fields resolve from
    // whichever root the constructor receives, including when it is called directly rather than
    // through bind.
    this.linearSearch = rootView.findViewById(R.id.linearSearch);
    this.linearFilter = rootView.findViewById(R.id.linearFilter);
    this.tvAcceptor = tvAcceptor;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; adding happens below, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.view_search_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it names the failing view. For example,
    // if error_view is found but error_view_fullscreen is not, only error_view_fullscreen is
    // reported.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the remaining lookups in
      // this method.
      LayoutSearchErrorViewBinding binding_errorView = LayoutSearchErrorViewBinding.bind(errorView);

      id = R.id.error_view_fullscreen;
      View errorViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (errorViewFullscreen == null) {
        break missingId;
      }
      LayoutSearchErrorViewBinding binding_errorViewFullscreen = LayoutSearchErrorViewBinding.bind(errorViewFullscreen);

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's top element
      // is not a ConstraintLayout, and it does so before the list lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvAcceptors;
      RecyclerView rvAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptors == null) {
        break missingId;
      }

      id = R.id.rvFilterOptions;
      RecyclerView rvFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOptions == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvAcceptor;
      FontTextView tvAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptor == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      FontTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The same cast is applied again here, so the rootView and root fields end up holding the
      // identical ConstraintLayout.
      return new ViewSearchResultBinding((ConstraintLayout) rootView, binding_errorView,
          binding_errorViewFullscreen, groupResult, nestedScroll, root, rvAcceptors,
          rvFilterOptions, rvSearchResult, tvAcceptor, tvProduct);
    }
    // Reached only through a break; the message carries the failing id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
