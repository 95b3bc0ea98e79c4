/*
 * Binds the merchant list screen: a merchant recycler, a progress indicator, a scroll container,
 * an empty-state block, and the root constraint layout. Both inflate overloads feed bind, which
 * searches for five child ids in a fixed order and throws at the first one not found. A returned
 * binding therefore has all seven fields non-null. The rootView and root fields refer to the same
 * object, cast from the view given to bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

public final class FragmentMerchantListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyListStateViewLayout;

  @NonNull
  public final EmptyListStateView emptyView;

  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * This is the same object as rootView, because bind passes the cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMerchants;

  public FragmentMerchantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyListStateViewLayout,
      @NonNull EmptyListStateView emptyView, @NonNull TouchDetectableScrollView nestedScroll,
      @NonNull CircularProgressIndicator progressBar, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvMerchants) {
    this.rootView = rootView;
    this.emptyListStateViewLayout = emptyListStateViewLayout;
    this.emptyView = emptyView;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.root = root;
    this.rvMerchants = rvMerchants;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is built without layout params from any
    // container. Callers that need parent-based sizing use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the lookup of the resource name. The id variable is
    // assigned before each search, so it names the view that failed.
    missingId: {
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

      id = R.id.nested_scroll;
      TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout's root view doubles as the "root" view
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even when rv_merchants is also missing.
      id = R.id.rv_merchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      return new FragmentMerchantListBinding((ConstraintLayout) rootView, emptyListStateViewLayout,
          emptyView, nestedScroll, progressBar, root, rvMerchants);
    }
    // Reached only through break. For example, a missing list gives
    // "com.norvivel.tara:id/rv_merchants".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
