/*
 * Holds typed references to the views of the fragment_direct_debit_banks layout, so callers need
 * not look each one up by id. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves seven required children in a fixed order. It then either builds the binding or throws
 * an exception that names the first id it could not find. Every field is final, so an instance
 * keeps pointing at the view tree it was built from.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.SearchView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;

public final class FragmentDirectDebitBanksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final AppCompatTextView title;

  public FragmentDirectDebitBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView description,
      @NonNull FrameLayout emptyView, @NonNull RecyclerView rvBanks,
      @NonNull SearchView searchView, @NonNull SnackbarView snackBarResult,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.emptyView = emptyView;
    this.rvBanks = rvBanks;
    this.searchView = searchView;
    this.snackBarResult = snackBarResult;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML cannot be resolved against a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout root itself
    // rather than the parent, and the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_direct_debit_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitBanksBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id of the first
    // missing view, and later views are never looked up; findChildViewById returns null when no
    // descendant has the id, while a view of the wrong type fails with ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDirectDebitBanksBinding((ConstraintLayout) rootView, back, description,
          emptyView, rvBanks, searchView, snackBarResult, title);
    }
    // Turns the numeric id into its package-qualified name, so a missing rv_banks is reported in
    // the form package:id/rv_banks rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
