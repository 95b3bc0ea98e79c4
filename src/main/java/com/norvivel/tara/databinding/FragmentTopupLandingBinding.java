/*
 * Binds the top-up landing layout's views to typed final fields, so callers reach them without
 * repeated lookups. Construction runs one way: inflate builds the tree from
 * R.layout.fragment_topup_landing and hands its root to bind. bind finds each required child by id
 * and passes them all to the constructor, which also looks up one optional nested layout itself. A
 * missing required view stops bind with a NullPointerException naming the id, so a layout edit
 * that drops or renames an id fails at bind time instead of at a later field use.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.CanvasRecyclerView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;

public final class FragmentTopupLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionCharge;

  @NonNull
  public final FontTextView actionEdit;

  @NonNull
  public final ConstraintLayout actionNet;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icArrowPackage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgCharge;

  @NonNull
  public final AppCompatImageView imgNet;

  @NonNull
  public final CanvasRecyclerView listHistory;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tv;

  @NonNull
  public final FontTextView tvNet;

  /**
   * Null when the tree under rootView has no view with id recyclerViewContent; unlike the other
   * fields, its absence never makes bind fail, so callers must check it before use.
   */
  @Nullable
  public final LayoutRecyclerViewContentBinding recyclerViewContent;

  public FragmentTopupLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionCharge, @NonNull FontTextView actionEdit,
      @NonNull ConstraintLayout actionNet, @NonNull ConstraintLayout emptyView,
      @NonNull AppCompatImageView icArrow, @NonNull AppCompatImageView icArrowPackage,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgCharge,
      @NonNull AppCompatImageView imgNet, @NonNull CanvasRecyclerView listHistory,
      @NonNull FontTextView message, @NonNull SnackbarView snackBarResult,
      @NonNull FontTextView title, @NonNull FontTextView tv, @NonNull FontTextView tvNet) {
    this.rootView = rootView;
    this.actionCharge = actionCharge;
    this.actionEdit = actionEdit;
    this.actionNet = actionNet;
    this.emptyView = emptyView;
    this.icArrow = icArrow;
    this.icArrowPackage = icArrowPackage;
    this.image = image;
    this.imgCharge = imgCharge;
    this.imgNet = imgNet;
    this.listHistory = listHistory;
    this.message = message;
    this.snackBarResult = snackBarResult;
    this.title = title;
    this.tv = tv;
    this.tvNet = tvNet;
    // findViewById checks rootView itself and all its descendants, and returns the first match if
    // the id appears more than once.
    View content = rootView.findViewById(R.id.recyclerViewContent);
    // Wrapped in its own binding so the nested layout's views are reached through this one field.
    this.recyclerViewContent = content == null ? null : LayoutRecyclerViewContentBinding.bind(content);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout's own root, which bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_topup_landing, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup writes id before searching, so at any break id still holds the id that failed.
    // Checks run in a fixed order: if both message and title are missing, message is checked first
    // and is the one reported.
    missingId: {
      id = R.id.actionCharge;
      ConstraintLayout actionCharge = ViewBindings.findChildViewById(rootView, id);
      if (actionCharge == null) {
        break missingId;
      }

      id = R.id.actionEdit;
      FontTextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.actionNet;
      ConstraintLayout actionNet = ViewBindings.findChildViewById(rootView, id);
      if (actionNet == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icArrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icArrowPackage;
      AppCompatImageView icArrowPackage = ViewBindings.findChildViewById(rootView, id);
      if (icArrowPackage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgCharge;
      AppCompatImageView imgCharge = ViewBindings.findChildViewById(rootView, id);
      if (imgCharge == null) {
        break missingId;
      }

      id = R.id.imgNet;
      AppCompatImageView imgNet = ViewBindings.findChildViewById(rootView, id);
      if (imgNet == null) {
        break missingId;
      }

      id = R.id.listHistory;
      CanvasRecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      FontTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvNet;
      FontTextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTopupLandingBinding((ConstraintLayout) rootView, actionCharge, actionEdit,
          actionNet, emptyView, icArrow, icArrowPackage, image, imgCharge, imgNet, listHistory,
          message, snackBarResult, title, tv, tvNet);
    }
    // Reached only through a break; turns the numeric id into its full resource name, ending in
    // id/ and the id, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
