/*
 * Inflates or wraps the fragment_voucher_history layout and keeps final references to its root
 * ConstraintLayout and five children, including a CircularProgressIndicator and a RecyclerView.
 * Both inflate overloads end in bind, which resolves each child by ID and then calls the
 * constructor. The constructor's parameters follow a different order from the fields.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;

public final class FragmentVoucherHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Parameters run icon, message, rootView, emptyView, rvHistory, loading, not field order.
   * rootView and emptyView are both ConstraintLayout and sit side by side, so swapping them
   * compiles and makes getRoot return the inner view.
   */
  public FragmentVoucherHistoryBinding(@NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull RecyclerView rvHistory,
      @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.icon = icon;
    this.loading = loading;
    this.message = message;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false keeps the inflater from attaching. The addView below attaches once when asked,
    // and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_voucher_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order the fields are declared, not constructor order. When several views
    // are missing, the one reported is the earliest here, such as empty_view before rvHistory.
    missingId: {
      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      // The assignment casts to CircularProgressIndicator, so another view class under this ID
      // throws ClassCastException instead of taking the missing-ID path.
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's own order, and the cast needs rootView to be a
      // ConstraintLayout.
      return new FragmentVoucherHistoryBinding(icon, message, (ConstraintLayout) rootView,
          emptyView, rvHistory, loading);
    }
    // id holds the ID of whichever lookup broke out, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
