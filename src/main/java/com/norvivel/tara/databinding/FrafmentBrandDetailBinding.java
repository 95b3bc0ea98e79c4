/*
 * Binds the brand-detail screen layout to typed fields: a list, a progress indicator, an
 * empty-state view and the layout wrapping it. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the four children in field order and returns a binding only when
 * all exist; the first gap raises a NullPointerException naming that view's resource. Because
 * every field is final and non-null, callers can show or hide the list, progress indicator and
 * empty-state views directly without null checks.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;

public final class FrafmentBrandDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyListStateViewLayout;

  @NonNull
  public final EmptyListStateView emptyView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvOfflineMerchants;

  public FrafmentBrandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyListStateViewLayout, @NonNull EmptyListStateView emptyView,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvOfflineMerchants) {
    this.rootView = rootView;
    this.emptyListStateViewLayout = emptyListStateViewLayout;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvOfflineMerchants = rvOfflineMerchants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrafmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrafmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A true attachToParent then adds
    // the root through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frafment_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrafmentBrandDetailBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being sought, so after a break it identifies
    // exactly what was missing.
    int id;
    missingId: {
      id = R.id.emptyListStateViewLayout;
      LinearLayout emptyListStateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListStateViewLayout == null) {
        break missingId;
      }

      // Both the wrapping emptyListStateViewLayout and the emptyView inside it are required. A
      // layout missing only the inner view still fails, reporting R.id.emptyView.
      id = R.id.emptyView;
      EmptyListStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The progress indicator is a required child like the others, so a layout without it cannot
      // be bound at all.
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOfflineMerchants;
      RecyclerView rvOfflineMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineMerchants == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A different root
      // type throws ClassCastException rather than the missing-id error.
      return new FrafmentBrandDetailBinding((ConstraintLayout) rootView,
          emptyListStateViewLayout, emptyView, progressBar, rvOfflineMerchants);
    }
    // Example: if only rvOfflineMerchants is absent, the first three checks pass, id ends as
    // R.id.rvOfflineMerchants, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
