/*
 * Binds the search_view layout into an existing parent. inflate adds the layout's views directly
 * to the parent and binds that parent as the root. bind looks up buttonClear, buttonSearch,
 * editQuery and textSearch in that order, and either builds the binding or throws an error naming
 * the first missing id. Because the parent is the root, getRoot returns the caller's container,
 * not a view created here.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontEditText;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class SearchViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, without any cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatImageView buttonSearch;

  @NonNull
  public final FontEditText editQuery;

  @NonNull
  public final FontTextView textSearch;

  public SearchViewBinding(@NonNull View rootView, @NonNull AppCompatImageView buttonClear,
      @NonNull AppCompatImageView buttonSearch, @NonNull FontEditText editQuery,
      @NonNull FontTextView textSearch) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonSearch = buttonSearch;
    this.editQuery = editQuery;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this makes a null parent fail at once with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the lookups below search
    // parent's descendants.
    inflater.inflate(R.layout.search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonClear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      AppCompatImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editQuery;
      // A view with this id that is not a FontEditText fails the assignment with
      // ClassCastException.
      FontEditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.textSearch;
      FontTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type can be the root.
      return new SearchViewBinding(rootView, buttonClear, buttonSearch, editQuery, textSearch);
    }
    // For example, if both buttons are found but editQuery is not, id holds R.id.editQuery and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
