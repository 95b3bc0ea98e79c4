/*
 * Binds the item_serach_history layout: a ConstraintLayout root holding an image view btnDelete, a
 * divider view and a FontTextView title. inflate creates the tree and passes it to bind, which
 * finds the three children in turn. The binding is built only when all three exist; otherwise the
 * first missing id is named in a NullPointerException.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.production.R;

public final class ItemSerachHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView tvTitleSearchHistory;

  public ItemSerachHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull View divider,
      @NonNull FontTextView tvTitleSearchHistory) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.tvTitleSearchHistory = tvTitleSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerachHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerachHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row layout params that match it, while attaching is left to the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_serach_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerachHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // The order is btnDelete, divider, then tvTitleSearchHistory; with divider and the title both
    // absent, divider is the id reported.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvTitleSearchHistory;
      FontTextView tvTitleSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearchHistory == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemSerachHistoryBinding((ConstraintLayout) rootView, btnDelete, divider,
          tvTitleSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
