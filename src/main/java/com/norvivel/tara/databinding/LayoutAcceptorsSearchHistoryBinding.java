/*
 * Binds the layout_acceptors_search_history layout, a ConstraintLayout holding a search-history
 * container, two RecyclerView lists and their two text labels. The inflate overloads build the
 * tree and hand its root to bind. bind resolves the children by ID in a fixed order and throws
 * with the resource name of the first absent one. The root ConstraintLayout appears twice, as
 * rootView and as root.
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

public final class LayoutAcceptorsSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSearchHistory;

  /**
   * Filled by casting the root in bind rather than by an ID lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPopularSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final FontTextView tvPopularSearch;

  @NonNull
  public final FontTextView tvSearchHistory;

  public LayoutAcceptorsSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSearchHistory, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvPopularSearch, @NonNull RecyclerView rvSearchHistory,
      @NonNull FontTextView tvPopularSearch, @NonNull FontTextView tvSearchHistory) {
    this.rootView = rootView;
    this.constraintSearchHistory = constraintSearchHistory;
    this.root = root;
    this.rvPopularSearch = rvPopularSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.tvPopularSearch = tvPopularSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptorsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created detached with only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptorsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves layout params at inflation; addView does the attaching,
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_acceptors_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptorsSearchHistoryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception thrown after the labeled block can name
    // it; the root cast never sets it.
    int id;
    missingId: {
      id = R.id.constraintSearchHistory;
      ConstraintLayout constraintSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchHistory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after
      // constraintSearchHistory has already been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvPopularSearch;
      // The two lists are checked before the two labels, so a missing list is reported ahead of a
      // missing label.
      RecyclerView rvPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tvPopularSearch;
      FontTextView tvPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHistory;
      FontTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // rootView and root both come from casting the same view, so the holder carries two
      // references to one ConstraintLayout.
      return new LayoutAcceptorsSearchHistoryBinding((ConstraintLayout) rootView,
          constraintSearchHistory, root, rvPopularSearch, rvSearchHistory, tvPopularSearch,
          tvSearchHistory);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
