/*
 * Wraps the view_search_suggestion layout: inflate builds the view tree, and bind checks that both
 * RecyclerViews exist under the root and stores them, with the root, in final public fields.
 * getRoot hands the root back to the caller. Callers use inflate when no view exists yet and bind
 * when the tree is already built. Both paths end in bind, so a missing child surfaces as a
 * NullPointerException that names its resource.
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

public final class ViewSearchSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvAcceptors;

  @NonNull
  public final RecyclerView rvSearchSuggestion;

  public ViewSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvAcceptors,
      @NonNull RecyclerView rvSearchSuggestion) {
    this.rootView = rootView;
    this.root = root;
    this.rvAcceptors = rvAcceptors;
    this.rvSearchSuggestion = rvSearchSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params and the inflated
    // root, not the parent, is returned. Attaching happens separately below, and a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_acceptors;
      RecyclerView rvAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptors == null) {
        break missingId;
      }

      id = R.id.rv_search_suggestion;
      RecyclerView rvSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSuggestion == null) {
        break missingId;
      }

      return new ViewSearchSuggestionBinding((ConstraintLayout) rootView, root, rvAcceptors,
          rvSearchSuggestion);
    }
    // id still holds the lookup that failed. For example, if rv_acceptors is found but
    // rv_search_suggestion is absent, the message ends in the full package:id/rv_search_suggestion
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
