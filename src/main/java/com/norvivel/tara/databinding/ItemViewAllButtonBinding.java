/*
 * Binds the item_view_all_button layout, whose root is a single AppCompatImageView exposed both as
 * rootView and as actionShowAll. Nothing is looked up by id: bind only rejects a null view and
 * casts it, so any AppCompatImageView can be bound.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class ItemViewAllButtonBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both.
   */
  @NonNull
  public final AppCompatImageView actionShowAll;

  public ItemViewAllButtonBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView actionShowAll) {
    this.rootView = rootView;
    this.actionShowAll = actionShowAll;
  }

  @Override
  @NonNull
  public final AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllButtonBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatImageView.
    AppCompatImageView actionShowAll = (AppCompatImageView) rootView;

    return new ItemViewAllButtonBinding((AppCompatImageView) rootView, actionShowAll);
  }
}
