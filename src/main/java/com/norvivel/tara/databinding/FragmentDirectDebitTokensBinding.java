/*
 * Binds the fragment_direct_debit_tokens layout to a RecyclerView and a SnackbarView under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which checks both ids in
 * order. bind returns the binding only if both are found, and otherwise throws naming the missing
 * one.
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
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;

public final class FragmentDirectDebitTokensBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTokens;

  @NonNull
  public final SnackbarView snackBarResult;

  public FragmentDirectDebitTokensBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTokens, @NonNull SnackbarView snackBarResult) {
    this.rootView = rootView;
    this.rvTokens = rvTokens;
    this.snackBarResult = snackBarResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated layout; if attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_direct_debit_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitTokensBinding bind(@NonNull View rootView) {
    int id;
    // rv_tokens is checked before snackBarResult, so when both are absent only rv_tokens is named
    // in the exception.
    missingId: {
      id = R.id.rv_tokens;
      RecyclerView rvTokens = ViewBindings.findChildViewById(rootView, id);
      if (rvTokens == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentDirectDebitTokensBinding((ConstraintLayout) rootView, rvTokens,
          snackBarResult);
    }
    // Maps the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
