/*
 * Binds the report variant of the merchant list, which adds a back action, a search view, and a
 * title and subtitle to the list, progress, and empty-state views. Both inflate overloads end in
 * bind. bind searches for eight child ids one after another and returns a binding only if every
 * search succeeds. Otherwise it throws for the first missing id, so a returned object never has a
 * null field.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SearchView;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;

public final class FragmentMerchantListForReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final LinearLayoutCompat emptyListStateViewLayout;

  @NonNull
  public final EmptyListStateView emptyView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  public FragmentMerchantListForReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack,
      @NonNull LinearLayoutCompat emptyListStateViewLayout,
      @NonNull EmptyListStateView emptyView, @NonNull CircularProgressIndicator progressBar,
      @NonNull RecyclerView rvMerchants, @NonNull SearchView searchView,
      @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.emptyListStateViewLayout = emptyListStateViewLayout;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvMerchants = rvMerchants;
    this.searchView = searchView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantListForReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The inflated root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantListForReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. When attachToParent is
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_merchant_list_for_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantListForReportBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before it searches, so a break carries the id of the first view not
    // found. The order of the steps decides which one is reported when several are missing.
    missingId: {
      id = R.id.action_back;
      // findChildViewById looks through the root's children in order, so if an id appears more
      // than once, the match under the earliest child wins.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.emptyListStateViewLayout;
      LinearLayoutCompat emptyListStateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStateViewLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyListStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_merchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The generic ids subtitle and title are looked up last. Duplicates inside earlier subtrees,
      // such as the search view, would be matched first.
      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new FragmentMerchantListForReportBinding((ConstraintLayout) rootView, actionBack,
          emptyListStateViewLayout, emptyView, progressBar, rvMerchants, searchView, subtitle,
          title);
    }
    // getResourceName gives the full name, such as com.norvivel.tara:id/search_view. It throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
