/*
 * Turns an inflated item_favorite_bill row into a binding with typed fields for its icon, two
 * texts and three image actions. inflate builds the row, optionally adds it to parent and calls
 * bind. bind fetches the six children in order and routes the first missing one to missing, which
 * throws. Fields and constructor are public, so a binding can also be built directly from existing
 * views without any lookup.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/** One row of item_favorite_bill: bill icon, title, bill id, remove/delete actions and arrow. */
public final class ItemFavoriteBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final AppCompatImageView actionRemove;

  @NonNull
  public final AppCompatImageView actionDelete;

  @NonNull
  public final AppCompatImageView icArrow;

  /**
   * Stores the given views as they are, with no lookup and no check that they share one tree.
   */
  public ItemFavoriteBillBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull FontTextView title, @NonNull FontTextView subtitle, @NonNull AppCompatImageView actionRemove, @NonNull AppCompatImageView actionDelete, @NonNull AppCompatImageView icArrow) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.actionRemove = actionRemove;
    this.actionDelete = actionDelete;
    this.icArrow = icArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself for bind, and a non-null parent still supplies
    // its layout params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_favorite_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBillBinding bind(@NonNull View rootView) {
    // Lookup order is icon, title, subtitle, actionRemove, actionDelete, icArrow. id always holds
    // the id being searched, so a missing subtitle yields a message naming id/subtitle and skips
    // the last three lookups.
    int id;
    id = R.id.icon;
    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) return missing(rootView, id);
    id = R.id.title;
    FontTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) return missing(rootView, id);
    id = R.id.subtitle;
    FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) return missing(rootView, id);
    id = R.id.actionRemove;
    AppCompatImageView actionRemove = ViewBindings.findChildViewById(rootView, id);
    if (actionRemove == null) return missing(rootView, id);
    id = R.id.actionDelete;
    AppCompatImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
    if (actionDelete == null) return missing(rootView, id);
    id = R.id.icArrow;
    AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
    if (icArrow == null) return missing(rootView, id);
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemFavoriteBillBinding((LinearLayout) rootView, icon, title, subtitle, actionRemove, actionDelete, icArrow);
  }

  /**
   * Never returns normally. Its return type lets bind write return missing(...), so each failure
   * branch ends the method as far as the compiler is concerned.
   */
  private static ItemFavoriteBillBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
