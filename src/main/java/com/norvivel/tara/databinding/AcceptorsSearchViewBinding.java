/*
 * Binds the four views of a search bar (two image buttons, an edit field and a hint label) to
 * typed fields, so callers reach them without repeated lookups. inflate places the layout's views
 * straight into a caller-supplied parent, and that parent, not a fresh layout root, becomes
 * rootView. bind then finds each child under it. Callers must therefore pass a non-null parent,
 * and the binding shares its root with whatever else that parent already holds.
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

public final class AcceptorsSearchViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final FontEditText etQuery;

  @NonNull
  public final FontTextView tvSearchHint;

  public AcceptorsSearchViewBinding(@NonNull View rootView, @NonNull AppCompatImageView btnClear,
      @NonNull AppCompatImageView btnSearch, @NonNull FontEditText etQuery,
      @NonNull FontTextView tvSearchHint) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etQuery = etQuery;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptorsSearchViewBinding bind(@NonNull View rootView) {
    // id holds the last resource id tried. When a lookup returns null, the break leaves the
    // labeled block with id still set to that view, so the error path below can name it.
    int id;
    missingId: {
      id = R.id.btnClear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etQuery;
      FontEditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      FontTextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      return new AcceptorsSearchViewBinding(rootView, btnClear, btnSearch, etQuery, tvSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AcceptorsSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the parent is both where the views are inflated and the root handed
    // to bind, so there is nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, two-argument inflate attaches the inflated views to it. The children
    // are therefore already under parent when bind searches it.
    inflater.inflate(R.layout.acceptors_search_view, parent);
    return bind(parent);
  }
}
