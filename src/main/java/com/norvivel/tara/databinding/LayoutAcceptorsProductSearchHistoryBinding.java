/*
 * Binds the layout_acceptors_product_search_history layout, a NestedScrollView containing a banner
 * image, a search-history container and three RecyclerView lists with their text labels. Both
 * inflate overloads create the tree and call bind, which resolves the children in a fixed order.
 * Binding stops at the first missing one with an exception carrying its resource name. The scroll
 * view root is exposed both as rootView and as root. Callers fill the three lists and labels
 * through these fields after binding.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutAcceptorsProductSearchHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as root once bind has run.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final ConstraintLayout constraintSearchHistory;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it always equals rootView for
   * holders created by bind.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvPopularSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSuggestedProductSearch;

  @NonNull
  public final FontTextView tvPopularSearch;

  @NonNull
  public final FontTextView tvSearchHistory;

  @NonNull
  public final FontTextView tvSuggestedProductSearch;

  public LayoutAcceptorsProductSearchHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView banner, @NonNull ConstraintLayout constraintSearchHistory,
      @NonNull NestedScrollView root, @NonNull RecyclerView rvPopularSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSuggestedProductSearch,
      @NonNull FontTextView tvPopularSearch, @NonNull FontTextView tvSearchHistory,
      @NonNull FontTextView tvSuggestedProductSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintSearchHistory = constraintSearchHistory;
    this.root = root;
    this.rvPopularSearch = rvPopularSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSuggestedProductSearch = rvSuggestedProductSearch;
    this.tvPopularSearch = tvPopularSearch;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSuggestedProductSearch = tvSuggestedProductSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptorsProductSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the scroll view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptorsProductSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind always receives the scroll view root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_acceptors_product_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptorsProductSearchHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; since the cast of the root is not a lookup, id is
    // never set for it and a wrong root type surfaces as ClassCastException instead.
    int id;
    missingId: {
      // banner and constraintSearchHistory are resolved first, so a missing one of these is
      // reported before any list or label is checked.
      id = R.id.banner;
      RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraintSearchHistory;
      ConstraintLayout constraintSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchHistory == null) {
        break missingId;
      }

      // The cast happens after the first two lookups, so a layout missing banner reports that ID
      // even when the root is not a NestedScrollView.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.rvPopularSearch;
      RecyclerView rvPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSuggestedProductSearch;
      // The three lists are required in the order popular, history, suggested, so only the first
      // absent list is named.
      RecyclerView rvSuggestedProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedProductSearch == null) {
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

      id = R.id.tvSuggestedProductSearch;
      FontTextView tvSuggestedProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedProductSearch == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; both casts yield the same object,
      // giving rootView and root identical values.
      return new LayoutAcceptorsProductSearchHistoryBinding((NestedScrollView) rootView, banner,
          constraintSearchHistory, root, rvPopularSearch, rvSearchHistory, rvSuggestedProductSearch,
          tvPopularSearch, tvSearchHistory, tvSuggestedProductSearch);
    }
    // id is the last ID assigned before the break, so it names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
