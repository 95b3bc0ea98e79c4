/*
 * Holds the item_pre_login_top_store layout's ConstraintLayout root and its AppCompatImageView
 * with id icon. inflate passes the inflated root to bind, which returns the holder if icon is
 * present and otherwise throws with the resource name of icon.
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

public final class ItemPreLoginTopStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  public ItemPreLoginTopStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginTopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginTopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent, if any, only supplies
    // layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.item_pre_login_top_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginTopStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView; an icon of a class other than
      // AppCompatImageView causes a ClassCastException on assignment instead of the missing-view
      // path.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new ItemPreLoginTopStoreBinding((ConstraintLayout) rootView, icon);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
