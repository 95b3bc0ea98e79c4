/*
 * Gives typed access to the fragment_product_search layout: buttons, icons, a loading indicator
 * and a search view, plus four regions that are exposed as their own nested bindings. Inflating
 * goes through either overload and ends in bind. bind resolves the ids in a fixed order, and for
 * each nested region it finds the region's root and immediately calls that binding's bind, so the
 * checks of a nested layout run in the middle of the outer sequence. The first missing view, outer
 * or nested, stops everything with a NullPointerException. Otherwise the result holds final,
 * non-null references to all eleven members besides the root.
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
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionTorob;

  @NonNull
  public final FontTextView btnClose;

  @NonNull
  public final AppCompatImageView btnExit;

  /**
   * A nested binding for the empty-state region, not a plain view. Its own fields reach the views
   * inside that region.
   */
  @NonNull
  public final LayoutSearchEmptyViewBinding emptyView;

  @NonNull
  public final AppCompatImageView iconTorob;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LayoutAcceptorsProductSearchHistoryBinding layoutHistory;

  @NonNull
  public final ViewSearchResultBinding layoutResult;

  @NonNull
  public final ViewSearchSuggestionBinding layoutSuggestion;

  @NonNull
  public final CircularProgressIndicator loadingView;

  @NonNull
  public final AcceptorsSearchView searchViewAcceptors;

  /**
   * Takes views and nested bindings as given and validates nothing; bind is where presence is
   * checked.
   */
  public FragmentProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionTorob, @NonNull FontTextView btnClose,
      @NonNull AppCompatImageView btnExit, @NonNull LayoutSearchEmptyViewBinding emptyView,
      @NonNull AppCompatImageView iconTorob, @NonNull AppCompatImageView imgArrow,
      @NonNull LayoutAcceptorsProductSearchHistoryBinding layoutHistory,
      @NonNull ViewSearchResultBinding layoutResult,
      @NonNull ViewSearchSuggestionBinding layoutSuggestion,
      @NonNull CircularProgressIndicator loadingView,
      @NonNull AcceptorsSearchView searchViewAcceptors) {
    this.rootView = rootView;
    this.actionTorob = actionTorob;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.emptyView = emptyView;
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
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Outer ids are checked in the order written. For example, if action_torob and loading_view
      // are both missing, action_torob is the one named.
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

      id = R.id.btnExit;
      AppCompatImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The lookup returns a plain View because the typed access comes from the nested binding
      // built from it just below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // A missing child inside the empty view makes this nested bind throw with that child's name;
      // that exception leaves this method directly, and icon_torob and the later ids are never
      // checked.
      LayoutSearchEmptyViewBinding binding_emptyView = LayoutSearchEmptyViewBinding.bind(emptyView);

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

      id = R.id.layout_history;
      View layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }
      // Runs before layout_result is looked up, so a fault in the history region is reported ahead
      // of any later missing outer view.
      LayoutAcceptorsProductSearchHistoryBinding binding_layoutHistory = LayoutAcceptorsProductSearchHistoryBinding.bind(layoutHistory);

      id = R.id.layout_result;
      View layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }
      // The nested result binding is built as soon as its root is found, with the same early
      // failure as the regions above.
      ViewSearchResultBinding binding_layoutResult = ViewSearchResultBinding.bind(layoutResult);

      id = R.id.layout_suggestion;
      View layoutSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestion == null) {
        break missingId;
      }
      // The last nested region; after it, only the loading indicator and the search view remain to
      // check.
      ViewSearchSuggestionBinding binding_layoutSuggestion = ViewSearchSuggestionBinding.bind(layoutSuggestion);

      id = R.id.loading_view;
      CircularProgressIndicator loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.search_view_acceptors;
      AcceptorsSearchView searchViewAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (searchViewAcceptors == null) {
        break missingId;
      }

      // The nested bindings, not their raw root views, go into the constructor. The root cast to
      // ConstraintLayout comes last and throws ClassCastException for any other root type.
      return new FragmentProductSearchBinding((ConstraintLayout) rootView, actionTorob, btnClose,
          btnExit, binding_emptyView, iconTorob, imgArrow, binding_layoutHistory,
          binding_layoutResult, binding_layoutSuggestion, loadingView, searchViewAcceptors);
    }
    // Reached only by a break in this method, so the name is always an outer id; nested failures
    // throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
