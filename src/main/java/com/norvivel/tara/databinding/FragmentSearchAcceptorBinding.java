/*
 * Holds typed references to the views of the search-acceptor fragment layout, so callers skip
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by ID, wraps the five included sub-layouts in their own binding
 * objects, and passes everything to the constructor. If any required view is missing, bind stops
 * and throws an exception naming that ID, so a returned instance has every field filled. All
 * fields are final and set once, and the class keeps no other state.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.production.R;

public final class FragmentSearchAcceptorBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot. bind gets it by casting the view it receives, not
   * by looking it up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionTorob;

  @NonNull
  public final FontTextView btnClose;

  /**
   * emptyView, errorView, layoutHistory, layoutResult and layoutSuggestion are nested binding
   * objects for included layouts. Each is built by that layout's own bind from the child view that
   * was found.
   */
  @NonNull
  public final LayoutSearchEmptyViewBinding emptyView;

  @NonNull
  public final LayoutSearchErrorViewBinding errorView;

  @NonNull
  public final AppCompatImageView iconTorob;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LayoutAcceptorsSearchHistoryBinding layoutHistory;

  @NonNull
  public final ViewSearchResultBinding layoutResult;

  @NonNull
  public final ViewSearchSuggestionBinding layoutSuggestion;

  @NonNull
  public final CircularProgressIndicator loadingView;

  @NonNull
  public final AcceptorsSearchView searchViewAcceptors;

  /**
   * Stores the references exactly as given, with no checks. bind is the path that confirms each
   * view exists before calling this.
   */
  public FragmentSearchAcceptorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionTorob, @NonNull FontTextView btnClose,
      @NonNull LayoutSearchEmptyViewBinding emptyView,
      @NonNull LayoutSearchErrorViewBinding errorView, @NonNull AppCompatImageView iconTorob,
      @NonNull AppCompatImageView imgArrow, @NonNull LayoutAcceptorsSearchHistoryBinding layoutHistory,
      @NonNull ViewSearchResultBinding layoutResult,
      @NonNull ViewSearchSuggestionBinding layoutSuggestion,
      @NonNull CircularProgressIndicator loadingView,
      @NonNull AcceptorsSearchView searchViewAcceptors) {
    this.rootView = rootView;
    this.actionTorob = actionTorob;
    this.btnClose = btnClose;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.iconTorob = iconTorob;
    this.imgArrow = imgArrow;
    this.layoutHistory = layoutHistory;
    this.layoutResult = layoutResult;
    this.layoutSuggestion = layoutSuggestion;
    this.loadingView = loadingView;
    this.searchViewAcceptors = searchViewAcceptors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAcceptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view afterwards, so inflate returns the layout
   * root rather than the parent and bind gets the right view. Passing parent still lets the root
   * take layout params from it. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentSearchAcceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_acceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and reassigns id before each lookup. On the first null,
   * breaking out of the labelled block leaves id holding the missing view's ID. Lookups search
   * below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentSearchAcceptorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_torob;
      ConstraintLayout actionTorob = ViewBindings.findChildViewById(rootView, id);
      if (actionTorob == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FontTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then passed to its binding's bind. That
      // call checks the included layout's own children and can throw its own missing-ID exception.
      LayoutSearchEmptyViewBinding binding_emptyView = LayoutSearchEmptyViewBinding.bind(emptyView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutSearchErrorViewBinding binding_errorView = LayoutSearchErrorViewBinding.bind(errorView);

      id = R.id.icon_torob;
      AppCompatImageView iconTorob = ViewBindings.findChildViewById(rootView, id);
      if (iconTorob == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      View layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }
      LayoutAcceptorsSearchHistoryBinding binding_layoutHistory = LayoutAcceptorsSearchHistoryBinding.bind(layoutHistory);

      id = R.id.layout_result;
      View layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }
      ViewSearchResultBinding binding_layoutResult = ViewSearchResultBinding.bind(layoutResult);

      id = R.id.layout_suggestion;
      View layoutSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestion == null) {
        break missingId;
      }
      ViewSearchSuggestionBinding binding_layoutSuggestion = ViewSearchSuggestionBinding.bind(layoutSuggestion);

      id = R.id.loading_view;
      CircularProgressIndicator loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.searchViewAcceptors;
      AcceptorsSearchView searchViewAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (searchViewAcceptors == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentSearchAcceptorBinding((ConstraintLayout) rootView, actionTorob, btnClose,
          binding_emptyView, binding_errorView, iconTorob, imgArrow, binding_layoutHistory,
          binding_layoutResult, binding_layoutSuggestion, loadingView, searchViewAcceptors);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. For example, a
    // missing btnClose gives a message ending in :id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
