/*
 * Binds the views of the fragment_transaction_history layout to typed final fields, so calling
 * code can reach them without doing its own lookups. Either inflate overload creates the layout
 * and passes its root to bind. bind looks up each of the ten required child views by id in a fixed
 * order and builds the binding only when all of them are found. The first id that cannot be found
 * stops the search and is reported by resource name in a NullPointerException, so a binding never
 * holds a missing view.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.SearchView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;

/**
 * Holds one reference per required view. Instances made by bind have had every view checked; a
 * direct call to the public constructor skips those checks.
 */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the given root to ConstraintLayout only after
   * all lookups, so a layout with another top element fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bannerComposeView;

  @NonNull
  public final LinearLayout emptyListStateViewLayout;

  @NonNull
  public final EmptyListStateView emptyView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarAlarm toolbarAlarm;

  @NonNull
  public final RecyclerView transactionList;

  public FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bannerComposeView, @NonNull LinearLayout emptyListStateViewLayout, @NonNull EmptyListStateView emptyView,
      @NonNull CircularProgressIndicator progressBar, @NonNull SearchView searchView,
      @NonNull LinearLayout searchViewLayout, @NonNull SnackbarView snackBarResult,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarAlarm toolbarAlarm,
      @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.bannerComposeView = bannerComposeView;
    this.emptyListStateViewLayout = emptyListStateViewLayout;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
    this.snackBarResult = snackBarResult;
    this.swipeContainer = swipeContainer;
    this.toolbarAlarm = toolbarAlarm;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no container to derive layout params from; the caller attaches
   * it later if needed.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent, when given, only to build the root's layout params;
    // attaching is done separately below, and only on request.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    // A true value needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result breaks to the code after this block, and the only return sits inside it, so
    // falling past its end always means a view was absent.
    missingId: {
      id = R.id.bannerComposeView;
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.emptyListStateViewLayout;
      LinearLayout emptyListStateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStateViewLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyListStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewLayout;
      LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAlarm;
      ToolbarAlarm toolbarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlarm == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView,
          bannerComposeView, emptyListStateViewLayout, emptyView, progressBar, searchView, searchViewLayout,
          snackBarResult, swipeContainer, toolbarAlarm, transactionList);
    }
    // For example, if searchView is absent, id still holds R.id.searchView and getResourceName
    // gives a name of the form package:id/searchView, which the message appends. The four views
    // after searchView in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
