/*
 * Holds references to the views of the fragment_filtered_acceptors layout: a dismiss image, two
 * FontTextViews named as a button and a badge, two RecyclerViews for filters and merchants, and an
 * empty-state text. The inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind looks up each child by ID in declaration order and builds the binding
 * only when all six exist under a ConstraintLayout root. If any is missing, it throws a
 * NullPointerException with that view's resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentFilteredAcceptorsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  /**
   * Typed as FontTextView, so it offers TextView methods rather than button-specific ones.
   */
  @NonNull
  public final FontTextView btnFiltering;

  /**
   * Also a FontTextView despite its name, so it offers text methods, not ImageView methods such as
   * setImageResource.
   */
  @NonNull
  public final FontTextView imgProfileBadge;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final FontTextView tvEmpty;

  public FragmentFilteredAcceptorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull FontTextView btnFiltering,
      @NonNull FontTextView imgProfileBadge, @NonNull RecyclerView rvFilters,
      @NonNull RecyclerView rvMerchants, @NonNull FontTextView tvEmpty) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnFiltering = btnFiltering;
    this.imgProfileBadge = imgProfileBadge;
    this.rvFilters = rvFilters;
    this.rvMerchants = rvMerchants;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredAcceptorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no layout params derived from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredAcceptorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards lets bind run on the same
    // root either way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_filtered_acceptors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredAcceptorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error: btnDismiss, btnFiltering, imgProfileBadge, rvFilters,
    // rvMerchants, tvEmpty. If rvFilters and tvEmpty are both missing, id holds R.id.rvFilters at
    // the break, and only that name is reported.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnFiltering;
      FontTextView btnFiltering = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltering == null) {
        break missingId;
      }

      id = R.id.imgProfileBadge;
      FontTextView imgProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBadge == null) {
        break missingId;
      }

      // rvFilters and rvMerchants have the same type, so only their distinct IDs keep the two
      // lists apart.
      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rvMerchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping the two RecyclerViews or the
      // FontTextViews would still compile but bind the wrong views.
      return new FragmentFilteredAcceptorsBinding((ConstraintLayout) rootView, btnDismiss,
          btnFiltering, imgProfileBadge, rvFilters, rvMerchants, tvEmpty);
    }
    // id still holds the ID of the failed lookup, because the break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
